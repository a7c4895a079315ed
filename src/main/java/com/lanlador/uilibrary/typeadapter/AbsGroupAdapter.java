/*
 * Flattens groups into one RecyclerView list, where each group gives an optional header row, its
 * children and an optional footer row, and converts between flat adapter positions and (group,
 * child) pairs. Position lookups walk the groups from the start and ask the subclass for counts
 * each time, so they cost time linear in the group count and always reflect the current data. View
 * types are allocated on demand from a (row kind, subclass type) pair and kept in two maps that
 * onCreateViewHolder reads later. getItemCount also snapshots each group's child count as
 * RecyclerView sees it. The notify methods compare the current data with that snapshot to announce
 * exact inserts and removals.
 */
package com.lanlador.uilibrary.typeadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * RecyclerView adapter for a list of groups. Each group is laid out as an optional header row,
 * its children, then an optional footer row; subclasses describe the groups and bind the rows,
 * this class maps between adapter positions and (group, child) positions.
 *
 * <p>Subclasses may return the same small numbers from getHeaderViewType, getFooterViewType and
 * getChildViewType: every (kind, number) pair gets its own RecyclerView view type, and the number
 * is handed back unchanged to getHeaderLayout / getFooterLayout / getChildLayout.
 */
public abstract class AbsGroupAdapter extends RecyclerView.Adapter<GroupViewHolder> {

    /** {@link #judgeType(int)}: the position is a group header. */
    public static final int TYPE_HEADER = 66;
    /** {@link #judgeType(int)}: the position is a group footer. */
    public static final int TYPE_FOOTER = 67;
    /** {@link #judgeType(int)}: the position is a child row. */
    public static final int TYPE_CHILD = 68;
    /** {@link #judgeType(int)}: the position is outside the list (e.g. RecyclerView.NO_POSITION). */
    public static final int TYPE_NONE = -1;

    /**
     * Kept for subclasses; inflation uses the parent's context instead.
     */
    protected Context mContext;

    private OnHeaderClickListener mOnHeaderClickListener;
    private OnChildClickListener mOnChildClickListener;

    /** (kind, subclass type) key -> RecyclerView view type. */
    private final Map<Long, Integer> mViewTypes = new HashMap<>();
    /** RecyclerView view type -> {kind, subclass type}. */
    private final Map<Integer, int[]> mViewTypeKinds = new HashMap<>();

    /**
     * Child counts per group as last reported to RecyclerView. Needed by
     * {@link #notifyChildrenRemoved(int)}, which is called after the data already shows no
     * children, to know how many rows went away. Null until the first count.
     */
    private int[] mReportedChildCounts;

    public AbsGroupAdapter(Context context) {
        mContext = context;
    }

    public Context getmContext() {
        return mContext;
    }

    // ---- what subclasses describe ----

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    /** Layout resource for a header whose {@link #getHeaderViewType(int)} returned viewType. */
    public abstract int getHeaderLayout(int viewType);

    /** Layout resource for a footer whose {@link #getFooterViewType(int)} returned viewType. */
    public abstract int getFooterLayout(int viewType);

