/*
 * Builds time-named .mp4 paths under the JCamera folder of the external storage root. It creates
 * only the folder, never the file itself.
 */
package com.lanlador.uilibrary.cameralibrary.util;

import android.os.Environment;

import java.io.File;

/**
 * File paths for camera output.
 */
public final class FileUtil {

    /** Folder on external storage that holds camera output. */
    public static final String DIR_NAME = "JCamera";

    private FileUtil() {
    }

    /**
     * Returns a new, not yet existing video file path in the "JCamera" folder of external storage,
     * named after the current time; the folder is created if needed.
     */
    public static String createPath() {
        File dir = new File(Environment.getExternalStorageDirectory(), DIR_NAME);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Names use milliseconds, so two calls in the same millisecond return the same path.
        return new File(dir, "VID_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
    }
}
