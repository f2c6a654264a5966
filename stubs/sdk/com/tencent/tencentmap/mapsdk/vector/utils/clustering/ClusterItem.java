// Stand-in for the Tencent map SDK's clustering ClusterItem (com.tencent.tencentmap.mapsdk.vector.utils.clustering).
package com.tencent.tencentmap.mapsdk.vector.utils.clustering;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();
}
