package com.lanlador.uilibrary.cameralibrary.listener;

import android.graphics.Bitmap;

/**
 * Results of a {@link com.lanlador.uilibrary.cameralibrary.JCameraView}.
 */
public interface JCameraListener {

    /** A photo was taken. */
    void captureSuccess(Bitmap bitmap);

    /** A video was recorded to {@code url}; {@code firstFrame} is its first frame. */
    void recordSuccess(String url, Bitmap firstFrame);
}
