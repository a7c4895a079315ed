/*
 * Converts between dp and px with the display density of the given context's resources and reports
 * the screen size in pixels.
 */
package com.lanlador.gongcheng.utils;

import android.content.Context;

/** Conversions between dp and px, and the screen size, for a given context. */
public class DisplayUtil {

    private DisplayUtil() {
    }

    /** dp to px, rounded. */
    public static int dipTopx(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest for non-negative input: 10 dp at
        // density 2.75 is 27.5 + 0.5 = 28 px.
        return (int) (dipValue * scale + 0.5f);
    }

    /** px to dp (not rounded). */
    public static float pxTodip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // No rounding, so 28 px at density 2.75 returns about 10.18 dp.
        return pxValue / scale;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
