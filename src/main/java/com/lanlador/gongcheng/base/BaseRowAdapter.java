/*
 * Generic RecyclerView adapter: it inflates one row layout, binds items from the caller's list and
 * owns the tap listener, leaving holder creation, row filling and tap dispatch to three abstract
 * methods.
 */
package com.lanlador.gongcheng.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base of the app's plain list adapters: one row layout for every item of the caller's list, each
 * row filled by the subclass. A tap on a row goes to the listener set with setOnItemClickListener;
 * every list has its own listener interface (which the callers implement), so the subclass passes
 * the tap on to it.
 *
 * @param <T>  the items of the list
 * @param <VH> the subclass's row holder
 * @param <L>  the subclass's listener interface
 */
public abstract class BaseRowAdapter<T, VH extends RecyclerView.ViewHolder, L> extends RecyclerView.Adapter<VH> {
    protected final Context context;
    /**
     * Held by reference, not copied: callers change this list and then notify the adapter.
     */
    protected final List<T> data;
    private final int layoutId;
    private L listener;

    protected BaseRowAdapter(Context context, List<T> data, @LayoutRes int layoutId) {
        this.context = context;
        this.data = data;
        this.layoutId = layoutId;
    }

    public void setOnItemClickListener(L listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The click handler captures the holder rather than the position, so a tap reports where
        // the row is now, not where it was when bound.
        bind(holder, data.get(position), position);
        holder.itemView.setOnClickListener(v -> {
            // The listener is read at tap time, so one set after rows were bound still receives
            // taps; while it is null, taps are dropped.
            if (listener != null) {
                onItemClick(listener, holder);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached with it.
        return data == null ? 0 : data.size();
    }

    /** The holder of a new row view (inflated from the layout given to the constructor). */
    protected abstract VH createHolder(View itemView);

    /** Shows item, at position in the list, in the holder's row. */
    protected abstract void bind(VH holder, T item, int position);

    /** Passes a tap on the holder's row on to the listener (never null here). */
    protected abstract void onItemClick(L listener, VH holder);
}
