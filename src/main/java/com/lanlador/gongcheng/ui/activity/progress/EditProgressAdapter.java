/*
 * Binds each ProjectProgressBean to an editable row. The description goes into the input field and
 * the time into a label. The delete and time views are registered as child click targets for the
 * activity's item-child listener. Typed text is written back into the entry at the row's position,
 * so edits reach the list that the activity submits.
 */
package com.lanlador.gongcheng.ui.activity.progress;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.utils.DateUtil;
import com.lanlador.gongcheng.widget.ClearEditText;

import java.util.List;

public class EditProgressAdapter extends BaseQuickAdapter<ProjectProgressBean, BaseViewHolder> {

    public EditProgressAdapter(int layoutResId, @Nullable List<ProjectProgressBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectProgressBean item) {
        // These ids are routed to the adapter's OnItemChildClickListener, which the activity
        // switches on.
        helper.addOnClickListener(R.id.tv_del)
                .addOnClickListener(R.id.rl_time);
        ClearEditText view = helper.getView(R.id.cet_input);
        view.setText(item.desc);
        // There are three cases. An empty value shows the "choose resolution time" prompt, a value
        // containing "-" is shown verbatim, and anything else is read as seconds.
        if (TextUtils.isEmpty(item.timestamp)) {
            helper.setText(R.id.tv_time, "请选择解决时间");
        } else {
            if (item.timestamp.contains("-")) {
                helper.setText(R.id.tv_time, item.timestamp);
            } else {
                // Seconds are turned into milliseconds before formatting: "1600000000" becomes
                // 1600000000000. Text that is neither numeric nor dashed makes Long.valueOf throw
                // NumberFormatException.
                helper.setText(R.id.tv_time, DateUtil.longToString(Long.valueOf(item.timestamp) * 1000, "yyyy-MM-dd"));
            }
        }

        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The layout position is read when the text changes, so the edit goes to the entry
                // the row shows at that moment.
                mData.get(helper.getLayoutPosition()).desc = s.toString();
            }
        });
    }
}
