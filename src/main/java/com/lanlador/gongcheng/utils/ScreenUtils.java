/*
 * Converts dp to pixels with the display density of a context or, when there is none, of the
 * system.
 */
package com.lanlador.gongcheng.utils;

import android.content.Context;
import android.content.res.Resources;

/** dp to px for drawing code. */
public class ScreenUtils {

    private ScreenUtils() {
    }

    /** dp to px, rounded; a null context uses the system display metrics. */
    public static int dip2px(Context context, float dpValue) {
        float scale = (context != null ? context.getResources() : Resources.getSystem())
                .getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5
        // + 0.5, giving 28 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
