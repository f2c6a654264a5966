/*
 * Helps the user navigate to a search result in a third-party map app. The user picks an app in a
 * dialog, and the matching open method first checks that the app's package is installed. If it is
 * missing, an app store page opens instead, with a web page as a fallback. Otherwise the method
 * builds that app's navigation URI from the SearchInfo target address and coordinates, starts it,
 * and then dismisses the dialog. Only the Baidu path converts coordinates first.
 */
package com.ralvadex.blockhexa.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.data.utils.search.SearchInfo;
import com.ralvadex.blockhexa.dialog.OtherMapDialog;

public class MapUtils {

    /**
     * These package names are used both for the installed check and as the id in the store link.
     */
    private static String gaodeName = "com.autonavi.minimap";
    private static String baiduName = "com.baidu.BaiduMap";
    private static String tencentName = "com.tencent.map";

    /**
     * The dialog's window is fetched before show() so that the animation style applies to its
     * first appearance.
     */
    public static void showMapList(Context context, SearchInfo info) {
        OtherMapDialog dialog = new OtherMapDialog(context, info);
        dialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);  //设置窗口弹出动画
        dialog.show();
    }

    /**
     * 判断是否安装了某个应用程序
     *
     * @param context
     * @param packagename 应用的包名
     * @return true为安装，false为未安装
     */
    private static boolean checkMapAppsIsExist(Context context, String packagename) {
        PackageInfo packageInfo;
        // getPackageInfo throws when the package is not installed; the catch turns this and any
        // other exception into null, so the result is false.
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packagename, 0);
        } catch (Exception e) {
            packageInfo = null;
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    public static void openTencentMap(OtherMapDialog dialog  ,Context context, SearchInfo info) {

        // A missing app sends the user to the store and returns without launching, leaving the
        // dialog open.
        if (!checkMapAppsIsExist(context, tencentName)) {
            //提示下载地图
            openApplicationMarket(context, tencentName);
            return;
        }
        if (context == null) {
            return;
        }
        try {
            // The address is URI-encoded, and the coordinates are written as latitude then
            // longitude, so lat 39.9 and lng 116.4 give "&tocoord=39.9,116.4".
            String KAppSchemeTencent = "qqmap://map/routeplan?type=drive&to=" + Uri.encode(info.targetAddress) + "&tocoord="
                    + info.targetLatlng.getLatitude() + "," + info.targetLatlng.getLongitude() + "&policy=2&referer=myapp";

            Intent intentTencent = new Intent(Intent.ACTION_VIEW, Uri.parse(KAppSchemeTencent));
            context.startActivity(intentTencent);
            // The dialog closes only if startActivity did not throw; on failure it stays open, and
            // the toast appears only when GameConst.isShowLOG is set.
            dialog.dismiss();
        } catch (Exception e) {
            ToastUtils.test("跳转腾讯地图错误");
        }
    }


    public static void openGaoDeMap(OtherMapDialog dialog,Context context, SearchInfo info) {
        if (!checkMapAppsIsExist(context, gaodeName)) {
            //提示下载地图
            openApplicationMarket(context, gaodeName);
            return;
        }
        if (context == null) {
            return;
        }
        try {
            // Latitude and longitude go in as separate parameters, taken from the target without
            // any conversion.
            String KAppSchemeGaoDe = "androidamap://navi?sourceApplication="
                    + Uri.encode(info.curAddress)
                    + "&poiname=" + Uri.encode(info.targetAddress)
                    + "&lat=" + info.targetLatlng.getLatitude()
                    + "&lon=" + info.targetLatlng.getLongitude()
                    + "&mode=ride";
            Intent intentGaoDe = new Intent(Intent.ACTION_VIEW,Uri.parse(KAppSchemeGaoDe));
            // Setting the package limits the view intent to that one app rather than any handler
            // of the scheme.
            intentGaoDe.setPackage("com.autonavi.minimap");
            context.startActivity(intentGaoDe);
            dialog.dismiss();
        }catch (Exception e){
            ToastUtils.test("跳转高德地图错误");
        }

    }

    public static void openBaiduMap(OtherMapDialog dialog,Context context, SearchInfo info) {
        if (!checkMapAppsIsExist(context, baiduName)) {
            //提示下载地图
            openApplicationMarket(context, baiduName);
            return;
        }
        if (context == null) {
            return;
        }
        try {
            // The target coordinates are converted before they go into the Baidu URI; the result
            // holds longitude first, and the URI wants latitude first.
            double[] baiduLonLat = gaoDeToBaidu(info.targetLatlng.getLongitude(), info.targetLatlng.getLatitude());
            // Index 1 of the converted array is latitude and index 0 is longitude.
            String KAppSchemeBaidu = "intent://map/direction?destination=latlng:"
                    + baiduLonLat[1] + ","
                    + baiduLonLat[0] + "|name:"
                    + Uri.encode(info.targetAddress) + "&mode=driving&region="
                    + Uri.encode(info.curAddress) + "&src="
                    + Uri.encode(info.curAddress) + "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end";
            // getIntent parses the intent: URI, including the scheme and package given after
            // #Intent; the address values are encoded, so they cannot end the URI or add to it.
            Intent intentBaidu = Intent.getIntent(KAppSchemeBaidu);
            context.startActivity(intentBaidu);
            dialog.dismiss();
        }catch (Exception e){
            ToastUtils.test("跳转百度地图错误");
        }
    }


    /**
     * The parameters are taken latitude first, but the result is longitude first. The offsets are
     * subtracted, then the polar radius and angle are adjusted by small sine and cosine terms and
     * turned back into x and y. For example, lat 0.006 and lon 0.0065 give x = y = 0, so z = 0 and
     * the result is [0, 0].
     */
    public static double[] bdToGaoDe(double bd_lat, double bd_lon) {
        double[] gd_lon_lat = new double[2];
        double PI = 3.14159265358979324 * 3000.0 / 180.0;
        double x = bd_lon - 0.0065, y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * PI);
        gd_lon_lat[0] = z * Math.cos(theta);
        gd_lon_lat[1] = z * Math.sin(theta);
        return gd_lon_lat;
    }

    /**
     * The inverse of bdToGaoDe, taking longitude first and returning longitude first. At the
     * origin z = 0, so the result is just the offsets: [0.0065, 0.006].
     */
    private static double[] gaoDeToBaidu(double gd_lon, double gd_lat) {
        double[] bd_lon_lat = new double[2];
        double PI = 3.14159265358979324 * 3000.0 / 180.0;
        double x = gd_lon, y = gd_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * PI);
        bd_lon_lat[0] = z * Math.cos(theta) + 0.0065;
        bd_lon_lat[1] = z * Math.sin(theta) + 0.006;
        return bd_lon_lat;
    }


    /**
     * Fails with an exception when no app handles market: links, which moves control to the
     * fallback.
     */
    private static void openApplicationMarket(Context context, String appName) {
        try {
            String str = "market://details?id=" + appName;
            Intent localIntent = new Intent(Intent.ACTION_VIEW);
            localIntent.setData(Uri.parse(str));
            context.startActivity(localIntent);
            Logs.d("从应用商店打开");
        } catch (Exception e) {
            // This fallback runs when no store app handles market: links and opens a fixed web
            // page instead; with no browser either, nothing opens.
            String url = "http://app.mi.com/detail/163525?ref=search";
            openLinkBySystem(context, url);
            Logs.d("从网站打开");
        }
    }

    /**
     * Any failure to start the activity is only printed, so the caller sees nothing.
     */
    private static void openLinkBySystem(Context context, String url) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
