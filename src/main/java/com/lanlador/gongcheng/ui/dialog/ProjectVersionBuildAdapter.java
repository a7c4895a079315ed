package com.lanlador.gongcheng.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlador.gongcheng.R;

import java.util.List;

/**
 * Rows of ProjectVersionDialogFragment: one name per row, the row at clickPos highlighted; a tap
 * reports the row's position.
 */
public class ProjectVersionBuildAdapter extends RecyclerView.Adapter<ProjectVersionBuildAdapter.ViewHolder> {

    private final Context context;
    private final List<String> data;
    private int clickPos;
    private OnItemClickListener listener;

    public ProjectVersionBuildAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
    }

    public void setClickPos(int clickPos) {
        this.clickPos = clickPos;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_project_version_build, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvName.setText(data.get(position));
        holder.tvName.setTextColor(position == clickPos ? Color.parseColor("#FD6835") : Color.parseColor("#333333"));
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCLick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnItemClickListener {
        void onCLick(View view, int pos);
    }
}
