/*
 * Sets the parent sticker's box colour to BACKGROUND_COLOR in the constructor, so every instance
 * starts with the translucent black box.
 */
package com.lanlador.uilibrary.image.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Text sticker on a translucent dark box, e.g. a location line in white.
 */
public class IMGStickerTextBackgroundView extends IMGStickerTextView {

    /** Translucent black. */
    public static final int BACKGROUND_COLOR = 0x99000000;

    public IMGStickerTextBackgroundView(Context context) {
        // Chains to the two-argument constructor, so both ways of creating the view set the
        // colour.
        this(context, null);
    }

    public IMGStickerTextBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStickerBackgroundColor(BACKGROUND_COLOR);
    }
}
