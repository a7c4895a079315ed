/*
 * Draws a ring chart in one onDraw pass. The slice values are summed, and each entry gets a filled
 * wedge of 360 degrees times its share. Two concentric circles are then painted over the centre: a
 * translucent white band and an opaque white hole. Setters store their value and call invalidate,
 * so each change shows on the next draw. startAnimator only drives animatedFraction from 0 to 1,
 * which scales every sweep so the wedges grow together.
 */
package com.lanlador.gongcheng.widget.pieview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Ring ("donut") chart: each {@link PieEntry} takes a share of the circle in proportion to its
 * value, drawn from the start angle clockwise. The centre hole's radius and a lighter inner band
 * are given as fractions of the outer radius. {@link #startAnimator()} sweeps the slices in.
 */
public class PieView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final List<PieEntry> entries = new ArrayList<>();
    private float startDegree;
    /**
     * Radii are fractions of min(width, height)/2. The hole is painted after the band, so with the
     * defaults only the ring between 0.5 and 0.6 of the radius looks lighter.
     */
    private float holeRadiusPercent = 0.5f;
    private float alphaRadiusPercent = 0.6f;
    /**
     * Starts at 1, so slices appear whole without any animation; it ends at 1 when an animation
     * finishes.
     */
    private float animatedFraction = 1f;

    public PieView(Context context) {
        super(context);
    }

    public PieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Angle in degrees where the first slice starts (0 = 3 o'clock, 270 = 12 o'clock). */
    public void setStartDegree(float startDegree) {
        this.startDegree = startDegree;
        invalidate();
    }

    /** Radius of the empty centre, as a fraction of the outer radius. */
    public void setHoleRadiusPercent(float holeRadiusPercent) {
        this.holeRadiusPercent = holeRadiusPercent;
        invalidate();
    }

    /** Radius out to which slices are drawn half-transparent, as a fraction of the outer radius. */
    public void setAlphaRadiusPercent(float alphaRadiusPercent) {
        this.alphaRadiusPercent = alphaRadiusPercent;
        invalidate();
    }

    public void setData(List<PieEntry> data) {
        entries.clear();
        if (data != null) {
            entries.addAll(data);
        }
        invalidate();
    }

    /**
     * Returns the internal list itself; changes made through it show only after something
     * invalidates the view.
     */
    public List<PieEntry> getData() {
        return entries;
    }

    /** Sweeps the slices in from the start angle. */
    public void startAnimator() {
        // Runs for 800 ms; each frame stores the fraction and redraws.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(800);
        animator.addUpdateListener(a -> {
            animatedFraction = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = 0;
        for (PieEntry e : entries) {
            total += e.getNumber();
        }
        // Nothing is drawn for an empty list or a zero or negative total, which also keeps the
        // share division from dividing by zero.
        if (total <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Radius of the largest centred circle that fits: a 400x300 view gives centre (200,150)
        // and radius 150.
        float radius = Math.min(cx, cy);
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStyle(Paint.Style.FILL);
        float angle = startDegree;
        for (PieEntry e : entries) {
            // Share of the full turn: values 1, 1 and 2 sweep 90, 90 and 180 degrees. At
            // animatedFraction 0.5 they sweep 45, 45 and 90, so the chart covers half a turn.
            float sweep = 360f * e.getNumber() / total * animatedFraction;
            paint.setColor(e.getColor());
            // useCenter true draws closed wedges to the centre; the circles painted afterwards
            // cover that middle part.
            canvas.drawArc(oval, angle, sweep, true, paint);
            angle += sweep;
        }
        // lighter inner band, then the hole
        paint.setColor(Color.argb(100, 255, 255, 255));
        // White at alpha 100 of 255 lightens the slices out to alphaRadiusPercent; the opaque hole
        // is then painted over its inner part.
        canvas.drawCircle(cx, cy, radius * alphaRadiusPercent, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, radius * holeRadiusPercent, paint);
    }
}
