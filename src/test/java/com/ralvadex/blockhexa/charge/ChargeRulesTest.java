package com.ralvadex.blockhexa.charge;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.MainActivity;
import com.ralvadex.blockhexa.activity.pay.SubscribeActivity;
import com.ralvadex.blockhexa.activity.qr.ChargeReadyActivity;
import com.ralvadex.blockhexa.jiuzhou.JzData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The charge screen's rules before an order: a free port, money in the wallet, a plan for a cabinet, an online pile; WeChat stays unpaid. */
public class ChargeRulesTest extends ChargeCase {
    /** A port must be picked (a busy one cannot be); an empty wallet is refused; WeChat pay stays unpaid; fewer durations, fewer tiles. */
    @Test
    public void portNeededPoorWalletRefusedAndWeChatUnpaid() {
        MainActivity main = start("13900000031");
        ChargeReadyActivity ready = ready(main, "80010001").get();
        // A duration is picked but no port yet.
        tile(ready, 0);
        tap(ready.findViewById(R.id.ctAffirmBtn));
        assertEquals("请先选择设备", toast());
        // Port 2 is charging, so tapping it leaves no device chosen.
        port(ready, 2);
        tap(ready.findViewById(R.id.ctAffirmBtn));
        assertEquals("请先选择设备", toast());

        port(ready, 0);
        // Cleared so nextName() at the end sees only what the payments below start.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(ready.findViewById(R.id.ctAffirmBtn));
        assertEquals("余额不足，请先充值", toast());
        // The refused order takes nothing from the server's balance.
        assertEquals(0, server.balance("13900000031"));

        // tog1 switches the payment to WeChat.
        tap(ready.findViewById(R.id.tog1));
        long before = server.lastPayment();
        tap(ready.findViewById(R.id.ctAffirmBtn));
        assertEquals("支付失败，请稍后重试", toast());
        // A WeChat order is created on the server even though it stays unpaid.
        assertNotEquals(before, server.lastPayment());
        // Even after the delayed steps no charging screen opens.
        later(2000);
        assertNull(nextName());

        // The server sends four durations: four tiles show.
        JzData.setRechargeConfig(new ArrayList<>(JzData.getRechargeConfig().subList(0, 4)));
        // Another pile, so a new charge screen is built from the trimmed config.
        ChargeReadyActivity four = ready(main, "80010002").get();
        assertEquals("4小时", text(four.findViewById(R.id.charge_item_4), R.id.charge_item_base));
        assertEquals(View.GONE, four.findViewById(R.id.charge_item_5).getVisibility());
        assertEquals(View.GONE, four.findViewById(R.id.charge_item_6).getVisibility());
    }

    /** A cabinet without a plan asks for one and leads to the plan screen; an offline pile is refused. */
    @Test
    public void cabinetAsksForPlanAndOfflinePileRefused() {
        MainActivity main = start("13900000032");
        ChargeReadyActivity cabinet = ready(main, "80030001").get();
        // A cabinet shows the plan section in place of the wallet payment.
        assertEquals(View.VISIBLE, cabinet.findViewById(R.id.layout_subscription).getVisibility());
        assertEquals(View.GONE, cabinet.findViewById(R.id.layout_payment).getVisibility());
        assertEquals("包月未开通", text(cabinet, R.id.tv_sub_title));
        port(cabinet, 0);
        tap(cabinet.findViewById(R.id.ctAffirmBtn));
        assertEquals("确定开通本站包月套餐吗?", dialogInfo());
        // Confirming the dialog opens the plan screen.
        tap(cabinet, "btn_confirm");
        next(SubscribeActivity.class);

        ChargeReadyActivity offline = ready(main, "80040001").get();
        assertEquals("离线", text(((RecyclerView) offline.findViewById(R.id.gridView)).getChildAt(0), R.id.gridStatus));
        // Cleared so the check below sees only what the offline tap starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(offline.findViewById(R.id.ctAffirmBtn));
        assertEquals("设备已离线", toast());
        assertNull(nextName());
    }
}
