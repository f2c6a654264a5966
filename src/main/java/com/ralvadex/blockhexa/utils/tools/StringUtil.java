/*
 * Masks the middle four digits of an 11-digit number. Because the regex is anchored, any string
 * that is not exactly 11 digits comes back unchanged.
 */
package com.ralvadex.blockhexa.utils.tools;

public class StringUtil {

    /**
     * 隐藏手机号中间四位，如 13812345678 → 138****5678
     */
    public static String formatPhoneNumber(String phone) {
        return phone.replaceAll("^(\\d{3})\\d{4}(\\d{4})$", "$1****$2");
    }
}
