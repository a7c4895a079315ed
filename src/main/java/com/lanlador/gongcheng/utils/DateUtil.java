/*
 * Converts between the server's epoch-second timestamps and formatted date text, and offers two
 * small calendar helpers. Second-based inputs are turned into milliseconds and passed to
 * longToString, and parsed milliseconds are divided by 1000 on the way back. Every format or parse
 * call builds its own SimpleDateFormat in the default locale, so no formatter is shared between
 * threads.
 */
package com.lanlador.gongcheng.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting for the server's timestamps. The server sends epoch SECONDS (as text or
 * numbers); {@code longToString} and {@code stringToLong} work in MILLISECONDS.
 */
public class DateUtil {

    private DateUtil() {
    }

    /** Seconds (text) as "yyyy-MM-dd". */
    public static String getFormatTime(String seconds) {
        return getFormatTime(seconds, "yyyy-MM-dd");
    }

    /**
     * Seconds (text) in the given pattern. Null or empty gives ""; text that is not a number is
     * returned unchanged.
     */
    public static String getFormatTime(String seconds, String pattern) {
        if (TextUtils.isEmpty(seconds)) {
            return "";
        }
        long value;
        try {
            // Surrounding spaces are allowed, so " 1700000000 " parses; a decimal such as "1.5"
            // does not and falls through to the catch.
            value = Long.parseLong(seconds.trim());
        } catch (NumberFormatException e) {
            return seconds;
        }
        // Seconds become milliseconds here; for example 86400 gives 86400000, which formats as
        // 1970-01-02 in UTC, shifted by the device's time zone.
        return longToString(value * 1000L, pattern);
    }

    /** Seconds (text) as "yyyy-MM-dd HH:mm". */
    public static String getFormatTimeHour(String seconds) {
        return getFormatTime(seconds, "yyyy-MM-dd HH:mm");
    }

    /** Milliseconds in the given pattern. */
    public static String longToString(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** Parses {@code date} with {@code pattern} into milliseconds. */
    public static long stringToLong(String date, String pattern) throws ParseException {
        if (date == null) {
            throw new ParseException("null date", 0);
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date).getTime();
    }

    /** Parses {@code date} with {@code pattern} into SECONDS; 0 if it can't be parsed. */
    public static long stringToLong2(String date, String pattern) {
        try {
            // Integer division drops the milliseconds, so a pattern that parses them rounds down
            // to the whole second.
            return stringToLong(date, pattern) / 1000L;
        } catch (ParseException e) {
            return 0;
        }
    }

    /** "yyyy-MM-dd" as seconds in text; "" if empty or unparseable. */
    public static String stringToLongStr(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        try {
            return String.valueOf(stringToLong(date, "yyyy-MM-dd") / 1000L);
        } catch (ParseException e) {
            return "";
        }
    }

    /** Days in {@code month} (1-12) of {@code year}. */
    public static int getDaysOfMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        // clear() wipes the current date first; otherwise today's day of month (e.g. 31) set in
        // February would roll into March and the maximum would be March's 31.
        c.clear();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month - 1);
        // For example year 2024, month 2 sets MONTH to 1 and returns 29.
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Compares two "H:m" times of day: true when the start is not later than the end
     * ("8:30" against "18:0" is true). Unreadable times give false.
     */
    public static boolean compareTime(String start, String end) {
        int s = minutesOfDay(start);
        int e = minutesOfDay(end);
        // A negative result from minutesOfDay marks unreadable text, so "-1:0" is rejected like
        // "abc"; equal times count as in order.
        return s >= 0 && e >= 0 && s <= e;
    }

    private static int minutesOfDay(String time) {
        if (time == null) {
            return -1;
        }
        // Exactly one colon is required: "8:30:00" or "830" give -1.
        String[] parts = time.trim().split(":");
        if (parts.length != 2) {
            return -1;
        }
        try {
            // "8:30" gives 8*60+30 = 510; values are not range-checked, so "25:99" gives 1599.
            return Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim());
        } catch (NumberFormatException ex) {
            return -1;
        }
    }
}
