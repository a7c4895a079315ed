/*
 * Keeps a stroke's path, mode, colour and width together, so IMGImage can sort it into a list by
 * mode and draw it.
 */
package com.lanlador.uilibrary.image.core;

import android.graphics.Path;

/**
 * One stroke drawn on a picture, in picture pixel coordinates.
 */
public class IMGPath {

    /**
     * The given Path itself is stored, so later changes made to it also show when it is drawn.
     */
    private final Path path;
    private final int color;
    private final float width;
    private final IMGMode mode;

    public IMGPath(Path path, IMGMode mode, int color, float width) {
        this.path = path;
        this.mode = mode;
        this.color = color;
        this.width = width;
    }

    public Path getPath() {
        return path;
    }

    public int getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }

    public IMGMode getMode() {
        return mode;
    }
}
