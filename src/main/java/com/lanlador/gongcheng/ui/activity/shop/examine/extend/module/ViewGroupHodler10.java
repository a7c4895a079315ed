/*
 * Binds a group header with a checkbox that records a Type10 selection. Checking it collapses the
 * group and unchecking expands it. Either way, the Type10 value and the group entity are updated
 * and then the check callback is notified. In read-only mode the box is hidden and a yes/no text
 * is shown instead. chekData passes a selected item at once; an unselected one needs both a remark
 * and at least one image.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine.extend.module;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.activity.reform.bean.GroupEntity;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity;
import com.lanlador.gongcheng.ui.activity.shop.examine.adapter.BaseImageAdapter;
import com.lanlador.gongcheng.ui.activity.shop.examine.extend.impl.BaseViewHodler;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.uilibrary.typeadapter.GroupViewHolder;

/**
 * 勾选框，勾选后收起分组，未勾选时需填写备注并上传图片
 */

public class ViewGroupHodler10 extends BaseViewHodler {


    public ViewGroupHodler10(BaseImageAdapter madpter, boolean isEdit) {
        super(madpter, isEdit);
    }

    @Override
    public int getItemViewID() {
        return R.layout.check_box_right_item;
    }

    @Override
    public void onBindHeaderViewHolder(GroupViewHolder holder, int groupPosition) {
        final GroupEntity groupEntity = madpter.getmGroups().get(groupPosition);
        holder.setText(R.id.fuzhu, groupEntity.getLable());
        final WorkOrderBaseActivity.Type10 type10 = (WorkOrderBaseActivity.Type10) groupEntity.getObjectType();
        if (isEdit) {
            ((CheckBox) holder.get(R.id.check_Box)).setOnCheckedChangeListener(null);
            ((CheckBox) holder.get(R.id.check_Box)).setChecked(groupEntity.isChecked());
            ((CheckBox) holder.get(R.id.check_Box)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    // Both the Type10 value and the entity flag are set, because chekData reads
                    // the first and the next bind reads the second.
                    type10.getValue().setIs_select(isChecked);
                    groupEntity.setChecked(isChecked);
                    if (isChecked) {
                        madpter.collapseGroup(groupPosition, true);
                    } else {
                        madpter.expandGroup(groupPosition, true);
                    }
                    if (madpter.getCheckCallBack()!=null) {
                        madpter.getCheckCallBack().CheckCallBack();
                    }
                }
            });

        } else {
            holder.setVisible(R.id.check_Box, false);
            holder.get(R.id.check_Box_txt).setVisibility(View.VISIBLE);
            // Shows 是 for a selected item and 否 otherwise.
            holder.setText(R.id.check_Box_txt, type10.getValue().isIs_select() ? "是" : "否");
        }
    }

    @Override
    public void onBindChildViewHolder(GroupViewHolder holder, int groupPosition, int childPosition) {

    }

    @Override
    public boolean chekData(Object data, View view) {
        WorkOrderBaseActivity.Type10 type10 = (WorkOrderBaseActivity.Type10) data;
        // The checks run in order: a selected item passes, otherwise the remark is checked first
        // and then the images, so each call shows at most one toast.
        if (type10.getValue().isIs_select()) {
            return true;
        }

        if (TextUtils.isEmpty(type10.getValue().getRemark())) {
            ToastUtils.showShort(type10.getValue().getRemark_title() + "不能为空");
            return false;
        }

        // A null image list and an empty one both fall through to the failure toast.
        if (type10.getValue().getImg() != null && type10.getValue().getImg().size() > 0) {
            return true;
        }

        ToastUtils.showShort(type10.getValue().getImg_title() + "没有上传");
        return false;
    }
}
