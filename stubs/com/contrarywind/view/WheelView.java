// Stand-in for contrarywind WheelView: a vertical wheel drawing its adapter's items, chosen by drag or tap. Not the real library.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Shows the adapter's items in rows, the current item in the middle between two divider lines.
 * Dragging moves the rows; on release the row nearest the middle becomes current. Tapping a row
 * makes it current. The listener hears about changes made by the user, not by setCurrentItem.
 * The adapter is read on every draw, so a list changed in place shows at the next
 * setCurrentItem/invalidate. Not cyclic unless setCyclic(true).
 */
public class WheelView extends View {

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    private boolean cyclic;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private int dividerColor = 0xFFD5D5D5;
    private float lineSpacingMultiplier = 1.6f;
    private int itemsVisibleCount = 7;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private float downY;
    private float lastY;
    private float offsetY;
    private boolean dragged;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
        dividerPaint.setStrokeWidth(1);
    }

    // ---------------------------------------------------------------- API

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        this.currentItem = 0;
        this.offsetY = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    /** Makes the item current without telling the listener. */
    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        this.offsetY = 0;
        invalidate();
    }

    /** The current index, kept within the adapter's current size (0 when empty). */
    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        if (cyclic) {
            return ((currentItem % count) + count) % count;
        }
        return Math.max(0, Math.min(currentItem, count - 1));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    public void setTextColorCenter(int color) {
        this.textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        this.textColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        this.dividerColor = color;
        invalidate();
    }

    /** Divider stroke width in px. */
    public void setDividerWidth(int width) {
        dividerPaint.setStrokeWidth(width);
        invalidate();
    }

    /** Rows shown (made odd so one row sits in the middle). */
    public void setItemsVisibleCount(int count) {
        this.itemsVisibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
        invalidate();
    }

    /** Row height as a multiple of the text height. */
    public void setLineSpacingMultiplier(float multiplier) {
        this.lineSpacingMultiplier = multiplier;
        requestLayout();
        invalidate();
    }

    // ---------------------------------------------------------------- drawing

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** Text shown for an item: IPickerViewData's text, else String.valueOf. */
    @SuppressWarnings("unchecked")
    protected String getItemText(int index) {
        // A null item shows as the text "null", and an Integer shows as a plain number. The
        // library's WheelView shows an empty string for null and pads integers 0 to 9 with a
        // leading zero, so 5 appears as "05".
        Object item = adapter.getItem(index);
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return String.valueOf(item);
    }

    private float itemHeight() {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        return (fm.descent - fm.ascent) * lineSpacingMultiplier;
    }

    private int shownRows() {
        return Math.max(3, itemsVisibleCount - 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        int count = getItemsCount();
        // Only the first 200 items are measured for width here. The library measures every item,
        // so a wider label further down the list can be clipped.
        for (int i = 0; i < count && i < 200; i++) {
            widest = Math.max(widest, textPaint.measureText(getItemText(i)));
        }
        int wantedWidth = (int) Math.ceil(widest) + getPaddingLeft() + getPaddingRight()
                + (int) (textPaint.getTextSize() * 2);
        int wantedHeight = (int) Math.ceil(itemHeight() * shownRows()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        dividerPaint.setColor(dividerColor);
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, dividerPaint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, dividerPaint);
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2;
        int half = shownRows() / 2 + 1;
        int current = getCurrentItem();
        int shift = Math.round(-offsetY / h);
        float rest = offsetY + shift * h;
        for (int k = -half - 1; k <= half + 1; k++) {
            int index = current + shift + k;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            // Rows are drawn flat, each one h below the last. The library draws them curved,
            // squeezing rows vertically as they move away from the middle.
            float y = centerY + k * h + rest;
            textPaint.setColor(Math.abs(y - centerY) < h / 2 ? textColorCenter : textColorOut);
            canvas.drawText(getItemText(index), centerX, y + baselineShift, textPaint);
        }
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = getItemsCount();
        if (!isEnabled() || count == 0) {
            return super.onTouchEvent(event);
        }
        float h = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                dragged = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > touchSlop) {
                    dragged = true;
                }
                offsetY += event.getY() - lastY;
                lastY = event.getY();
                if (!cyclic) {
                    int current = getCurrentItem();
                    offsetY = Math.max(-(count - 1 - current) * h, Math.min(current * h, offsetY));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // Release picks the row at once and does not fling or animate. The library carries
                // a fling on with inertia and then scrolls smoothly to the chosen row.
                int steps = dragged ? Math.round(-offsetY / h) : Math.round((event.getY() - getHeight() / 2f) / h);
                offsetY = 0;
                select(getCurrentItem() + steps);
                return true;
            case MotionEvent.ACTION_CANCEL:
                offsetY = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Makes the index current as a user choice: the listener hears about a change. */
    private void select(int index) {
        int count = getItemsCount();
        int target = cyclic ? ((index % count) + count) % count : Math.max(0, Math.min(index, count - 1));
        int before = getCurrentItem();
        currentItem = target;
        invalidate();
        if (target != before && onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(target);
        }
    }
}
