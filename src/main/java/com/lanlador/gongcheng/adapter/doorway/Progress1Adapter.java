/*
 * Lists project tasks in sections, with a header row per group and one row per task, built from
 * ProjectItem1Entity items. Header rows show the entry's header text. Task rows show the task name
 * with its date range in black, next to a round marker.
 */
package com.lanlador.gongcheng.adapter.doorway;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.response.ProjectItem1Entity;

import java.util.List;

public class Progress1Adapter extends BaseSectionQuickAdapter<ProjectItem1Entity, BaseViewHolder> {

    private OnItemClickListener listener;

    public Progress1Adapter(int layoutResId, int sectionHeadResId, List<ProjectItem1Entity> data) {
        super(layoutResId, sectionHeadResId, data);
    }


    @Override
    protected void convertHead(BaseViewHolder helper, ProjectItem1Entity item) {
        helper.setText(R.id.tv_name,item.header);
    }


    @Override
    protected void convert(BaseViewHolder helper, ProjectItem1Entity item) {
        // Joins name and dates as "name (begin-end)"; a task Paint with begin 1 and end 5 gives
        // "Paint (1-5)".
        String showName = item.t.task_name + " (" + item.t.begin_date + "-" + item.t.end_date + ")";
        helper.setText(R.id.tv_name, showName);
        helper.setTextColor(R.id.tv_name, Color.parseColor("#000000"));
        helper.setBackgroundRes(R.id.view_tou, R.drawable.shape_round_yuan);

    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {

        void onClick(View view, int pos);

        void onCallPhone(View view, int pos);
    }


}
