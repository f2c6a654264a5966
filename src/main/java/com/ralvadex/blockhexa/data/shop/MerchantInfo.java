package com.ralvadex.blockhexa.data.shop;

import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

/**
 * A rescue merchant from api/mall/merchant/nearby. markerOptions is set by the cluster renderer
 * when the merchant's marker is drawn; it is transient so Gson never touches it.
 */
public class MerchantInfo {
    private int id;
    private String name;
    private double latitude;
    private double longitude;
    private transient MarkerOptions markerOptions;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public MarkerOptions getMarkerOptions() {
        return markerOptions;
    }

    /**
     * Null until the renderer draws the merchant, and null again on any object built from JSON.
     */
    public void setMarkerOptions(MarkerOptions markerOptions) {
        this.markerOptions = markerOptions;
    }
}
