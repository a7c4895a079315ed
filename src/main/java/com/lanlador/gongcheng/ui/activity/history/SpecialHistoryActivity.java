/*
 * Reuses HistoryActivity's screen, replacing only the title and loadHistory, which builds a fresh
 * list and ReformHistoryAdapter each time it runs. A tap on a row's delete child removes that
 * entry on the server. On success it calls loadHistory again, which sets a new adapter and asks
 * for the list anew.
 */
package com.lanlador.gongcheng.ui.activity.history;

import android.view.View;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.bean.SpecialHistoryBean;
import com.lanlador.gongcheng.bean.TEPIHistoryBean;
import com.lanlador.gongcheng.ui.activity.reform.adapter.ReformHistoryAdapter;
import com.lanlador.gongcheng.ui.activity.shop.examine.model.WorkOrderModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Route /base/special/history: the special-approval history of one work-order item, asked by the
 * int extra "item_id" (reform/specialHistoryList). Its rows are those of the special-approval
 * history of ReformTEPIActivity: edit opens the entry's form, delete removes it. The empty view
 * shows while no history has come back.
 */
public class SpecialHistoryActivity extends HistoryActivity {

    @Override
    protected String historyTitle() {
        return "特批历史记录";
    }

    @Override
    protected void loadHistory(WorkOrderModel model) {
        int itemId = getIntent().getIntExtra("item_id", 0);
        // A new list per call means a reload starts empty instead of appending to the rows already
        // shown.
        List<TEPIHistoryBean.RectifyHistoryListGsonCityBean> rows = new ArrayList<>();
        ReformHistoryAdapter adapter = new ReformHistoryAdapter(R.layout.reform_history_item, rows, projectId);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (view.getId() == R.id.tv_del) {
                // rectify_history_id is text and is parsed here; a non-numeric id throws
                // NumberFormatException.
                model.rectifyHistoryDel(Integer.parseInt(rows.get(position).rectify_history_id)).observe(this, response -> {
                    if (response.getCode() == 200) {
                        // Reloading after a successful delete replaces the adapter, so the removed
                        // row disappears. A failed delete changes nothing on screen.
                        loadHistory(model);
                    }
                });
            }
        });
        recycleData.setAdapter(adapter);
        // The model posts only successful answers.
        model.specialHistoryList(itemId).observe(this, response -> {
            // Any code other than 200 counts as no data: nothing is added, and the empty view
            // shows if the list is empty.
            SpecialHistoryBean data = response.getCode() == 200 ? response.getData() : null;
            if (data != null && data.getRectify_history_list() != null) {
                rows.addAll(data.getRectify_history_list());
            }
            adapter.notifyDataSetChanged();
            emptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }
}
