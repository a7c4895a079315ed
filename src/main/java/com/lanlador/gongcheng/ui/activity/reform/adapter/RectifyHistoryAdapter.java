/*
 * Binds one rectify-history entry: an avatar, the formatted date, the submitter name and label, a
 * three-column media grid, and an edit/delete panel that is opened and closed from a point icon.
 * Tapping a picture opens RectifyBigPicActivity with the tapped position and the whole entry. Edit
 * maps the entry into a new ReFormListBean and opens one of two edit screens, chosen by is_master.
 * Delete posts a DelReformEvent on the default EventBus and leaves removal to whoever subscribes.
 * The point icon shows only for the user's own entries (is_self 1) whose status is not 2.
 */
package com.lanlador.gongcheng.ui.activity.reform.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.bean.DelReformEvent;
import com.lanlador.gongcheng.common.GlideImageLoader;
import com.lanlador.gongcheng.ui.activity.add.bean.HitoryBean;
import com.lanlador.gongcheng.ui.activity.reform.CreateWorkRectifyActivity;
import com.lanlador.gongcheng.ui.activity.reform.FlowRectifyActivity;
import com.lanlador.gongcheng.ui.activity.reform.RectifyBigPicActivity;
import com.lanlador.gongcheng.ui.activity.reform.bean.ReFormListBean;
import com.lanlador.gongcheng.utils.DateUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RectifyHistoryAdapter extends BaseQuickAdapter<HitoryBean.RectifyHistoryListGsonCityBean, BaseViewHolder> {
    /**
     * This field is reassigned on every bind, so it holds only the grid adapter of the row bound
     * last. Each row's RecyclerView keeps its own adapter through setAdapter.
     */
    private RectifyImgNewAdapter imgAdapter;

    /**
     * Set once in the constructor and copied into every bean built for the edit screens.
     */
    private String project_id;

    public RectifyHistoryAdapter(int layoutResId, List<HitoryBean.RectifyHistoryListGsonCityBean> data,String project_id) {
        super(layoutResId, data);
        this.project_id = project_id;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final HitoryBean.RectifyHistoryListGsonCityBean item) {
        GlideImageLoader.loadImage(mContext,item.getSubmit_icon(), (ImageView) helper.getView(R.id.img_left_icon));
        helper.setText(R.id.tv_rectify_time, DateUtil.getFormatTime(item.getDate(),"yyyy-MM-dd HH:mm:ss"));
        helper.setText(R.id.tv_name, item.getSubmit_name());
        helper.setText(R.id.tv_content, item.getLabel());
        // edit/delete menu only for own entries that are not in status 2
        helper.setVisible(R.id.img_point, item.is_self == 1 && item.getStatus() != 2);
        RecyclerView rcy_pic = helper.getView(R.id.rcy_pic);
        // A new grid adapter and layout manager are created on each bind, because a recycled row
        // view may still show another entry's pictures.
        imgAdapter = new RectifyImgNewAdapter(R.layout.rectify_img_item, item.getPic());
        rcy_pic.setLayoutManager(new GridLayoutManager(mContext, 3));
        rcy_pic.setAdapter(imgAdapter);

        imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent3 = new Intent(mContext, RectifyBigPicActivity.class);
                intent3.putExtra("position", position);
                // The whole entry travels as the "bean" extra, so its class has to be Serializable
                // or Parcelable for putExtra to accept it.
                intent3.putExtra("bean", item);
                mContext.startActivity(intent3);
            }
        });

        final LinearLayout ll_edit_del = helper.getView(R.id.ll_edit_del);
        // The panel is reset to hidden on each bind, so one left open on a recycled row does not
        // appear on the new entry.
        ll_edit_del.setVisibility(View.GONE);
        helper.getView(R.id.img_point).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_edit_del.getVisibility() == View.VISIBLE) {
                    ll_edit_del.setVisibility(View.GONE);
                } else {
                    ll_edit_del.setVisibility(View.VISIBLE);
                }
            }
        });

        helper.getView(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_edit_del.setVisibility(View.GONE);
                // The edit screens read a ReFormListBean under the key "ReFormListBean", so the
                // history entry is copied field by field. Any field not copied here reaches the
                // edit screen unset.
                ReFormListBean bean  = new ReFormListBean();
                bean.setLabel(item.getLabel());
                bean.problem_category = item.getProblem_category();
                bean.setAddress(item.getAddress());
                bean.setSuccess_time(item.getSuccess_time());
                bean.setRemark(item.getRemark());
                bean.relation_item_id = item.relation_item_id;
                bean.relation_table_name = item.relation_table_name;
                bean.relation_name = item.relation_name;
                bean.setPic(item.getPic());
                bean.is_master = item.is_master;
                bean.special_category = item.special_category;
                bean.rectify_history_id = item.rectify_history_id;
                bean.setProject_id(project_id);
                bean.logo = item.logo;
                Intent intent = new Intent();
                // Master entries open CreateWorkRectifyActivity; all others open
                // FlowRectifyActivity. Both receive the same bean.
                if (item.is_master) {
                    intent.setClass(mContext, CreateWorkRectifyActivity.class);
                } else {
                    intent.setClass(mContext, FlowRectifyActivity.class);
                }
                intent.putExtra("ReFormListBean",bean);
                mContext.startActivity(intent);
            }
        });

        helper.getView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_edit_del.setVisibility(View.GONE);
                // Only is_master and rectify_history_id travel in the event. The adapter does not
                // remove the row itself.
                DelReformEvent delReform = new DelReformEvent();
                delReform.is_master = item.is_master;
                delReform.rectify_history_id = item.rectify_history_id;
                EventBus.getDefault().post(delReform);

            }
        });
    }


}
