package com.lanlador.gongcheng.ui.activity.history;

import android.view.View;

import com.lanlador.gongcheng.ui.activity.shop.examine.model.WorkOrderModel;

/**
 * Route /base/special/history: the special-approval history of one work-order item, asked by the
 * int extra "item_id" (reform/specialHistoryList). The empty view shows while no history has come
 * back.
 */
public class SpecialHistoryActivity extends HistoryActivity {

    @Override
    protected String historyTitle() {
        return "特批历史记录";
    }

    @Override
    protected void loadHistory(WorkOrderModel model) {
        int itemId = getIntent().getIntExtra("item_id", 0);
        // The model posts only successful answers.
        model.specialHistoryList(itemId).observe(this, response ->
                emptyView.setVisibility(response.getCode() == 200 && response.getData() != null ? View.GONE : View.VISIBLE));
    }
}
