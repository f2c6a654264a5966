/*
 * Covers MainActivity's bottom tabs, the QR button's outcomes and the back-key exit dialog. The
 * first test keeps the ActivityController so MainActivity can be paused while LoginActivity is in
 * front and resumed after the login; the scan then opens. The second test pays a charging order
 * from the wallet and starts it through UrlJz. It then relaunches the app and expects both the QR
 * button and a fresh LaunchActivity to open ChargeStartActivity. Exit is checked through exitOf,
 * which is expected to yield status 0.
 */
package com.ralvadex.blockhexa.start;

import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.LaunchActivity;
import com.ralvadex.blockhexa.activity.MainActivity;
import com.ralvadex.blockhexa.activity.login.LoginActivity;
import com.ralvadex.blockhexa.activity.qr.ChargeStartActivity;
import com.ralvadex.blockhexa.activity.qr.QrActivity;
import com.ralvadex.blockhexa.data.GameConst;
import com.ralvadex.blockhexa.dialog.ExitGameDialog;
import com.ralvadex.blockhexa.dialog.QueryDialog;
import com.ralvadex.blockhexa.fragment.MapFragment;
import com.ralvadex.blockhexa.fragment.RescueFragment;
import com.ralvadex.blockhexa.fragment.ShopFragment;
import com.ralvadex.blockhexa.jiuzhou.UrlJz;
import com.ralvadex.blockhexa.jiuzhou.info.ServerResult;
import com.ralvadex.blockhexa.utils.CallbackUtils;
import com.ralvadex.blockhexa.utils.file.PlayerPrefs;
import com.ralvadex.blockhexa.utils.pay.PrepayInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The main screen's tabs, its QR button (login, scan or the running charge) and back → exit dialog. */
public class MainTest extends StartCase {
    @Test
    public void tabsQrButtonAndExitDialog() throws Exception {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        MainActivity main = screen.get();
        ViewPager2 pager = main.findViewById(R.id.viewPager);
        // A QueryDialog shows over the fresh main screen and is cancelled before the tabs are
        // used.
        assertTrue(dialog() instanceof QueryDialog);
        tap(dialog().findViewById(R.id.btn_cancel));
        assertEquals(0, pager.getCurrentItem());
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id. With
        // default ids that id is the position, so "f0" is the first page.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("f0") instanceof MapFragment);
        tap(main.findViewById(R.id.botGroup2));
        assertEquals(1, pager.getCurrentItem());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("f1") instanceof ShopFragment);
        tap(main.findViewById(R.id.botGroup3));
        assertEquals(2, pager.getCurrentItem());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("f2") instanceof RescueFragment);
        // Logged out, the user tab asks for a login and stays where it was.
        tap(main.findViewById(R.id.botGroup4));
        assertEquals(LoginActivity.class.getName(), nextName());
        assertEquals(2, pager.getCurrentItem());

        // Logged out, the QR button asks for a login; after it the scan opens.
        tap(main.findViewById(R.id.mainBtnQr));
        // Pausing matches LoginActivity coming to the front; the scan is expected only after the
        // resume that follows the login.
        screen.pause();
        LoginActivity login = next(LoginActivity.class);
        login(login, "13700002222");
        assertTrue(login.isFinishing());
        screen.resume();
        settle();
        assertEquals(QrActivity.class.getName(), nextName());

        // Back asks before leaving; cancel stays, confirm (once the prompt may show again) exits.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog exit = dialog();
        assertTrue(exit instanceof ExitGameDialog && exit.isShowing());
        assertEquals("确认退出吗?", ((TextView) exit.findViewById(R.id.tv_info)).getText().toString());
        tap(exit.findViewById(R.id.btn_cancel));
        assertFalse(exit.isShowing() || main.isFinishing());
        // Real time, not looper time, passes here: the second back press comes 2.1 s later on the
        // wall clock.
        Thread.sleep(2100);
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog again = dialog();
        // A new dialog instance must show, not the cancelled one reopened.
        assertTrue(again != exit && again.isShowing());
        // Confirming must end the process with status 0, and the activity must be finishing as
        // well.
        assertEquals(Integer.valueOf(0), exitOf(() -> tap(again.findViewById(R.id.btn_confirm))));
        assertTrue(main.isFinishing());
    }

    @Test
    public void whileChargingQrButtonAndLaunchOpenTheCharge() {
        // The first-launch flag lets LaunchActivity go straight to MainActivity.
        PlayerPrefs.setBoolean(GameConst.FIRST_LAUNCH_APP, true);
        login("13700003333");
        // The wallet is topped up first so that the wallet payment below can succeed.
        topUp(1);
        final PrepayInfo[] order = {null};
        // The order's PrepayInfo is placed in order[0]; its outTradeNo and totalFee feed the
        // payment and start calls.
        UrlJz.getInstance().rechargeOrder("80010002", 60, 1, into(order));
        settle();
        // Any failure is rethrown as an AssertionError carrying the server's message, so a refused
        // payment fails the test.
        UrlJz.getInstance().payOrder(true, order[0].outTradeNo, "wallet", order[0].totalFee, new CallbackUtils.PayFailed<PrepayInfo, ServerResult>() {
            @Override
            public void onFailed(ServerResult data) {
                throw new AssertionError(data.msg);
            }

            @Override
            public void onSucceed(PrepayInfo data) {
            }
        });
        settle();
        // Starting the charge leaves an order running, which the relaunch below must find.
        UrlJz.getInstance().startRecharge(order[0].outTradeNo, into(new Object[1]));
        settle();

        // The app is started again while the charge runs: the map tab finds the running order.
        restart();
        open(LaunchActivity.class);
        MainActivity main = next(MainActivity.class);
        tap(main.findViewById(R.id.mainBtnQr));
        assertEquals(ChargeStartActivity.class.getName(), nextName());
        // The tap starts only one screen; nothing else is queued after ChargeStartActivity.
        assertNull(nextName());

        // A second launch with the charge still running also goes to ChargeStartActivity rather
        // than MainActivity.
        open(LaunchActivity.class);
        assertEquals(ChargeStartActivity.class.getName(), nextName());
    }
}
