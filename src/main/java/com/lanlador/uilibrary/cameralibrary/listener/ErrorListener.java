package com.lanlador.uilibrary.cameralibrary.listener;

/**
 * Errors reported by a {@link com.lanlador.uilibrary.cameralibrary.JCameraView}.
 */
public interface ErrorListener {

    /** The camera could not be used, or a result could not be written. */
    void onError();

    /** Recording needs the audio permission, which is missing. */
    void AudioPermissionError();
}
