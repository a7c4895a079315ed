/*
 * Renders each inspection material item as a row showing its name, its amount and a three-column
 * grid of its images.
 */
package com.lanlador.gongcheng.ui.fragment.newwork;

import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.activity.reform.adapter.RectifyImgAdapter;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity;

import java.util.List;

public class InspectionAdapter extends BaseQuickAdapter<WorkOrderBaseActivity.Type70.ValueBean.ItemsBean, BaseViewHolder> {
    /**
     * Overwritten on every bind; each row's grid keeps its own adapter instance, and this field
     * holds only the most recent one.
     */
    private RectifyImgAdapter imgAdapter;

    public InspectionAdapter(int layoutResId, List<WorkOrderBaseActivity.Type70.ValueBean.ItemsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkOrderBaseActivity.Type70.ValueBean.ItemsBean item) {
        RecyclerView recyclerView = helper.getView(R.id.rcy_img);
        // The flag acts as visibility: the name and amount views show only when the value is
        // non-empty, and a null value also hides them.
        helper.setGone(R.id.tv_material_name, !TextUtils.isEmpty(item.material_name));
        helper.setGone(R.id.tv_amount, !TextUtils.isEmpty(item.amount));
        helper.setText(R.id.tv_material_name, mContext.getResources().getString(R.string.cailiao_name) + ":" + item.material_name);
        helper.setText(R.id.tv_amount, mContext.getResources().getString(R.string.number) + ":" + item.amount);
        // A new image adapter and layout manager are set on each bind because recycled holders
        // receive different items.
        imgAdapter = new RectifyImgAdapter(R.layout.rectify_img_item, item.img);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(imgAdapter);
    }
}
