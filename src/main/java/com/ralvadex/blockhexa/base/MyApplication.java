/*
 * Application entry point that stores itself for currentAppliction, hands itself to
 * ActivityManager, initialises GameData and WxUtils, and registers an
 * ActivityLifecycleCallbackWrapper so that every activity's lifecycle is reported to it.
 */
package com.ralvadex.blockhexa.base;

import android.app.Application;
import android.graphics.Typeface;

import com.eleceasy.pile.wxapi.WxUtils;
import com.ralvadex.blockhexa.data.GameData;

public class MyApplication extends Application {

    private static Application myApplication;
    public static Typeface baseFont;
    public static Typeface regularFont;
    public static Typeface mediumFont;
    public static Typeface boldFont;

    @Override
    public void onCreate() {
        super.onCreate();
        myApplication = this;
        // Runs before any activity exists, so ActivityManager's Application fallback is in place
        // before it can be needed.
        ActivityManager.init(this);
        GameData.init();
        WxUtils.init(this);             //微信注册
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbackWrapper());//获取全局activity的生命周期
        initFont();
    }

    public static Application currentAppliction() {
        return myApplication;
    }

    public static void initFont() {
    }

}
