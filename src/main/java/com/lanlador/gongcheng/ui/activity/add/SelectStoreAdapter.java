/*
 * Binds store rows and alphabet sticky headers for a list of CNPinyin-wrapped ReformStoreBean
 * items. convert shows each store's project name and its location as province-city-district. The
 * StickyHeaderAdapter methods group rows by each item's first character.
 */
package com.lanlador.gongcheng.ui.activity.add;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.bean.ReformStoreBean;
import com.lanlador.gongcheng.ui.activity.messge.holder.HeaderHolder;
import com.lanlador.uilibrary.charIndex.stickyheader.CNPinyin;
import com.lanlador.uilibrary.charIndex.stickyheader.StickyHeaderAdapter;

import java.util.List;

public class SelectStoreAdapter extends BaseQuickAdapter<CNPinyin<ReformStoreBean>, BaseViewHolder> implements StickyHeaderAdapter<HeaderHolder> {
    public SelectStoreAdapter(int layoutResId, @Nullable List<CNPinyin<ReformStoreBean>> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CNPinyin<ReformStoreBean> item) {
        ReformStoreBean reformStoreBean = item.data;
        helper.setText(R.id.tv_store_name, reformStoreBean.getProjectName());
        // Joins the three location parts with hyphens: province A, city B and district C give
        // "A-B-C". A null part appears as "null" through string concatenation.
        helper.setText(R.id.tv_store_address, reformStoreBean.getProvince() + "-" + reformStoreBean.getCity() + "-" + reformStoreBean.getDistrict());
    }


    @Override
    public long getHeaderId(int position) {
        // The first character, widened to a long, serves as the header id, so rows whose first
        // character is the same get the same header id.
        return mData.get(position).getFirstChar();
    }

    @NonNull
    @Override
    public HeaderHolder onCreateHeaderViewHolder(@NonNull ViewGroup parent) {
        return new HeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.personnalmanager_item_header, parent, false));

    }

    @Override
    public void onBindHeaderViewHolder(@NonNull HeaderHolder viewholder, int position) {
        // Shows the same character used as the header id, so the header label always matches the
        // grouping.
        viewholder.tv_header.setText(String.valueOf(mData.get(position).getFirstChar()));

    }

}
