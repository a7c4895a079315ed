/*
 * Shows a list of strings, one per row: convert puts each string into the row's tv_content view,
 * and the row layout is whatever id the caller passes in.
 */
package com.lanlador.gongcheng.ui.qr;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;

import java.util.List;

/**
 * One row per subtitle line of the scanned check record.
 */
public class SubTitleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SubTitleAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content, item);
    }
}
