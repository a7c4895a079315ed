/*
 * Gives grid cells equal column gaps, with the outer edges inset and a top gap on every row after
 * the first.
 */
package com.lanlador.gongcheng.ui.activity.shop.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GirdViewSpace extends RecyclerView.ItemDecoration {
    protected int spanCount;
    protected int space;

    public GirdViewSpace(int spanCount, int space) {
        this.spanCount = spanCount;
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int currntPosition = parent.getChildAdapterPosition(view);
        int col = currntPosition % spanCount;
        // Each item gets this total horizontal offset, split by column: with 3 columns and space
        // 30 the total is 40, so column 0 gets left 30 and right 10, column 1 gets 20/20, and
        // column 2 gets 10/30.
        int space = (this.spanCount + 1) * this.space / this.spanCount;
        outRect.left = this.space * (col + 1) - space * col;
        outRect.right = space * (col + 1) - this.space * (col + 1);
        if (currntPosition >= this.spanCount) {
            outRect.top = this.space;
        }
    }
}
