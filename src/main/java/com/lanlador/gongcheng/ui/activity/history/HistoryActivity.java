/*
 * Shows a list of history rows. initView binds the title, empty view and list and reads the
 * project id. initData hands a WorkOrderModel to loadHistory, which a subclass can replace with
 * its own list and adapter. loadHistory fills a local list that both the adapter and the tap
 * handler hold, so rows added on an answer are what a tap reads. Tapping a row asks for that row's
 * preview and passes it, with the project id, to Frament_Shop.openHistoryReport.
 */
package com.lanlador.gongcheng.ui.activity.history;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.bean.WorkNewOrderBean;
import com.lanlador.gongcheng.ui.activity.shop.adapter.FootListAdapter;
import com.lanlador.gongcheng.ui.activity.shop.frament.Frament_Shop;
import com.lanlador.gongcheng.ui.activity.shop.examine.model.WorkOrderModel;
import com.lanlador.gongcheng.ui.activity.shop.model.Work_OrderModel;
import com.lanlador.gongcheng.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Route /base/invest/history: the change history of one work-order user, asked by the int extra
 * "show_user_id" (reform/getHistoryList), in the project of the int extra "PROJECT_ID". Its rows
 * look like the work-order hub's history list (title and date) and open the same web report. The
 * empty view shows while no history has come back. SpecialHistoryActivity is the same screen over
 * another list.
 */
public class HistoryActivity extends BaseActivity {

    /**
     * Protected so SpecialHistoryActivity can bind its own list into the same views.
     */
    protected TextView tvTitle;
    protected View emptyView;
    protected RecyclerView recycleData;
    protected String projectId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle = findViewById(R.id.tv_title);
        emptyView = findViewById(R.id.tv_empty);
        recycleData = findViewById(R.id.recycle_data);
        // Example: an extra of 12 becomes "12"; without the extra it is "0", which is still sent
        // with each report request.
        projectId = getIntent().getIntExtra("PROJECT_ID", 0) + "";
        // Subclasses change the title only by overriding historyTitle().
        tvTitle.setText(historyTitle());
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        super.initData();
        loadHistory(ViewModelProviders.of(this).get(WorkOrderModel.class));
    }

    protected String historyTitle() {
        return "历史记录";
    }

    /** Asks for the history and lists it; the empty view shows while there is none. */
    protected void loadHistory(WorkOrderModel model) {
        // A missing extra sends 0 as the user id.
        int showUserId = getIntent().getIntExtra("show_user_id", 0);
        List<WorkNewOrderBean.PreviewListBean> rows = new ArrayList<>();
        FootListAdapter adapter = new FootListAdapter(R.layout.foot_list_item, rows);
        // The lambda reads rows at tap time, so it sees the rows added later by the answer below.
        adapter.setOnItemClickListener((a, view, position) -> openReport(rows.get(position).id));
        recycleData.setAdapter(adapter);
        // On a code other than 200 the server's info is shown and nothing is added. Either way the
        // adapter refreshes and the empty view follows the list, so a failed or empty answer shows
        // the empty view.
        model.getHistoryList(showUserId).observe(this, response -> {
            if (response.getCode() == 200) {
                if (response.getData() != null && response.getData().preview_list != null) {
                    // Rows are appended, never replaced, so each answer adds to what is already
                    // listed.
                    rows.addAll(response.getData().preview_list);
                }
            } else {
                ToastUtils.showShort(response.getInfo());
            }
            adapter.notifyDataSetChanged();
            emptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    /** Opens the report of one history row, as a row of the hub's history list does. */
    private void openReport(String historyId) {
        new Work_OrderModel().checkPreviewHistory(projectId, historyId).observe(this, response -> {
            // A null response or missing data ends here quietly, with no message and no report.
            if (response == null || response.getData() == null) {
                return;
            }
            Frament_Shop.openHistoryReport(projectId, response.getData());
        });
    }
}
