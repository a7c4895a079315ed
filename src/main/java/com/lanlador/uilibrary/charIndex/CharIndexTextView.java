/*
 * Supplies IndexBarView with a list of strings set by the caller, through getEntryCount and
 * getEntry, and turns its touch callbacks into listener calls. addListData rebuilds mEntries from
 * scratch and then calls entriesChanged. onEntryTouched reports the same string to both listener
 * methods. onTouchReleased reports null through onCharIndexSelected alone.
 */
package com.lanlador.uilibrary.charIndex;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * An index bar of caller-given texts (e.g. section names), top to bottom. While the finger is on
 * it, the listener hears each text it moves onto.
 */
public class CharIndexTextView extends IndexBarView {

    /**
     * Ordered and free of nulls and duplicates; the indexes the base class passes refer to this
     * list.
     */
    private final List<String> mEntries = new ArrayList<>();
    private OnCharIndexChangedListener mListener;

    public CharIndexTextView(Context context) {
        this(context, null);
    }

    public CharIndexTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CharIndexTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows these texts, in this order, in place of the ones shown before. Null entries and
     * repeats of an earlier text are skipped.
     */
    public void addListData(List<String> data) {
        mEntries.clear();
        if (data != null) {
            for (String s : data) {
                // Input ["A", null, "B", "A"] leaves ["A", "B"]: the first copy of a text keeps
                // its place.
                if (s != null && !mEntries.contains(s)) {
                    mEntries.add(s);
                }
            }
        }
        // Called even for null input, after the list has been cleared.
        entriesChanged();
    }

    public void setOnCharIndexChangedListener(OnCharIndexChangedListener listener) {
        mListener = listener;
    }

    @Override
    int getEntryCount() {
        return mEntries.size();
    }

    @Override
    String getEntry(int index) {
        return mEntries.get(index);
    }

    @Override
    void onEntryTouched(int index) {
        if (mListener != null) {
            // The text is looked up only when a listener is set; both callbacks receive the same
            // string.
            String entry = mEntries.get(index);
            mListener.onCharIndexChanged(entry);
            mListener.onCharIndexSelected(entry);
        }
    }

    @Override
    void onTouchReleased() {
        if (mListener != null) {
            mListener.onCharIndexSelected(null);
        }
    }

    public interface OnCharIndexChangedListener {
        /** The finger moved onto another text. */
        void onCharIndexChanged(String charIndex);

        /** The text being touched, or null once the finger is lifted. */
        void onCharIndexSelected(String charIndex);
    }
}
