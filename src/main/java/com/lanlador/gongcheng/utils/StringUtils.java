/*
 * Null-tolerant string checks and a minutes-and-seconds formatter.
 */
package com.lanlador.gongcheng.utils;

import java.util.Locale;

/** String helpers. */
public class StringUtils {

    private StringUtils() {
    }

    /** True for null or "". */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /** The string, or "" for null. */
    public static String nonNull(String s) {
        return s == null ? "" : s;
    }

    /** Formats seconds as mm:ss, e.g. 75 gives "01:15". */
    public static String formatTime(int seconds) {
        // Negative input shows as "00:00".
        if (seconds < 0) {
            seconds = 0;
        }
        // Minutes are not wrapped into hours, so 3725 seconds gives "62:05". Locale.US keeps the
        // digits ASCII.
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
