/*
 * Shows a plain list of strings, one row each, putting every item into the row's tv_content text
 * view; the row layout is whichever layout id the caller passes in.
 */
package com.lanlador.gongcheng.ui.activity.doorWay;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;

import java.util.List;

/**
 * Lists a project's special-approval notes (InfoBean.is_speical) on the edit screen, one text row
 * each.
 */
public class EditSpeicalAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public EditSpeicalAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content, item);
    }
}
