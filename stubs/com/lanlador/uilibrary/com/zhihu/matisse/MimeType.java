// Stand-in for Matisse (zhihu media picker, kept in com.lanlador.uilibrary): the pickable media types. Not the real library.
package com.lanlador.uilibrary.com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

/** Media types that can be picked; toString() gives the MIME type. */
public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/x-ms-bmp"),
    WEBP("image/webp");

    private final String mMimeTypeName;

    MimeType(String mimeTypeName) {
        mMimeTypeName = mimeTypeName;
    }

    /** All image types. */
    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    @Override
    public String toString() {
        return mMimeTypeName;
    }
}
