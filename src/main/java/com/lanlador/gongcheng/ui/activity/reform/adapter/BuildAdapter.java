package com.lanlador.gongcheng.ui.activity.reform.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.response.BuildingEntity;

import java.util.List;

/**
 * Building names for the building picker (BuildingDialogFragment). Row 0 is the caller's
 * "new building" entry and reports onAddBuild; the other rows report onCLick with their adapter
 * position. The row at clickPos (current building) is highlighted.
 */
public class BuildAdapter extends RecyclerView.Adapter<BuildAdapter.ViewHolder> {
    private final Context context;
    private final List<BuildingEntity> data;
    private int clickPos;
    private OnItemClickListener listener;

    public BuildAdapter(Context context, List<BuildingEntity> data) {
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
        holder.tvName.setText(data.get(position).getName());
        holder.tvName.setTextColor(position == clickPos ? Color.parseColor("#FD6835") : Color.parseColor("#333333"));
        holder.itemView.setOnClickListener(v -> {
            if (listener == null) {
                return;
            }
            int pos = holder.getLayoutPosition();
            if (pos == 0) {
                listener.onAddBuild();
            } else {
                listener.onCLick(holder.itemView, pos);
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
        void onAddBuild();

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
