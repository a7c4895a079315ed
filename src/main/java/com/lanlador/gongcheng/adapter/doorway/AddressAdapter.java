/*
 * Binds AddressBean items to item_address rows via BaseRowAdapter: three texts, one of them a
 * formatted distance, and a tick shown only for the selected bean. Taps are forwarded with the
 * row's layout position.
 */
package com.lanlador.gongcheng.adapter.doorway;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseRowAdapter;
import com.lanlador.gongcheng.bean.AddressBean;

import java.util.List;

/**
 * Places found around the user for the address picker (CityActivity): name, detail address and
 * distance, with a tick on the selected one.
 */
public class AddressAdapter extends BaseRowAdapter<AddressBean, AddressAdapter.ViewHolder, AddressAdapter.OnItemClickListener> {

    public AddressAdapter(Context context, List<AddressBean> data) {
        super(context, data, R.layout.item_address);
    }

    @Override
    protected ViewHolder createHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bind(ViewHolder holder, AddressBean bean, int position) {
        holder.tvName.setText(bean.getName());
        holder.tvAddress.setText(bean.getDetailAddress());
        holder.tvDistance.setText(formatDistance(bean.getDistance()));
        // GONE removes the tick's space, so unselected rows lay out without it.
        holder.imgCheck.setVisibility(bean.isSeleted() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onItemClick(OnItemClickListener listener, ViewHolder holder) {
        // Layout position is the row's place as last drawn, which can differ from the adapter's
        // data while updates are pending.
        listener.onClick(holder.itemView, holder.getLayoutPosition());
    }

    /** Metres below 1 km ("350m"), else kilometres with one decimal ("2.4km"). */
    private static String formatDistance(double meters) {
        // The test uses the raw value before rounding: 349.6 gives "350m", while 999.6 gives
        // "1000m" because it is still below 1000.
        if (meters < 1000) {
            return Math.round(meters) + "m";
        }
        // Locale.ROOT keeps a dot as decimal separator on every device; 12345 becomes 12.345 and
        // prints as "12.3km".
        return String.format(java.util.Locale.ROOT, "%.1fkm", meters / 1000);
    }

    public interface OnItemClickListener {
        void onClick(View v, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvAddress;
        final TextView tvDistance;
        final ImageView imgCheck;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvDistance = itemView.findViewById(R.id.tv_distance);
            imgCheck = itemView.findViewById(R.id.img_check);
        }
    }
}
