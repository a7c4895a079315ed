package com.lanlador.uilibrary.charIndex.stickyheader;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Implemented by a RecyclerView adapter whose rows fall into sections, for
 * {@link StickyHeaderDecoration}. Consecutive rows with the same header id share one header.
 */
public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {

    /** Section of the row at the adapter position; rows of one section must be next to each other. */
    long getHeaderId(int position);

    /** Creates a header view holder; it is reused for every section with the same id. */
    T onCreateHeaderViewHolder(ViewGroup parent);

    /** Fills the header for the section that the row at position belongs to. */
    void onBindHeaderViewHolder(T holder, int position);
}
