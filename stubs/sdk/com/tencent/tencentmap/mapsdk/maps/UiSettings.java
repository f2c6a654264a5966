// Stand-in for the Tencent map SDK's UiSettings (com.tencent.tencentmap.mapsdk.maps.UiSettings): the stand-in map
// draws no controls, so these settings change nothing.
package com.tencent.tencentmap.mapsdk.maps;

public class UiSettings {
    public void setLogoScale(float scale) {
    }

    public void setLogoPosition(int position) {
    }

    public void setScaleViewEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }
}
