/*
 * Holds the mutable text and colour that the text dialog produces and the stickers show.
 */
package com.lanlador.uilibrary.image.core;

import android.text.TextUtils;

/**
 * A piece of sticker text and its colour.
 */
public class IMGText {

    private String text;
    private int color;

    public IMGText(String text, int color) {
        this.text = text;
        this.color = color;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /** True when there is no text to show. */
    public boolean isEmpty() {
        // Null and "" count as empty, but text made only of spaces does not, although
        // IMGTextEditDialog never hands such text on.
        return TextUtils.isEmpty(text);
    }

    @Override
    public String toString() {
        return "IMGText{text='" + text + "', color=" + color + '}';
    }
}
