/*
 * Binds a header row that shows only the group's label in txt1 of left_one_txt_item. It ignores
 * edit mode, binds no child content, and accepts any data on validation.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine.extend.module;

import android.view.View;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.activity.reform.bean.GroupEntity;
import com.lanlador.gongcheng.ui.activity.shop.examine.adapter.BaseImageAdapter;
import com.lanlador.gongcheng.ui.activity.shop.examine.extend.impl.BaseViewHodler;
import com.lanlador.uilibrary.typeadapter.GroupViewHolder;

/**
 * 左边一个Text
 */
public class ViewGroupHodler4 extends BaseViewHodler {
    public ViewGroupHodler4(BaseImageAdapter madpter, boolean isEdit) {
        super(madpter, isEdit);
    }

    @Override
    public void onBindHeaderViewHolder(GroupViewHolder holder, final int groupPosition) {
        final GroupEntity groupEntity = madpter.getmGroups().get(groupPosition);
        // The label is set without checking isEdit, so both modes render the same row.
        holder.setText(R.id.txt1, groupEntity.getLable());
    }

    @Override
    public void onBindChildViewHolder(GroupViewHolder holder, int groupPosition, int childPosition) {

    }

    @Override
    public int getItemViewID() {
        return R.layout.left_one_txt_item;
    }

    @Override
    public boolean chekData(Object data, View v) {
        // Returns true for any input, so this row never stops validation.
        return true;
    }
}
