/*
 * Checks a permission request's outcome: Result returns false at the first entry that is not
 * granted, and true otherwise.
 */
package com.ralvadex.blockhexa.utils;

import android.content.pm.PackageManager;

public class PermissionsUtils {
    //请求码
    private final static int REQUEST_CODE = 600;


    /**
     * An empty array returns true. grantResults must be at least as long as permissions.
     */
    public static boolean Result(String[] permissions, int[] grantResults) {
        for (int i = 0, len = permissions.length; i < len; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
