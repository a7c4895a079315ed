package com.lanlador.gongcheng.adapter.floor;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.response.FloorListBean;

import java.util.List;

/**
 * Building names of a project for the building picker (AddBuildingDialogFragment); the row at
 * clickPos (the current building) is highlighted.
 */
public class AddBuildAdapter extends RecyclerView.Adapter<AddBuildAdapter.ViewHolder> {
    private final Context context;
    private final List<FloorListBean> data;
    private int clickPos;
    private OnItemClickListener listener;

    public AddBuildAdapter(Context context, List<FloorListBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setClickPos(int clickPos) {
        this.clickPos = clickPos;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_build_name, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvName.setText(data.get(position).floor_name);
        holder.tvName.setTextColor(position == clickPos ? Color.parseColor("#FD6835") : Color.parseColor("#333333"));
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCLick(holder.itemView, holder.getLayoutPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onCLick(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
