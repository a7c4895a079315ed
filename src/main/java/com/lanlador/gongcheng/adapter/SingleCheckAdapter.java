/*
 * Generic base for single-choice lists on the item_single_check row. BaseRowAdapter inflates rows
 * and stores the listener, this class binds the name and tick and forwards taps, and subclasses
 * only map an item to its text and checked flag.
 */
package com.lanlador.gongcheng.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseRowAdapter;

import java.util.List;

/**
 * Single-choice rows (item_single_check): each item's name, with a check mark shown when the item
 * is checked; a tap is reported with the row's position (the caller moves the check and redraws).
 * Subclasses say how to read an item's name and checked state.
 */
public abstract class SingleCheckAdapter<T>
        extends BaseRowAdapter<T, SingleCheckAdapter.ViewHolder, SingleCheckAdapter.OnItemClickListener> {

    protected SingleCheckAdapter(Context context, List<T> data) {
        super(context, data, R.layout.item_single_check);
    }

    protected abstract String nameOf(T item);

    protected abstract boolean isChecked(T item);

    @Override
    protected ViewHolder createHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bind(ViewHolder holder, T item, int position) {
        holder.tvName.setText(nameOf(item));
        // INVISIBLE rather than GONE keeps the tick's space, so the text lines up the same in
        // checked and unchecked rows.
        holder.ivCheck.setVisibility(isChecked(item) ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void onItemClick(OnItemClickListener listener, ViewHolder holder) {
        // The adapter position is read at tap time and is -1 (NO_POSITION) if the row is being
        // removed.
        listener.onClick(holder.itemView, holder.getAdapterPosition());
    }

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final ImageView ivCheck;

        ViewHolder(View itemView) {
            super(itemView);
            // The row layout must contain both tv_name and iv_check, otherwise bind dereferences a
            // null view.
            tvName = itemView.findViewById(R.id.tv_name);
            ivCheck = itemView.findViewById(R.id.iv_check);
        }
    }
}
