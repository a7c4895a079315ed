package com.lanlador.uilibrary.image.core;

/**
 * What a touch on an {@link com.lanlador.uilibrary.image.view.IMGView} does.
 */
public enum IMGMode {
    /** Touches do not edit the picture. */
    NONE,
    /** Touch moves draw lines in the pen colour. */
    DOODLE,
    /** Touch moves pixelate the picture under the finger. */
    MOSAIC,
    /** Cropping; touches do not draw. */
    CLIP
}
