/*
 * Drives the charging screen through two flows. In the first, a pile charge is reached again from
 * the main screen's order banner. Its first status fetch fails, a later poll recovers, and a stop
 * ends in the result dialog, whose confirm button returns to the main screen. In the second, a
 * cabinet is ordered after buying the monthly plan and passing identity verification. When that
 * charge finishes, the screen stays and the button becomes a door opener, and tapping it brings up
 * the result dialog.
 */
package com.ralvadex.blockhexa.charge;

import android.view.View;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.MainActivity;
import com.ralvadex.blockhexa.activity.login.IdentifyActivity;
import com.ralvadex.blockhexa.activity.qr.ChargeReadyActivity;
import com.ralvadex.blockhexa.activity.qr.ChargeStartActivity;
import com.ralvadex.blockhexa.data.GameConst;
import com.ralvadex.blockhexa.dialog.qr.ChargeResultDialog;
import com.ralvadex.blockhexa.jiuzhou.JzData;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The charging screen polls the status, stops the charge and shows the result; the map's banner leads back to it. */
public class ChargeStartTest extends ChargeCase {
    @Test
    public void pollsStopsAndShowsResultReachedFromMapBanner() {
        MainActivity main = start("13900000040");
        ChargeStartActivity charging = charging(main);
        assertEquals("80010001", text(charging, R.id.acValue0));
        assertEquals("3.00", text(charging, R.id.acValue1));
        assertEquals("已经通电，正在充电....", text(charging, R.id.acValue4));

        // Going back opens a new main screen, and its order banner is visible while the charge
        // runs.
        tap(charging.findViewById(R.id.barGoback));
        MainActivity again = next(MainActivity.class);
        assertEquals(View.VISIBLE, again.findViewById(R.id.orderNode).getVisibility());
        // The first status fetch fails (no network); the next poll shows the charge.
        GameConst.HttpsUrl = "http://127.0.0.1:1/";
        tap(again.findViewById(R.id.orderNode));
        charging = next(ChargeStartActivity.class);
        assertEquals("获取充电信息失败，请重试", toast());
        // Restores the backend first, then advances the clock by one status-poll interval so that
        // a poll runs and succeeds.
        GameConst.HttpsUrl = server.url();
        later(GameConst.getRechargeStatusTime);
        assertEquals("已经通电，正在充电....", text(charging, R.id.acValue4));
        // The confirm button stops the charge; the result appears after the next poll interval.
        tap(charging.findViewById(R.id.acAffirmBtn));
        later(GameConst.getRechargeStatusTime);
        assertTrue(dialog() instanceof ChargeResultDialog && dialog().isShowing());
        assertEquals("充电完成", text(dialog().getWindow().getDecorView(), R.id.textView11));
        // Once the charge is finished, JzData no longer reports a running charge.
        assertFalse(JzData.isRunning());
        // Confirming the result dialog returns to the main screen.
        tap(charging, "btn_confirm");
        next(MainActivity.class);
    }

    /** A finished cabinet charge keeps the screen until its button opens the door. */
    @Test
    public void finishedCabinetChargeOpensTheDoor() {
        MainActivity main = start("13900000041");
        // The plan is already bought, so ordering on the cabinet goes on to the confirmation
        // dialog instead of asking for a plan.
        ActivityController<ChargeReadyActivity> ready = cabinetWithPlan(main);
        port(ready.get(), 0);
        tap(ready.get().findViewById(R.id.ctAffirmBtn));
        tap(ready.get(), "btn_confirm");
        // Confirming the order first leads to identity verification.
        IdentifyActivity identify = next(IdentifyActivity.class);
        type(identify.findViewById(R.id.nameEditor), "张三");
        type(identify.findViewById(R.id.identifyEditor), "11010519491231002X");
        tap(identify.findViewById(R.id.ctAffirmBtn));
        tap(identify, "btn_confirm");
        // Back on the charge screen, the order is placed again, this time with a verified
        // identity.
        back(identify, ready);
        tap(ready.get().findViewById(R.id.ctAffirmBtn));
        later(2000);
        ChargeStartActivity charging = next(ChargeStartActivity.class);
        tap(charging.findViewById(R.id.acAffirmBtn));
        later(GameConst.getRechargeStatusTime);
        // After the stop, the screen itself shows the finished state and the button reads 开门.
        assertEquals("充电完成", text(charging, R.id.acValue4));
        assertEquals("开门", text(charging, R.id.acAffirmBtn));
        // Unlike a pile charge, the cabinet's finish shows no result dialog yet.
        assertFalse(dialog() instanceof ChargeResultDialog);
        tap(charging.findViewById(R.id.acAffirmBtn));
        // Tapping 开门 is what brings up the result dialog.
        assertTrue(dialog() instanceof ChargeResultDialog && dialog().isShowing());
    }
}
