/*
 * Wraps both touch entry points of ViewPager so that an IllegalArgumentException from the base
 * handling is caught instead of crashing the app. The offending event is then treated as not
 * handled.
 */
package com.lanlador.gongcheng.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that swallows the IllegalArgumentException ("pointerIndex out of range") a
 * ViewPager throws on some multi-touch gestures, e.g. while pinch-zooming a photo page.
 */
public class ViewPagerFixed extends ViewPager {

    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false here means the pager does not take the gesture, so its child keeps
            // receiving the events.
            return false;
        }
    }
}
