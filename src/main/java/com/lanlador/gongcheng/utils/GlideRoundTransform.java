/*
 * Glide transformation that center-crops to the target size, then rounds the corners by a radius
 * given in dp. Radius and corner type form the identity used by equals, hashCode and the
 * disk-cache key, so transforms with the same values share cached results.
 */
package com.lanlador.gongcheng.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Glide transformation: center-crops to the target size and rounds the corners. */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.lanlador.gongcheng.utils.GlideRoundTransform";

    /** Which corners are rounded. */
    public enum CornerType {
        /**
         * The only value; transform rounds every corner whatever this is, and it enters only
         * equality and cache keys.
         */
        ALL
    }

    private final float radiusDp;
    private final CornerType cornerType;

    /** @param radiusDp corner radius in dp */
    public GlideRoundTransform(float radiusDp, CornerType cornerType) {
        this.radiusDp = radiusDp;
        // A null corner type becomes ALL, so cornerType is never null in hashCode or the cache
        // key.
        this.cornerType = cornerType == null ? CornerType.ALL : cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // Converted with the system display density, e.g. 8 dp at density 3 gives 24 px.
        int radiusPx = Math.round(radiusDp * Resources.getSystem().getDisplayMetrics().density);
        // A zero or negative radius skips rounding and returns only the crop.
        if (radiusPx <= 0) {
            return cropped;
        }
        return TransformationUtils.roundedCorners(pool, cropped, radiusPx);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GlideRoundTransform)) {
            return false;
        }
        GlideRoundTransform other = (GlideRoundTransform) o;
        // Exact float comparison, matching the float bits used in hashCode and the cache key.
        return other.radiusDp == radiusDp && other.cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + Float.floatToIntBits(radiusDp) * 7 + cornerType.ordinal();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        // Eight bytes: four for the float radius, four for the corner ordinal.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(radiusDp).putInt(cornerType.ordinal()).array());
    }
}
