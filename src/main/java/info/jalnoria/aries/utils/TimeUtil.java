package info.jalnoria.aries.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 */
public class TimeUtil {
    private static final long TEN_MINUTES = 10 * 60 * 1000L;

    private TimeUtil() {
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss"; null when the text does not match.
     */
    public static Date formatTime(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    //yyyy-MM-dd
    public static String getTimeWithData(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    //yyyy-MM-dd HH:mm:ss
    public static String getTimeWithLong(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    //当前时间 yyyy-MM-dd HH:mm:ss
    public static String getCurrentData() {
        return getTimeWithLong(System.currentTimeMillis());
    }

    /**
     * Whether the given moment lies within the last ten minutes.
     */
    public static boolean isTenMinutesIn(long millis) {
        long passed = System.currentTimeMillis() - millis;
        return passed >= 0 && passed < TEN_MINUTES;
    }
}
