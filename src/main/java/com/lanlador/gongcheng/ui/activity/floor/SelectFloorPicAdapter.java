/*
 * Quick adapter over strings that inflates each row from the given layout id. convert writes
 * nothing into the row, so every row shows the layout as inflated.
 */
package com.lanlador.gongcheng.ui.activity.floor;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectFloorPicAdapter extends BaseQuickAdapter<String,BaseViewHolder> {


    public SelectFloorPicAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
