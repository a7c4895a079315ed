/*
 * Converts between Unix time in seconds and text in a SimpleDateFormat pattern, both ways in the
 * device's default locale and time zone. Each call makes a new formatter.
 */
package com.lanlador.gongcheng.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Conversions between epoch SECONDS and date text. */
public class TimeUtils {

    private TimeUtils() {
    }

    /** Seconds (text) in {@code format}; "" for empty text, the text itself if not a number. */
    public static String timeStamp2Date(String seconds, String format) {
        // The literal text "null" counts as empty too.
        if (TextUtils.isEmpty(seconds) || "null".equals(seconds)) {
            return "";
        }
        try {
            return timeStamp2Date(Long.parseLong(seconds.trim()), format);
        } catch (NumberFormatException e) {
            // Text that is not a whole number, such as an already formatted date, is returned
            // unchanged.
            return seconds;
        }
    }

    /** Seconds in {@code format}. */
    public static String timeStamp2Date(long seconds, String format) {
        // Seconds are scaled to the milliseconds Date expects, e.g. 90 becomes 90000.
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(seconds * 1000L));
    }

    /** Date text parsed with {@code format}, as seconds in text; "" if it can't be parsed. */
    public static String date2TimeStamp(String date, String format) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        try {
            // Integer division drops the milliseconds. A pattern with no time fields parses to
            // midnight of that day in the default time zone.
            return String.valueOf(new SimpleDateFormat(format, Locale.getDefault()).parse(date).getTime() / 1000L);
        } catch (ParseException e) {
            return "";
        }
    }

    /** Now, in seconds. */
    public static long getTimestampSecond() {
        return System.currentTimeMillis() / 1000L;
    }
}
