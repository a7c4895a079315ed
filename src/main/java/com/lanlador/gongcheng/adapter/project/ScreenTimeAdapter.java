/*
 * Lists filter options as selectable chips, colors each by its entity's check flag, and reports
 * taps by layout position to one listener. The adapter never changes a flag itself, so a tap only
 * changes the look once the entries are updated and the adapter is notified.
 */
package com.lanlador.gongcheng.adapter.project;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.response.ScreenTypeEntity;

import java.util.List;

public class ScreenTimeAdapter extends RecyclerView.Adapter<ScreenTimeAdapter.ScreenTimeViewHolder> {
    private Context context;
    private OnItemClickListener listener;
    /**
     * The list is bound as given; each bind and getItemCount read it directly.
     */
    private List<ScreenTypeEntity> data;

    public ScreenTimeAdapter(Context context, List<ScreenTypeEntity> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ScreenTimeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_project_screen, viewGroup, false);

        return new ScreenTimeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ScreenTimeViewHolder holder, int position) {
        holder.tvMonth.setText(data.get(position).getTypeName());
        // Both branches set the background and the text color, so recycled rows never keep the
        // look of a previously checked item.
        if (data.get(position).isCheck()) {
            holder.llRoot.setBackground(context.getResources().getDrawable(R.drawable.shape_lump_blue_radius4));
            holder.tvMonth.setTextColor(context.getResources().getColor(R.color.color_while));
        } else {
            holder.llRoot.setBackground(context.getResources().getDrawable(R.drawable.shape_lump_gray_radius4));
            holder.tvMonth.setTextColor(context.getResources().getColor(R.color.color_606266));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read from the holder at tap time, not the one captured at
                    // bind.
                    listener.onClick(holder.itemView, holder.getLayoutPosition());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Returns the same list the adapter binds from, not a copy, so edits to its entries show after
     * a notify call.
     */
    public List<ScreenTypeEntity> getData() {
        return data;
    }

    public class ScreenTimeViewHolder extends RecyclerView.ViewHolder {
        TextView tvMonth;
        LinearLayout llRoot;

        /**
         * Views are looked up by id once per holder; a missing id leaves the field null and fails
         * at bind.
         */
        public ScreenTimeViewHolder(View itemView) {
            super(itemView);
            llRoot = (LinearLayout) itemView.findViewById(R.id.ll_root);
            tvMonth = (TextView) itemView.findViewById(R.id.tv_month);
        }
    }

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
