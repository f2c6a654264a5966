/*
 * Does decimal arithmetic on amounts passed as strings, mostly fen shown as yuan. Every operand
 * goes through num first, so bad input counts as zero. The class also picks random numbers in a
 * range and checks mobile numbers.
 */
package com.ralvadex.blockhexa.utils.tools;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;

/**
 * 金额以分为单位的字符串，显示时转为元
 */
public class NumberUtils {
    private static final Random random = new Random();

    /**
     * Any parse failure returns 0 instead of throwing. This includes null, because the trim call
     * throws and is caught.
     */
    private static BigDecimal num(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * 分转元，两位小数，如 "1250" → "12.50"；空或非数字按0
     */
    public static String dec(String fen) {
        // Divides by 100 to two places with HALF_UP, so "1250" gives 12.50 and "5" gives 0.05.
        return num(fen).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * a / b，最多两位小数，去掉末尾的0，如 "1500" / "100" → "15"
     */
    public static String div(String a, String b) {
        // If b is zero or unparseable it becomes 0, and divide then throws ArithmeticException.
        return num(a).divide(num(b), 2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    public static String add(String a, String b) {
        return num(a).add(num(b)).toPlainString();
    }

    /**
     * 分转元，hasSymbol 时前面加 ￥
     */
    public static String symbol(String fen, boolean hasSymbol) {
        return (hasSymbol ? "￥" : "") + dec(fen);
    }

    /**
     * min 到 max 之间（含两端）的随机整数
     */
    public static int getNum(int min, int max) {
        // The bound is max - min + 1 so that max is included: for min 1 and max 6, nextInt(6)
        // gives 0..5 and the result is 1..6. If max is less than min, the bound is zero or
        // negative and nextInt throws.
        return min + random.nextInt(max - min + 1);
    }

    /**
     * 大陆手机号：1[3-9] 开头的11位数字
     */
    public static boolean CheckMobile(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
