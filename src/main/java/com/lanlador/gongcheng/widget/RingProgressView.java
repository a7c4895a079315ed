/*
 * Draws a progress ring: a full light track circle, and over it a blue arc that starts at the top
 * and sweeps the current progress out of 100. setCurrentProgress clamps the value and asks for a
 * redraw. onDraw fits the ring in the top-left square of the view.
 */
package com.lanlador.gongcheng.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring that fills clockwise from the top to show a progress of 0..100. */
public class RingProgressView extends View {

    private static final int MAX = 100;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int currentProgress;

    public RingProgressView(Context context) {
        super(context);
        init();
    }

    public RingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RingProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Both paints share a 4 dp stroke. onDraw insets the oval by half of it so the stroke is
        // not cut off at the edges.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#E8ECF2"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        // Round caps give the arc rounded ends, which reach half a stroke past the sweep.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#3F7CFF"));
    }

    /** Sets the progress (clamped to 0..100) and redraws. */
    public void setCurrentProgress(int progress) {
        // Example: 150 becomes 100 and -5 becomes 0.
        currentProgress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = trackPaint.getStrokeWidth() / 2;
        // The shorter side keeps the ring circular. In a view that is not square, the ring sits at
        // the top left.
        float size = Math.min(getWidth(), getHeight());
        oval.set(half, half, size - half, size - half);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // -90 degrees is twelve o'clock. A progress of 25 sweeps 360 * 25 / 100 = 90 degrees, a
        // quarter turn clockwise.
        canvas.drawArc(oval, -90, 360f * currentProgress / MAX, false, progressPaint);
    }
}
