/*
 * Shows a picture scaled to fit and centred, records finger strokes in picture coordinates, and
 * places text stickers as child views whose centres are also kept in picture coordinates. One
 * Matrix, rebuilt from the view and picture sizes before each use, maps picture pixels to view
 * pixels. Its inverse maps touches back, so strokes and stickers stay on the same spot of the
 * picture whatever the view size. IMGImage holds the picture and the finished strokes and draws
 * them; this view only builds the stroke in progress and hands it over on finger up. saveBitmap
 * repeats the drawing on a full-size bitmap and scales the stickers so they keep their on-screen
 * proportion.
 */
package com.lanlador.uilibrary.image.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.lanlador.uilibrary.image.core.IMGImage;
import com.lanlador.uilibrary.image.core.IMGMode;
import com.lanlador.uilibrary.image.core.IMGPath;
import com.lanlador.uilibrary.image.core.IMGText;

/**
 * Picture editor view. Shows a picture fitted to the view; in {@link IMGMode#DOODLE} finger moves
 * draw lines in the pen colour, in {@link IMGMode#MOSAIC} they pixelate the picture. Text stickers
 * are child views ({@link IMGStickerTextView}), so {@code getChildCount()} is the number of
 * stickers. {@link #saveBitmap()} returns the picture at full size with strokes and stickers drawn
 * on it. Until a picture is set, {@link #getBitmap()} returns {@link IMGImage#DEFAULT_IMAGE}.
 */
public class IMGView extends FrameLayout {

    /** Stroke widths on screen, in dp. */
    private static final float DOODLE_WIDTH_DP = 6;
    /**
     * Widths are set in dp so strokes look equally thick on screen; they are turned into picture
     * pixels when a stroke starts.
     */
    private static final float MOSAIC_WIDTH_DP = 30;

    private final IMGImage mImage = new IMGImage();
    private IMGMode mMode = IMGMode.NONE;
    private int mPenColor = Color.RED;
    /** Picture pixels to view pixels. */
    private final Matrix mMatrix = new Matrix();
    /**
     * Inverse of mMatrix, mapping view pixels back to picture pixels for touches; updateMatrix
     * refreshes it together with mMatrix.
     */
    private final Matrix mInverse = new Matrix();
    private final RectF mSrc = new RectF();
    private final RectF mDst = new RectF();
    /**
     * Shared scratch array for point mapping, so layout and touch handling allocate nothing; each
     * use fills and reads it within one call.
     */
    private final float[] mPoint = new float[2];
    /** Stroke being drawn by the finger, null when none. */
    private IMGPath mCurrent;

    public IMGView(Context context) {
        this(context, null);
    }

