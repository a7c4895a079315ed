/*
 * Text view that switches between a three-line limit and no limit, on a tap or a call to toggle.
 * The expanded flag and the max-lines setting always change together.
 */
package com.lanlador.gongcheng.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that shows its first lines when collapsed and all of its text when expanded. It starts
 * collapsed; {@link #toggle()} or a tap switches between the two.
 */
public class ExpandableTextView extends AppCompatTextView {

    private static final int COLLAPSED_LINES = 3;

    private boolean expanded;

    public ExpandableTextView(Context context) {
        super(context);
        init();
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Starts collapsed, matching expanded being false.
        setMaxLines(COLLAPSED_LINES);
        // Toggling uses the view's own click listener, so setting another OnClickListener replaces
        // it and taps stop toggling.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    /** Switches between collapsed and expanded. */
    public void toggle() {
        expanded = !expanded;
        // Integer.MAX_VALUE lifts the line limit.
        setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }

    public boolean isExpanded() {
        return expanded;
    }
}
