/*
 * Shows a list of CalendarBean days in a RecyclerView with one inflated row per entry, and
 * forwards taps on a row to a single listener set through setOnItemClickListener. The date text is
 * chosen on each bind from the bean's day and status.
 */
package com.lanlador.gongcheng.adapter.doorway;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.bean.CalendarBean;

import java.util.List;

public class ChooseDateAdapter extends RecyclerView.Adapter<ChooseDateAdapter.ChooseDateViewHolder> {


    private Context context;
    private List<CalendarBean> data;
    private OnItemClickListener listener;

    public ChooseDateAdapter(Context context, List<CalendarBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ChooseDateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_choose_date_layout, parent, false);
        return new ChooseDateViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ChooseDateViewHolder holder, final int position) {
        // Entries with a day below 1, such as 0, get an empty date text, so they show as blank
        // cells.
        if (data.get(position).getDay()<1) {
            holder.tvDate.setText("");
        } else {
            holder.tvDate.setText(String.valueOf(data.get(position).getDay()));
            // When the status equals either of the two fixed labels, that label replaces the day
            // number just set. Any other status leaves the number in place.
            if ("今天".equals(data.get(position).getStatus())){
                holder.tvDate.setText(data.get(position).getStatus());
            }else if ("明天".equals(data.get(position).getStatus())){
                holder.tvDate.setText(data.get(position).getStatus());
            }
        }
        // The listener is read at click time, so one set after binding still receives taps. The
        // holder's current layout position is reported instead of the position it was bound with.
        holder.itemView.setOnClickListener(v -> {
            if (listener!=null){
                listener.onClick(holder.itemView,holder.getLayoutPosition());
            }
        });
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ChooseDateViewHolder extends RecyclerView.ViewHolder  {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        public ChooseDateViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }




    public interface OnItemClickListener{

        void onClick(View view, int pos);
    }



}
