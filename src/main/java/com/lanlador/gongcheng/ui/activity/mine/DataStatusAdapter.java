/*
 * Renders each BriefBean detail entry as a label and a count, with the count's text color taken
 * from the entry's color2 string.
 */
package com.lanlador.gongcheng.ui.activity.mine;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.bean.BriefBean;

import java.util.List;

public class DataStatusAdapter extends BaseQuickAdapter<BriefBean.DetailBean, BaseViewHolder> {
    public DataStatusAdapter(int layoutResId, List<BriefBean.DetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BriefBean.DetailBean item) {
        helper.setText(R.id.tv_desc,item.label);
        TextView tvCount = (TextView) helper.getView(R.id.tv_count);
        tvCount.setText(item.count);
        // color2 must be a color string that Color.parseColor accepts, such as "#33AA55", or
        // binding the row throws.
        tvCount.setTextColor(Color.parseColor(item.color2));
    }
}
