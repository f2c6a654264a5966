/*
 * Starts LaunchActivity in several stored states. A fresh install goes through AuthActivity's
 * privacy dialog and the guide before MainActivity, and a second launch in the same test goes
 * straight to MainActivity. The token test sets expiry times both on the server and in JzData,
 * then restarts. While the refresh token is still valid, launch must renew the access token. Once
 * the refresh token has expired too, the user is left logged out.
 */
package com.ralvadex.blockhexa.start;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.AuthActivity;
import com.ralvadex.blockhexa.activity.GuideActivity;
import com.ralvadex.blockhexa.activity.LaunchActivity;
import com.ralvadex.blockhexa.activity.MainActivity;
import com.ralvadex.blockhexa.activity.login.LoginActivity;
import com.ralvadex.blockhexa.data.GameConst;
import com.ralvadex.blockhexa.data.UserData;
import com.ralvadex.blockhexa.dialog.PrivacyDialog;
import com.ralvadex.blockhexa.jiuzhou.JzData;
import com.ralvadex.blockhexa.jiuzhou.UrlJz;
import com.ralvadex.blockhexa.jiuzhou.info.JzUserInfo;
import com.ralvadex.blockhexa.utils.file.PlayerPrefs;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The first launch goes to the privacy and guide flow, a later launch straight to the main screen. */
public class LaunchTest extends StartCase {
    @Test
    public void firstLaunchShowsConsentAndLaterLaunchOpensMain() {
        open(LaunchActivity.class);
        AuthActivity auth = next(AuthActivity.class);
        assertTrue(dialog() instanceof PrivacyDialog && dialog().isShowing());
        tap(auth, "btn_confirm");
        GuideActivity guide = next(GuideActivity.class);
        tap(guide, "guideStart");
        next(MainActivity.class);

        // With consent given and the guide passed, the same launch now skips both.
        open(LaunchActivity.class);
        next(MainActivity.class);
    }

    /** An expired token is renewed with the refresh token; once that has expired too, the user is logged out. */
    @Test
    public void expiredTokenIsRefreshedAndExpiredRefreshTokenLogsOut() {
        // The first-launch flag is set up front so launch skips consent and the guide.
        PlayerPrefs.setBoolean(GameConst.FIRST_LAUNCH_APP, true);
        login("13700001111");
        String token = JzData.getToken();
        long now = System.currentTimeMillis();
        // The server treats the token as expired an hour ago, while the refresh token still has a
        // day left. JzData gets the same expiry so the client sees it at start.
        server.setExpiry(token, now - HOUR, now + 24 * HOUR);
        JzData.setExpireTime(now - HOUR);
        restart();

        open(LaunchActivity.class);
        next(MainActivity.class);
        String renewed = JzData.getToken();
        assertNotEquals(token, renewed);
        // The renewed expiry lies in the future, so the next launch has nothing to renew.
        assertTrue(JzData.getExpireTime() > now);
        assertTrue(UserData.isLogin());
        Object[] user = {null};
        // A user-info call made with the renewed token must still reach the same account.
        UrlJz.getInstance().getUserInfo(into(user));
        settle();
        assertEquals("13700001111", ((JzUserInfo) user[0]).getPhone());

        // Both expiries now lie in the past, on the server and in the client, so no renewal is
        // possible.
        server.setExpiry(renewed, now - 2 * HOUR, now - HOUR);
        JzData.setExpireTime(now - 2 * HOUR);
        JzData.setRefreshExpireTime(now - HOUR);
        restart();
        open(LaunchActivity.class);
        MainActivity main = next(MainActivity.class);
        assertFalse(UserData.isLogin());
        // Logged out, the QR button must lead to login rather than the scanner.
        tap(main.findViewById(R.id.mainBtnQr));
        assertEquals(LoginActivity.class.getName(), nextName());
    }
}
