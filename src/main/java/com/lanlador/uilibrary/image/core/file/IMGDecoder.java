/*
 * Holds a Uri that subclasses read in decode(Options). decode() is the shortcut with no options,
 * and setUri lets one decoder be pointed at another picture.
 */
package com.lanlador.uilibrary.image.core.file;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

/**
 * Decodes the picture behind a Uri.
 */
public abstract class IMGDecoder {

    /**
     * Mutable and read when decode runs, so it must be set before decoding.
     */
    private Uri uri;

    public IMGDecoder(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    /** Decodes without options. */
    public Bitmap decode() {
        return decode(null);
    }

    /**
     * Decodes with the given options. With {@code inJustDecodeBounds} only the out* fields of the
     * options are filled and null is returned. Returns null when the picture cannot be read.
     */
    public abstract Bitmap decode(BitmapFactory.Options options);
}
