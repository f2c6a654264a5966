// Stand-in for the Tencent search SDK's Geo2AddressParam (com.tencent.lbssearch.object.param.Geo2AddressParam).
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Geo2AddressParam {
    public final LatLng location;

    public Geo2AddressParam(LatLng location) {
        this.location = location;
    }
}
