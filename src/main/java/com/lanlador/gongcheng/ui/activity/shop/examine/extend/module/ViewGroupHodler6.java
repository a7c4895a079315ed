/*
 * Binds a header row with the group's label and, in edit mode, a checkbox synced to the entity's
 * checked flag and the Type6 value's is_select. Checking collapses the group and unchecking
 * expands it. The adapter's check callback is then called if set. In read-only mode a yes/no text
 * replaces the checkbox. Validation lets a selected value pass. Otherwise it requires a remark and
 * at least one image, checked in that order.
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
 * 左边布局一个Text  右边布局一个checkbox（编辑状态）  图片(编辑状态)
 */
public class ViewGroupHodler6 extends BaseViewHodler {
    public ViewGroupHodler6(BaseImageAdapter madpter, boolean isEdit) {
        super(madpter, isEdit);
    }

    @Override
    public void onBindHeaderViewHolder(final GroupViewHolder holder, final int groupPosition) {
        final GroupEntity groupEntity = madpter.getmGroups().get(groupPosition);
        WorkOrderBaseActivity.ObjectType type = madpter.getmGroups().get(groupPosition).getObjectType();
        // The cast to Type6 throws ClassCastException if the entity at this position holds another
        // ObjectType.
        final WorkOrderBaseActivity.Type6 type6 = (WorkOrderBaseActivity.Type6) type;
        holder.setText(R.id.rl_tittle, groupEntity.getLable());

        // The listener is detached before setChecked, so restoring a recycled view does not
        // trigger the callback of the row it was last bound to.
        if (isEdit) {
            ((CheckBox) holder.get(R.id.check_Box)).setOnCheckedChangeListener(null);
            ((CheckBox) holder.get(R.id.check_Box)).setChecked(groupEntity.isChecked());
            ((CheckBox) holder.get(R.id.check_Box)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    type6.getValue().setIs_select(isChecked);
                    groupEntity.setChecked(isChecked);
                    // The checked state decides whether the group's children show: checked
                    // collapses them and unchecked expands them.
                    if (isChecked) {
                        madpter.collapseGroup(groupPosition, true);
                    } else {
                        madpter.expandGroup(groupPosition, true);
                    }
                    if(madpter.getCheckCallBack()!=null){
                        madpter.getCheckCallBack().CheckCallBack();
                    }
                }
            });
        } else {
            holder.setVisible(R.id.check_Box, false);
            holder.get(R.id.check_Box_txt).setVisibility(View.VISIBLE);
            holder.setText(R.id.check_Box_txt, type6.getValue().isIs_select() ? "是" : "否");
        }

    }

    @Override
    public void onBindChildViewHolder(GroupViewHolder holder, int groupPosition, int childPosition) {

    }


    @Override
    public int getItemViewID() {
        return R.layout.check_box_right_item;
    }

    @Override
    public boolean chekData(Object data, View v) {
        // The checks run in order and stop at the first failure. For example, is_select false,
        // remark "x" and an empty image list shows img_title followed by "没有上传" and returns false.
        // The remark toast uses sub_title rather than the label.
        WorkOrderBaseActivity.Type6 type1 = (WorkOrderBaseActivity.Type6) data;
        if (type1.getValue().isIs_select()) {
            return true;
        }
        if (TextUtils.isEmpty(type1.getValue().getRemark())) {
            ToastUtils.showShort(type1.getValue().getSub_title() + "不能为空");
            return false;
        }
        // A null image list and an empty one fail the same way.
        if (type1.getValue().getImg() == null || type1.getValue().getImg().size() <= 0) {
            ToastUtils.showShort(type1.getValue().getImg_title() + "没有上传");
            return false;
        }
        return true;

    }
}
