/*
 * Formats dates and millisecond timestamps in a few fixed patterns, building a new
 * SimpleDateFormat with the China locale on each call.
 */
package info.jalnoria.aries.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化
 */
public class DateFormatUtils {

    private DateFormatUtils() {
    }

    private static String format(String pattern, Date date) {
        // A fresh formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    //yyyy-MM-dd HH:mm:ss
    public static String getTime(long millis) {
        // Epoch milliseconds in the default zone: 0 in UTC+8 gives 1970-01-01 08:00:00.
        return format("yyyy-MM-dd HH:mm:ss", new Date(millis));
    }

    //yyyy-MM-dd
    public static String getDate(long millis) {
        return format("yyyy-MM-dd", new Date(millis));
    }

    //yyyy-MM-dd HH:mm:ss
    public static String getTimeString(Date date) {
        return format("yyyy-MM-dd HH:mm:ss", date);
    }

    //yyyy-MM-dd
    public static String getYearMonthDayString(Date date) {
        return format("yyyy-MM-dd", date);
    }

    //yyyy年MM月dd日
    public static String getYearMonthDayCNString(Date date) {
        return format("yyyy年MM月dd日", date);
    }
}
