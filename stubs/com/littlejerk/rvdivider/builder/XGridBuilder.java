// Stand-in for RvDivider (com.littlejerk.rvdivider): builds a grid spacing/divider RecyclerView.ItemDecoration. Not the real library.
package com.littlejerk.rvdivider.builder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid decoration for a vertical grid (a linear list counts as one column). Cells are kept apart by
 * a gap of max(spacing, line width) in each direction, with cells of equal width; a line of the
 * given width and colour is drawn in the middle of each gap. includeEdge adds the gap (and line) at
 * the left and right edges, verticalIncludeEdge at the top and bottom. Sizes in dp.
 */
public class XGridBuilder {

    private final float density;
    private float spacing;
    private float vLineSpacing = -1;
    private float hLineSpacing = -1;
    private int vLineColor;
    private int hLineColor;
    private boolean includeEdge;
    private boolean verticalIncludeEdge;

    public XGridBuilder(Context context) {
        this.density = context.getResources().getDisplayMetrics().density;
    }

    /** Gap between cells in both directions. */
    public XGridBuilder setSpacing(float spacing) {
        this.spacing = spacing;
        return this;
    }

    /** Width of the vertical lines between columns. */
    public XGridBuilder setVLineSpacing(float vLineSpacing) {
        this.vLineSpacing = vLineSpacing;
        return this;
    }

    /** Height of the horizontal lines between rows. */
    public XGridBuilder setHLineSpacing(float hLineSpacing) {
        this.hLineSpacing = hLineSpacing;
        return this;
    }

    public XGridBuilder setVLineColor(int color) {
        this.vLineColor = color;
        return this;
    }

    public XGridBuilder setHLineColor(int color) {
        this.hLineColor = color;
        return this;
    }

    public XGridBuilder setIncludeEdge(boolean includeEdge) {
        this.includeEdge = includeEdge;
        return this;
    }

    public XGridBuilder setVerticalIncludeEdge(boolean verticalIncludeEdge) {
        this.verticalIncludeEdge = verticalIncludeEdge;
        return this;
    }

    public RecyclerView.ItemDecoration build() {
        float vLine = vLineSpacing < 0 ? spacing : vLineSpacing;
        float hLine = hLineSpacing < 0 ? spacing : hLineSpacing;
        return new GridDecoration(
                Math.round(Math.max(spacing, vLine) * density), Math.round(Math.max(spacing, hLine) * density),
                vLine * density, hLine * density, vLineColor, hLineColor, includeEdge, verticalIncludeEdge);
    }

    private static final class GridDecoration extends RecyclerView.ItemDecoration {
        private final int gapH;
        private final int gapV;
        private final float vLine;
        private final float hLine;
        private final Paint vPaint = new Paint();
        private final Paint hPaint = new Paint();
        private final boolean includeEdge;
        private final boolean verticalIncludeEdge;
        private final Rect offsets = new Rect();

        GridDecoration(int gapH, int gapV, float vLine, float hLine, int vColor, int hColor,
                       boolean includeEdge, boolean verticalIncludeEdge) {
            this.gapH = gapH;
            this.gapV = gapV;
            this.vLine = vLine;
            this.hLine = hLine;
            this.includeEdge = includeEdge;
            this.verticalIncludeEdge = verticalIncludeEdge;
            vPaint.setColor(vColor);
            hPaint.setColor(hColor);
        }

        /** {column, span size, row, last row, span count} of the cell at the position. */
        private int[] cell(RecyclerView parent, int position) {
            int itemCount = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
            RecyclerView.LayoutManager manager = parent.getLayoutManager();
            if (manager instanceof GridLayoutManager) {
                GridLayoutManager grid = (GridLayoutManager) manager;
                GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
                int spans = grid.getSpanCount();
                return new int[]{lookup.getSpanIndex(position, spans), lookup.getSpanSize(position),
                        lookup.getSpanGroupIndex(position, spans),
                        lookup.getSpanGroupIndex(Math.max(0, itemCount - 1), spans), spans};
            }
            return new int[]{0, 1, position, Math.max(0, itemCount - 1), 1};
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION) {
                outRect.set(0, 0, 0, 0);
                return;
            }
            int[] c = cell(parent, position);
            int column = c[0];
            int end = c[0] + c[1];
            int spans = c[4];
            if (includeEdge) {
                outRect.left = gapH - column * gapH / spans;
                outRect.right = end * gapH / spans;
            } else {
                outRect.left = column * gapH / spans;
                outRect.right = gapH - end * gapH / spans;
            }
            outRect.top = c[2] > 0 || verticalIncludeEdge ? gapV : 0;
            outRect.bottom = c[2] == c[3] && verticalIncludeEdge ? gapV : 0;
        }

        @Override
        public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                if (position == RecyclerView.NO_POSITION) {
                    continue;
                }
                int[] c = cell(parent, position);
                getItemOffsets(offsets, child, parent, state);
                float left = child.getLeft() + child.getTranslationX();
                float right = child.getRight() + child.getTranslationX();
                float top = child.getTop() + child.getTranslationY();
                float bottom = child.getBottom() + child.getTranslationY();
                float cellTop = top - offsets.top;
                float cellBottom = bottom + offsets.bottom;
                boolean lastColumn = c[0] + c[1] >= c[4];
                if (!lastColumn || includeEdge) {
                    drawV(canvas, right + gapH / 2f, cellTop, cellBottom);
                }
                if (c[0] == 0 && includeEdge) {
                    drawV(canvas, left - gapH / 2f, cellTop, cellBottom);
                }
                float cellLeft = left - offsets.left;
                float cellRight = right + offsets.right;
                if (c[2] < c[3] || verticalIncludeEdge) {
                    drawH(canvas, bottom + gapV / 2f, cellLeft, cellRight);
                }
                if (c[2] == 0 && verticalIncludeEdge) {
                    drawH(canvas, top - gapV / 2f, cellLeft, cellRight);
                }
            }
        }

        private void drawV(Canvas canvas, float centerX, float top, float bottom) {
            if (vLine > 0) {
                canvas.drawRect(centerX - vLine / 2, top, centerX + vLine / 2, bottom, vPaint);
            }
        }

        private void drawH(Canvas canvas, float centerY, float left, float right) {
            if (hLine > 0) {
                canvas.drawRect(left, centerY - hLine / 2, right, centerY + hLine / 2, hPaint);
            }
        }
    }
}
