/*
 * Binds a header row with the group's label and, in edit mode, a checkbox that stores its state in
 * the entity's checked flag and directly as the Type7 boolean value. Unlike the other checkbox
 * rows, toggling here does not collapse or expand the group. It only notifies the adapter's check
 * callback if one is set. In read-only mode a yes/no text shows the value. Validation accepts any
 * data.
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
 *   左边布局一个Text  右边布局一个checkbox（编辑状态）
 */
public class ViewGroupHodler7 extends BaseViewHodler {
    public ViewGroupHodler7(BaseImageAdapter madpter, boolean isEdit) {
        super(madpter, isEdit);
    }

    @Override
    public void onBindHeaderViewHolder(GroupViewHolder holder, final int groupPosition) {
        final GroupEntity groupEntity = madpter.getmGroups().get(groupPosition);
        WorkOrderBaseActivity.ObjectType type = madpter.getmGroups().get(groupPosition).getObjectType();
        final WorkOrderBaseActivity.Type7 type7 = (WorkOrderBaseActivity.Type7) type;
        // A null label is shown as "" instead of being passed to setText.
        holder.setText(R.id.rl_tittle, null==groupEntity.getLable()?"":groupEntity.getLable());
        // The listener is cleared before setChecked so the restored state does not fire a listener
        // still tied to a previously bound row.
        if (isEdit) {
            ((CheckBox) holder.get(R.id.check_Box)).setOnCheckedChangeListener(null);
            ((CheckBox) holder.get(R.id.check_Box)).setChecked(groupEntity.isChecked());
            ((CheckBox) holder.get(R.id.check_Box)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    groupEntity.setChecked(isChecked);
                    type7.setValue(isChecked);
                    if(madpter.getCheckCallBack()!=null){
                        madpter.getCheckCallBack().CheckCallBack();
                    }
                }
            });
        } else {
            holder.setVisible(R.id.check_Box, false);
            holder.get(R.id.check_Box_txt).setVisibility(View.VISIBLE);
            // Shows "是" when the Type7 value is true and "否" when it is false.
            holder.setText(R.id.check_Box_txt, type7.isValue() ? "是" : "否");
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
        return true;
    }
}
