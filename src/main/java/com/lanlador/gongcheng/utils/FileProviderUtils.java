/*
 * Saves a bitmap under the app's Pictures folder through FileUtil.saveFile and wraps the result as
 * a file: URI.
 */
package com.lanlador.gongcheng.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

/** Saves pictures and hands back a URI for them. */
public class FileProviderUtils {

    private FileProviderUtils() {
    }

    /**
     * Saves {@code bitmap} as {@code name}.jpg in the app's external Pictures dir (files dir when
     * there is none) and returns a file: URI of it; null if it could not be written.
     */
    public static Uri saveBitmapToGallery(Context context, Bitmap bitmap, String name) {
        // Null when external storage is unavailable, hence the internal fallback.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        String path = FileUtil.saveFile(bitmap, dir.getAbsolutePath(), name + ".jpg");
        // The name always ends in .jpg, so saveFile writes JPEG at quality 100; its "" failure
        // result becomes null.
        return path.isEmpty() ? null : Uri.fromFile(new File(path));
    }
}
