/*
 * Quick adapter over a list of strings; it inflates rows from the layout id given to the
 * constructor and hands each item to convert.
 */
package com.lanlador.gongcheng.adapter.project;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WorkBenchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public WorkBenchAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
