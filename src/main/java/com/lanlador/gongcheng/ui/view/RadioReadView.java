/*
 * A RadioButton that can draw a red badge over its top compound drawable, either a plain dot or a
 * dot with white text. It records the top drawable's intrinsic size whenever compound drawables
 * are set, and its own size whenever its size changes. onDraw uses both to place the badge at the
 * icon's upper right. setShowSmallDot and setNumberDot toggle the badge and request a redraw.
 */
package com.lanlador.gongcheng.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

import androidx.annotation.Nullable;

import com.lanlador.gongcheng.LanladorApplication;
import com.lanlador.gongcheng.utils.DisplayUtil;

public class RadioReadView extends RadioButton {
    private final int PAINT_COLOR_DEFAULT = Color.parseColor("#ffeb594b");
    /**
     * Dot radius of 6dp, converted to pixels once per instance using the application context.
     */
    private final int circleDotRadius = DisplayUtil.dipTopx(LanladorApplication.getAppContext(), 6);
    private Paint mPaint;
    private boolean isShowDot;
    private int width, height;
    private String numberText;
    private float pivotX, pivotY;
    /**
     * Intrinsic size of the top drawable. It stays zero when there is none, which puts the dot at
     * the view's centre.
     */
    private int IntrinsicWidth;
    private int IntrinsicHeight;


    public RadioReadView(Context context) {
        super(context);
        init();
    }


    public RadioReadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RadioReadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setStrokeWidth(2);
        mPaint.setAntiAlias(true);
        // 8dp text, centred horizontally on the x value passed to drawText.
        mPaint.setTextSize(DisplayUtil.dipTopx(getContext(), 8));
        mPaint.setTextAlign(Paint.Align.CENTER);
        // Index 1 of the compound drawables is the top one.
        Drawable drawable = getCompoundDrawables()[1];
        if (drawable != null) {
            IntrinsicWidth = drawable.getIntrinsicWidth();
            IntrinsicHeight = drawable.getIntrinsicHeight();
        }
    }

    @Override
    public void setCompoundDrawables(@Nullable Drawable left, @Nullable Drawable top, @Nullable Drawable right, @Nullable Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        // Keeps the badge position in step when the top icon is replaced after construction.
        Drawable drawable = getCompoundDrawables()[1];
        if (drawable != null) {
            IntrinsicWidth = drawable.getIntrinsicWidth();
            IntrinsicHeight = drawable.getIntrinsicHeight();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isShowDot) {
            // 以控件中心为原点，红点画在顶部图标的右上角
            canvas.translate(width / 2, height / 2);
            // With a 48px icon, pivotX is 19.2 and pivotY is 40.8, so the dot is centred 19.2px
            // right of and 40.8px above the view's centre.
            pivotX = 0.8f * IntrinsicWidth / 2;
            pivotY = 0.85f * IntrinsicHeight;
            mPaint.setColor(PAINT_COLOR_DEFAULT);
            canvas.drawCircle(pivotX, -pivotY, circleDotRadius, mPaint);
            if (numberText != null) {
                Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
                // Font top is negative and bottom is positive. With top -20 and bottom 5, their
                // sum is -15, so the baseline is placed 7.5px below the dot's centre, which
                // centres the glyphs on the dot.
                float df = fontMetrics.top + fontMetrics.bottom;
                float ff = (float) Math.abs(df);
                mPaint.setColor(Color.WHITE);
                canvas.drawText(numberText, pivotX, -pivotY + ff / 2, mPaint);
            }
        }
    }

    /**
     * Hides or shows the badge without clearing numberText, so showing it again after setNumberDot
     * brings the same number back.
     */
    public void setShowSmallDot(boolean isShow) {
        isShowDot = isShow;
        invalidate();
    }

    /**
     * Always turns the badge on; a null numberText draws only the dot.
     */
    public void setNumberDot(String numberText) {
        isShowDot = true;
        this.numberText = numberText;
        invalidate();
    }
}
