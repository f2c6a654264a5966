package com.ralvadex.blockhexa.charge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eleceasy.pile.wxapi.WXPayEntryActivity;
import com.ralvadex.blockhexa.AppTestCase;
import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.AuthActivity;
import com.ralvadex.blockhexa.activity.GuideActivity;
import com.ralvadex.blockhexa.activity.LaunchActivity;
import com.ralvadex.blockhexa.activity.MainActivity;
import com.ralvadex.blockhexa.activity.function.PrivacyActivity;
import com.ralvadex.blockhexa.activity.login.LoginActivity;
import com.ralvadex.blockhexa.activity.pay.SubscribeActivity;
import com.ralvadex.blockhexa.activity.pay.WalletActivity;
import com.ralvadex.blockhexa.activity.qr.ChargeReadyActivity;
import com.ralvadex.blockhexa.activity.qr.ChargeStartActivity;
import com.ralvadex.blockhexa.activity.qr.QrActivity;
import com.ralvadex.blockhexa.activity.qr.QrInputNumberActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Steps the charging and wallet jobs share: the app's start with a login, a pile typed in, a paid top-up. */
abstract class ChargeCase extends AppTestCase {
    /** Logs in through the app's phone login, then starts the app: consent and guide on the first start, main screen. */
    static MainActivity start(String phone) {
        // Logged in before the launch screen runs, so it goes on to the main screen and not to
        // login.
        login(phone);
        open(LaunchActivity.class);
        // peek does not consume the intent, so next() below can still take that screen.
        Intent first = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // Only a first start shows consent and the guide; otherwise the launch screen goes
        // straight to main.
        if (first != null && first.getComponent().getClassName().equals(AuthActivity.class.getName())) {
            tap(next(AuthActivity.class), "btn_confirm");
            tap(next(GuideActivity.class), "guideStart");
        }
        return next(MainActivity.class);
    }

    /** Main screen → QR button → scanner → "type the number" → typed pile → confirm. */
    static QrInputNumberActivity typePile(MainActivity main, String pile) {
        tap(main.findViewById(R.id.mainBtnQr));
        QrActivity qr = next(QrActivity.class);
        tap(qr.findViewById(R.id.qrNumber));
        QrInputNumberActivity input = next(QrInputNumberActivity.class);
        type(input.findViewById(R.id.ipEditor), pile);
        tap(input.findViewById(R.id.ipAffirmBtn));
        return input;
    }

    static ActivityController<ChargeReadyActivity> ready(MainActivity main, String pile) {
        typePile(main, pile);
        // Returns the controller, not the activity, so back() can resume this screen later.
        return follow(ChargeReadyActivity.class);
    }

    /** The next screen the app asked for, kept with its controller so that it can be resumed later. */
    static <T extends Activity> ActivityController<T> follow(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Compares names, null included, so a missing screen fails the assert instead of throwing
        // on getComponent().
        assertEquals(type.getName(), intent == null ? null : intent.getComponent().getClassName());
        // The controller is kept so that back() can drive this screen's lifecycle again.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        settle();
        return screen;
    }

    /** The user comes back to that screen from the one on top of it. */
    static void back(Activity top, ActivityController<?> below) {
        top.finish();
        // finish() alone does not bring back the screen below, so pause/resume replays its
        // onResume, where it reloads (e.g. the wallet balance).
        below.pause().resume();
        settle();
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The message of the dialog on top. */
    static String dialogInfo() {
        return ((TextView) dialog().findViewById(R.id.tv_info)).getText().toString();
    }

    /** Taps the i-th port in the charge screen's grid. */
    static void port(ChargeReadyActivity ready, int i) {
        // getChildAt sees only the views laid out, so i must be a port the grid has shown.
        tap(((RecyclerView) ready.findViewById(R.id.gridView)).getChildAt(i));
    }

    /** A one-hour charge on port 1 of the DC pile 80010001, paid from the wallet after a paid ¥100 top-up. */
    static ChargeStartActivity charging(MainActivity main) {
        ActivityController<ChargeReadyActivity> ready = ready(main, "80010001");
        tap(ready.get().findViewById(R.id.sPayChargeBtn));
        WalletActivity wallet = next(WalletActivity.class);
        // Tile 3 is the fourth tile; afterwards ChargeReadyTest sees 108.00 in the wallet.
        paidTopUp(wallet, 3);
        back(wallet, ready);
        // Port 0 is free and tile 0 is one hour, so the price is 3.
        port(ready.get(), 0);
        tile(ready.get(), 0);
        tap(ready.get().findViewById(R.id.ctAffirmBtn));
        // The move to the charging screen is delayed; 2000 ms lets it happen.
        later(2000);
        return next(ChargeStartActivity.class);
    }

    /** Taps the i-th of the six tiles (durations or top-up amounts). */
    static void tile(Activity screen, int i) {
        // i must be 0 to 5. The tap goes to each tile's charge_item_base, not to the include
        // itself.
        int[] ids = {R.id.charge_item_1, R.id.charge_item_2, R.id.charge_item_3, R.id.charge_item_4, R.id.charge_item_5, R.id.charge_item_6};
        tap(screen.findViewById(ids[i]).findViewById(R.id.charge_item_base));
    }

    /** Cabinet 80030001 with its monthly plan bought: WeChat pay, the server marks it paid, WeChat answers paid. */
    static ActivityController<ChargeReadyActivity> cabinetWithPlan(MainActivity main) {
        ActivityController<ChargeReadyActivity> ready = ready(main, "80030001");
        tap(ready.get().findViewById(R.id.subBtn));
        SubscribeActivity sub = next(SubscribeActivity.class);
        tap(sub.findViewById(R.id.ctAffirmBtn));
        server.markPaid(server.lastPayment());
        wxPaid();
        // The confirm button of the dialog shown after payment.
        tap(sub, "btn_confirm");
        back(sub, ready);
        return ready;
    }

    /** The user tab of the main screen. */
    static void userTab(MainActivity main) {
        tap(main.findViewById(R.id.botGroup4));
    }

    /** Top-up screen → tile → confirm (WeChat, unpaid here) → the server marks it paid and WeChat answers paid. */
    static void paidTopUp(WalletActivity wallet, int tile) {
        tile(wallet, tile);
        tap(wallet.findViewById(R.id.ctAffirmBtn));
        server.markPaid(server.lastPayment());
        wxPaid();
    }

    /** WeChat answers "paid" (PayResp, errCode 0), sent to WXPayEntryActivity the way WeChat sends it. */
    static void wxPaid() {
        Bundle bundle = new Bundle();
        // A new PayResp has errCode 0, so the bundle reads as paid.
        new PayResp().toBundle(bundle);
        // WeChat's SDK expects this token pair in the intent before it hands over the response.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // Runs the entry activity that send() started, so it handles the response.
        next(WXPayEntryActivity.class);
    }

    /** Lets the app's clock run on by that many milliseconds (delayed screens, status polls). */
    static void later(long millis) {
        // idleFor moves the paused main looper's clock and runs the delayed tasks that fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        settle();
    }
}