    /** Layout resource for a child whose {@link #getChildViewType(int, int)} returned viewType. */
    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(GroupViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(GroupViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(GroupViewHolder holder, int groupPosition, int childPosition);

    /** Kind of header for the group; all headers share one kind unless overridden. */
    public int getHeaderViewType(int groupPosition) {
        return 0;
    }

    /** Kind of footer for the group; all footers share one kind unless overridden. */
    public int getFooterViewType(int groupPosition) {
        return 0;
    }

    /** Kind of child row; all children share one kind unless overridden. */
    public int getChildViewType(int groupPosition, int childPosition) {
        return 0;
    }

    // ---- listeners ----

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        mOnHeaderClickListener = listener;
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        mOnChildClickListener = listener;
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        int groupCount = getGroupCount();
        int[] counts = new int[groupCount];
        int total = 0;
        for (int i = 0; i < groupCount; i++) {
            counts[i] = getChildrenCount(i);
            // The rows per group match countGroupItem, so positions worked out later agree with
            // this total.
            total += counts[i] + (hasHeader(i) ? 1 : 0) + (hasFooter(i) ? 1 : 0);
        }
        // Recorded here because RecyclerView calls getItemCount to learn the list size, so this is
        // the count it last saw.
        mReportedChildCounts = counts;
        return total;
    }

    @Override
    public int getItemViewType(int position) {
        int kind = judgeType(position);
        int groupPosition = getGroupPositionForPosition(position);
        int type;
        if (kind == TYPE_HEADER) {
            type = getHeaderViewType(groupPosition);
        } else if (kind == TYPE_FOOTER) {
            type = getFooterViewType(groupPosition);
        } else {
            type = getChildViewType(groupPosition, getChildPositionForPosition(groupPosition, position));
        }
        // The kind goes in the high 32 bits and the subclass type in the low 32; masking keeps a
        // negative type from sign-extending over the kind. E.g. header kind 66 with type 0 and
        // footer kind 67 with type 0 give different keys.
        long key = ((long) kind << 32) | (type & 0xFFFFFFFFL);
        Integer viewType = mViewTypes.get(key);
        if (viewType == null) {
            // Types are numbered 0, 1, 2 in the order they are first seen, so the same pair always
            // maps to the same RecyclerView type for this adapter instance.
            viewType = mViewTypes.size();
            mViewTypes.put(key, viewType);
            mViewTypeKinds.put(viewType, new int[]{kind, type});
        }
        return viewType;
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView asks getItemViewType for a position before it creates a holder of that
        // type, so the entry is present.
        int[] kindAndType = mViewTypeKinds.get(viewType);
        int layout;
        if (kindAndType[0] == TYPE_HEADER) {
            layout = getHeaderLayout(kindAndType[1]);
        } else if (kindAndType[0] == TYPE_FOOTER) {
            layout = getFooterLayout(kindAndType[1]);
        } else {
            layout = getChildLayout(kindAndType[1]);
        }
        // Inflating with the parent but without attaching gives the row the parent's layout
        // params.
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new GroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final GroupViewHolder holder, int position) {
        int kind = judgeType(position);
        int groupPosition = getGroupPositionForPosition(position);
        if (kind == TYPE_HEADER) {
            if (mOnHeaderClickListener != null) {
                // The listener looks up the position at click time, since rows may have moved
                // after binding; a holder no longer in the adapter gets no callback.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int current = holder.getAdapterPosition();
                        if (mOnHeaderClickListener != null && current != RecyclerView.NO_POSITION) {
                            mOnHeaderClickListener.onHeaderClick(AbsGroupAdapter.this, holder,
                                    getGroupPositionForPosition(current));
                        }
                    }
                });
            }
            onBindHeaderViewHolder(holder, groupPosition);
        } else if (kind == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, groupPosition);
        } else if (kind == TYPE_CHILD) {
            if (mOnChildClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int current = holder.getAdapterPosition();
                        if (mOnChildClickListener != null && current != RecyclerView.NO_POSITION) {
                            int group = getGroupPositionForPosition(current);
                            mOnChildClickListener.onChildClick(AbsGroupAdapter.this, holder, group,
                                    getChildPositionForPosition(group, current));
                        }
                    }
                });
            }
            onBindChildViewHolder(holder, groupPosition, getChildPositionForPosition(groupPosition, position));
        }
    }

    // ---- position mapping ----

    /** Number of rows the group takes: header + children + footer. */
    public int countGroupItem(int groupPosition) {
        // Example used below: group 0 with a header, 2 children and a footer takes 4 rows; group 1
        // with 3 children and no header or footer takes 3. Positions run 0 header, 1–2 children, 3
        // footer, 4–6 children of group 1.
        return (hasHeader(groupPosition) ? 1 : 0) + getChildrenCount(groupPosition)
                + (hasFooter(groupPosition) ? 1 : 0);
    }

    /** Adapter position of the group's first row (its header, or first child when headerless). */
    public int getPositionForGroup(int groupPosition) {
        int position = 0;
        for (int i = 0; i < groupPosition; i++) {
            // Sums all earlier groups; in the example group 1 starts at 4.
            position += countGroupItem(i);
        }
        return position;
    }

    /** Adapter position of a child row. */
    public int getPositionForChild(int groupPosition, int childPosition) {
        // In the example child 2 of group 1 is at 4 + 0 + 2 = 6, and child 0 of group 0 is at 0 +
        // 1 + 0 = 1.
        return getPositionForGroup(groupPosition) + (hasHeader(groupPosition) ? 1 : 0) + childPosition;
    }

    /**
     * Whether the adapter position is a header ({@link #TYPE_HEADER}), a footer
     * ({@link #TYPE_FOOTER}) or a child ({@link #TYPE_CHILD}); {@link #TYPE_NONE} when it is
     * outside the list.
     */
    public int judgeType(int position) {
        if (position < 0) {
            return TYPE_NONE;
        }
        int groupCount = getGroupCount();
        int start = 0;
        for (int i = 0; i < groupCount; i++) {
            int size = countGroupItem(i);
            if (position < start + size) {
                // The header is the group's first row and the footer its last. In the example
                // position 3 is inside group 0 (3 < 4) and is its last row, so it is the footer.
                if (hasHeader(i) && position == start) {
                    return TYPE_HEADER;
                }
                if (hasFooter(i) && position == start + size - 1) {
                    return TYPE_FOOTER;
                }
                return TYPE_CHILD;
            }
            start += size;
        }
        // Positions at or past the total row count end up here.
        return TYPE_NONE;
    }

    /** Group that the adapter position belongs to, or -1 when it is outside the list. */
    public int getGroupPositionForPosition(int position) {
        if (position < 0) {
            return -1;
        }
        int groupCount = getGroupCount();
        int start = 0;
        for (int i = 0; i < groupCount; i++) {
            // start becomes the end of group i, so the first group ending past the position owns
            // it; position 4 gives group 1.
            start += countGroupItem(i);
            if (position < start) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Index within the group's children of the adapter position, or -1 when the position is not
     * one of that group's children.
     */
    public int getChildPositionForPosition(int groupPosition, int position) {
        if (groupPosition < 0 || groupPosition >= getGroupCount()) {
            return -1;
        }
        int childPosition = position - getPositionForChild(groupPosition, 0);
        // Header and footer rows fall outside 0..count-1 and give -1: in the example position 3
        // for group 0 gives 3 - 1 = 2, which is not below its 2 children.
        if (childPosition < 0 || childPosition >= getChildrenCount(groupPosition)) {
            return -1;
        }
        return childPosition;
    }

    // ---- change notifications ----

    /** Everything may have changed. */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /**
     * The rows of one group (header, children, footer) changed. If its number of children differs
     * from what RecyclerView last saw, the extra rows are announced as inserted or removed first.
     */
    public void notifyGroupChanged(int groupPosition) {
        if (groupPosition < 0 || groupPosition >= getGroupCount()) {
            return;
        }
        if (knowsGroup(groupPosition)) {
            // Syncing first announces added or removed children, so the range marked changed
            // covers the rows RecyclerView has afterwards.
            syncChildCount(groupPosition);
        }
        int count = countGroupItem(groupPosition);
        // A group with no header, footer or children has no rows to mark.
        if (count > 0) {
            notifyItemRangeChanged(getPositionForGroup(groupPosition), count);
        }
    }

    /**
     * The group's children have been added (e.g. the group was expanded): the data already shows
     * them. Rows beyond those RecyclerView knew about are announced as inserted.
     */
    public void notifyChildrenInserted(int groupPosition) {
        notifyChildrenCountChanged(groupPosition);
    }

    /**
     * The group's children have been removed (e.g. the group was collapsed): the data already
     * shows them gone. The rows RecyclerView still has are announced as removed.
     */
    public void notifyChildrenRemoved(int groupPosition) {
        notifyChildrenCountChanged(groupPosition);
    }

    /** count children were inserted at childPosition of the group (the data already has them). */
    public void notifyChildrenInserted(int groupPosition, int childPosition, int count) {
        // Without a snapshot that matches the current groups the exact rows cannot be worked out,
        // so the whole list is refreshed; a count of zero or less does the same.
        if (!knowsGroup(groupPosition) || count <= 0) {
            notifyDataChanged();
            return;
        }
        // The snapshot moves up by count so a later sync does not announce these rows again.
        mReportedChildCounts[groupPosition] += count;
        notifyItemRangeInserted(getPositionForChild(groupPosition, childPosition), count);
    }

    /** count children were removed from childPosition of the group (the data no longer has them). */
    public void notifyChildrenRemoved(int groupPosition, int childPosition, int count) {
        if (!knowsGroup(groupPosition) || count <= 0) {
            notifyDataChanged();
            return;
        }
        // Clamped at 0 so the snapshot never goes negative when more rows are reported removed
        // than it held.
        mReportedChildCounts[groupPosition] = Math.max(0, mReportedChildCounts[groupPosition] - count);
        notifyItemRangeRemoved(getPositionForChild(groupPosition, childPosition), count);
    }

    /**
     * Announces the difference between the group's current child count and the one RecyclerView
     * last saw; children that stay are rebound.
     */
    private void notifyChildrenCountChanged(int groupPosition) {
        if (!knowsGroup(groupPosition)) {
            notifyDataChanged();
            return;
        }
        int kept = syncChildCount(groupPosition);
        if (kept > 0) {
            // Only children present both before and after are rebound; syncChildCount already
            // announced the added or removed tail.
            notifyItemRangeChanged(getPositionForChild(groupPosition, 0), kept);
        }
    }

    /**
     * Announces children beyond the count RecyclerView last saw as inserted, or missing ones as
     * removed, at the end of the group's children. Returns how many children both counts share.
     */
    private int syncChildCount(int groupPosition) {
        int before = mReportedChildCounts[groupPosition];
        int now = getChildrenCount(groupPosition);
        mReportedChildCounts[groupPosition] = now;
        int first = getPositionForChild(groupPosition, 0);
        // Changes are announced at the end of the children: e.g. with the first child at position
        // 1, going from 2 to 5 children inserts 3 rows at 3, and going from 5 to 2 removes 3 rows
        // at 3. Both return 2.
        if (now > before) {
            notifyItemRangeInserted(first + before, now - before);
        } else if (now < before) {
            notifyItemRangeRemoved(first + now, before - now);
        }
        return Math.min(before, now);
    }

    /** Whether the last reported layout matches the current group count for this group. */
    private boolean knowsGroup(int groupPosition) {
        // A snapshot whose length differs from the current group count means groups were added or
        // removed since, so the per-group counts no longer line up.
        return mReportedChildCounts != null && mReportedChildCounts.length == getGroupCount()
                && groupPosition >= 0 && groupPosition < mReportedChildCounts.length;
    }
}
