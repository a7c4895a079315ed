/*
 * Binds a header row whose value is a date. In edit mode, tapping go_selete2 opens a
 * year-month-day picker from DatePickerUtil. The picked string is written to the txt view, the
 * entity's placeholder and the Type1 value, and then the adapter's check callback is notified if
 * present. In read-only mode the editable views are hidden, and the placeholder shows in txt1.
 * Validation requires a non-empty value.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine.extend.module;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.activity.reform.bean.GroupEntity;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity;
import com.lanlador.gongcheng.ui.activity.shop.examine.adapter.BaseImageAdapter;
import com.lanlador.gongcheng.ui.activity.shop.examine.adapter.Pending_BaseIMPLAdapter;
import com.lanlador.gongcheng.ui.activity.shop.examine.extend.impl.BaseViewHodler;
import com.lanlador.gongcheng.utils.DatePickerUtil;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.uilibrary.typeadapter.GroupViewHolder;

/**
 * 左边布局一个Text  右边布局一个编辑  点击选择时间
 */

public class ViewGroupHodler5 extends BaseViewHodler {
    public ViewGroupHodler5(BaseImageAdapter madpter, boolean isEdit) {
        super(madpter, isEdit);
    }

    @Override
    public void onBindHeaderViewHolder(final GroupViewHolder holder, int groupPosition) {
        final GroupEntity groupEntity = madpter.getmGroups().get(groupPosition);
        // holder is final because the picker callback updates this row's txt view after the user
        // picks a date.
        final WorkOrderBaseActivity.Type1 type1 = (WorkOrderBaseActivity.Type1) groupEntity.getObjectType();
        if (isEdit) {
            holder.get(R.id.go_selete2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter's context is cast to Activity for the picker, so a non-Activity
                    // context throws. The picker object that is returned is shown right away.
                    DatePickerUtil.showYearMonthDayPicker((Activity) madpter.getmContext(), new Pending_BaseIMPLAdapter.DateCallBack() {
                        @Override
                        public void dateCallBack(String str) {
                            holder.setText(R.id.txt, str);
                            // The date is stored as the placeholder so a rebind shows it, and as
                            // the Type1 value so chekData sees it.
                            groupEntity.setPlaceholder(str);
                            type1.setValue(str);
                            if(madpter.getCheckCallBack()!=null){
                                madpter.getCheckCallBack().CheckCallBack();
                            }
                        }
                    }).show();
                }
            });
            holder.setText(R.id.rl_tittle, groupEntity.getLable());
            holder.setText(R.id.txt, groupEntity.getPlaceholder());
        } else {
            // Read-only mode hides txt and go2 and shows the stored placeholder in txt1.
            holder.setVisible(R.id.txt, false);
            holder.setVisible(R.id.go2, false);
            holder.setVisible(R.id.txt1, true);
            holder.setText(R.id.rl_tittle, groupEntity.getLable());
            holder.setText(R.id.txt1, groupEntity.getPlaceholder());
        }

    }

    @Override
    public void onBindChildViewHolder(GroupViewHolder holder, int groupPosition, int childPosition) {

    }

    @Override
    public int getItemViewID() {
        return R.layout.type4_edit_item;
    }

    @Override
    public boolean chekData(Object data, View v) {
        WorkOrderBaseActivity.Type1 type1 = (WorkOrderBaseActivity.Type1) data;
        // An empty or null date fails, with a toast made of the label followed by "不能为空".
        if (TextUtils.isEmpty(type1.getValue())) {
            ToastUtils.showShort(type1.getLable() + "不能为空");
            return false;
        }
        return true;
    }
}
