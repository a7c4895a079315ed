/*
 * Shows one report's signing status. initView builds the title bar and an empty signer list.
 * initData then asks SignViewModel for the details using the intent extras, and fills the views
 * each time the observed result emits. The signers list belongs to the activity and is refilled in
 * place, and SignerAdapter draws one row per entry.
 */
package com.lanlador.gongcheng.ui.sign;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.ui.sign.entity.ReportDetailsBean;
import com.lanlador.gongcheng.ui.view.TittleView;
import com.lanlador.gongcheng.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Signing details of one report: its name, deadline and each signatory with the signing state.
 * Opened after face verification (SignSuccessActivity) and from the signature preview of a
 * version-2 report (WebViewActivity). Extras: "show_id", "check_type", "item_id" and, when known,
 * the signer's "token". Loads reform/getReportDetails.
 */
public class ReportDetailsActivity extends BaseActivity {

    private TextView tvReportName;
    private TextView tvEndTime;
    private TextView tvEmpty;
    /**
     * Refilled on each successful response and never replaced, so it always holds the latest
     * reply's signatories.
     */
    private final List<ReportDetailsBean.SignatoryBean> signers = new ArrayList<>();
    private SignerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_details;
    }

    @Override
    protected void initView() {
        super.initView();
        TittleView tittleView = findViewById(R.id.tittleView);
        tittleView.setTxtCenter(getString(R.string.report_detail));
        tittleView.setRightGone();
        tvReportName = findViewById(R.id.tv_report_name);
        tvEndTime = findViewById(R.id.tv_end_time);
        tvEmpty = findViewById(R.id.tv_empty);
        RecyclerView rcy = findViewById(R.id.rcy);
        rcy.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SignerAdapter();
        rcy.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        SignViewModel viewModel = ViewModelProviders.of(this).get(SignViewModel.class);
        // getStringExtra gives null for an absent extra, so a missing "token" or id reaches
        // SignViewModel as null.
        viewModel.getReportDetails(getIntent().getStringExtra("show_id"),
                getIntent().getStringExtra("check_type"),
                getIntent().getStringExtra("item_id"),
                getIntent().getStringExtra("token")).observe(this, response -> {
            // A null response, a code other than 200 or an empty body leaves the screen as it was,
            // with no message shown.
            if (response == null || response.getCode() != 200 || response.getData() == null) {
                return;
            }
            ReportDetailsBean bean = response.getData();
            tvReportName.setText(bean.report_name);
            tvEndTime.setText(getString(R.string.nws_sign_deadline, DateUtil.getFormatTimeHour(bean.end_time)));
            // Cleared before the refill so a later response replaces the rows instead of
            // appending. A null signatory list ends as an empty list and shows tv_empty.
            signers.clear();
            if (bean.signatory != null) {
                signers.addAll(bean.signatory);
            }
            adapter.setNewData(signers);
            tvEmpty.setVisibility(signers.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    /** One signatory per row: role, "username | mobile" and signed (with time) or waiting. */
    private static class SignerAdapter extends BaseQuickAdapter<ReportDetailsBean.SignatoryBean, BaseViewHolder> {

        SignerAdapter() {
            super(R.layout.report_signer_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReportDetailsBean.SignatoryBean item) {
            helper.setText(R.id.tv_name, item.name);
            // A null username or mobile prints as "null" through string concatenation.
            helper.setText(R.id.tv_name_phone, item.username + " | " + item.mobile);
            // Only is_finished == 1 counts as signed; any other value shows the waiting text.
            // sign_time goes through String.valueOf because getFormatTimeHour is given a string,
            // as with end_time above.
            if (item.is_finished == 1) {
                helper.setText(R.id.tv_state, mContext.getString(R.string.nws_signed,
                        DateUtil.getFormatTimeHour(String.valueOf(item.sign_time))));
            } else {
                helper.setText(R.id.tv_state, mContext.getString(R.string.nws_unsigned));
            }
        }
    }
}
