package com.lanlador.gongcheng.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.response.SelectMenuEntity;

import java.util.List;

/**
 * Rows of the drop-down menu (PushMenuView): each entry's name, the checked one in the accent
 * colour; a tap is reported with the row's position.
 */
public class MainPageSelectMenuAdapter extends RecyclerView.Adapter<MainPageSelectMenuAdapter.ViewHolder> {
    private final Context context;
    private final List<SelectMenuEntity> data;
    private OnItemClickListener listener;

    public MainPageSelectMenuAdapter(Context context, List<SelectMenuEntity> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_main_page_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SelectMenuEntity entity = data.get(position);
        holder.tv.setText(entity.getName());
        holder.tv.setTextColor(entity.isCheck() ? Color.parseColor("#1E6FD9") : Color.parseColor("#333333"));
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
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
