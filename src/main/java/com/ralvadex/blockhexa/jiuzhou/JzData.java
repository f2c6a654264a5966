/*
 * Holds the process-wide state of the recharge flow. Recharge status, user, charge stand and
 * spigot info, and two config lists sit in static fields. Order number, token, refresh token and
 * both expiry times are read from or written to PlayerPrefs on each call. Only the recharge status
 * is both cached and persisted, as Gson JSON under "RechargeStatusInfo"; the other objects stay in
 * memory for the life of the process. UrlJzRequest.buildRequest reads getToken for every request
 * it builds.
 */
package com.ralvadex.blockhexa.jiuzhou;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralvadex.blockhexa.jiuzhou.info.JzChargeStandInfo;
import com.ralvadex.blockhexa.jiuzhou.info.JzSpigotInfo;
import com.ralvadex.blockhexa.jiuzhou.info.JzUserInfo;
import com.ralvadex.blockhexa.jiuzhou.info.RechargeInfo;
import com.ralvadex.blockhexa.jiuzhou.info.RechargeStatusInfo;
import com.ralvadex.blockhexa.jiuzhou.info.WalletInfo;
import com.ralvadex.blockhexa.utils.Logs;
import com.ralvadex.blockhexa.utils.file.PlayerPrefs;

import java.util.ArrayList;
import java.util.List;

public class JzData {
    /**
     * Cache of the persisted status: filled lazily by getRechargeStatus or isRunning, and replaced
     * by setRechargeStatus.
     */
    private static RechargeStatusInfo rechargeStatusInfo;
    private static JzUserInfo jzUserInfo;
    private static JzChargeStandInfo jzChargeStandInfo;
    private static JzSpigotInfo jzSpigotInfo;


    /**
     * Starts as an empty list, but setAllChargeStandInfo can replace it with any list, including
     * null.
     */
    private static List<JzChargeStandInfo> allChargeStandInfo = new ArrayList<>();

    /**
     * Both config lists are null until their setters run, so callers must handle null.
     */
    private static List<RechargeInfo> rechargeConfig = null;
    private static List<WalletInfo> walletConfig = null;

    /**
     * When no JSON is stored, a new not-running status is returned without being cached, even if
     * the field is already set. Otherwise the first call parses the JSON, and later calls return
     * that cached object without rereading prefs.
     */
    public static RechargeStatusInfo getRechargeStatus() {
        String jsonStr = PlayerPrefs.getString("RechargeStatusInfo", "");
        if (TextUtils.isEmpty(jsonStr)) {
            RechargeStatusInfo rechargeStatusInfo = new RechargeStatusInfo();
            rechargeStatusInfo.setIsRunning(false);
            return rechargeStatusInfo;
        }
        if (rechargeStatusInfo == null) {
            rechargeStatusInfo = new Gson().fromJson(jsonStr, RechargeStatusInfo.class);
        }
        return rechargeStatusInfo;
    }

    /**
     * A null argument is ignored. A non-null one replaces the cache and is written as JSON, so
     * getRechargeStatus can restore it after a restart.
     */
    public static void setRechargeStatus(RechargeStatusInfo info) {
        if (info != null) {
            rechargeStatusInfo = info;
            Logs.d("setRechargeStatus", "isRunning=" + info.getIsRunning());
            PlayerPrefs.setString("RechargeStatusInfo", new Gson().toJson(rechargeStatusInfo));
        }
    }



    /**
     * With nothing cached, this loads through getRechargeStatus and keeps the result, so a
     * not-running default from empty prefs becomes the cached value here.
     */
    public static boolean isRunning() {
        if (rechargeStatusInfo == null) {
            rechargeStatusInfo = getRechargeStatus();
        }
        return rechargeStatusInfo.getIsRunning();
    }


    public static JzUserInfo getUserInfo() {
        return jzUserInfo;
    }

    public static void setUserInfo(JzUserInfo info) {
        jzUserInfo = info;
    }

    public static List<JzChargeStandInfo> getAllChargeStandInfo() {
        return allChargeStandInfo;
    }

    public static void setAllChargeStandInfo(List<JzChargeStandInfo> list) {
        allChargeStandInfo = list;
    }

    public static JzChargeStandInfo getChargeStandInfo() {
        return jzChargeStandInfo;
    }

    public static void setChargeStandInfo(JzChargeStandInfo info) {
        jzChargeStandInfo = info;
    }

    public static JzSpigotInfo getJzSpigotInfo() {
        return jzSpigotInfo;
    }

    public static void setJzSpigotInfo(JzSpigotInfo info) {
        jzSpigotInfo = info;
    }

    /**
     * Returns 0 when no order number has been stored.
     */
    public static long getOrderNumber() {
        return PlayerPrefs.getLong("jiuzhouOrderNumber", 0L);
    }

    public static void setOrderNumber(long orderNumber) {
        PlayerPrefs.setLong("jiuzhouOrderNumber", orderNumber);
    }

    public static String getToken() {
        return PlayerPrefs.getString("jiuzhouToken", "");
    }

    public static void setToken(String token) {
        PlayerPrefs.setString("jiuzhouToken", token);
    }

    /**
     * Both expiry values are stored exactly as given; no unit conversion happens here.
     */
    public static void setExpireTime(long expire) {
        PlayerPrefs.setLong("jiuzhouExpire", expire);
    }

    public static long getExpireTime() {
        return PlayerPrefs.getLong("jiuzhouExpire", 0L);
    }

    public static void setRefreshExpireTime(long expire) {
        PlayerPrefs.setLong("jiuzhouRefreshExpire", expire);
    }

    public static long getRefreshExpireTime() {
        return PlayerPrefs.getLong("jiuzhouRefreshExpire", 0L);
    }


    public static String getRefreshTokenToken() {
        return PlayerPrefs.getString("jiuzhouRefreshToken", "");
    }

    public static void setRefreshToken(String token) {
        PlayerPrefs.setString("jiuzhouRefreshToken", token);
    }

    public static List<RechargeInfo> getRechargeConfig() {
        return rechargeConfig;
    }

    public static List<WalletInfo> getWalletConfig() {
        return walletConfig;
    }

    public static void setRechargeConfig(List<RechargeInfo> config) {
        rechargeConfig = config;
    }

    public static void setWalletConfig(List<WalletInfo> config) {
        walletConfig = config;
    }
}
