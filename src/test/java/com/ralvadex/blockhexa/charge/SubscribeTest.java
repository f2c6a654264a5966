/*
 * Checks the monthly plan bought from the charge-ready screen of cabinet 80030001. The price is
 * shown, and the WeChat payment opens a plan only once the server has marked that payment paid.
 * The plan's status and end date then show on the charge screen, and starting a charge first asks
 * for the real-name check. The second test leaves out the server's confirmation and shows that no
 * plan opens.
 */
package com.ralvadex.blockhexa.charge;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.MainActivity;
import com.ralvadex.blockhexa.activity.login.IdentifyActivity;
import com.ralvadex.blockhexa.activity.pay.SubscribeActivity;
import com.ralvadex.blockhexa.activity.qr.ChargeReadyActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The monthly plan of a cabinet, paid by WeChat and checked with the server; then the real-name check. */
public class SubscribeTest extends ChargeCase {
    @Test
    public void paidPlanIsConfirmedByServerThenRealNameAsked() {
        MainActivity main = start("13900000050");
        ActivityController<ChargeReadyActivity> screen = ready(main, "80030001");
        ChargeReadyActivity ready = screen.get();
        tap(ready.findViewById(R.id.subBtn));
        SubscribeActivity sub = next(SubscribeActivity.class);
        assertEquals("30.00元", text(sub, R.id.userMoney));
        tap(sub.findViewById(R.id.ctAffirmBtn));
        // The first affirm fails at WeChat with the toast, yet it still leaves a payment on the
        // server, which markPaid confirms before wxPaid delivers WeChat's answer.
        assertEquals("支付失败，请稍后重试", toast());
        server.markPaid(server.lastPayment());
        wxPaid();
        assertEquals("包月开通成功", dialogInfo());
        tap(sub, "btn_confirm");
        assertTrue(sub.isFinishing());

        // The charge screen is read through the same controller after back, so its plan labels are
        // the ones refreshed after the plan opened.
        back(sub, screen);
        assertEquals("包月已开通", text(ready, R.id.tv_sub_title));
        // 30 * 86400000L is 2,592,000,000 ms, thirty days ahead in local time. The long suffix
        // matters, because as int the product would wrap past about 24.8 days.
        String end = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 30 * 86400000L));
        assertEquals("有效期至 " + end, text(ready, R.id.tv_sub_context));
        // With port 0 picked, the affirm asks to confirm the real-name submission instead of
        // charging, and confirming opens IdentifyActivity.
        port(ready, 0);
        tap(ready.findViewById(R.id.ctAffirmBtn));
        assertEquals("实名认证信息提交后不可修改,确认提交吗?", dialogInfo());
        tap(ready, "btn_confirm");
        next(IdentifyActivity.class);
    }

    /** The agreement must be ticked; WeChat's "paid" alone, without the server's confirmation, opens no plan. */
    @Test
    public void agreementNeededAndUnconfirmedPaymentOpensNoPlan() {
        MainActivity main = start("13900000051");
        tap(ready(main, "80030001").get().findViewById(R.id.subBtn));
        SubscribeActivity sub = next(SubscribeActivity.class);
        // The first test paid without touching moneyTCP, so the agreement starts ticked. This tap
        // unticks it to bring up the agreement dialog, and the second tap ticks it again.
        tap(sub.findViewById(R.id.moneyTCP));
        tap(sub.findViewById(R.id.ctAffirmBtn));
        assertEquals("请阅读《用户服务协议》并确认", dialogInfo());
        tap(sub, "btn_confirm");
        tap(sub.findViewById(R.id.moneyTCP));
        tap(sub.findViewById(R.id.ctAffirmBtn));
        // No markPaid comes before wxPaid here, so WeChat's success alone gets the failure toast
        // and the plan screen stays open.
        wxPaid();
        assertEquals("开通包月套餐失败，请联系客服排查原因", toast());
        assertFalse(sub.isFinishing());
    }
}
