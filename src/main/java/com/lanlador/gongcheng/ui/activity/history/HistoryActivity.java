package com.lanlador.gongcheng.ui.activity.history;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.ui.activity.shop.examine.model.WorkOrderModel;
import com.lanlador.gongcheng.utils.ToastUtils;

/**
 * Route /base/invest/history: the change history of one work-order user, asked by the int extra
 * "show_user_id" (reform/getHistoryList). The empty view shows while no history has come back.
 * SpecialHistoryActivity is the same screen over another list.
 */
public class HistoryActivity extends BaseActivity {

    protected TextView tvTitle;
    protected View emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle = findViewById(R.id.tv_title);
        emptyView = findViewById(R.id.tv_empty);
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

    /** Asks for the history and shows the empty view while there is none. */
    protected void loadHistory(WorkOrderModel model) {
        int showUserId = getIntent().getIntExtra("show_user_id", 0);
        model.getHistoryList(showUserId).observe(this, response -> {
            if (response.getCode() == 200) {
                emptyView.setVisibility(response.getData() == null ? View.VISIBLE : View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
                ToastUtils.showShort(response.getInfo());
            }
        });
    }
}
