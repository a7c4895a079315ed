/*
 * A ViewPager whose height follows the page currently on screen when its layout height is
 * WRAP_CONTENT. onMeasure first measures every child with an unconstrained height, then picks the
 * non-decor child nearest the scroll position and measures the pager at exactly that child's
 * height. onPageScrolled requests a new layout on every scroll step, so the height keeps adjusting
 * while the user swipes.
 */
package com.lanlador.gongcheng.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 取代ViewPager,根据子View高初始化ViewPager显示Height
 */
public class WrapContentHeightViewPager extends ViewPager {

    private List<Integer> heights = new ArrayList<>();

    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // An UNSPECIFIED height lets each page report its full natural height rather than one
            // clipped to the pager.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }

        if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // 获取当前的view: children stay in the order they were created, not in item order, so
            // the current page is the one laid out nearest to where the pager has scrolled.
            View current = null;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // Decor views such as tab strips are skipped; for example, with scrollX 1080 and
                // pages laid out at 0, 1080 and 2160, the page at 1080 is chosen.
                if (!((LayoutParams) child.getLayoutParams()).isDecor && (current == null
                        || Math.abs(child.getLeft() - getPaddingLeft() - getScrollX()) < Math.abs(current.getLeft() - getPaddingLeft() - getScrollX()))) {
                    current = child;
                }
            }
            if (current != null){
                // 高度为当前的view的高度
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(current.getMeasuredHeight(), MeasureSpec.EXACTLY);
            }
        }
        
        // With a fixed or match-parent height, the original spec passes through unchanged.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        requestLayout(); // 重新测量
    }
}
