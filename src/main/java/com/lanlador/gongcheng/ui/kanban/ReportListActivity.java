/*
 * Fetches the report heads of the chosen period in initData and fills a list shared with an inline
 * adapter that shows each report's name and period. The type read from the intent is used both for
 * the request, in its string form, and in the result, so the caller gets back the period it asked
 * for. A tap on a row ends the screen at once with that row's values.
 */
package com.lanlador.gongcheng.ui.kanban;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.bean.ReportHeadBean;
import com.lanlador.gongcheng.ui.activity.mine.DataAnalysisViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The data-board reports of one period (route /lanlador/report_list; int extra "type": 0 daily,
 * 1 weekly (default), 2 monthly), newest first as the server sends them. Picking one returns
 * RESULT_OK with its "report_id", "name" and the "type".
 */
public class ReportListActivity extends BaseActivity {

    private int type;
    private final List<ReportHeadBean> reports = new ArrayList<>();
    private BaseQuickAdapter<ReportHeadBean, BaseViewHolder> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_list;
    }

    @Override
    protected void initView() {
        super.initView();
        // A missing extra gives 1, the weekly list.
        type = getIntent().getIntExtra("type", 1);
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.act1_report_list));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        adapter = new BaseQuickAdapter<ReportHeadBean, BaseViewHolder>(R.layout.item_act1_report, reports) {
            @Override
            protected void convert(BaseViewHolder helper, ReportHeadBean item) {
                helper.setText(R.id.tv_report_name, item.name);
                // The period is empty when start_time is empty; otherwise start_time and end_time
                // are joined by " ~ ".
                String period = TextUtils.isEmpty(item.start_time) ? "" : item.start_time + " ~ " + item.end_time;
                helper.setText(R.id.tv_report_period, period);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            // reports is the adapter's own list, so the position indexes straight into it.
            ReportHeadBean report = reports.get(position);
            Intent result = new Intent();
            result.putExtra("report_id", report.id);
            result.putExtra("name", report.name);
            result.putExtra("type", type);
            setResult(RESULT_OK, result);
            finish();
        });
        RecyclerView rv = findViewById(R.id.rv_report);
        rv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        DataAnalysisViewModel viewModel = ViewModelProviders.of(this).get(DataAnalysisViewModel.class);
        // The period goes as text, for example "2" for monthly. Only a 200 answer with data
        // replaces the list; any other answer keeps what is shown, which at first is nothing.
        viewModel.reportList(type + "").observe(this, response -> {
            if (response.getCode() == 200 && response.getData() != null) {
                reports.clear();
                reports.addAll(response.getData());
                adapter.notifyDataSetChanged();
            }
        });
    }
}
