/*
 * Callback contract for a tapped child row. It receives the adapter, the tapped row's holder, and
 * both the group and child positions.
 */
package com.lanlador.uilibrary.typeadapter;

/**
 * Called when a child row of an {@link AbsGroupAdapter} is tapped. The type parameters only
 * document the group and child data the caller works with; the adapter does not use them.
 */
public interface OnChildClickListener<G, C> {
    void onChildClick(AbsGroupAdapter adapter, GroupViewHolder holder, int groupPosition, int childPosition);
}
