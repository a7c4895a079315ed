/*
 * Binds pinyin-wrapped contact records to list rows and supplies sticky section headers for them.
 * Each position's header id is its first pinyin character, so consecutive rows sharing that
 * character share one header that shows the character. convert fills a row with a shortened job
 * label, the name, the phone number and a check mark that follows the record's isCheck flag.
 */
package com.lanlador.gongcheng.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.activity.messge.bean.ManagerStoreBean;
import com.lanlador.gongcheng.ui.activity.messge.holder.HeaderHolder;
import com.lanlador.uilibrary.charIndex.stickyheader.CNPinyin;
import com.lanlador.uilibrary.charIndex.stickyheader.StickyHeaderAdapter;

import java.util.List;

public class ContactAdapter extends BaseQuickAdapter<CNPinyin<ManagerStoreBean.ResultBean>, BaseViewHolder> implements StickyHeaderAdapter<HeaderHolder> {

    public ContactAdapter(int layoutResId, List<CNPinyin<ManagerStoreBean.ResultBean>> datas) {
        super(layoutResId, datas);
    }

    @Override
    public long getHeaderId(int position) {
        // The char widens to long; for example, 'Z' gives 90, so every row whose first char is 'Z'
        // maps to the same header.
        return mData.get(position).getFirstChar();
    }

    @Override
    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new HeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.personnalmanager_item_header, parent, false));
    }

    @Override
    public void onBindHeaderViewHolder(HeaderHolder holder, int position) {
        // Shows the same first character that the header id was built from.
        holder.tv_header.setText(String.valueOf(mData.get(position).getFirstChar()));
    }

    @Override
    protected void convert(BaseViewHolder helper, CNPinyin<ManagerStoreBean.ResultBean> item) {
        ManagerStoreBean.ResultBean data = item.data;
        // job must not be null, since equals is called on it. Known job titles are split over two
        // lines in the iv_header text, and any other title is shown unchanged.
        if (data.job.equals("工程经理")){
            helper.setText(R.id.iv_header, "工程\n经理");
        }else if (data.job.equals("品牌工程经理")){
            helper.setText(R.id.iv_header, "品牌工\n程经理");
        }else if (data.job.equals("DB工程经理")){
            helper.setText(R.id.iv_header, "DB工\n程经理");
        }else if (data.job.equals("GPP工程部")){
            helper.setText(R.id.iv_header, "GPP工\n程部");
        }else if (data.job.equals("业务筹建部")){
            helper.setText(R.id.iv_header, "业务\n筹建部");
        }else {
            helper.setText(R.id.iv_header, data.job);
        }

        helper.setText(R.id.tv_name, data.username);
        helper.setText(R.id.phone, data.mobile);
        ImageView view = helper.getView(R.id.img_choice);
        // Both branches set visibility because row views are reused, so a recycled row must be
        // reset when it shows a different record.
        if (data.isCheck){
            view.setVisibility(View.VISIBLE);
        }else {
            view.setVisibility(View.GONE);
        }
    }
}
