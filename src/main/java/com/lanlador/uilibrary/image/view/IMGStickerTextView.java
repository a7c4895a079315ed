/*
 * Draws a text sticker as one or more lines on an optional rounded box and sizes itself to fit the
 * text plus padding. IMGView positions it from a centre point kept in picture pixels. IMGView lays
 * it out from imgX/imgY, calls drawCentered when saving, and receives its drag distances through
 * moveSticker. The same drawContent serves both the on-screen view and the saved picture, so the
 * two look alike.
 */
package com.lanlador.uilibrary.image.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.lanlador.uilibrary.image.core.IMGText;

/**
 * A text sticker placed on an {@link IMGView}: the text (one or more lines) in its colour on an
 * optional rounded background. Its position is kept in picture coordinates (the centre of the
 * sticker) so it lands on the same spot of the saved picture. In {@link com.lanlador.uilibrary.image.core.IMGMode#NONE}
 * it can be dragged.
 */
public class IMGStickerTextView extends View {

    /** Centre of the sticker in picture pixels; NaN until placed (then the picture centre). */
    float imgX = Float.NaN;
    /**
     * Package-private so IMGView can read and shift them directly; IMGView fills both together
     * when either is NaN.
     */
    float imgY = Float.NaN;

    private IMGText text;
    private int backgroundColor = Color.TRANSPARENT;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Padding and corner radius are 8 and 4 dp, turned into pixels once from the display density
     * at construction; e.g. density 2 gives 16 and 8 px.
     */
    private final float padding;
    private final float radius;
    /**
     * Raw screen position of the previous touch event, used to turn each move into a distance.
     */
    private float lastX;
    private float lastY;

    public IMGStickerTextView(Context context) {
        this(context, null);
    }

    public IMGStickerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        padding = 8 * density;
        radius = 4 * density;
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics()));
    }

    public void setText(IMGText text) {
        this.text = text;
        // A new text changes the measured size, so layout is requested as well as a redraw.
        requestLayout();
        invalidate();
    }

    public IMGText getText() {
        return text;
    }

    /** Colour of the rounded box behind the text; transparent for none. */
    public void setStickerBackgroundColor(int color) {
        this.backgroundColor = color;
        invalidate();
    }

    public int getStickerBackgroundColor() {
        return backgroundColor;
    }

    private String[] lines() {
        if (text == null || text.isEmpty()) {
            return new String[0];
        }
        // String.split drops trailing empty parts, so "a\n" gives one line and a trailing newline
        // adds no height.
        return text.getText().split("\n");
    }

    private float lineHeight() {
        return textPaint.getFontSpacing();
    }

    /** Width of the sticker in view pixels. */
    public int getContentWidth() {
        float max = 0;
        for (String line : lines()) {
            max = Math.max(max, textPaint.measureText(line));
        }
        // With no lines max stays 0, so an empty sticker still measures 2 * padding each way
        // though drawContent draws nothing. Rounding up keeps the widest line from being clipped.
        return (int) Math.ceil(max + 2 * padding);
    }

    /** Height of the sticker in view pixels. */
    public int getContentHeight() {
        return (int) Math.ceil(lines().length * lineHeight() + 2 * padding);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getContentWidth(), getContentHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawContent(canvas);
    }

    /** Draws the background and the text with the top-left corner at (0, 0). */
    void drawContent(Canvas canvas) {
        String[] lines = lines();
        if (lines.length == 0) {
            return;
        }
        if (Color.alpha(backgroundColor) != 0) {
            backgroundPaint.setColor(backgroundColor);
            rect.set(0, 0, getContentWidth(), getContentHeight());
            canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
        }
        textPaint.setColor(text.getColor());
        // ascent is negative, so the first baseline sits one ascent below the padding; e.g.
        // padding 16 and ascent -40 give a baseline of 56. Each later line moves down by the font
        // spacing, which matches getContentHeight.
        float baseline = padding - textPaint.ascent();
        for (String line : lines) {
            canvas.drawText(line, padding, baseline, textPaint);
            baseline += lineHeight();
        }
    }

    /** Draws the sticker centred on (0, 0). */
    void drawCentered(Canvas canvas) {
        canvas.save();
        // Shifting by half the size puts the content's centre on the canvas origin, which
        // saveBitmap has moved to the sticker's picture position.
        canvas.translate(-getContentWidth() / 2f, -getContentHeight() / 2f);
        drawContent(canvas);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ViewParent parent = getParent();
        // Dragging only works inside IMGView, which owns the position; anywhere else the view
        // handles touches as a plain View.
        if (!(parent instanceof IMGView)) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are used because each move relays the sticker out, so
                // coordinates relative to the view itself would shift under the finger.
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                ((IMGView) parent).moveSticker(this, event.getRawX() - lastX, event.getRawY() - lastY);
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            default:
                // Consuming the rest of the gesture (up, cancel) keeps later events of it coming
                // to this view.
                return true;
        }
    }
}
