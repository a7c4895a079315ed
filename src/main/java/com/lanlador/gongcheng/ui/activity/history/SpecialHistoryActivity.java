package com.lanlador.gongcheng.ui.activity.history;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.ui.activity.shop.examine.model.WorkOrderModel;

/**
 * Route /base/special/history: the special-approval history of one work-order item, asked by the
 * int extra "item_id" (reform/specialHistoryList). The empty view shows while no history has come
 * back.
 */
public class SpecialHistoryActivity extends BaseActivity {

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
        tvTitle.setText("特批历史记录");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        super.initData();
        int itemId = getIntent().getIntExtra("item_id", 0);
        WorkOrderModel model = ViewModelProviders.of(this).get(WorkOrderModel.class);
        // The model posts only successful answers.
        model.specialHistoryList(itemId).observe(this, response ->
                emptyView.setVisibility(response.getCode() == 200 && response.getData() != null ? View.GONE : View.VISIBLE));
    }
}
