/*
 * Pixel and measuring helpers that use the system display metrics or the view itself, plus a digit
 * check.
 */
package com.lanlador.gongcheng.utils;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

/** View measuring and number checks that need no context. */
public class UiUtils {

    private UiUtils() {
    }

    /** dp to px with the system display metrics, rounded. */
    public static int dpToPx(int dp) {
        // System metrics ignore any per-context density. Example: 16 dp at density 3 gives 48 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Height of {@code view}; a view not laid out yet is measured first. With
     * {@code includeMargin} the top and bottom margins are added.
     */
    public static int getViewHeight(View view, boolean includeMargin) {
        if (view == null) {
            return 0;
        }
        int height = view.getHeight();
        // A zero height is taken as not laid out yet. Measuring with UNSPECIFIED in both
        // directions gives the height the view asks for when nothing limits it.
        if (height == 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            height = view.getMeasuredHeight();
        }
        // Margins count only when the layout params carry them; other params add nothing.
        if (includeMargin && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            height += lp.topMargin + lp.bottomMargin;
        }
        return height;
    }

    /** True when {@code str} is one or more decimal digits. */
    public static boolean isNumeric(String str) {
        // The whole string must match, and only ASCII digits do, so "", "-1" and "1.5" give false.
        return str != null && str.matches("[0-9]+");
    }
}
