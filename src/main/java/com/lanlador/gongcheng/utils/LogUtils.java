/*
 * Sends debug and error logs under one shared tag.
 */
package com.lanlador.gongcheng.utils;

import android.util.Log;

/** Log calls under one tag. */
public class LogUtils {

    public static final String TAG = "gongcheng";

    private LogUtils() {
    }

    public static void d(String msg) {
        // valueOf turns a null message into the text "null" before it reaches Log.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
