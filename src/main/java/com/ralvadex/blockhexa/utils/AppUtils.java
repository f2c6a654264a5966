/*
 * One helper reports whether the active network is connected. The other tries to open a vendor
 * permission-manager activity for a package and falls back to the app details settings page when
 * that cannot be started.
 */
package com.ralvadex.blockhexa.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;

public class AppUtils {

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and a missing active network both give false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 跳转权限管理：华为手机的权限管理页，其它手机打开本应用的设置详情页
     */
    public static void goHuaWeiManager(Context context, String packageName) {
        try {
            Intent intent = new Intent();
            intent.putExtra("packageName", packageName);
            intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity"));
            context.startActivity(intent);
        } catch (Exception e) {
            // Any exception from the first startActivity, such as the component not existing,
            // leads to this fallback.
            context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName)));
        }
    }
}
