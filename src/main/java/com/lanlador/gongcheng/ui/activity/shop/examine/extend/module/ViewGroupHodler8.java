/*
 * Binds a header row showing only the group's label in txt1. Its validation requires the Type8
 * value to hold at least one image. It has no edit-mode difference and no child content.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine.extend.module;

import android.view.View;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.activity.reform.bean.GroupEntity;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity;
import com.lanlador.gongcheng.ui.activity.shop.examine.adapter.BaseImageAdapter;
import com.lanlador.gongcheng.ui.activity.shop.examine.extend.impl.BaseViewHodler;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.uilibrary.typeadapter.GroupViewHolder;

/**
 * 单item图片布局
 */
public class ViewGroupHodler8 extends BaseViewHodler {
    public ViewGroupHodler8(BaseImageAdapter madpter, boolean isEdit) {
        super(madpter, isEdit);
    }

    @Override
    public void onBindHeaderViewHolder(GroupViewHolder holder, final int groupPosition) {
        final GroupEntity groupEntity = madpter.getmGroups().get(groupPosition);
        // The label is set in both modes, since isEdit is not consulted here.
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
        // Passes only when the image list is non-null and non-empty. A null or empty list shows
        // img_title followed by "没有上传" and returns false.
        WorkOrderBaseActivity.Type8 type1 = (WorkOrderBaseActivity.Type8) data;
        if (type1.getValue().getImg() != null && type1.getValue().getImg().size() > 0) {
            return true;
        }
        ToastUtils.showShort(type1.getValue().getImg_title() + "没有上传");
        return false;
    }
}
