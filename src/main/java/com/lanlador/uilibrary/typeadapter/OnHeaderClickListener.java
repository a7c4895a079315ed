/*
 * Callback contract for a tapped header row, given the adapter, the holder and the group position.
 */
package com.lanlador.uilibrary.typeadapter;

/**
 * Called when a group header row of an {@link AbsGroupAdapter} is tapped.
 */
public interface OnHeaderClickListener {
    void onHeaderClick(AbsGroupAdapter adapter, GroupViewHolder holder, int groupPosition);
}
