/*
 * Fills each row of the abnormal-condition list from a ProjectProgressBean. It puts the text in
 * tv_content and picks the tv_time text from the timestamp, which has one of three shapes: blank,
 * a picked date, or epoch seconds.
 */
package com.lanlador.gongcheng.ui.activity.progress;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.utils.DateUtil;

import java.util.List;

/**
 * Read-only rows of a project's abnormal-condition entries: the text and its solve date.
 */
public class ProgressAdapter extends BaseQuickAdapter<ProjectProgressBean, BaseViewHolder> {

    public ProgressAdapter(int layoutResId, @Nullable List<ProjectProgressBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectProgressBean item) {
        helper.setText(R.id.tv_content, item.desc);
        // Same rule as the edit screen: "yyyy-MM-dd" text as is, otherwise epoch seconds.
        if (TextUtils.isEmpty(item.timestamp) || "0".equals(item.timestamp)) {
            helper.setText(R.id.tv_time, "");
        } else if (item.timestamp.contains("-")) {
            helper.setText(R.id.tv_time, item.timestamp);
        } else {
            // The seconds become milliseconds for DateUtil; for example "86400" becomes 86400000
            // ms before formatting.
            helper.setText(R.id.tv_time, DateUtil.longToString(Long.valueOf(item.timestamp) * 1000, "yyyy-MM-dd"));
        }
    }
}
