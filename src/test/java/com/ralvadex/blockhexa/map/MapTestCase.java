package com.ralvadex.blockhexa.map;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;

import com.ralvadex.blockhexa.AppTestCase;
import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.login.LoginActivity;
import com.ralvadex.blockhexa.data.UserData;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps the map and service tests share: the location grant, signing in, and the map a screen shows. */
abstract class MapTestCase extends AppTestCase {
    /** Each method starts as a fresh process does: no location fix held yet. */
    @Before
    public void noFixYet() {
        // The static fix would otherwise carry over from one test to the next in the same JVM.
        UserData.myLocationInfo = null;
    }

    static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** The user drags the map: the camera passes one point and stops on Huaqiangbei (22.5459,114.0882). */
    static void dragToHuaqiangbei(TencentMap map) {
        // The camera passes this point first; only the last position, where it stops, should be
        // used.
        map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(22.548260, 114.078480)));
        map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(22.5459, 114.0882)));
        settle();
    }

    /** The (last added) map inside the view. */
    static TencentMap map(View root) {
        // Throws instead of returning null, so a missing map fails with a clear message.
        MapView found = find(root);
        if (found == null) throw new AssertionError("no map shown");
        return found.getMap();
    }

    private static MapView find(View v) {
        // Search is depth-first and later matches replace earlier ones, so the last MapView found
        // wins, even over the root itself.
        MapView hit = v instanceof MapView ? (MapView) v : null;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                MapView m = find(((ViewGroup) v).getChildAt(i));
                if (m != null) hit = m;
            }
        }
        return hit;
    }

    /** The marker of the pile site with that code. */
    static Marker site(TencentMap map, String code) {
        for (Marker m : map.getMarkers()) {
            // Sites are matched by content description, because titles such as "marker" or
            // "cluster" repeat.
            if (code.equals(m.getContentDescription())) return m;
        }
        throw new AssertionError("no marker for " + code);
    }
}
