// Stand-in for the Tencent map SDK's BitmapDescriptor (com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor):
// it only keeps what the icon was made from (a View, a Bitmap or a resource id); nothing is drawn.
package com.tencent.tencentmap.mapsdk.maps.model;

public class BitmapDescriptor {
    final Object source;

    BitmapDescriptor(Object source) {
        this.source = source;
    }
}
