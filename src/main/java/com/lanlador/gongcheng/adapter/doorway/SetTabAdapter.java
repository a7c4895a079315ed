package com.lanlador.gongcheng.adapter.doorway;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.bean.SetTabBean;

import java.util.List;

/**
 * Entry grid of a project's settings tab (SetFragmentTab): icon and name per entry (base info,
 * engineering data, store album, address book).
 */
public class SetTabAdapter extends RecyclerView.Adapter<SetTabAdapter.ViewHolder> {
    private final Context context;
    private final List<SetTabBean> data;
    private OnItemClickListener listener;

    public SetTabAdapter(Context context, List<SetTabBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_set_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SetTabBean bean = data.get(position);
        holder.tvName.setText(bean.getName());
        holder.img.setImageResource(bean.getImg());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onclick(holder.itemView, holder.getLayoutPosition());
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
        void onclick(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView img;
        final TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
