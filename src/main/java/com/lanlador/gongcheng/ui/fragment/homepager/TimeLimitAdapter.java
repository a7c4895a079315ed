/*
 * Binds each timeline group to a row showing a status icon, a colored status text and a nested
 * list of its reports, handing the click listener and the row's position down to a new
 * TimeLimitSecondAdapter.
 */
package com.lanlador.gongcheng.ui.fragment.homepager;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;

import java.util.List;

public class TimeLimitAdapter extends BaseQuickAdapter<TimeLimitEntity, BaseViewHolder> {
    private TimeLimitListener limitListener;

    public void setLimitListener(TimeLimitListener limitListener) {
        this.limitListener = limitListener;
    }

    public TimeLimitAdapter(int layoutResId, List<TimeLimitEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeLimitEntity item) {
        ImageView ivStatus = helper.getView(R.id.iv_report_status);
        TextView tvStatus = helper.getView(R.id.tv_report_status);
        // is_success picks both the icon and the text color; the two icons come from different
        // resource folders.
        if (item.is_success) {
            ivStatus.setImageResource(R.drawable.icon_home_schedule_status_yx);
            tvStatus.setTextColor(mContext.getColor(R.color.color_FD6835));
        } else {
            ivStatus.setImageResource(R.mipmap.icon_home_schedule_status_wx);
            tvStatus.setTextColor(mContext.getColor(R.color.charIndexColor));
        }
        helper.setText(R.id.tv_report_status, item.desc);

        RecyclerView rvSecond = helper.getView(R.id.rcy);
        // A new inner adapter is created on every bind, so the listener and position stored in it
        // always match the row just bound.
        TimeLimitSecondAdapter adapter = new TimeLimitSecondAdapter(R.layout.limit_second_item, item.list);
        adapter.setLimitListener(limitListener, helper.getLayoutPosition());
        rvSecond.setAdapter(adapter);
    }

}
