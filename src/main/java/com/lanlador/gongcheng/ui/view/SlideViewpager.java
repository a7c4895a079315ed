package com.lanlador.gongcheng.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose own intercepting is controlled by the slide flag. It defaults to off, so touches
 * pass to children.
 */
public class SlideViewpager extends ViewPager {
    private boolean slide = false;

    public SlideViewpager(@NonNull Context context) {
        super(context);
    }

    public SlideViewpager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlide(boolean slide) {
        this.slide = slide;
    }

    /**
     * Defers to ViewPager only while slide is true. When slide is false, the pager
     * never takes over touches from its children.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return slide && super.onInterceptTouchEvent(ev);
    }

}
