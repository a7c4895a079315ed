/*
 * Draws a column of short labels in equal slots and turns touches into slot indices for
 * subclasses. A subclass supplies the entries through getEntryCount and getEntry, and it hears of
 * touches through onEntryTouched and onTouchReleased. mSelected is set by onTouchEvent and cleared
 * on release or by entriesChanged. It decides both the pressed background and the highlighted
 * entry in onDraw. Measuring, drawing and hit testing all split the inner height the same way,
 * through slotHeight.
 */
package com.lanlador.uilibrary.charIndex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical bar of entries, one under the other in equal slots. Touching or sliding over it
 * reports the entry under the finger each time it changes, and the release. The views of this
 * package give it its entries.
 */
abstract class IndexBarView extends View {

    /**
     * Shared by measuring and drawing, and onDraw changes its text size and colour on every pass,
     * so neither stays fixed.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 12sp in pixels: text never draws larger than this, and the measured height allows 1.5 times
     * it per entry.
     */
    private final float mMaxTextSize;
    private final int mTextColor = Color.parseColor("#8E8E8E");
    private final int mSelectedColor = Color.parseColor("#FD6835");
    private final int mPressedBackground = Color.parseColor("#22000000");
    /** Entry under the finger, -1 when not touched. */
    private int mSelected = -1;

    IndexBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMaxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics());
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(mMaxTextSize);
        int padding = dp(4);
        // Adds 4dp top and bottom only when no vertical padding was given, so padding set on even
        // one side is left as it is.
        if (getPaddingTop() == 0 && getPaddingBottom() == 0) {
            setPadding(getPaddingLeft(), padding, getPaddingRight(), padding);
        }
    }

    abstract int getEntryCount();

    abstract String getEntry(int index);

    /** The finger moved onto another entry. */
    abstract void onEntryTouched(int index);

    /** The finger left the bar. */
    abstract void onTouchReleased();

    /**
     * Truncates, so at a density of 2.625, dp(4) gives 10 pixels, not 10.5.
     */
    final int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (int i = 0; i < getEntryCount(); i++) {
            widest = Math.max(widest, mPaint.measureText(getEntry(i)));
        }
        // Wide enough for the widest entry (at least 12dp) plus 8dp. At density 2 with a 20px
        // widest entry: max(20, 24) = 24, plus 16, plus the side padding.
        int width = (int) Math.ceil(Math.max(widest, dp(12))) + dp(8) + getPaddingLeft() + getPaddingRight();
        // Asks for 1.5 text heights per entry, e.g. 27 entries at 24px give 972px plus padding. If
        // the parent grants less, slotHeight shrinks the slots.
        int height = (int) (getEntryCount() * mMaxTextSize * 1.5f) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * 0 when there are no entries, which onDraw and onTouchEvent treat as nothing to draw or hit.
     * E.g. height 500 with 8px padding per side and 26 entries gives 484 / 26 ≈ 18.6.
     */
    private float slotHeight() {
        int count = getEntryCount();
        int inner = getHeight() - getPaddingTop() - getPaddingBottom();
        return count == 0 ? 0 : (float) inner / count;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mSelected >= 0) {
            canvas.drawColor(mPressedBackground);
        }
        float slot = slotHeight();
        if (slot <= 0) {
            return;
        }
        // Text fills 80% of a slot but never exceeds 12sp, so an 18.6px slot gives about 14.9px.
        mPaint.setTextSize(Math.min(mMaxTextSize, slot * 0.8f));
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        for (int i = 0; i < getEntryCount(); i++) {
            float centerY = getPaddingTop() + slot * i + slot / 2f;
            mPaint.setColor(i == mSelected ? mSelectedColor : mTextColor);
            // ascent is negative, so subtracting half the sum moves the baseline down far enough
            // to centre the glyph box on the slot's middle.
            canvas.drawText(getEntry(i), centerX, centerY - (fm.ascent + fm.descent) / 2f, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float slot = slotHeight();
                if (slot <= 0) {
                    return true;
                }
                // With the numbers above, y = 100 gives (100 - 8) / 18.6 ≈ 4.9, which truncates to
                // 4.
                int index = (int) ((event.getY() - getPaddingTop()) / slot);
                // Drags above the top or below the bottom clamp to the first or last entry, so the
                // callback always gets a valid index.
                index = Math.max(0, Math.min(index, getEntryCount() - 1));
                // Moving inside one slot reports it only once.
                if (index != mSelected) {
                    mSelected = index;
                    invalidate();
                    onEntryTouched(index);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mSelected = -1;
                invalidate();
                onTouchReleased();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Entries changed: measure and draw again. */
    final void entriesChanged() {
        // The old index may not exist among the new entries; requestLayout lets onMeasure size the
        // bar for them.
        mSelected = -1;
        requestLayout();
        invalidate();
    }
}
