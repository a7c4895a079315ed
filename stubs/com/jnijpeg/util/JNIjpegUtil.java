// Stand-in for the native JPEG compressor (com.jnijpeg.util): compresses with android.graphics.Bitmap.compress. Not the real library.
package com.jnijpeg.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class JNIjpegUtil {

    /** JPEG quality used for the compressed copy. */
    public static final int QUALITY = 80;

    private JNIjpegUtil() {
    }

    /**
     * Returns the path of the compressed JPEG copy of the image at {@code path}:
     * {@code <folder>/<name>_compress.jpg} beside the original. The copy is made (quality
     * {@value #QUALITY}) when it does not exist yet; when the image can't be read or the copy
     * can't be written, the original path is returned.
     */
    public static String getCompressPath(String path) {
        File src = new File(path);
        String name = src.getName();
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        File out = new File(src.getParentFile(), base + "_compress.jpg");
        if (out.isFile()) {
            return out.getAbsolutePath();
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return path;
        }
        try (FileOutputStream stream = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream)) {
                return path;
            }
        } catch (IOException e) {
            return path;
        } finally {
            bitmap.recycle();
        }
        return out.getAbsolutePath();
    }
}
