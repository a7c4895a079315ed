/*
 * Binds a child row that picks a date. In edit mode, tapping the selector opens a year-month-day
 * picker; the chosen date string is shown, stored as the group's placeholder and as the Type1
 * value, and then the check callback runs. In read-only mode the selector views are hidden and a
 * separate text view shows the Type1 value.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine.extend.module;

import android.app.Activity;
import android.view.View;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.activity.reform.bean.GroupEntity;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity;
import com.lanlador.gongcheng.ui.activity.shop.examine.adapter.BaseImageAdapter;
import com.lanlador.gongcheng.ui.activity.shop.examine.adapter.Pending_BaseIMPLAdapter;
import com.lanlador.gongcheng.ui.activity.shop.examine.extend.impl.BaseViewHodler;
import com.lanlador.gongcheng.utils.DatePickerUtil;
import com.lanlador.uilibrary.typeadapter.GroupViewHolder;

/**
 * 日期选择
 */

public class ViewChildHodler8 extends BaseViewHodler {

    public ViewChildHodler8(BaseImageAdapter madpter, boolean isEdit) {
        super(madpter, isEdit);
    }


    @Override
    public int getItemViewID() {
        return R.layout.type4_edit_item;
    }

    @Override
    public void onBindHeaderViewHolder(GroupViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(final GroupViewHolder holder, int groupPosition, int childPosition) {
        final GroupEntity groupEntity = madpter.getmGroups().get(groupPosition);
        final WorkOrderBaseActivity.Type1 type1 = (WorkOrderBaseActivity.Type1) groupEntity.getObjectType();
        holder.setText(R.id.fuzhu, groupEntity.getLable());
        if (isEdit) {
            holder.get(R.id.go_selete2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter's context is cast to Activity, so this holder needs the list to
                    // be hosted directly in an Activity.
                    DatePickerUtil.showYearMonthDayPicker((Activity) madpter.getmContext(), new Pending_BaseIMPLAdapter.DateCallBack() {
                        @Override
                        public void dateCallBack(String date) {
                            holder.setText(R.id.txt,date);
                            // The placeholder also serves as the displayed date, so the setText
                            // after the listener shows the chosen date again when the row is
                            // rebound.
                            groupEntity.setPlaceholder(date);
                            type1.setValue(date);
                            if (madpter.getCheckCallBack()!=null) {
                                madpter.getCheckCallBack().CheckCallBack();
                            }
                        }
                    }).show();
                }
            });
            // This runs on every bind, so a recycled row shows this group's last picked date and
            // not the previous group's.
            holder.setText(R.id.txt, groupEntity.getPlaceholder());
        } else {
            // Hiding txt and go2 and showing txt1 swaps the tappable selector for plain text.
            holder.setVisible(R.id.txt, false);
            holder.setVisible(R.id.go2, false);
            holder.setVisible(R.id.txt1, true);
            holder.setText(R.id.txt1, type1.getValue());
        }

    }


}
