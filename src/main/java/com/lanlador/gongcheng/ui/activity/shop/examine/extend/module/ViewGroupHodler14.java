/*
 * Binds a header row that shows only the group's label in txt1 of left_one_txt_item. It looks the
 * same in edit and read-only mode, has no child content, and validation accepts any data.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine.extend.module;

import android.view.View;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.activity.reform.bean.GroupEntity;
import com.lanlador.gongcheng.ui.activity.shop.examine.adapter.BaseImageAdapter;
import com.lanlador.gongcheng.ui.activity.shop.examine.extend.impl.BaseViewHodler;
import com.lanlador.uilibrary.typeadapter.GroupViewHolder;

public class ViewGroupHodler14 extends BaseViewHodler {
    public ViewGroupHodler14(BaseImageAdapter madpter, boolean isEdit) {
        super(madpter, isEdit);
    }

    @Override
    public void onBindHeaderViewHolder(GroupViewHolder holder, final int groupPosition) {
        final GroupEntity groupEntity = madpter.getmGroups().get(groupPosition);
        // The label is set whatever isEdit is, so the row looks the same in both modes.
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
        // Always true, so this row never fails validation.
        return true;
    }
}
