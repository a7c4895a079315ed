/*
 * Binds a group header for picking a time of day. In edit mode, tapping the selector opens a
 * SeleteTime dialog configured with a range from (0, 0) to (23, 59) and preset to the current hour
 * and minute. The picked string is shown, saved as the group's placeholder and as the Type1 value,
 * and then the check callback runs. In read-only mode the selector is hidden and the placeholder
 * is shown in a plain text view. chekData fails with a toast when the Type1 value is empty.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine.extend.module;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.activity.reform.bean.GroupEntity;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity;
import com.lanlador.gongcheng.ui.activity.shop.examine.adapter.BaseImageAdapter;
import com.lanlador.gongcheng.ui.activity.shop.examine.extend.impl.BaseViewHodler;
import com.lanlador.gongcheng.ui.dialog.SeleteTime;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.uilibrary.typeadapter.GroupViewHolder;

import java.util.Calendar;

/**
 * 时间选择
 */

public class ViewGroupHodler11 extends BaseViewHodler {

    public ViewGroupHodler11(BaseImageAdapter madpter, boolean isEdit) {
        super(madpter, isEdit);
    }

    @Override
    public int getItemViewID() {
        return R.layout.type4_edit_item;

    }

    @Override
    public void onBindHeaderViewHolder(final GroupViewHolder holder, final int groupPosition) {
        final GroupEntity groupEntity = madpter.getmGroups().get(groupPosition);
        final WorkOrderBaseActivity.Type1 type1 = (WorkOrderBaseActivity.Type1) groupEntity.getObjectType();
        if (isEdit) {
            holder.get(R.id.go_selete2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new dialog is built on each tap, so it always opens preset to the current
                    // time rather than to the last pick.
                    SeleteTime seleteTime = new SeleteTime();
                    seleteTime.setTimeRangeEnd(23, 59);
                    seleteTime.setTimeRangeStart(0, 0);
                    // HOUR_OF_DAY runs from 0 to 23, so at 2:30 in the afternoon the preset is
                    // (14, 30).
                    Calendar calendar = Calendar.getInstance();
                    seleteTime.setSelectedItem(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
                    seleteTime.setCallBack(new SeleteTime.CallBack() {
                        @Override
                        public void onSeleted(String date) {
                            holder.setText(R.id.txt, date);
                            groupEntity.setPlaceholder(date);
                            type1.setValue(date);
                            if (madpter.getCheckCallBack()!=null) {
                                madpter.getCheckCallBack().CheckCallBack();
                            }
                        }
                    });
                    // The dialog is shown through the support fragment manager, so the adapter
                    // context must be an AppCompatActivity. The fragment tag is the label plus the
                    // group position; for example, label "Start" at position 3 gives "Start3".
                    seleteTime.show(((AppCompatActivity) madpter.getmContext()).getSupportFragmentManager(), groupEntity.getLable() + groupPosition);
                }
            });
            holder.setText(R.id.fuzhu, groupEntity.getLable());
            // The placeholder holds the last picked time, so rebinding the header restores it.
            holder.setText(R.id.txt, groupEntity.getPlaceholder());
        } else {
            holder.setVisible(R.id.txt, false);
            holder.setVisible(R.id.go2, false);
            holder.setVisible(R.id.txt1, true);
            holder.setText(R.id.fuzhu, groupEntity.getLable());
            holder.setText(R.id.txt1, groupEntity.getPlaceholder());
        }
    }

    @Override
    public void onBindChildViewHolder(GroupViewHolder holder, int groupPosition, int childPosition) {

    }

    @Override
    public boolean chekData(Object data, View view) {
        // Same rule as the text-box header: an empty or null Type1 value shows the label followed
        // by 不能为空 and returns false.
        WorkOrderBaseActivity.Type1 type1 = (WorkOrderBaseActivity.Type1) data;

        if (TextUtils.isEmpty(type1.getValue())) {
            ToastUtils.showShort(type1.getLable() + "不能为空");
            return false;
        }
        return true;
    }
}
