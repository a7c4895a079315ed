/*
 * Works as a RecyclerView item decoration in two passes. getItemOffsets leaves a header-tall gap
 * above each row that starts a section, and onDrawOver paints the headers over the list after the
 * rows are drawn. Both ask the adapter for header ids and share getHeader, which creates, binds,
 * measures and caches one header view per id in mHeaders. The cache is kept until clearHeaderCache
 * is called, so each header keeps the content it was first bound with.
 */
package com.lanlador.uilibrary.charIndex.stickyheader;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws section headers for a vertical list whose adapter implements {@link StickyHeaderAdapter}.
 * Space for a header is left above the first row of each section; the header of the section at
 * the top stays pinned there until the next section's header pushes it up.
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Held raw, so holders of any type can be passed back to onBindHeaderViewHolder.
     */
    @SuppressWarnings("rawtypes")
    private final StickyHeaderAdapter mAdapter;
    /** Header holders by header id, created and bound once. */
    private final Map<Long, RecyclerView.ViewHolder> mHeaders = new HashMap<>();

    @SuppressWarnings("rawtypes")
    public StickyHeaderDecoration(StickyHeaderAdapter adapter) {
        mAdapter = adapter;
    }

    /** Forgets the created headers, e.g. after the data changed so headers must be rebound. */
    public void clearHeaderCache() {
        mHeaders.clear();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A row that starts a section gets a top gap exactly as tall as its measured header; other
        // rows and stale positions get none.
        if (isValid(parent, position) && startsSection(position)) {
            outRect.set(0, getHeader(parent, position).getHeight(), 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        // Id of the last header drawn. NO_ID means none yet, so the first valid child draws its
        // section's header even when that child does not start the section; this is the pinned
        // header.
        long drawnId = RecyclerView.NO_ID;
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!isValid(parent, position)) {
                continue;
            }
            long id = mAdapter.getHeaderId(position);
            boolean first = drawnId == RecyclerView.NO_ID;
            // After the first, only rows that begin a new section draw a header, into the gap
            // getItemOffsets left above them.
            if (id == drawnId || (!first && !startsSection(position))) {
                continue;
            }
            drawnId = id;
            View header = getHeader(parent, position);
            // The gap sits directly above the child, so the header's top is the child's top minus
            // the header height.
            int top = (int) (child.getY() - header.getHeight());
            if (first) {
                // Pinned at the top, but pushed up by the next section's header.
                top = Math.max(parent.getPaddingTop(), top);
                // E.g. header 40px, padding 0, first child at y = -100: top = max(0, -140) = 0. If
                // the next section's header starts at 30, then 30 < 0 + 40, so top becomes -10 and
                // the pinned header slides up.
                int nextTop = nextSectionHeaderTop(parent, i, id);
                if (nextTop != Integer.MIN_VALUE && nextTop < top + header.getHeight()) {
                    top = nextTop - header.getHeight();
                }
            }
            c.save();
            // The header was laid out at 0,0, so translating the canvas puts it at the list's left
            // padding and the computed top.
            c.translate(parent.getPaddingLeft(), top);
            header.draw(c);
            c.restore();
        }
    }

    /** Top of the header of the first visible row after index i that starts another section. */
    private int nextSectionHeaderTop(RecyclerView parent, int i, long id) {
        // Scans the later visible children in order and stops at the first section start with
        // another id. MIN_VALUE means there is none, so nothing pushes the pinned header.
        for (int j = i + 1; j < parent.getChildCount(); j++) {
            View child = parent.getChildAt(j);
            int position = parent.getChildAdapterPosition(child);
            if (isValid(parent, position) && mAdapter.getHeaderId(position) != id && startsSection(position)) {
                return (int) (child.getY() - getHeader(parent, position).getHeight());
            }
        }
        return Integer.MIN_VALUE;
    }

    /**
     * Skips children being removed or animated whose adapter position is NO_POSITION or past the
     * current count.
     */
    private boolean isValid(RecyclerView parent, int position) {
        return position != RecyclerView.NO_POSITION && parent.getAdapter() != null
                && position < parent.getAdapter().getItemCount();
    }

    private boolean startsSection(int position) {
        // Compares only with the previous row's id, so sections must be contiguous. An id that
        // recurs later starts a second header from the same cache entry.
        return position == 0 || mAdapter.getHeaderId(position) != mAdapter.getHeaderId(position - 1);
    }

    /** The header view for the row's section, measured and laid out to the list's inner width. */
    @SuppressWarnings("unchecked")
    private View getHeader(RecyclerView parent, int position) {
        long id = mAdapter.getHeaderId(position);
        RecyclerView.ViewHolder holder = mHeaders.get(id);
        // On a cache miss the header is bound with the row that first asked for it, and later rows
        // with that id reuse that binding.
        if (holder == null) {
            holder = mAdapter.onCreateHeaderViewHolder(parent);
            mAdapter.onBindHeaderViewHolder(holder, position);
            View header = holder.itemView;
            // A header with no layout params is treated as full width and wrap-content height.
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            // Exact inner width of the list, kept at 0 or more before the list is laid out. The
            // height is unconstrained, so the header takes its natural height.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
            int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, 0, header.getLayoutParams().width);
            int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, 0, header.getLayoutParams().height);
            header.measure(childWidth, childHeight);
            // Laid out once at the origin; onDrawOver moves the canvas instead of laying it out
            // again.
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            mHeaders.put(id, holder);
        }
        return holder.itemView;
    }
}
