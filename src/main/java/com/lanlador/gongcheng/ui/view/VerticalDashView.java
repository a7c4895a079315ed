/*
 * Draws a single vertical dashed line down the horizontal centre of the view, using a light grey,
 * 1dp, anti-aliased stroke. init prepares the paint once, onLayout records the view's bounds, and
 * onDraw turns those bounds into a width and height for the line.
 */
package com.lanlador.gongcheng.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.lanlador.gongcheng.R;

/**
 * 虚线
 */

public class VerticalDashView extends View {
    private Paint mDashPaint;//画笔
    private Rect mRect;

    public VerticalDashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Draws through a software layer, the usual way to make DashPathEffect appear on
            // drawLine.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Used as a dip value, so the stroke is 1dp wide.
        float density = 1;
        //分割线宽度
        float stockWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, density, dm);
        //分割线间隙
        float intervalLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, dm);
        //实线段长度
        float blankLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, dm);
        mDashPaint = new Paint();
        mDashPaint.setColor(getContext().getResources().getColor(R.color.color_E0E0E0));
        mDashPaint.setStyle(Paint.Style.STROKE);
        mDashPaint.setStrokeWidth(stockWidth);
        mDashPaint.setAntiAlias(true);
        // The first interval is the drawn length and the second the gap; both are 3dp, so the
        // pattern repeats every 6dp.
        mDashPaint.setPathEffect(new DashPathEffect(new float[]{blankLength, intervalLength}, 0));
        mRect = new Rect();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The bounds are in the parent's coordinates, but onDraw only uses their differences, so
        // the offset does not matter.
        mRect.left = left;
        mRect.top = top;
        mRect.right = right;
        mRect.bottom = bottom;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 垂直线
        float middle = (mRect.right - mRect.left) / 2f;
        // For a 20px-wide, 100px-tall view, the line runs from (10, 0) to (10, 100) in the view's
        // own coordinates.
        float y = mRect.bottom + 0f - mRect.top;
        canvas.drawLine(middle, 0, middle, y, mDashPaint);
    }
}
