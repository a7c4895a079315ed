/*
 * Binds consignment entity rows of BusinessOneBean. Each row shows dates, quantity, product,
 * vendor, carrier and status. Tapping img1 flips the entity's isShow flag and rebinds every row,
 * so the ll_three section and the arrow icon follow that flag.
 */
package com.lanlador.gongcheng.ui.activity.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.activity.business.bean.BusinessOneBean;

import java.util.List;

public class BusinessTwoAdapter extends BaseQuickAdapter<BusinessOneBean.BusinessResultBean.EntitiesBean, BaseViewHolder> {

    public BusinessTwoAdapter(int layoutResId, @Nullable List<BusinessOneBean.BusinessResultBean.EntitiesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessOneBean.BusinessResultBean.EntitiesBean item) {
        helper.setText(R.id.tv_one,item.accept_date);
        helper.setText(R.id.tv_2,item.quantity);
        ImageView img1= helper.getView(R.id.img1);
        LinearLayout ll_three= helper.getView(R.id.ll_three);
        // A new listener is set on each bind and captures the item bound at that moment, so a
        // recycled view toggles its current entity.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.isShow=!item.isShow;
                // This rebinds all rows, which re-runs the visibility branch below for the toggled
                // item.
                notifyDataSetChanged();
            }
        });
        // Expanded shows ll_three with the down icon. Collapsed uses GONE, so the section takes no
        // space.
        if (item.isShow){
            ll_three.setVisibility(View.VISIBLE);
            img1.setImageResource(R.drawable.down);
        }else {
            ll_three.setVisibility(View.GONE);
            img1.setImageResource(R.drawable.ic_dark_right);
        }
        helper.setText(R.id.tv_goods_details,item.product_name);
        // tv_product_name is filled from vendor_name, while tv_goods_details gets product_name.
        helper.setText(R.id.tv_product_name,item.vendor_name);
        // String concatenation turns a null field into the text "null" on either side of " | ".
        helper.setText(R.id.tv_time,item.carrier_details+" | "+item.consignment_code);
        helper.setText(R.id.tv_status,item.status_name);
    }
}
