/*
 * A single no-argument callback; JCameraView calls it only when one has been set.
 */
package com.lanlador.uilibrary.cameralibrary.listener;

/**
 * Click on one of the side buttons of a {@link com.lanlador.uilibrary.cameralibrary.JCameraView}.
 */
public interface ClickListener {

    void onClick();
}
