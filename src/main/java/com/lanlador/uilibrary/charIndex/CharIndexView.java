/*
 * Gives IndexBarView a fixed 27-entry index, the characters of CHARS as one-character strings, and
 * forwards its touch callbacks. A touched index is reported twice: as a char to onCharIndexChanged
 * and as a String to onCharIndexSelected. A release reports null through onCharIndexSelected only.
 */
package com.lanlador.uilibrary.charIndex;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The A–Z index bar of a contact-style list: letters A to Z and '#', top to bottom. While the
 * finger is on it, the listener hears each letter it moves onto.
 */
public class CharIndexView extends IndexBarView {

    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";

    private OnCharIndexChangedListener mListener;

    public CharIndexView(Context context) {
        this(context, null);
    }

    public CharIndexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CharIndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCharIndexChangedListener(OnCharIndexChangedListener listener) {
        mListener = listener;
    }

    @Override
    int getEntryCount() {
        return CHARS.length();
    }

    @Override
    String getEntry(int index) {
        // Index 0 gives "A", 25 gives "Z" and 26 gives "#"; an index of 27 or more makes charAt
        // throw.
        return String.valueOf(CHARS.charAt(index));
    }

    @Override
    void onEntryTouched(int index) {
        if (mListener != null) {
            char c = CHARS.charAt(index);
            mListener.onCharIndexChanged(c);
            mListener.onCharIndexSelected(String.valueOf(c));
        }
    }

    @Override
    void onTouchReleased() {
        if (mListener != null) {
            mListener.onCharIndexSelected(null);
        }
    }

    public interface OnCharIndexChangedListener {
        /** The finger moved onto another letter ('A'..'Z' or '#'). */
        void onCharIndexChanged(char currentIndex);

        /** The letter being touched, as text, or null once the finger is lifted. */
        void onCharIndexSelected(String currentIndex);
    }
}
