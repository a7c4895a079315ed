/*
 * Binds status log entries into quick-adapter rows: project name, status text coloured from server
 * strings, and either the time or a deleted marker. Both status colours are parsed with
 * Color.parseColor, which throws IllegalArgumentException for a string it cannot parse.
 */
package com.lanlador.gongcheng.ui.activity.mine;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.bean.StatusLogBean;

import java.util.List;

public class AddStoreAdapter extends BaseQuickAdapter<StatusLogBean.ResultsBean, BaseViewHolder> {
    public AddStoreAdapter(int layoutId, @Nullable List<StatusLogBean.ResultsBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatusLogBean.ResultsBean item) {
        helper.setText(R.id.tv_name, item.getProject_name());
        helper.setText(R.id.tv_desc,item.getStatus_desc());
        TextView textView=helper.getView(R.id.tv_desc);
        // getStatus_color1 colours the text, and getStatus_color2 below fills the background.
        textView.setTextColor(Color.parseColor(item.getStatus_color1()));
        // mutate() gives this row's background its own state, so the fill colour does not spread
        // to other views sharing that drawable. The cast needs tv_desc's background to be a
        // GradientDrawable.
        GradientDrawable drawable =  (GradientDrawable) textView.getBackground().mutate();
        drawable.setColor(Color.parseColor(item.getStatus_color2()));
        helper.setText(R.id.tv_time,item.getRemark_time());
        TextView tv_del =  helper.getView(R.id.tv_del);
        TextView tv_time =  helper.getView(R.id.tv_time);
        // Both branches set both views because recycled rows keep the previous item's visibility;
        // exactly one of tv_del and tv_time ends up shown.
        if (item.is_deleted) {//已删除
            tv_del.setVisibility(View.VISIBLE);
            tv_time.setVisibility(View.GONE);
        }else {
            tv_del.setVisibility(View.GONE);
            tv_time.setVisibility(View.VISIBLE);
        }

    }
}