    public IMGView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IMGView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // FrameLayout skips onDraw by default, and the picture and strokes are drawn there.
        setWillNotDraw(false);
    }

    /** Shows a new picture; its earlier strokes are dropped, stickers stay. */
    public void setImageBitmap(Bitmap bitmap) {
        mImage.setBitmap(bitmap);
        mCurrent = null;
        requestLayout();
        invalidate();
    }

    /** The picture shown, or {@link IMGImage#DEFAULT_IMAGE} before one is set. */
    public Bitmap getBitmap() {
        return mImage.getBitmap();
    }

    public IMGMode getMode() {
        return mMode;
    }

    public void setMode(IMGMode mode) {
        // Null falls back to NONE; a stroke in progress is dropped so it never takes on the style
        // of the old mode.
        mMode = mode == null ? IMGMode.NONE : mode;
        mCurrent = null;
        invalidate();
    }

    /** Colour of new doodle strokes. */
    public void setPenColor(int color) {
        mPenColor = color;
    }

    public int getPenColor() {
        return mPenColor;
    }

    public void undoDoodle() {
        mImage.undoDoodle();
        invalidate();
    }

    public void undoMosaic() {
        mImage.undoMosaic();
        invalidate();
    }

    public boolean isDoodleEmpty() {
        return mImage.isDoodleEmpty();
    }

    public boolean isMosaicEmpty() {
        return mImage.isMosaicEmpty();
    }

    /** Adds a plain text sticker (text in its colour) at the centre of the picture; empty text is ignored. */
    public void addStickerText(IMGText text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        IMGStickerTextView sticker = new IMGStickerTextView(getContext());
        sticker.setText(text);
        addIMGStickerView(sticker);
    }

    /** Adds a sticker view; if it has no position yet it goes to the centre of the picture. */
    public void addIMGStickerView(IMGStickerTextView sticker) {
        // No position is set here; onLayout calls placeIfNeeded, which puts an unplaced sticker at
        // the picture centre.
        addView(sticker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Removes all stickers and strokes; the picture stays. */
    public void clear() {
        removeAllViews();
        mImage.clear();
        mCurrent = null;
        invalidate();
    }

    /**
     * Returns a new bitmap of the picture's size with the mosaic and doodle strokes and the
     * stickers drawn on it. Stickers keep their on-screen size relative to the picture (their size
     * as if the view were not laid out, when it is not).
     */
    public Bitmap saveBitmap() {
        Bitmap src = mImage.getBitmap();
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        mImage.onDraw(canvas);
        // Computed once from the current view size. When the view has no size the matrix is
        // identity and the scale is 1, so stickers are drawn at their view-pixel size.
        float scale = getScale();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof IMGStickerTextView) {
                IMGStickerTextView sticker = (IMGStickerTextView) child;
                placeIfNeeded(sticker);
                canvas.save();
                canvas.translate(sticker.imgX, sticker.imgY);
                // The canvas is in picture pixels, so the sticker is drawn 1/scale larger: e.g.
                // with scale 0.5 a sticker 100 view pixels wide covers 200 picture pixels, which
                // again shows as 100 view pixels.
                canvas.scale(1 / scale, 1 / scale);
                sticker.drawCentered(canvas);
                canvas.restore();
            }
        }
        return out;
    }

    /** Moves a sticker by a distance in view pixels. */
    void moveSticker(IMGStickerTextView sticker, float dx, float dy) {
        placeIfNeeded(sticker);
        float scale = getScale();
        // Dividing by the scale turns finger distance into picture pixels: with scale 0.5 a 10
        // pixel drag moves the centre 20 picture pixels.
        sticker.imgX += dx / scale;
        sticker.imgY += dy / scale;
        // Positions are applied only in onLayout, so a relayout is what moves the sticker on
        // screen.
        requestLayout();
    }

    private void placeIfNeeded(IMGStickerTextView sticker) {
        if (Float.isNaN(sticker.imgX) || Float.isNaN(sticker.imgY)) {
            sticker.imgX = mImage.getWidth() / 2f;
            sticker.imgY = mImage.getHeight() / 2f;
        }
    }

    /** Fits the picture in the view, centred; identity while the view has no size. */
    private void updateMatrix() {
        mMatrix.reset();
        if (getWidth() > 0 && getHeight() > 0) {
            mSrc.set(0, 0, mImage.getWidth(), mImage.getHeight());
            mDst.set(0, 0, getWidth(), getHeight());
            // CENTER keeps the aspect ratio: a 2000×1000 picture in a 1000×1000 view scales by 0.5
            // and is offset 250 pixels down, so picture point (1000, 500) maps to view point (500,
            // 500).
            mMatrix.setRectToRect(mSrc, mDst, Matrix.ScaleToFit.CENTER);
        }
        // The identity and a positive uniform scale with offset are invertible, so mInverse is
        // always brought up to date.
        mMatrix.invert(mInverse);
    }

    /** View pixels per picture pixel. */
    private float getScale() {
        updateMatrix();
        // mapRadius of 1 gives the uniform scale factor; the fallback to 1 keeps divisions by it
        // finite.
        float scale = mMatrix.mapRadius(1f);
        return scale > 0 ? scale : 1f;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Rebuilt first because the view size may just have changed.
        updateMatrix();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof IMGStickerTextView) {
                IMGStickerTextView sticker = (IMGStickerTextView) child;
                placeIfNeeded(sticker);
                mPoint[0] = sticker.imgX;
                mPoint[1] = sticker.imgY;
                mMatrix.mapPoints(mPoint);
                // The child is centred on the mapped point, using the size it reported in
                // onMeasure (its text plus padding).
                int l = Math.round(mPoint[0] - child.getMeasuredWidth() / 2f);
                int t = Math.round(mPoint[1] - child.getMeasuredHeight() / 2f);
                child.layout(l, t, l + child.getMeasuredWidth(), t + child.getMeasuredHeight());
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updateMatrix();
        canvas.save();
        // Drawing through the matrix lets IMGImage draw in picture pixels.
        canvas.concat(mMatrix);
        mImage.onDraw(canvas);
        if (mCurrent != null) {
            // The stroke still under the finger is drawn on top but is not yet part of IMGImage,
            // so undo and saveBitmap do not see it.
            mImage.drawPath(canvas, mCurrent);
        }
        canvas.restore();
    }

    private boolean isDrawingMode() {
        return mMode == IMGMode.DOODLE || mMode == IMGMode.MOSAIC;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While drawing, strokes may cross stickers, so the view keeps all touches.
        return isDrawingMode() || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isDrawingMode()) {
            return super.onTouchEvent(event);
        }
        // The matrix is refreshed so the inverse matches the current size before the touch is
        // mapped into picture pixels.
        updateMatrix();
        mPoint[0] = event.getX();
        mPoint[1] = event.getY();
        mInverse.mapPoints(mPoint);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                Path path = new Path();
                path.moveTo(mPoint[0], mPoint[1]);
                float density = getResources().getDisplayMetrics().density;
                // Example: 6 dp with density 2 and scale 0.5 gives 24 picture pixels, which show
                // as 12 view pixels, i.e. 6 dp.
                float width = (mMode == IMGMode.MOSAIC ? MOSAIC_WIDTH_DP : DOODLE_WIDTH_DP) * density / getScale();
                mCurrent = new IMGPath(path, mMode, mPenColor, width);
                break;
            }
            case MotionEvent.ACTION_MOVE:
                if (mCurrent != null) {
                    mCurrent.getPath().lineTo(mPoint[0], mPoint[1]);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mCurrent != null) {
                    // A tap without a move still leaves a dot (round caps).
                    mCurrent.getPath().lineTo(mPoint[0], mPoint[1]);
                    mImage.addPath(mCurrent);
                    mCurrent = null;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture drops the stroke instead of keeping a partial line.
                mCurrent = null;
                break;
            default:
                break;
        }
        invalidate();
        // Touches in drawing mode are always consumed, so the whole gesture comes here.
        return true;
    }
}
