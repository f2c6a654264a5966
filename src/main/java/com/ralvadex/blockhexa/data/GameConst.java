/*
 * Holds app-wide static settings: feature switches, the server base URL, timing values, and the
 * string keys used for preferences and notifications. None of these fields are final, so any code
 * can change them at runtime.
 */
package com.ralvadex.blockhexa.data;

public class GameConst {
    public static boolean isShowLOG = true;
    public static boolean isUseAndroid11 = false;       //是否启用Android 11
    public static boolean isHideZfbLogin = true;        //是否隐藏支付宝登录
    public static boolean isHideChangeInfo = true;      //是否隐藏修改用户信息
    public static boolean useMobtech = false;      //是否启用Mobtech一键登录
    public static boolean useJiuZhouServer = true;      //是否使用九舟服务器

    /**
     * The base URL is read once, when the class loads, from the blockhexa.server system property.
     * If that property is missing, the default shown here is used.
     */
    public static String HttpsUrl = System.getProperty("blockhexa.server", "https://api.example/");


    public static int SearchRange = 9999999;
    //Http请求超时时间
    public static long timeout = 5000;

    public static long getRechargeStatusTime = 10000;

    public static long exitAppTime = 2000;

    //获取定位通知
    public static String FETCH_LOCATION_NOTIFY = "fetch_location_notify";
    //首次启动app
    public static String FIRST_LAUNCH_APP = "first_launch_app";
    //禁止后不在弹出
    public static String USER_REFUSE_PERMISSION = "user_refuse_permission";
    //允许访问设备权限
    public static String USER_AGREE_PRIVACY = "user_agree_privacy";
    //允许访问设备权限
    public static String USER_AGREE_PRIVACY_NOTIFY = "user_agree_privacy_notify";
    //禁止访问设备权限
    public static String USER_REFUSE_PRIVACY_NOTIFY = "user_refuse_privacy_notify";


}
