/*
 * Binds a row of three titles, each filled from value.getValue() of the group's
 * WorkOrderBaseActivity.Type16 object, in the type_child10 layout. The group object is cast
 * directly to Type16, so this holder applies only to groups carrying one. The edit flag is not
 * read here, so the row binds the same way in both modes, and the header binding is empty.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine.extend.module;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.activity.reform.bean.GroupEntity;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity;
import com.lanlador.gongcheng.ui.activity.shop.examine.adapter.BaseImageAdapter;
import com.lanlador.gongcheng.ui.activity.shop.examine.extend.impl.BaseViewHodler;
import com.lanlador.uilibrary.typeadapter.GroupViewHolder;

/** 三个按钮展示 **/
public class ViewChildHodler10 extends BaseViewHodler {

    public ViewChildHodler10(BaseImageAdapter madpter,boolean isEdit) {
      super(madpter,isEdit);
    }

    @Override
    public int getItemViewID() {
        return R.layout.type_child10;
    }

    @Override
    public void onBindHeaderViewHolder(GroupViewHolder holder, int groupIndex) {

    }

    @Override
    public void onBindChildViewHolder(GroupViewHolder holder, int groupIndex, int childIndex) {
        GroupEntity group = madpter.getmGroups().get(groupIndex);
        final WorkOrderBaseActivity.Type16 value = (WorkOrderBaseActivity.Type16) group.getObjectType();
        holder.setText(R.id.check_tittle1,value.getValue());
        holder.setText(R.id.check_tittle2,value.getValue());
        holder.setText(R.id.check_tittle3,value.getValue());
    }
}
