package com.ralvadex.blockhexa.jiuzhou.info;

import java.util.List;

/**
 * A pile from api/pile/detail with its ports. category 0 is wired, pileType 1 a cabinet, online 1
 * online; electricityPrice is in fen per hour.
 */
public class JzSpigotInfo {
    private String code;
    private String name;
    private int category;
    private int pileType;
    private int online;
    /**
     * This is Integer rather than int, so null can mean no price, apart from a price of 0.
     */
    private Integer electricityPrice;
    private List<SpigotsInfo> spigots;
    private boolean isSubscription;
    private SubscriptionInfo subscriptionInfo;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getCategory() {
        return category;
    }

    public int getPileType() {
        return pileType;
    }

    public int getOnline() {
        return online;
    }

    public Integer getElectricityPrice() {
        return electricityPrice;
    }

    public List<SpigotsInfo> getSpigots() {
        return spigots;
    }

    public boolean isSubscription() {
        return isSubscription;
    }

    public SubscriptionInfo getSubscriptionInfo() {
        return subscriptionInfo;
    }

    /**
     * A port; status 1 free, 0 charging, 2 fault.
     */
    public static class SpigotsInfo {
        /**
         * This is the port number within the pile, unlike the pile's String code.
         */
        private int code;
        private int status;

        public int getCode() {
            return code;
        }

        public int getStatus() {
            return status;
        }
    }

    /**
     * The monthly plan of a cabinet: its code, price in fen and the end date of the current plan.
     */
    public static class SubscriptionInfo {
        private String code;
        private int price;
        /**
         * The end date is kept as the text received and is never parsed here.
         */
        private String end;

        public String getCode() {
            return code;
        }

        /**
         * The price as text, for NumberUtils.dec.
         */
        public String getPrice() {
            // Returns the raw fen count as text, e.g. 1500 gives "1500". Conversion to yuan is
            // left to the caller.
            return String.valueOf(price);
        }

        public String getEnd() {
            return end;
        }
    }
}
