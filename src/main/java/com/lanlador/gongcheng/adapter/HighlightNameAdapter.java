/*
 * Shared row adapter for lists that show one name per row and mark a single position by text
 * colour. Subclasses supply the layout, each item's name and the tap dispatch; the base handles
 * inflation, binding and the stored listener.
 */
package com.lanlador.gongcheng.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseRowAdapter;

import java.util.List;

/**
 * Rows of names (the layout's tv_name), the row at clickPos (the current pick) highlighted in
 * orange. Subclasses say how to read an item's name and pass taps on to their listener.
 */
public abstract class HighlightNameAdapter<T, L> extends BaseRowAdapter<T, HighlightNameAdapter.ViewHolder, L> {
    /**
     * Defaults to 0, so the first row is highlighted until setClickPos is called.
     */
    private int clickPos;

    protected HighlightNameAdapter(Context context, List<T> data, @LayoutRes int layoutId) {
        super(context, data, layoutId);
    }

    public void setClickPos(int clickPos) {
        // Only stores the position; rows change colour when they are bound again, so the caller
        // must notify the adapter afterwards.
        this.clickPos = clickPos;
    }

    protected abstract String nameOf(T item);

    @Override
    protected ViewHolder createHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bind(ViewHolder holder, T item, int position) {
        holder.tvName.setText(nameOf(item));
        holder.tvName.setTextColor(position == clickPos ? Color.parseColor("#FD6835") : Color.parseColor("#333333"));
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
