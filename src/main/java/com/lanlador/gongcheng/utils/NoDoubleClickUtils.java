/*
 * Debounces taps app-wide with static state: a tap is rejected when it comes less than a second
 * after the last accepted one in the same application.
 */
package com.lanlador.gongcheng.utils;

import android.content.Context;
import android.os.SystemClock;

import com.lanlador.gongcheng.LanladorApplication;

/** Guards against a second tap that follows the last accepted one too closely. */
public class NoDoubleClickUtils {

    /** Taps closer than this to the last accepted tap count as a double click. */
    public static final long MIN_INTERVAL_MS = 1000;

    /**
     * Elapsed-realtime of the last accepted tap; rejected taps do not move it.
     */
    private static long lastClickTime;
    /** Application the last accepted tap belonged to; a new application starts afresh. */
    private static Context lastApp;

    private NoDoubleClickUtils() {
    }

    /**
     * True if called within {@link #MIN_INTERVAL_MS} (on the elapsed-realtime clock) of the last
     * call that returned false.
     */
    public static synchronized boolean isDoubleClick() {
        // elapsedRealtime ignores wall-clock changes by the user or network.
        long now = SystemClock.elapsedRealtime();
        Context app = LanladorApplication.getAppContext();
        // E.g. accepted at 5000 ms: a call at 5600 returns true, one at 6000 returns false and
        // becomes the new reference; a clock going backwards also passes.
        if (lastApp != null && lastApp == app && now >= lastClickTime && now - lastClickTime < MIN_INTERVAL_MS) {
            return true;
        }
        lastApp = app;
        lastClickTime = now;
        return false;
    }
}
