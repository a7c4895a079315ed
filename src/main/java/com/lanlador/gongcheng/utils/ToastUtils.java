/*
 * Shows toasts from any thread. The toast is built in a runnable that runs at once on the main
 * thread, or is posted to the main looper from other threads.
 */
package com.lanlador.gongcheng.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.lanlador.gongcheng.LanladorApplication;

/** Shows toasts with the application context; callable from any thread. */
public class ToastUtils {

    private ToastUtils() {
    }

    /** Shows a short toast; null shows as empty text. */
    public static void showShort(CharSequence message) {
        show(message, Toast.LENGTH_SHORT);
    }

    private static void show(CharSequence message, int duration) {
        final CharSequence text = message == null ? "" : message;
        Runnable r = () -> {
            Context context = LanladorApplication.getAppContext();
            // Without an application context, nothing is shown.
            if (context != null) {
                Toast.makeText(context, text, duration).show();
            }
        };
        // Toasts must be made on a looper thread; posting to the main looper lets background
        // callbacks call showShort.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
