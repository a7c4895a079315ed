/*
 * Renders each negotiation item as a row with its drawing number, its content and a three-column
 * image grid, using the same binding pattern as InspectionAdapter.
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

public class NegotiateAdapter extends BaseQuickAdapter<WorkOrderBaseActivity.Type72.ValueBean.ItemsBean, BaseViewHolder> {
    /**
     * Replaced on every convert call; only the last bound row's image adapter remains in this
     * field.
     */
    private RectifyImgAdapter imgAdapter;

    public NegotiateAdapter(int layoutResId, List<WorkOrderBaseActivity.Type72.ValueBean.ItemsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkOrderBaseActivity.Type72.ValueBean.ItemsBean item) {
        RecyclerView recyclerView = helper.getView(R.id.rcy_img);
        // Each text view is shown only when its field is non-empty, so a null or empty no or
        // content hides that line.
        helper.setGone(R.id.tv_no, !TextUtils.isEmpty(item.no));
        helper.setGone(R.id.tv_content, !TextUtils.isEmpty(item.content));
        // Fixed label prefixes are prepended; the text is set even when the view is hidden.
        helper.setText(R.id.tv_no, "图号:" +  item.no);
        helper.setText(R.id.tv_content,  "洽商内容:" + item.content);
        // Rebuilt per bind so a recycled row never shows another item's images.
        imgAdapter = new RectifyImgAdapter(R.layout.rectify_img_item, item.img);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(imgAdapter);
    }
}
