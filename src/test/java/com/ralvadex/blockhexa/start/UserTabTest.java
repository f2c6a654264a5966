package com.ralvadex.blockhexa.start;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.MainActivity;
import com.ralvadex.blockhexa.activity.function.FAQActivity;
import com.ralvadex.blockhexa.activity.function.SettingActivity;
import com.ralvadex.blockhexa.activity.function.UserGuideActivity;
import com.ralvadex.blockhexa.activity.function.VehiclebindingActivity;
import com.ralvadex.blockhexa.activity.login.LoginActivity;
import com.ralvadex.blockhexa.activity.pay.OrderActivity;
import com.ralvadex.blockhexa.activity.pay.WalletActivity;
import com.ralvadex.blockhexa.activity.pay.WalletRecordActivity;
import com.ralvadex.blockhexa.activity.qr.ChargeRecordActivity;
import com.ralvadex.blockhexa.activity.qr.QrActivity;
import com.ralvadex.blockhexa.jiuzhou.JzData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import androidx.viewpager2.widget.ViewPager2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The user tab after a login: name, balance from api/user/info, vehicle label, wallet buttons, function grid. */
public class UserTabTest extends StartCase {
    @Test
    public void userTabShowsAccountAndOpensItsScreens() {
        login("13600002222");
        topUp(2);
        // Built only after login and top-up, so the tab's first request already sees the 21.00
        // balance.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        MainActivity main = screen.get();
        // After a login the main screen opens on page 3, the user tab.
        assertEquals(3, ((ViewPager2) main.findViewById(R.id.viewPager)).getCurrentItem());
        // ViewPager2's fragment adapter tags each page's fragment "f" plus its position, so "f3"
        // is the user tab.
        View tab = main.getSupportFragmentManager().findFragmentByTag("f3").getView();
        // The first three and last four digits of 13600002222 stay and the middle four are masked.
        assertEquals("136****2222", text(tab, R.id.mUserName));
        assertEquals("21.00", text(tab, R.id.mAllMoney));
        assertEquals("￥20.00", text(tab, R.id.m_real_money));
        assertEquals("￥1.00", text(tab, R.id.mExtraMoney));
        // The server's 2100 is the tab's 21.00 in hundredths.
        assertEquals(2100, server.balance("13600002222"));
        assertEquals("车辆未认证", text(tab, R.id.mUserBinding));
        // No avatar at the server: the default head shows.
        assertEquals(R.drawable.default_head, shadowOf(((ImageView) tab.findViewById(R.id.mUserHead)).getDrawable()).getCreatedFromResId());

        tap(tab.findViewById(R.id.mAllMoney3));
        assertEquals(WalletActivity.class.getName(), nextName());
        tap(tab.findViewById(R.id.mSelectRecord));
        assertEquals(WalletRecordActivity.class.getName(), nextName());
        RecyclerView grid = tab.findViewById(R.id.functionNode);
        Class<?>[] screens = {ChargeRecordActivity.class, OrderActivity.class, VehiclebindingActivity.class,
                UserGuideActivity.class, FAQActivity.class, SettingActivity.class};
        // The loop below taps grid items by position, so this order must match the adapter's.
        assertEquals(screens.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            tap(grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.functionRoot));
            assertEquals(screens[i].getName(), nextName());
        }

        // Back on the tab after the session ran out at the server: the account cannot be read.
        long now = System.currentTimeMillis();
        server.setExpiry(JzData.getToken(), now - HOUR, now + HOUR);
        // Resuming makes the tab ask api/user/info again, now with the expired token.
        screen.pause().resume();
        settle();
        assertEquals("获取信息出错", toast());
    }

    /** The main screen is left before api/user/info answers: the answer is dropped, no error shows. */
    @Test
    public void answerAfterLeavingIsDropped() {
        login("13600003333");
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        assertEquals(3, ((ViewPager2) screen.get().findViewById(R.id.viewPager)).getCurrentItem());
        // Back on the user tab, which asks api/user/info again, the user leaves at once.
        ShadowToast.reset();
        // The screen is destroyed before settle runs, so the answer arrives after the screen is
        // gone.
        screen.pause().resume().pause().stop().destroy();
        settle();
        assertNull(toast());
    }

    /** Opened logged out, the user logs in from the QR button: the first tap on 我的 shows the account, not the guest. */
    @Test
    public void firstVisitAfterLoginShowsAccount() {
        login("13600005555");
        topUp(2);
        // Wipes the app's storage and memory; the server still has the account and its 21.00.
        freshInstall();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        MainActivity main = screen.get();
        tap(main.findViewById(R.id.mainBtnQr));
        // Paused as when LoginActivity covers it, so the resume below is the return from login.
        screen.pause();
        login(next(LoginActivity.class), "13600005555");
        screen.resume();
        settle();
        // After login the app goes on to the QR screen the user tapped for.
        assertEquals(QrActivity.class.getName(), nextName());

        // The fourth bottom button opens page 3, the user tab.
        tap(main.findViewById(R.id.botGroup4));
        View tab = main.getSupportFragmentManager().findFragmentByTag("f3").getView();
        assertEquals("136****5555", text(tab, R.id.mUserName));
        assertEquals("21.00", text(tab, R.id.mAllMoney));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
