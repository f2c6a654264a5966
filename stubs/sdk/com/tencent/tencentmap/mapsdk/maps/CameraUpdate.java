// Stand-in for the Tencent map SDK's CameraUpdate (com.tencent.tencentmap.mapsdk.maps.CameraUpdate): a change that
// is applied to the camera position of the stand-in map.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class CameraUpdate {
    static final float MIN_ZOOM = 3, MAX_ZOOM = 20;
    private final CameraPosition position;
    private final LatLng target;
    private final Float zoom;
    private final float zoomBy;

    CameraUpdate(CameraPosition position, LatLng target, Float zoom, float zoomBy) {
        this.position = position;
        this.target = target;
        this.zoom = zoom;
        this.zoomBy = zoomBy;
    }

    CameraPosition applyTo(CameraPosition cur) {
        if (position != null) return position;
        float z = (zoom != null ? zoom : cur.zoom) + zoomBy;
        z = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, z));
        return new CameraPosition(target != null ? target : cur.target, z, cur.tilt, cur.bearing);
    }
}
