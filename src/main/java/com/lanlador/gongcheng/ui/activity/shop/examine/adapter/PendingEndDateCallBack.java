/*
 * Pushes a picked end date, in order, into the row's end label, the GroupEntity and the Type30
 * value bean, then lets the adapter's owner recheck the form. The adapter's checkCallBack is read
 * when the date arrives, so a callback set after construction is still used.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine.adapter;

import android.widget.TextView;

import com.lanlador.gongcheng.ui.activity.reform.bean.GroupEntity;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity;

/**
 * Same as the start-date callback, but fills the end date. It also overwrites the shared group
 * placeholder with the last date picked.
 */
class PendingEndDateCallBack implements Pending_BaseIMPLAdapter.DateCallBack {
    final GroupEntity groupEntity;
    final WorkOrderBaseActivity.Type30.ValueBean value30;
    final TextView tvEnd;
    final Pending_BaseIMPLAdapter adapter;

    PendingEndDateCallBack(Pending_BaseIMPLAdapter adapter, TextView textView, GroupEntity groupEntity, WorkOrderBaseActivity.Type30.ValueBean valueBean) {
        this.adapter = adapter;
        this.tvEnd = textView;
        this.groupEntity = groupEntity;
        this.value30 = valueBean;
    }

    @Override
    public void dateCallBack(String dateTime) {
        this.tvEnd.setText(dateTime);
        this.groupEntity.setPlaceholder(dateTime);
        this.value30.setRemark_end(dateTime);
        // With no checkCallBack set, the date is stored but no recheck runs.
        if (this.adapter.checkCallBack != null) {
            this.adapter.checkCallBack.CheckCallBack();
        }

    }
}
