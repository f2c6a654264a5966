/*
 * Drives the service menu through Robolectric. Each test grants location, logs in or opens
 * MainActivity, then hosts ServiceFragment on a bare FragmentActivity through serviceMenu(). It
 * taps one menu entry and follows the started screens with next(). The rescue tests check the
 * address shown for the current point and for a dragged one. They also check that the details
 * screen refuses to submit while the agreement box is unticked, and afterwards sends one order
 * with goods id 201 and the type and detail in its remark. The install test reads the installer
 * list and checks the dial intent that its call button starts.
 */
package com.ralvadex.blockhexa.map;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.MainActivity;
import com.ralvadex.blockhexa.activity.function.FreeInstallActivity;
import com.ralvadex.blockhexa.activity.function.RescueActivity;
import com.ralvadex.blockhexa.activity.function.RescueDetailsActivity;
import com.ralvadex.blockhexa.fragment.ServiceFragment;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The service menu opens the rescue screen (which sends a rescue order) and the free-install list (which dials). */
public class ServiceTest extends MapTestCase {
    /** The service menu (no screen of the app hosts it), shown on a screen of its own. */
    static FragmentActivity serviceMenu() {
        // setup() takes the bare activity through create, start and resume, so the fragment is
        // attached to a running screen.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow() attaches the fragment synchronously, so its views already exist when callers
        // look them up on the host. android.R.id.content is the activity's root container, because
        // a plain FragmentActivity sets no layout of its own.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ServiceFragment()).commitNow();
        settle();
        return host;
    }

    /**
     * The cast is unchecked: the id must name a TextView on that screen. Otherwise the test fails
     * with ClassCastException, or with NullPointerException when the id is absent.
     */
    static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void rescueScreenSendsAnOrder() {
        grantLocation();
        login("13900000030");
        // The road-rescue entry must start RescueActivity, which next() then returns for the
        // checks below.
        tap(serviceMenu().findViewById(R.id.daolujiuyuan));
        RescueActivity rescue = next(RescueActivity.class);
        // The place name and the street line are checked separately; the sent order later joins
        // them with '#'.
        assertEquals("深圳市民中心", text(rescue, R.id.acrAddressName));
        assertEquals("广东省深圳市福田区福中三路", text(rescue, R.id.acrAddressPos));
        // toggleButton3 chooses the rescue type that the details screen then shows in edit_type.
        tap(rescue.findViewById(R.id.toggleButton3));
        tap(rescue.findViewById(R.id.acAffirmBtn2));
        RescueDetailsActivity details = next(RescueDetailsActivity.class);
        assertEquals("换胎救援", text(details, R.id.edit_type));
        assertEquals("深圳市民中心", text(details, R.id.edit_location));
        type(details.findViewById(R.id.edit_name), "李四");
        type(details.findViewById(R.id.edit_phone), "13900000030");
        type(details.findViewById(R.id.edit_detail), "后轮爆胎");
        // One tap leaves the agreement box unticked, so the submit just after is refused with a
        // toast and no order is recorded.
        tap(details.findViewById(R.id.redePpBtn2));
        tap(details.findViewById(R.id.redeBtn));
        assertEquals("请阅读用户授权协议并确认勾选", toast());
        assertTrue(server.serviceOrders().isEmpty());

        // A second tap ticks the box again, and only then does submitting send the order.
        tap(details.findViewById(R.id.redePpBtn2));
        tap(details.findViewById(R.id.redeBtn));
        List<JsonObject> orders = server.serviceOrders();
        // Exactly one order must exist, so the refused attempt must not have sent one.
        assertEquals(1, orders.size());
        JsonObject order = orders.get(0);
        assertEquals(201, order.get("goodsId").getAsInt());
        // The address field is the place name, then '#', then the street line, in that order.
        assertEquals("深圳市民中心#广东省深圳市福田区福中三路", order.get("address").getAsString());
        assertEquals("李四", order.get("addressee").getAsString());
        // remark is compared through toString(), which gives compact JSON. contains() then only
        // matches if remark is a JSON structure, not a string, because a string would print with
        // escaped quotes. Each entry must be a {name, value} object with name written first.
        assertTrue(order.get("remark").toString().contains("{\"name\":\"rescueType\",\"value\":\"换胎救援\"}"));
        assertTrue(order.get("remark").toString().contains("{\"name\":\"rescueDetail\",\"value\":\"后轮爆胎\"}"));
    }

    @Test
    public void aDraggedPointIsTheOneNamed() {
        grantLocation();
        login("13900000130");
        tap(serviceMenu().findViewById(R.id.daolujiuyuan));
        RescueActivity rescue = next(RescueActivity.class);
        TencentMap map = map(rescue.findViewById(R.id.rescueMap));
        // The drag alone must update the name label, with no tap in between.
        dragToHuaqiangbei(map);
        assertEquals("华强北步行街", text(rescue, R.id.acrAddressName));
        tap(rescue.findViewById(R.id.acAffirmBtn2));
        // The details screen must take its location from the dragged point rather than the first
        // one; no rescue type is chosen here.
        assertEquals("华强北步行街", text(next(RescueDetailsActivity.class), R.id.edit_location));
    }

    @Test
    public void freeInstallListsInstallersAndDials() {
        grantLocation();
        open(MainActivity.class);
        tap(serviceMenu().findViewById(R.id.wuxiananzhuang));
        FreeInstallActivity install = next(FreeInstallActivity.class);
        RecyclerView list = install.findViewById(R.id.installList);
        // Two installers are expected, and position 1 is the second row.
        assertEquals(2, list.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out, so
        // the list must already show both rows or this throws NullPointerException.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("罗湖安装服务点", ((TextView) row.findViewById(R.id.fiName)).getText().toString());
        assertEquals("13800000003", ((TextView) row.findViewById(R.id.fiPhone)).getText().toString());
        tap(row.findViewById(R.id.fiClickBtn));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer with the number filled in and places no call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The tel: URI must carry the same number the row shows in fiPhone.
        assertEquals("tel:13800000003", dial.getData().toString());
    }
}
