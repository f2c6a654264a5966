/*
 * A read-only snapshot of one order as the server sends it: the recipient and address, the prices,
 * refund and express data, the time of each step, and the goods lines. Every field has a getter
 * and none has a setter, so deserialization fills it and the app shows it as it is. Any field the
 * server leaves out keeps its default, which is 0 for numbers and null for strings and lists.
 */
package com.ralvadex.blockhexa.data.shop;

import java.util.List;

/**
 * A mall order from api/mall/order(/list). status indexes R.array.order_status; prices are in fen;
 * the times are display strings, empty or null when the step has not happened.
 */
public class OrderStatusInfo {
    private String outTradeNo;
    /**
     * Used as an index into R.array.order_status, so it must stay within that array's length.
     */
    private int status;
    private String address;
    private String addressee;
    private String phone;
    /**
     * orderPrice, actualPrice and integralPrice are in fen; for example, 1250 fen is 12.50 yuan.
     */
    private int orderPrice;
    private int actualPrice;
    private int integralPrice;
    /**
     * Also in fen.
     */
    private int refundAmount;
    private String refundReceivedAccount;
    private String expressNo;
    private String expressType;
    private String createTime;
    private String payTime;
    private String cancelTime;
    private String refundCreateTime;
    private String refundSuccessTime;
    private String confirmTime;
    private List<GoodsStatusInfo> goodsList;

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public int getStatus() {
        return status;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressee() {
        return addressee;
    }

    public String getPhone() {
        return phone;
    }

    public int getOrderPrice() {
        return orderPrice;
    }

    public int getActualPrice() {
        return actualPrice;
    }

    public int getIntegralPrice() {
        return integralPrice;
    }

    public int getRefundAmount() {
        return refundAmount;
    }

    public String getRefundReceivedAccount() {
        return refundReceivedAccount;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getExpressType() {
        return expressType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public String getRefundCreateTime() {
        return refundCreateTime;
    }

    public String getRefundSuccessTime() {
        return refundSuccessTime;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public List<GoodsStatusInfo> getGoodsList() {
        return goodsList;
    }

    /**
     * One goods line of the order.
     */
    public static class GoodsStatusInfo {
        private String goodsName;
        /**
         * Units of this goods line in the order.
         */
        private int amount;
        private List<String> gallery;

        public String getGoodsName() {
            return goodsName;
        }

        public int getAmount() {
            return amount;
        }

        public List<String> getGallery() {
            return gallery;
        }
    }
}
