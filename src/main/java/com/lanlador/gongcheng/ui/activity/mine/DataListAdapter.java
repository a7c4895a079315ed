/*
 * Binds each LogBean result to a list row. A row shows the project name, a status label colored
 * from two server-supplied color strings, a cover image loaded through Glide, and either a deleted
 * marker or a right-side icon.
 */
package com.lanlador.gongcheng.ui.activity.mine;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.bean.LogBean;

import java.util.List;

public class DataListAdapter extends BaseQuickAdapter<LogBean.ResultsBean, BaseViewHolder> {
    public DataListAdapter(int layoutResId, List<LogBean.ResultsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogBean.ResultsBean item) {
        ImageView imgCover = helper.getView(R.id.img);
        helper.setText(R.id.tv_name, item.getProject_name());
        helper.setText(R.id.tv_desc, item.getStatus_desc());
        TextView tvDesc = helper.getView(R.id.tv_desc);
        // Both status colors must be strings that Color.parseColor accepts, such as "#FF8800";
        // anything else throws IllegalArgumentException while the row is bound.
        tvDesc.setTextColor(Color.parseColor(item.getStatus_color1()));
        // The cast requires the label's background to be a GradientDrawable. mutate gives this
        // row's drawable its own state, so setting the fill color does not spread to other rows
        // that share the same resource.
        GradientDrawable myGrad = (GradientDrawable)tvDesc.getBackground().mutate();
        myGrad.setColor(Color.parseColor(item.getStatus_color2()));
        Glide.with(mContext).load(item.cover_url).into(imgCover);
        TextView tv_del = helper.getView(R.id.tv_del);
        ImageView imgState = helper.getView(R.id.img_right);
        // Both views are set in each branch because rows are recycled; setting only one would
        // leave the previous item's visibility on a reused row.
        if (item.is_deleted){
            tv_del.setVisibility(View.VISIBLE);
            imgState.setVisibility(View.GONE);
        } else {
            tv_del.setVisibility(View.GONE);
            imgState.setVisibility(View.VISIBLE);
        }
    }
}
