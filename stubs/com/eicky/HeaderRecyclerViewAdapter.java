// Stand-in for HeaderRecyclerViewAdapter (com.eicky): a sectioned adapter, each section a header row and its item rows. Not the real library.
package com.eicky;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Rows: for each section s in 0..getHeaderCount()-1, one header row then getItemCountForSection(s)
 * item rows. In a GridLayoutManager given to the constructor, header rows take the full width.
 */
public abstract class HeaderRecyclerViewAdapter<HVH extends RecyclerView.ViewHolder, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected static final int TYPE_HEADER = 0x7f000001;
    protected static final int TYPE_ITEM = 0x7f000002;

    public HeaderRecyclerViewAdapter(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layoutManager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return locate(position)[1] < 0 ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    /** Number of sections (one header each). */
    protected abstract int getHeaderCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract HVH onCreateHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindHeaderViewHolder(HVH holder, int section);

    protected abstract void onBindItemViewHolder(VH holder, int section, int position);

    /** {section, index in section} of an adapter position; index -1 for the header row. */
    private int[] locate(int position) {
        int start = 0;
        int sections = getHeaderCount();
        for (int section = 0; section < sections; section++) {
            int size = 1 + getItemCountForSection(section);
            if (position < start + size) {
                return new int[]{section, position - start - 1};
            }
            start += size;
        }
        throw new IndexOutOfBoundsException("position " + position + " of " + start);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        int sections = getHeaderCount();
        for (int section = 0; section < sections; section++) {
            count += 1 + getItemCountForSection(section);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == TYPE_HEADER ? onCreateHeaderViewHolder(parent, viewType) : onCreateItemViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] place = locate(position);
        if (place[1] < 0) {
            onBindHeaderViewHolder((HVH) holder, place[0]);
        } else {
            onBindItemViewHolder((VH) holder, place[0], place[1]);
        }
    }
}
