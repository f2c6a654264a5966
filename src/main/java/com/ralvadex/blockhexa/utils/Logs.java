/*
 * Writes log lines, all at error level and all under the single tag held in TAG. Each method puts
 * a fixed label, or the caller's tag, in brackets before the message. For example, d("abc") logs
 * "[--d ]abc".
 */
package com.ralvadex.blockhexa.utils;

import android.util.Log;

public class Logs {
    static String TAG = "ChargingPile";
    static boolean isDebug = true;

    public static void d(String tag, String mes) {
        Log.e(TAG, combine(tag, mes));
    }

    public static void url(String mes) {
        Log.e(TAG, combine("--url ", mes));
    }

    public static void zfb(String mes) {
        Log.e(TAG, combine("--zfb ", mes));
    }

    public static void jz(String mes) {
        Log.e(TAG, combine("--d jz ", mes));
    }

    public static void d(String mes) {
        Log.e(TAG, combine("--d ", mes));
    }


    public static void wx(String mes) { Log.e(TAG, combine("--wx ", mes));}

    public static void tx(String mes) { Log.e(TAG, combine("--tx ", mes));}

    /**
     * Brackets are added around the label with no space after them, so any space comes from the
     * label itself.
     */
    private static String combine(String tag, String msg) {
        return "[" + tag + "]" + msg;
    }
}
