/*
 * Binds a group header row that shows the group's label and, in edit mode, a checkbox whose state
 * is written to both the GroupEntity and its Type12 value. Outside edit mode the checkbox is
 * hidden, and a yes/no text shows the stored selection instead. Checking the box collapses the
 * group and unchecking expands it. The adapter's check callback, if set, is then notified. Child
 * rows bind nothing, and validation accepts any data.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine.extend.module;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.activity.reform.bean.GroupEntity;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity;
import com.lanlador.gongcheng.ui.activity.shop.examine.adapter.BaseImageAdapter;
import com.lanlador.gongcheng.ui.activity.shop.examine.extend.impl.BaseViewHodler;
import com.lanlador.uilibrary.typeadapter.GroupViewHolder;

/**
 * 左边布局一个Text  右边布局一个checkbox（编辑状态）
 */


public class ViewGroupHodler12 extends BaseViewHodler {
    public ViewGroupHodler12(BaseImageAdapter madpter, boolean isEdit) {
        super(madpter, isEdit);
    }

    @Override
    public void onBindHeaderViewHolder(GroupViewHolder holder, final int groupPosition) {
        // The entity and its ObjectType both come from the adapter's group list at groupPosition.
        // The cast throws ClassCastException if anything but a Type12 sits there.
        final GroupEntity groupEntity = madpter.getmGroups().get(groupPosition);
        WorkOrderBaseActivity.ObjectType type = madpter.getmGroups().get(groupPosition).getObjectType();
        final WorkOrderBaseActivity.Type12 type12 = (WorkOrderBaseActivity.Type12) type;
        holder.setText(R.id.rl_tittle, groupEntity.getLable());
        // The old listener is removed before setChecked, so restoring a recycled checkbox from
        // groupEntity cannot fire a listener bound to another row and write its state into the
        // wrong entity.
        if (isEdit) {
            ((CheckBox) holder.get(R.id.check_Box)).setOnCheckedChangeListener(null);
            ((CheckBox) holder.get(R.id.check_Box)).setChecked(groupEntity.isChecked());
            ((CheckBox) holder.get(R.id.check_Box)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    type12.getValue().setIs_select(isChecked);
                    groupEntity.setChecked(isChecked);
                    // A checked row hides the group's children; an unchecked one shows them again.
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
            // In read-only mode the text is "是" when is_select is true and "否" otherwise.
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

        // Always returns true, so this row never blocks validation.
        return true;
    }
}
