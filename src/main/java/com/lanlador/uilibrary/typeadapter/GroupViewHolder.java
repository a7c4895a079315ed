/*
 * Holds one row's root view and caches lookups by id, so binding code can set text, colour, images
 * and visibility through short chained calls. Every setter goes through get, so the first call for
 * an id searches the row and later calls reuse the cached view.
 */
package com.lanlador.uilibrary.typeadapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder for the rows of an {@link AbsGroupAdapter} (headers, children and footers alike).
 * Views looked up by id are cached, so repeated binds do not search the row again.
 */
public class GroupViewHolder extends RecyclerView.ViewHolder {

    /**
     * Keyed by view id; only views that were found are stored, so a missing id is searched again
     * on every call.
     */
    private final SparseArray<View> mViews = new SparseArray<>();

    public GroupViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The view with the given id inside this row (the row itself if its own id matches), or null
     * when the row has no such view. The result is cast to whatever type the caller asks for.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T get(int id) {
        View view = mViews.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            if (view != null) {
                mViews.put(id, view);
            }
        }
        // The cast is unchecked, so asking for the wrong type throws a ClassCastException where
        // the caller assigns the result.
        return (T) view;
    }

    public GroupViewHolder setText(int id, CharSequence text) {
        // The id must name a TextView in this row; when get returns null a NullPointerException
        // follows.
        TextView textView = get(id);
        textView.setText(text);
        return this;
    }

    public GroupViewHolder setTextColor(int id, int color) {
        TextView textView = get(id);
        textView.setTextColor(color);
        return this;
    }

    public GroupViewHolder setImageResource(int id, int resId) {
        // The id must likewise name an ImageView in this row.
        ImageView imageView = get(id);
        imageView.setImageResource(resId);
        return this;
    }

    /**
     * true shows the view, false makes it {@link View#GONE}.
     */
    public GroupViewHolder setVisible(int id, boolean visible) {
        return setVisible(id, visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets the visibility directly: {@link View#VISIBLE}, {@link View#INVISIBLE} or
     * {@link View#GONE}.
     */
    public GroupViewHolder setVisible(int id, int visibility) {
        View view = get(id);
        // Returns this so calls can be chained.
        view.setVisibility(visibility);
        return this;
    }
}
