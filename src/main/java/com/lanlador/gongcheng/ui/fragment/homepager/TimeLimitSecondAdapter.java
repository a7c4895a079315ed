/*
 * Binds the reports of one timeline group, showing each report's label, date and an icon, and
 * decides what a tap does: folder reports open FolderActivity with their files, others call back
 * through the TimeLimitListener with the group and report positions.
 */
package com.lanlador.gongcheng.ui.fragment.homepager;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class TimeLimitSecondAdapter extends BaseQuickAdapter<TimeLimitEntity.ListBeanX, BaseViewHolder> {
    private TimeLimitListener limitListener;
    /**
     * Index of the owning group row, fixed when setLimitListener is called; the report index is
     * read only at click time.
     */
    private int position;

    public TimeLimitSecondAdapter(int layoutResId, List<TimeLimitEntity.ListBeanX> data) {
        super(layoutResId, data);
    }

    public void setLimitListener(TimeLimitListener limitListener,int position) {
        this.limitListener = limitListener;
        this.position = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeLimitEntity.ListBeanX item) {
        helper.setText(R.id.tv_report_info, item.getReport_type());
        helper.setText(R.id.tv_report_time, DateUtil.getFormatTime(item.add_time + "", "yyyy-MM-dd"));
        String file_type = item.getFile_type();
        ImageView ivLog = helper.getView(R.id.iv_log);
        int src = R.drawable.icon_home_report;
        LinearLayout linContent = helper.getView(R.id.lin_content);
        // A listener is set in both branches on every bind, so a recycled row never keeps the
        // previous item's action.
        if (file_type.equals("folder")) {
            src = R.drawable.ic_folder;
            linContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, FolderActivity.class);
                    intent.putExtra("name", item.getReport_type());
                    // Each ListBean is written with writeToParcel and comes back through
                    // ListBean.CREATOR when the extra is read.
                    intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) item.getList());
                    mContext.startActivity(intent);
                }
            });
        } else {
            linContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    limitListener.clickItem(position, helper.getLayoutPosition());
                }
            });
        }

        // src stays the report icon unless the folder branch replaced it.
        Glide.with(mContext).load(src).into(ivLog);
    }

}
