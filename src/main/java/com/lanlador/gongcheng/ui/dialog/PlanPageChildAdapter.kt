/*
 * Binds one sub-entry of a status group as a grid cell, showing its name and count and coloring
 * the count text from the entry's own color1 string.
 */
package com.lanlador.gongcheng.ui.dialog

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.bean.ProjectMapDataBean

class PlanPageChildAdapter :
    BaseQuickAdapter<ProjectMapDataBean.ResultBean.StatusDataBean.OtherDataBean.OtherDataBeanX, BaseViewHolder>(R.layout.map_status_item) {

    override fun convert(helper: BaseViewHolder, item: ProjectMapDataBean.ResultBean.StatusDataBean.OtherDataBean.OtherDataBeanX) {
        val textView = helper.getView<TextView>(R.id.tv_count)
        helper.setText(R.id.tv_desc, item.name)
        helper.setText(R.id.tv_count, item.total.toString())
        // Color.parseColor throws IllegalArgumentException when color1 is not a parseable color
        // string.
        textView.setTextColor(Color.parseColor(item.color1))
    }
}
