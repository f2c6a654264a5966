package com.ralvadex.blockhexa.data.shop;

import java.util.List;

/**
 * Tracking of one shipment from api/mall/order/express; list holds the tracking steps as text.
 */
public class ExpressTrackInfo {
    private String logo;
    private String name;
    private String no;
    /**
     * Stays null if the reply has no list field.
     */
    private List<String> list;

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getNo() {
        return no;
    }

    public List<String> getList() {
        return list;
    }
}
