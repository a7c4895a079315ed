/*
 * Image view that clips everything it draws to a rounded rectangle the size of the view, with 8 dp
 * corners.
 */
package com.lanlador.gongcheng.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** ImageView whose picture is cut to rounded corners. */
public class RoundCutImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public RoundCutImageView(Context context) {
        super(context);
        init();
    }

    public RoundCutImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundCutImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        radius = 8 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw from the current size, so it follows resizes without a
        // size-change hook.
        clipPath.reset();
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Saving and restoring to that count confines the clip to this view's own drawing. The
        // clip covers the whole view, padding included.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
