/*
 * Only builds a path under cache/video; the directory is made if absent, but the .mp4 file itself
 * is not created here and its name differs per millisecond.
 */
package com.lanlador.gongcheng.utils;

import android.content.Context;

import java.io.File;

/** Paths used while recording video. */
public class CameraUtil {

    private CameraUtil() {
    }

    /** A new .mp4 path in the cache dir for the clip that the recorded segments are joined into. */
    public static String getOutputParsePath(Context context) {
        File dir = new File(context.getCacheDir(), "video");
        dir.mkdirs();
        return new File(dir, "JOIN_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
    }
}
