/*
 * Holds a latitude and longitude in public mutable fields. getPosition builds a new LatLng from
 * their current values on every call.
 */
package com.ralvadex.blockhexa.tencent;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class TxPos {

    public double latitude;

    public double longitude;

    public TxPos(double _latitude, double _longitude) {
        latitude = _latitude;
        longitude = _longitude;
    }

    public LatLng getPosition() {
        return new LatLng(latitude, longitude);
    }
}
