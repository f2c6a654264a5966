/*
 * Robolectric tests of the rescue tab. The tab names the place at the map centre and lists
 * merchants near it, and moving the camera updates both. The tests fill in the details screen and
 * check the service orders the fake server receives: goods id, address, contact, and the remark's
 * name/value pairs. A last test checks that leaving the tab and coming back keeps the same map.
 */
package com.ralvadex.blockhexa.map;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.MainActivity;
import com.ralvadex.blockhexa.activity.function.RescueDetailsActivity;
import com.ralvadex.blockhexa.activity.login.LoginActivity;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The rescue tab names the map centre, shows nearby merchants and sends a rescue order for the chosen type. */
public class RescueTabTest extends MapTestCase {
    /**
     * Grants location, opens the main screen and switches to the third bottom tab.
     */
    static MainActivity rescueTab() {
        grantLocation();
        MainActivity main = open(MainActivity.class);
        tap(main.findViewById(R.id.botGroup3));
        return main;
    }

    static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Takes the details screen that was just started and types the contact name and phone.
     */
    static RescueDetailsActivity fillIn(String name, String phone) {
        RescueDetailsActivity details = next(RescueDetailsActivity.class);
        type(details.findViewById(R.id.edit_name), name);
        type(details.findViewById(R.id.edit_phone), phone);
        return details;
    }

    @Test
    public void panTypeConfirmAndOrder() {
        MainActivity main = rescueTab();
        // Confirming before signing in starts the login screen. After login, the same main screen
        // shows the centre address and merchants.
        tap(main.findViewById(R.id.acAffirmBtn2));
        assertEquals(LoginActivity.class.getName(), nextName());
        login("13900000029");
        assertEquals("深圳市民中心", text(main, R.id.acrAddressName));
        assertEquals("广东省深圳市福田区福中三路", text(main, R.id.acrAddressPos));
        TencentMap map = map(main.findViewById(R.id.rescueMap));
        assertTrue(titles(map).contains("福田快修救援中心"));

        // Moving the camera renames the centre place and brings in merchants near the new point.
        map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(22.5459, 114.0882)));
        settle();
        assertEquals("华强北步行街", text(main, R.id.acrAddressName));
        assertEquals("广东省深圳市福田区华强北路", text(main, R.id.acrAddressPos));
        assertTrue(titles(map).contains("罗湖车管家"));

        // The second toggle selects the jump-start type, which the details screen then shows.
        tap(main.findViewById(R.id.toggleButton2));
        tap(main.findViewById(R.id.acAffirmBtn2));
        // "1390000" is too short to be a phone number, so submitting shows a format toast. The
        // count taken before the submit proves no order was sent.
        RescueDetailsActivity details = fillIn("张三", "1390000");
        assertEquals("搭电救援", ((TextView) details.findViewById(R.id.edit_type)).getText().toString());
        assertEquals("华强北步行街", ((TextView) details.findViewById(R.id.edit_location)).getText().toString());
        int before = server.serviceOrders().size();
        tap(details.findViewById(R.id.redeBtn));
        assertEquals("请输入正确格式的手机号", toast());
        assertEquals(before, server.serviceOrders().size());

        type(details.findViewById(R.id.edit_phone), "13900000029");
        tap(details.findViewById(R.id.redeBtn));
        List<JsonObject> orders = server.serviceOrders();
        assertEquals(before + 1, orders.size());
        JsonObject order = orders.get(before);
        assertEquals(201, order.get("goodsId").getAsInt());
        // The order's address joins the place name and its position with "#". The account is the
        // signed-in number.
        assertEquals("华强北步行街#广东省深圳市福田区华强北路", order.get("address").getAsString());
        assertEquals("张三", order.get("addressee").getAsString());
        assertEquals("13900000029", order.get("phone").getAsString());
        assertEquals("13900000029", order.get("account").getAsString());
        // The remark is compared as JSON text and must contain the rescue-type name/value pair.
        assertTrue(order.get("remark").toString().contains("{\"name\":\"rescueType\",\"value\":\"搭电救援\"}"));
    }

    @Test
    public void aTappedMerchantTakesTheOrder() {
        login("13900000129");
        MainActivity main = rescueTab();
        TencentMap map = map(main.findViewById(R.id.rescueMap));
        Marker luohu = null; // the last one added is the one drawn on top
        for (Marker m : map.getMarkers()) if ("罗湖车管家".equals(m.getTitle())) luohu = m;
        map.clickMarker(luohu);
        tap(main.findViewById(R.id.acAffirmBtn2));
        RescueDetailsActivity details = fillIn("王五", "13900000129");
        tap(details.findViewById(R.id.redeBtn));
        List<JsonObject> orders = server.serviceOrders();
        // Tapping a merchant's marker before confirming sends the order with that merchant's goods
        // id.
        assertEquals(205, orders.get(orders.size() - 1).get("goodsId").getAsInt());
    }

    @Test
    public void aDraggedPointIsTheOneOrdered() {
        login("13900000229");
        MainActivity main = rescueTab();
        TencentMap map = map(main.findViewById(R.id.rescueMap));
        // The drag passes an intermediate point first. The remark must carry the final stop,
        // 22.5459 and 114.0882, not the point passed on the way.
        dragToHuaqiangbei(map);
        assertEquals("华强北步行街", text(main, R.id.acrAddressName));
        tap(main.findViewById(R.id.acAffirmBtn2));
        tap(fillIn("赵六", "13900000229").findViewById(R.id.redeBtn));
        List<JsonObject> orders = server.serviceOrders();
        String remark = orders.get(orders.size() - 1).get("remark").toString();
        assertTrue(remark.contains("{\"name\":\"latitude\",\"value\":\"22.5459\"}"));
        assertTrue(remark.contains("{\"name\":\"longitude\",\"value\":\"114.0882\"}"));
    }

    @Test
    public void backOnTheTabTheMapIsTheSame() {
        MainActivity main = rescueTab();
        ViewGroup holder = main.findViewById(R.id.rescueMap);
        TencentMap map = map(holder);
        tap(main.findViewById(R.id.botGroup1));
        tap(main.findViewById(R.id.botGroup3));
        // Coming back to the tab adds no second map view, and the holder's map is the same
        // instance.
        assertEquals(1, holder.getChildCount());
        assertSame(map, map(holder));
    }

    static List<String> titles(TencentMap map) {
        return MapTabTest.titles(map);
    }
}
