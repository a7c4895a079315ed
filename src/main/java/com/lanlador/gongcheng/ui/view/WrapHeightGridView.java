/*
 * A GridView that grows to the full height of all its rows, for use inside a scrolling parent, by
 * measuring with a very large AT_MOST height limit.
 */
package com.lanlador.gongcheng.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class WrapHeightGridView extends GridView {
    /**
     * 使用代码创建布局时调用
     */
    public WrapHeightGridView(Context context) {
        this(context, (AttributeSet) null);
    }

    /**
     * 使用xml创建布局时调用
     */
    public WrapHeightGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 加入样式的情况下调用
     */
    public WrapHeightGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        
        // The top two bits of a MeasureSpec hold the mode, so the size is shifted right by two to
        // fit in the remaining bits.
        int mExpandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, mExpandSpec);
    }
}
