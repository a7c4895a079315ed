/*
 * Fills each row of a pinyin-indexed manager list with the name and phone joined by a space. A
 * check mark is shown only for selected entries.
 */
package com.lanlador.gongcheng.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.uilibrary.charIndex.stickyheader.CNPinyin;

import java.util.List;

public class ManagerAdapter extends BaseQuickAdapter<CNPinyin<ManagerBean>, BaseViewHolder> {

    public ManagerAdapter(int layoutResId, List<CNPinyin<ManagerBean>> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CNPinyin<ManagerBean> item) {
        helper.setText(R.id.tv_name, item.data.name + " " + item.data.tel);
        ImageView check = helper.getView(R.id.img_duihao);
        // Both branches set visibility because rows are reused; a row left VISIBLE by a checked
        // item would otherwise show a wrong mark.
        if (item.data.isCheck) {
            check.setVisibility(View.VISIBLE);
        } else {
            check.setVisibility(View.GONE);
        }
    }
}
