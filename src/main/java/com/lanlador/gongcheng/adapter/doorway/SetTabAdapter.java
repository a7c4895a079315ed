/*
 * Binds SetTabBean entries to item_set_tab cells through BaseRowAdapter, which owns inflation and
 * the listener; this class sets each cell's text and icon and forwards taps to onclick with the
 * layout position.
 */
package com.lanlador.gongcheng.adapter.doorway;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseRowAdapter;
import com.lanlador.gongcheng.bean.SetTabBean;

import java.util.List;

/**
 * Entry grid of a project's settings tab (SetFragmentTab): icon and name per entry (base info,
 * engineering data, store album, address book).
 */
public class SetTabAdapter extends BaseRowAdapter<SetTabBean, SetTabAdapter.ViewHolder, SetTabAdapter.OnItemClickListener> {

    public SetTabAdapter(Context context, List<SetTabBean> data) {
        super(context, data, R.layout.item_set_tab);
    }

    @Override
    protected ViewHolder createHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bind(ViewHolder holder, SetTabBean bean, int position) {
        holder.tvName.setText(bean.getName());
        // getImg is used as a drawable resource id, not as an image itself.
        holder.img.setImageResource(bean.getImg());
    }

    @Override
    protected void onItemClick(OnItemClickListener listener, ViewHolder holder) {
        // The layout position is read at tap time, so it reflects where the row was last laid out,
        // not where it was bound.
        listener.onclick(holder.itemView, holder.getLayoutPosition());
    }

    public interface OnItemClickListener {
        void onclick(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView img;
        final TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            // The layout must hold img and tv_name; a missing id leaves a null field that bind
            // dereferences.
            img = itemView.findViewById(R.id.img);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
