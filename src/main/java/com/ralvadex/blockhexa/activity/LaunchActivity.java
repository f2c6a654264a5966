/*
 * Decides the first screen: it checks the stored token times, refreshing the token or clearing the
 * saved user info as needed, then gotoNext picks the next screen and closes this one. Every
 * branch, including both refresh callbacks, ends in gotoNext.
 */
package com.ralvadex.blockhexa.activity;

import com.ralvadex.blockhexa.activity.qr.ChargeStartActivity;
import com.ralvadex.blockhexa.base.ActivityManager;
import com.ralvadex.blockhexa.base.BaseActivity;
import com.ralvadex.blockhexa.data.GameConst;
import com.ralvadex.blockhexa.jiuzhou.JzData;
import com.ralvadex.blockhexa.jiuzhou.UrlJz;
import com.ralvadex.blockhexa.utils.Logs;
import com.ralvadex.blockhexa.utils.file.PlayerPrefs;
import com.ralvadex.blockhexa.utils.file.PlayerPrefsKey;
import com.ralvadex.blockhexa.utils.url.WxUrlRequest;

public class LaunchActivity extends BaseActivity {

    @Override
    protected void initView() {

        // A valid token goes straight on. An expired token with a valid refresh time is refreshed
        // first. Otherwise the stored user info is cleared and the copy BaseActivity loaded is marked
        // logged out, so the user is treated as logged out.
        long time = System.currentTimeMillis();
        long expireTime = JzData.getExpireTime();
        Logs.d(TAG,"current:"+time+" expireTime:"+expireTime);
        // Times are compared with currentTimeMillis, so the expiry values are epoch milliseconds;
        // a value equal to now still counts as valid.
        if (expireTime<time){
            long refreshExpire = JzData.getRefreshExpireTime();
            if (refreshExpire<time){
                PlayerPrefs.setString(PlayerPrefsKey.UserInfo,null);
                userInfo.setLoginType("-1");
                gotoNext();
            }else {
                UrlJz.getInstance().refreshToken(new WxUrlRequest.UrlCallback() {
                    @Override
                    public void onFailed() {
                        PlayerPrefs.setString(PlayerPrefsKey.UserInfo,null);
                        userInfo.setLoginType("-1");
                        gotoNext();
                    }

                    @Override
                    public void onSucceed(String res) {
                        gotoNext();
                    }
                });
            }
        }else {
            gotoNext();
        }
    }

    private void gotoNext() {
        // MainActivity writes FIRST_LAUNCH_APP as true, so until the main screen has been reached
        // once, the user goes to AuthActivity.
        if (PlayerPrefs.getBoolean(GameConst.FIRST_LAUNCH_APP,false)){
            // When a charge session is running, the app opens ChargeStartActivity to resume it
            // instead of showing the main tabs.
            if (JzData.isRunning()){
                ActivityManager.startActivity(ChargeStartActivity.class);
            }else {
                ActivityManager.startActivity(MainActivity.class);
            }
        }else {
            ActivityManager.startActivity(AuthActivity.class);
        }
        // Finishing keeps the launch screen out of the back stack.
        finish();
    }

    @Override
    protected void initData() {

    }
}
