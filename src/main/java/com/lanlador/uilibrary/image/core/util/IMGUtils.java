/*
 * Holds a static helper for choosing BitmapFactory sample sizes.
 */
package com.lanlador.uilibrary.image.core.util;

/**
 * Helpers for decoding pictures.
 */
public final class IMGUtils {

    private IMGUtils() {
    }

    /**
     * Turns a wanted shrink factor into a BitmapFactory sample size: the largest power of two not
     * above it, at least 1. E.g. 1 -> 1, 3 -> 2, 4 -> 4, 7 -> 4.
     */
    public static int inSampleSize(int rawSampleSize) {
        int size = 1;
        // Doubles while the next power of two still fits, so zero or negative input gives 1.
        while (size * 2 <= rawSampleSize) {
            size *= 2;
        }
        return size;
    }
}
