/*
 * Both builders share newFile, which makes a fresh file name under cache/camera on each call.
 * CameraX then writes the picture or clip to that file.
 */
package com.lanlador.gongcheng.utils;

import android.content.Context;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.VideoCapture;

import java.io.File;

/** Output files for CameraX pictures and clips, in the app's cache dir. */
public class CameraXUtils {

    private CameraXUtils() {
    }

    /** Output options for one picture: a new .jpg file. */
    public static ImageCapture.OutputFileOptions getImageOutputOption(Context context) {
        return new ImageCapture.OutputFileOptions.Builder(newFile(context, "IMG_", ".jpg")).build();
    }

    /** Output options for one clip (or one segment of it): a new .mp4 file. */
    public static VideoCapture.OutputFileOptions getVideoOutputOption(Context context) {
        return new VideoCapture.OutputFileOptions.Builder(newFile(context, "VID_", ".mp4")).build();
    }

    private static File newFile(Context context, String prefix, String suffix) {
        File dir = new File(context.getCacheDir(), "camera");
        dir.mkdirs();
        // The millisecond time plus System.nanoTime() % 1000 keeps two files requested in the same
        // millisecond, such as back-to-back segments, from usually sharing a name.
        return new File(dir, prefix + System.currentTimeMillis() + "_" + System.nanoTime() % 1000 + suffix);
    }
}
