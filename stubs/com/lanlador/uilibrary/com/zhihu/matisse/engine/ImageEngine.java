// Stand-in for Matisse (zhihu media picker, kept in com.lanlador.uilibrary): how picked images are drawn. Not the real library.
package com.lanlador.uilibrary.com.zhihu.matisse.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

/** Loads a picked image into a view. */
public interface ImageEngine {
    /**
     * Matisse's loadImage also takes resizeX and resizeY.
     */
    void loadImage(Context context, ImageView imageView, Uri uri);
}
