/*
 * Created per Type30 row with the row's label, GroupEntity and value bean, and handed to the
 * adapter's date picker; it keeps no state beyond those references. The adapter's checkCallBack is
 * looked up when the date arrives, so it may be set after this object is built.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine.adapter;

import android.widget.TextView;

import com.lanlador.gongcheng.ui.activity.reform.bean.GroupEntity;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity;

/**
 * Writes a picked start date into the label, the group placeholder and the bean's start remark,
 * then asks the owner to recheck the form.
 */
class PendingStartDateCallBack implements Pending_BaseIMPLAdapter.DateCallBack {
    final GroupEntity groupEntity;
    final WorkOrderBaseActivity.Type30.ValueBean value30;
    final TextView tvStart;
    final Pending_BaseIMPLAdapter adapter;

    PendingStartDateCallBack(Pending_BaseIMPLAdapter adapter, TextView textView, GroupEntity groupEntity, WorkOrderBaseActivity.Type30.ValueBean valueBean) {
        this.adapter = adapter;
        this.tvStart = textView;
        this.groupEntity = groupEntity;
        this.value30 = valueBean;
    }

    @Override
    public void dateCallBack(String dateTime) {
        this.tvStart.setText(dateTime);
        // The placeholder is shared with the end-date callback, so it holds whichever date was
        // picked last.
        this.groupEntity.setPlaceholder(dateTime);
        this.value30.setRemark_start(dateTime);
        // No recheck runs when the owner has set no checkCallBack.
        if (this.adapter.checkCallBack != null) {
            this.adapter.checkCallBack.CheckCallBack();
        }

    }
}
