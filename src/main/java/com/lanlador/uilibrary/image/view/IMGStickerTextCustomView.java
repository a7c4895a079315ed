/*
 * Fixes the sticker box colour to BACKGROUND_COLOR when constructed and adds a String setText that
 * always uses white.
 */
package com.lanlador.uilibrary.image.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.lanlador.uilibrary.image.core.IMGText;

/**
 * Label sticker: white text on a blue box. Set with a plain string (a label picked by the user).
 */
public class IMGStickerTextCustomView extends IMGStickerTextView {

    /** Blue, slightly translucent. */
    public static final int BACKGROUND_COLOR = 0xE61E88E5;

    public IMGStickerTextCustomView(Context context) {
        this(context, null);
    }

    public IMGStickerTextCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStickerBackgroundColor(BACKGROUND_COLOR);
    }

    /** Shows {@code text} in white. */
    public void setText(String text) {
        // Wraps the string in a white IMGText and passes it to the inherited setText, so any
        // colour chosen earlier is replaced.
        setText(new IMGText(text, Color.WHITE));
    }
}
