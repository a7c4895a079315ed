// Stand-in for Baidu Map SDK (com.baidu.mapapi.map): a marker icon (a bitmap or a resource id). Not the real library.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    private final Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    /** The bitmap made from a view, or null for an icon given by resource id. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /** The drawable id the icon was made from, or 0 for an icon made from a view. */
    public int getResourceId() {
        return resourceId;
    }
}
