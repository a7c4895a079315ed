/*
 * Binds SelectMenuEntity items to the item_main_page_select row through BaseRowAdapter, which owns
 * inflation and the listener; this class fills the text, picks its colour from isCheck and
 * forwards taps.
 */
package com.lanlador.gongcheng.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseRowAdapter;
import com.lanlador.gongcheng.response.SelectMenuEntity;

import java.util.List;

/**
 * Rows of the drop-down menu (PushMenuView): each entry's name, the checked one in the accent
 * colour; a tap is reported with the row's position.
 */
public class MainPageSelectMenuAdapter extends BaseRowAdapter<SelectMenuEntity,
        MainPageSelectMenuAdapter.ViewHolder, MainPageSelectMenuAdapter.OnItemClickListener> {

    public MainPageSelectMenuAdapter(Context context, List<SelectMenuEntity> data) {
        super(context, data, R.layout.item_main_page_select);
    }

    @Override
    protected ViewHolder createHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bind(ViewHolder holder, SelectMenuEntity entity, int position) {
        holder.tv.setText(entity.getName());
        // The colour follows the entity's own flag, not the row position, so the caller moves the
        // check by editing the entities and notifying.
        holder.tv.setTextColor(entity.isCheck() ? Color.parseColor("#1E6FD9") : Color.parseColor("#333333"));
    }

    @Override
    protected void onItemClick(OnItemClickListener listener, ViewHolder holder) {
        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being removed,
        // so a listener must check it before indexing the list.
        listener.onClick(holder.itemView, holder.getAdapterPosition());
    }

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tv;

        ViewHolder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv);
        }
    }
}
