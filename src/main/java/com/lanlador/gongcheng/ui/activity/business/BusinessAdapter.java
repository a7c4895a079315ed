/*
 * Binds one row per result: row number, core-item tag, product name, planned and actual
 * quantities, and a colour for the actual quantity. Each row also holds a nested list of
 * item.entities drawn by BusinessTwoAdapter, shown only while item.isShow is true. Clicks on img1
 * are reported as child clicks, which BusinessActivity handles by flipping isShow and redrawing
 * that row.
 */
package com.lanlador.gongcheng.ui.activity.business;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.LanladorApplication;
import com.lanlador.gongcheng.ui.activity.business.bean.BusinessOneBean;

import java.util.List;

public class BusinessAdapter extends BaseQuickAdapter<BusinessOneBean.BusinessResultBean, BaseViewHolder> {

    /**
     * Holds only the adapter made for the most recently bound row; each row's RecyclerView keeps
     * its own through setAdapter.
     */
    private BusinessTwoAdapter adapter;

    public BusinessAdapter(int layoutResId, @Nullable List<BusinessOneBean.BusinessResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessOneBean.BusinessResultBean item) {
        RecyclerView rcy = helper.getView(R.id.rcy);
        ImageView img1 = helper.getView(R.id.img1);
        // Registers img1 so its taps reach BusinessActivity's OnItemChildClickListener instead of
        // the row click.
        helper.addOnClickListener(R.id.img1);
        //序号
        helper.setText(R.id.tv_num, (helper.getLayoutPosition() + 1) + "");
        //核心物料
        TextView tvSign = helper.getView(R.id.tv_sign);
        // Both branches set visibility because a recycled holder keeps the state of the row it
        // last showed.
        if (item.is_core) {
            tvSign.setVisibility(View.VISIBLE);
        } else {
            tvSign.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_content, item.product_name);
        helper.setText(R.id.tv_3, item.plan_order_quantity);
        helper.setText(R.id.tv_2, item.actual_order_quantity);
        // 有备注为橙色；否则实际采购量非空且不为0为黑色，其余为红色
        TextView tv2 = helper.getView(R.id.tv_2);

        // For example, a remark shows orange even when the quantity is "0"; with no remark, "12"
        // is black, while "0" or empty is red; "0.0" is not equal to "0", so it is black.
        if (!TextUtils.isEmpty(item.last_remark)) {
            tv2.setTextColor(LanladorApplication.getAppContext().getColor(R.color.color_FA6400));
        } else {
            if (!TextUtils.isEmpty(item.actual_order_quantity) && !item.actual_order_quantity.equals("0")) {
                tv2.setTextColor(LanladorApplication.getAppContext().getColor(R.color.text_color_333333));
            } else {
                tv2.setTextColor(LanladorApplication.getAppContext().getColor(R.color.color_EB594B));
            }
        }

        // Icon and visibility are set in both branches so recycled rows do not keep another row's
        // expanded state.
        if (item.isShow) {
            rcy.setVisibility(View.VISIBLE);
            img1.setImageResource(R.drawable.down);
        } else {
            rcy.setVisibility(View.GONE);
            img1.setImageResource(R.drawable.ic_dark_right);
        }
        // A new nested adapter is made on each bind from this row's entities.
        adapter = new BusinessTwoAdapter(R.layout.business_two_item, item.entities);
        rcy.setAdapter(adapter);
    }
}
