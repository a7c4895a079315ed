/*
 * Keeps a picture and two lists of strokes and paints them onto any Canvas. Finished strokes
 * arrive through addPath and go into the doodle or mosaic list by their mode, and undoDoodle and
 * undoMosaic remove the newest of each kind. onDraw paints the picture, then the mosaic strokes,
 * then the doodles, all through drawPath. For mosaic strokes, drawPath paints with a shader of a
 * pixelated copy that is made on first use. setBitmap resets everything, that copy included.
 */
package com.lanlador.uilibrary.image.core;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture being edited and the strokes drawn on it (doodle and mosaic), all in picture pixel
 * coordinates. {@link #onDraw(Canvas)} paints the picture with its strokes.
 */
public class IMGImage {

    /**
     * Placeholder picture held until a real one is set; callers compare {@code getBitmap()} with it
     * to find canvases that have not been loaded yet.
     */
    public static final Bitmap DEFAULT_IMAGE = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);

    /** Size of a mosaic cell in picture pixels. */
    private static final int MOSAIC_CELL = 24;

    /**
     * Never null, because setBitmap(null) puts the placeholder back; getWidth and getHeight
     * therefore always have a bitmap to ask.
     */
    private Bitmap image = DEFAULT_IMAGE;
    /** Pixelated copy of the picture, made when the first mosaic stroke is drawn. */
    private Bitmap mosaicImage;
    private final List<IMGPath> doodles = new ArrayList<>();
    private final List<IMGPath> mosaics = new ArrayList<>();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IMGImage() {
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    /** Sets a new picture and drops the strokes of the old one; null restores the default. */
    public void setBitmap(Bitmap bitmap) {
        image = bitmap == null ? DEFAULT_IMAGE : bitmap;
        // The pixelated copy was made from the old picture and must be rebuilt for the new one.
        mosaicImage = null;
        doodles.clear();
        mosaics.clear();
    }

    public Bitmap getBitmap() {
        return image;
    }

    public int getWidth() {
        return image.getWidth();
    }

    public int getHeight() {
        return image.getHeight();
    }

    /** Adds a finished stroke; DOODLE and MOSAIC strokes are kept, others ignored. */
    public void addPath(IMGPath path) {
        if (path.getMode() == IMGMode.DOODLE) {
            doodles.add(path);
        } else if (path.getMode() == IMGMode.MOSAIC) {
            mosaics.add(path);
        }
    }

    /** Removes the last doodle stroke, if any. */
    public void undoDoodle() {
        if (!doodles.isEmpty()) {
            doodles.remove(doodles.size() - 1);
        }
    }

    /** Removes the last mosaic stroke, if any. */
    public void undoMosaic() {
        if (!mosaics.isEmpty()) {
            mosaics.remove(mosaics.size() - 1);
        }
    }

    public boolean isDoodleEmpty() {
        return doodles.isEmpty();
    }

    public boolean isMosaicEmpty() {
        return mosaics.isEmpty();
    }

    /** Removes all strokes; the picture stays. */
    public void clear() {
        doodles.clear();
        mosaics.clear();
    }

    /** Draws the picture, then the mosaic strokes, then the doodle strokes. */
    public void onDraw(Canvas canvas) {
        // Drawn at the origin without scaling, so the canvas must already map picture pixels to
        // the screen.
        canvas.drawBitmap(image, 0, 0, bitmapPaint);
        for (IMGPath path : mosaics) {
            drawPath(canvas, path);
        }
        for (IMGPath path : doodles) {
            drawPath(canvas, path);
        }
    }

    /** Draws one stroke: a doodle in its colour, a mosaic as the pixelated picture under it. */
    public void drawPath(Canvas canvas, IMGPath path) {
        strokePaint.setStrokeWidth(path.getWidth());
        if (path.getMode() == IMGMode.MOSAIC) {
            // The shader shows the pixelated copy at the same coordinates, so a mosaic stroke
            // reveals blocks of the picture beneath it instead of a flat colour.
            strokePaint.setShader(new BitmapShader(mosaicImage(), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            // An opaque colour keeps the paint's alpha from fading the shader.
            strokePaint.setColor(0xFF000000);
        } else {
            strokePaint.setShader(null);
            strokePaint.setColor(path.getColor());
        }
        canvas.drawPath(path.getPath(), strokePaint);
        // Leaves the shared paint without a shader between calls.
        strokePaint.setShader(null);
    }

    private Bitmap mosaicImage() {
        if (mosaicImage == null) {
            // Shrinks the picture to one pixel per 24x24 cell (at least 1x1), then scales it back
            // up without filtering, so each cell becomes one flat block. E.g. 1000x800 shrinks to
            // 41x33, which gives blocks about 24px on a side.
            int w = Math.max(1, image.getWidth() / MOSAIC_CELL);
            int h = Math.max(1, image.getHeight() / MOSAIC_CELL);
            Bitmap small = Bitmap.createScaledBitmap(image, w, h, false);
            mosaicImage = Bitmap.createScaledBitmap(small, image.getWidth(), image.getHeight(), false);
        }
        return mosaicImage;
    }
}
