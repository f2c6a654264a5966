/*
 * Robolectric tests of the map tab. Its camera and own-location dot start at the stub fix, and
 * site markers appear around it. A site's marker opens its panel, and the route button opens the
 * map-app choice. Clusters appear when zoomed out, and a paid recharge order shows a banner that
 * leads to the charge screen. A failed fix is retried after a delay, including when the activity
 * is already gone. The route links built for Tencent and Baidu maps carry the addresses whole.
 */
package com.ralvadex.blockhexa.map;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.MainActivity;
import com.ralvadex.blockhexa.activity.qr.ChargeStartActivity;
import com.ralvadex.blockhexa.data.utils.search.SearchInfo;
import com.ralvadex.blockhexa.dialog.OtherMapDialog;
import com.ralvadex.blockhexa.jiuzhou.UrlJz;
import com.ralvadex.blockhexa.jiuzhou.info.ServerResult;
import com.ralvadex.blockhexa.utils.CallbackUtils;
import com.ralvadex.blockhexa.utils.MapUtils;
import com.ralvadex.blockhexa.utils.pay.PrepayInfo;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The map tab finds the user, shows the pile sites near them, a site's panel, the route choice and the running-order banner. */
public class MapTabTest extends MapTestCase {
    @Test
    public void mapShowsSitesPanelAndRoute() {
        grantLocation();
        MainActivity main = open(MainActivity.class);
        TencentMap map = map(main.findViewById(R.id.maoParent));
        // Both the camera target and the map's own location equal the stub fix, 22.5431, 114.0579.
        assertEquals(22.5431, map.getCameraPosition().target.latitude, 1e-6);
        assertEquals(114.0579, map.getCameraPosition().target.longitude, 1e-6);
        assertEquals(22.5431, map.getMyLocation().getLatitude(), 1e-6);
        // Four site markers are drawn around the fix.
        assertEquals(4, map.getMarkers().size());
        map.clickMarker(site(map, "S1002"));
        settle();
        View panel = main.findViewById(R.id.detailsNode);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("华强北充电站", text(panel, R.id.infoName));
        assertEquals("深圳市福田区华强北路1002号", text(panel, R.id.infoAddress));
        // The panel shows the distance from the fix to the site in kilometres with one decimal,
        // the price range and the count of each pile type.
        assertEquals("2.9公里", text(panel, R.id.infoDiatance));
        assertEquals("1.50-2.00", text(panel, R.id.infoPrice));
        assertEquals("交流 1", text(panel, R.id.tv_alternate));
        assertEquals("无线 1", text(panel, R.id.tv_wireless));
        // Clicking the marker also centres the camera on that site's longitude, 114.0862.
        assertEquals(114.0862, map.getCameraPosition().target.longitude, 1e-6);
        tap(panel.findViewById(R.id.infoRoute));
        assertTrue(dialog() instanceof OtherMapDialog && dialog().isShowing());
        tap(dialog().findViewById(R.id.mapCancel));
        // A tap on an empty spot of the map hides the panel again.
        map.clickMap(new LatLng(22.55, 114.07));
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void zoomedOutSitesClusterAndATapZoomsIn() {
        grantLocation();
        MainActivity main = open(MainActivity.class);
        TencentMap map = map(main.findViewById(R.id.maoParent));
        // At zoom 9 all sites merge into one cluster marker. Tapping it zooms in one step, to 10,
        // where it splits into one cluster and two single markers, and no site panel opens.
        map.moveCamera(CameraUpdateFactory.zoomTo(9));
        settle();
        assertEquals("[cluster]", titles(map).toString());
        map.clickMarker(map.getMarkers().get(0));
        settle();
        assertEquals(10, map.getCameraPosition().zoom, 1e-6);
        assertEquals("[cluster, marker, marker]", titles(map).toString());
        assertEquals(View.GONE, main.findViewById(R.id.detailsNode).getVisibility());
    }

    @Test
    public void runningOrderBannerLeadsToTheCharge() {
        grantLocation();
        login("13900000026");
        // A one-element array is used because the anonymous callbacks can only write through an
        // effectively final local. If either callback fails, no[0] stays 0.
        final long[] no = new long[1];
        // A recharge order is created and then paid with "weixin", with the second call made
        // inside the first callback. settle below lets both callbacks run before the order number
        // is read.
        UrlJz.getInstance().rechargeOrder("80010002", 60, 1, new CallbackUtils.Callback<PrepayInfo>() {
            public void onFailed(int code) {
            }

            public void onSucceed(PrepayInfo data) {
                UrlJz.getInstance().payOrder(false, data.outTradeNo, "weixin", data.totalFee, new CallbackUtils.PayFailed<PrepayInfo, ServerResult>() {
                    public void onFailed(ServerResult r) {
                    }

                    public void onSucceed(PrepayInfo p) {
                        no[0] = p.outTradeNo;
                    }
                });
            }
        });
        settle();
        // Once the fake server marks the order paid, the map tab opened next shows the order
        // banner.
        server.markPaid(no[0]);
        MainActivity main = open(MainActivity.class);
        tap(main.findViewById(R.id.botGroup1));
        View banner = main.findViewById(R.id.orderNode);
        assertEquals(View.VISIBLE, banner.getVisibility());
        tap(banner);
        // next fails the test unless the banner tap started ChargeStartActivity.
        next(ChargeStartActivity.class);
    }

    @Test
    public void aFailedFixIsRetried() {
        grantLocation();
        System.setProperty("stub.location.error", "1");
        MainActivity main = open(MainActivity.class);
        TencentMap map = map(main.findViewById(R.id.maoParent));
        // After the failed first fix, no site markers are drawn.
        assertTrue(map.getMarkers().isEmpty());
        System.clearProperty("stub.location.error");
        // With the failure switched off, advancing the main looper by two seconds lets the delayed
        // retry run. The retried fix then brings the camera and all four markers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settle();
        assertEquals(22.5431, map.getCameraPosition().target.latitude, 1e-6);
        assertEquals(4, map.getMarkers().size());
    }

    @Test
    public void leavingWhileAFailedFixWaitsForItsRetry() {
        grantLocation();
        System.setProperty("stub.location.error", "1");
        // An ActivityController is used so the activity can be paused, stopped and destroyed while
        // its retry is still pending.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        System.clearProperty("stub.location.error");
        main.pause().stop().destroy();
        // The retry fires after destruction, and the test passes only if that throws nothing; it
        // has no assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settle();
    }

    @Test
    public void routesCarryTheWholeAddresses() {
        // Installs both map apps in the shadow package manager, so the route dialog offers a
        // choice for each.
        for (String name : new String[]{"com.tencent.map", "com.baidu.BaiduMap"}) {
            PackageInfo app = new PackageInfo();
            app.packageName = name;
            app.applicationInfo = new ApplicationInfo();
            app.applicationInfo.packageName = name;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        }
        MainActivity main = open(MainActivity.class);
        SearchInfo info = new SearchInfo();
        info.isSearch = true;
        // The addresses contain spaces, "&" and "#". These survive only if the link encodes them,
        // which is what getQueryParameter reading them back whole checks.
        info.curAddress = "深南大道6008号 A&B座";
        info.targetAddress = "福华三路88号 3#楼";
        info.targetLatlng = new LatLng(22.5455, 114.0862);
        MapUtils.showMapList(main, info);
        tap(dialog().findViewById(R.id.tengXun));
        Uri tencent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData();
        assertEquals("福华三路88号 3#楼", tencent.getQueryParameter("to"));
        assertEquals("22.5455,114.0862", tencent.getQueryParameter("tocoord"));
        // The choice dialog is shown again so the second app can be picked.
        MapUtils.showMapList(main, info);
        tap(dialog().findViewById(R.id.baiDu));
        Uri baidu = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData();
        // Baidu's destination parameter ends with the target name after its coordinates, and the
        // start address travels as src.
        assertTrue(baidu.getQueryParameter("destination").endsWith("|name:福华三路88号 3#楼"));
        assertEquals("driving", baidu.getQueryParameter("mode"));
        assertEquals("深南大道6008号 A&B座", baidu.getQueryParameter("src"));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Marker titles in the map's marker order. RescueTabTest reuses this.
     */
    static List<String> titles(TencentMap map) {
        List<String> out = new ArrayList<>();
        for (Marker m : map.getMarkers()) out.add(m.getTitle());
        return out;
    }
}
