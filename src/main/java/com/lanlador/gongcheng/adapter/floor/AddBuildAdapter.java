/*
 * Specialises the highlighted-name row for FloorListBean on item_build_name: the base colours the
 * clickPos row, and this class supplies the text from floor_name and routes taps to onCLick.
 */
package com.lanlador.gongcheng.adapter.floor;

import android.content.Context;
import android.view.View;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.adapter.HighlightNameAdapter;
import com.lanlador.gongcheng.response.FloorListBean;

import java.util.List;

/**
 * Building names of a project for the building picker (AddBuildingDialogFragment); the row at
 * clickPos (the current building) is highlighted.
 */
public class AddBuildAdapter extends HighlightNameAdapter<FloorListBean, AddBuildAdapter.OnItemClickListener> {

    public AddBuildAdapter(Context context, List<FloorListBean> data) {
        super(context, data, R.layout.item_build_name);
    }

    @Override
    protected String nameOf(FloorListBean bean) {
        return bean.floor_name;
    }

    @Override
    protected void onItemClick(OnItemClickListener listener, ViewHolder holder) {
        // The listener gets the layout position at tap time; moving the highlight needs
        // setClickPos plus a redraw by the caller.
        listener.onCLick(holder.itemView, holder.getLayoutPosition());
    }

    public interface OnItemClickListener {
        void onCLick(View view, int position);
    }
}
