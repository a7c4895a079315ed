/*
 * Gives headers and footers a full row in a grid while children can share rows, by asking the
 * adapter for the row kind at each position. Child span sizes come from an overridable method and
 * are clamped to the range GridLayoutManager accepts.
 */
package com.lanlador.uilibrary.typeadapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid layout for an {@link AbsGroupAdapter}: headers and footers always take the whole row, each
 * child takes {@link #getChildSpanSize(int, int)} spans (1 unless a subclass says otherwise).
 */
public class GroupLayoutManager extends GridLayoutManager {

    private final AbsGroupAdapter mAdapter;

    public GroupLayoutManager(Context context, int spanCount, AbsGroupAdapter adapter) {
        super(context, spanCount);
        mAdapter = adapter;
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int spanCount = getSpanCount();
                if (mAdapter == null || mAdapter.judgeType(position) != AbsGroupAdapter.TYPE_CHILD) {
                    // Positions outside the list, headers and footers all take the whole row.
                    return spanCount;
                }
                int groupPosition = mAdapter.getGroupPositionForPosition(position);
                int childPosition = mAdapter.getChildPositionForPosition(groupPosition, position);
                int size = getChildSpanSize(groupPosition, childPosition);
                // GridLayoutManager fails on sizes outside 1..spanCount.
                return Math.max(1, Math.min(size, spanCount));
            }
        });
    }

    /**
     * Number of spans the given child takes. Override to lay children out side by side.
     */
    public int getChildSpanSize(int groupPosition, int childPosition) {
        return 1;
    }
}
