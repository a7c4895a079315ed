/*
 * Reserves space after each item except the last in getItemOffsets, then paints that space in
 * onDraw. Both methods use the same rule for which items get a divider, so the painted strip
 * exactly fills the gap. Sizes are pixels as given, and the line spans the list's width (or
 * height) inside its padding.
 */
package com.lanlador.gongcheng.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView divider: a line of the given colour and thickness (px) between rows (vertical
 * lists) or between columns (horizontal lists). No line after the last item.
 */
public class CommItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Compared against RecyclerView.VERTICAL; any other value is drawn as horizontal.
     */
    private final int orientation;
    private final int thickness;
    private final Paint paint = new Paint();

    /**
     * @param orientation RecyclerView.VERTICAL (1) or HORIZONTAL (0), the list's orientation
     * @param color       line colour
     * @param thickness   line thickness in px
     */
    public CommItemDecoration(Context context, int orientation, int color, int thickness) {
        this.orientation = orientation;
        this.thickness = thickness;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    /** A divider for a vertical list. */
    public static CommItemDecoration createVertical(Context context, int color, int thickness) {
        return new CommItemDecoration(context, RecyclerView.VERTICAL, color, thickness);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // NO_POSITION covers a view whose adapter position is unknown, and position >= count - 1
        // skips the last item. With 5 items, positions 0–3 get a gap and 4 none; with 0 items
        // count - 1 is -1 and no view gets one.
        if (position == RecyclerView.NO_POSITION || position >= count - 1) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == RecyclerView.VERTICAL) {
            // The gap goes below the item in a vertical list and to its right in a horizontal one.
            outRect.set(0, 0, 0, thickness);
        } else {
            outRect.set(0, 0, thickness, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = state.getItemCount();
        // Only children on screen are painted; each strip starts at the child's bottom (or right)
        // edge, where getItemOffsets left the gap.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= count - 1) {
                continue;
            }
            if (orientation == RecyclerView.VERTICAL) {
                int top = child.getBottom();
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + thickness, paint);
            } else {
                int left = child.getRight();
                c.drawRect(left, parent.getPaddingTop(), left + thickness,
                        parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
