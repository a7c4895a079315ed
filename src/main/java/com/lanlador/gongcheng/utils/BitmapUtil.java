/*
 * Both methods hand the JPEG writing to FileUtil.saveFile with a directory and a file name, and
 * treat an empty returned path as failure. They differ only in where the file goes and whether the
 * media scanner is told.
 */
package com.lanlador.gongcheng.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

/** Saves bitmaps to files. */
public class BitmapUtil {

    private BitmapUtil() {
    }

    /**
     * Saves {@code bitmap} as JPEG into the app's external Pictures dir and tells the media
     * scanner about it. True if the file was written.
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when external storage is unavailable, so the internal
        // files dir is used instead.
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        // The file name is the current time in milliseconds.
        String path = FileUtil.saveFile(bitmap, dir.getAbsolutePath(), System.currentTimeMillis() + ".jpg");
        if (path.isEmpty()) {
            return false;
        }
        Intent scan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scan.setData(Uri.fromFile(new File(path)));
        context.sendBroadcast(scan);
        return true;
    }

    /** Saves {@code bitmap} as {@code name}.jpg in the cache dir and returns its path ("" on failure). */
    public static String saveBitmap(Context context, Bitmap bitmap, String name) {
        File dir = new File(context.getCacheDir(), "bitmap");
        return FileUtil.saveFile(bitmap, dir.getAbsolutePath(), name + ".jpg");
    }
}
