/*
 * Lays window content under the status bar and sets the bar's colour and icon shade. Both Activity
 * overloads end in setDialogColor, which takes any Window, so dialog windows get the same setup.
 * Because of the layout flags, content starts at the top edge, so screens pad themselves by
 * getStatusBarHeight.
 */
package com.ralvadex.blockhexa.utils.statusbar;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * 状态栏：内容铺到状态栏下面（界面自己用 getStatusBarHeight 让出位置），isBlack 为深色图标
 */
public class StatusBarUtils {

    /**
     * 透明状态栏
     */
    public static void setBarColor(Activity activity, boolean isBlack) {
        setBarColor(activity, isBlack, android.R.color.transparent);
    }

    public static void setBarColor(Activity activity, boolean isBlack, int colorId) {
        setDialogColor(activity.getWindow(), isBlack, colorId);
    }

    public static void setDialogColor(Window window, boolean isBlack, int colorId) {
        // The translucent flag must be cleared and the bar-backgrounds flag set, or
        // setStatusBarColor has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(window.getContext(), colorId));
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // LIGHT_STATUS_BAR draws dark icons for a light bar; without isBlack only the two layout
        // flags are set, so the icons stay light.
        window.getDecorView().setSystemUiVisibility(isBlack ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags);
    }

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        // Looks up the platform's own status_bar_height dimension; if the system defines none, the
        // id is 0 and the method returns 0.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
