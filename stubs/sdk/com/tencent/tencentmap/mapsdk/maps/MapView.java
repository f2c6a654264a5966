// Stand-in for the Tencent map SDK's MapView (com.tencent.tencentmap.mapsdk.maps.MapView). The real view renders
// with native libraries that cannot load here; this one is an empty FrameLayout holding a stand-in TencentMap.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private TencentMap map;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TencentMap getMap() {
        if (map == null) map = new TencentMap();
        return map;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        if (map != null) map.destroy();
    }
}
