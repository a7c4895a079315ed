/*
 * Binds a header row with the group's label and, in edit mode, a checkbox tied to the entity's
 * checked flag and the Type13 value's is_select. Toggling collapses or expands the group and then
 * notifies the adapter's check callback if one is set. In read-only mode the checkbox is replaced
 * by a yes/no text. Validation requires either a selection or a non-empty remark.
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
 * 左边布局一个Text  右边布局一个checkbox
 */
public class ViewGroupHodler13 extends BaseViewHodler {
    public ViewGroupHodler13(BaseImageAdapter madpter, boolean isEdit) {
        super(madpter, isEdit);
    }

    @Override
    public void onBindHeaderViewHolder(GroupViewHolder holder, final int groupPosition) {
        final GroupEntity groupEntity = madpter.getmGroups().get(groupPosition);
        holder.setText(R.id.rl_tittle, groupEntity.getLable());
        WorkOrderBaseActivity.ObjectType type = madpter.getmGroups().get(groupPosition).getObjectType();
        // The object is cast to Type13 even though the local is named type12. A different
        // ObjectType at this position throws ClassCastException.
        final WorkOrderBaseActivity.Type13 type12 = (WorkOrderBaseActivity.Type13) type;
        // Clearing the listener before setChecked keeps the restore from firing a stale listener
        // that still holds another row's groupEntity and position.
        if (isEdit) {
            ((CheckBox) holder.get(R.id.check_Box)).setOnCheckedChangeListener(null);
            ((CheckBox) holder.get(R.id.check_Box)).setChecked(groupEntity.isChecked());
            ((CheckBox) holder.get(R.id.check_Box)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    type12.getValue().setIs_select(isChecked);
                    groupEntity.setChecked(isChecked);
                    // Checked collapses the group and unchecked expands it, so the state change
                    // also changes which child rows are visible.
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
            holder.setText(R.id.check_Box_txt, type12.getValue().isIs_select() ? "是" : "否");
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
        // A selected value passes at once. Otherwise the remark must be non-empty, and
        // TextUtils.isEmpty treats null and "" alike. For example, is_select false with remark ""
        // shows the label followed by "不能为空" and returns false, while is_select false with remark
        // "ok" returns true.
        WorkOrderBaseActivity.Type13 type1 = (WorkOrderBaseActivity.Type13) data;
        if (type1.getValue().isIs_select()) {
            return true;
        }
        if (TextUtils.isEmpty(type1.getValue().getRemark())) {
            ToastUtils.showShort(type1.getLable() + "不能为空");
            return false;
        }
        return true;
    }
}
