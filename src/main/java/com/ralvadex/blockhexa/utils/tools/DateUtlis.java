/*
 * Formats times for display: a seconds count as an hours-minutes-seconds clock, a timestamp's year
 * and month in Chinese form, and the current moment as a full timestamp.
 */
package com.ralvadex.blockhexa.utils.tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtlis {

    /**
     * 秒数转为 时:分:秒，如 3725 → 01:02:05
     */
    public static String secondToString(long second) {
        // Hours are not wrapped at 24, so 90000 seconds gives 25:00:00.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", second / 3600, second % 3600 / 60, second % 60);
    }

    /**
     * "2023-05-06 10:00:00" → "2023年05月"；解析不了的原样返回
     */
    public static String YearMon(String time) {
        try {
            // parse reads only the leading yyyy-MM and ignores any day and time after it; a string
            // without that prefix throws and is returned unchanged.
            return new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(new SimpleDateFormat("yyyy-MM", Locale.CHINA).parse(time));
        } catch (Exception e) {
            return time;
        }
    }

    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
