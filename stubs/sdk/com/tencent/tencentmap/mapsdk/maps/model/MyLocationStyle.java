// Stand-in for the Tencent map SDK's MyLocationStyle (com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle):
// only how the own-location dot would look, which the stand-in map does not draw.
package com.tencent.tencentmap.mapsdk.maps.model;

public class MyLocationStyle {
    public MyLocationStyle icon(BitmapDescriptor icon) {
        return this;
    }

    public MyLocationStyle strokeWidth(int width) {
        return this;
    }
}
