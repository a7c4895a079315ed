/*
 * Fills each row with the entry's item description in the tv text view. The caller supplies the
 * row layout, and SelectReplayDialog passes item_select_replay.
 */
package com.lanlador.gongcheng.ui.dialog;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.bean.ReplyBean;

import java.util.List;

public class SelectReplayAdapter extends BaseQuickAdapter<ReplyBean.ResultsBean, BaseViewHolder> {
    public SelectReplayAdapter(int layoutResId, @Nullable List<ReplyBean.ResultsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplyBean.ResultsBean item) {
        helper.setText(R.id.tv, item.getItem_desc());

    }

}
