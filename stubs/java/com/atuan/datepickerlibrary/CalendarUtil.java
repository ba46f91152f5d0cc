/* Stand-in for the date popup library's CalendarUtil (library not served by Maven Central): date text helpers. */
package com.atuan.datepickerlibrary;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class CalendarUtil {

    /** Turns a "yyyy-M-d" date as DatePopupWindow reports it into "yyyy-MM-dd"; other text comes back unchanged. */
    public static String FormatDateYMD(String date) {
        try {
            SimpleDateFormat in = new SimpleDateFormat("yyyy-M-d", Locale.US);
            in.setLenient(false);
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(in.parse(date));
        } catch (ParseException | NullPointerException e) {
            return date;
        }
    }
}
