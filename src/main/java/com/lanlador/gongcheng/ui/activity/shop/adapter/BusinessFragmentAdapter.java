/*
 * Fills each work-list row with an icon loaded by Glide and a label that appends the item's
 * percentage to its name.
 */
package com.lanlador.gongcheng.ui.activity.shop.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.bean.BusinessWorkBean;

import java.util.List;

public class BusinessFragmentAdapter extends BaseQuickAdapter<BusinessWorkBean.ResultBean, BaseViewHolder> {
    public BusinessFragmentAdapter(int itemid, List<BusinessWorkBean.ResultBean> data) {
        super(itemid, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessWorkBean.ResultBean item) {
        ImageView img_red = helper.getView(R.id.img_red);
        ImageView img = helper.getView(R.id.work_img);

        // The red marker is hidden on every bind, so recycled rows never show it either.
        img_red.setVisibility(View.GONE);
        Glide.with(img).load(item.left_icon).apply(new RequestOptions().placeholder(R.drawable.gongdan).centerCrop()).into(img);
        // For name "Pump" and percentage 80 the label reads "Pump(采购率:80%)"; a null field shows as
        // the text null.
        helper.setText(R.id.center_txt, item.name + "(采购率:" + item.percentage + "%" + ")");
    }
}
