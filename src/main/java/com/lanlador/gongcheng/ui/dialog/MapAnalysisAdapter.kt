/*
 * Binds each status entry into map_anlysis_item, showing its total and description and coloring
 * the count with the entry's color1.
 */
package com.lanlador.gongcheng.ui.dialog

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.bean.ProjectMapDataBean

class MapAnalysisAdapter : BaseQuickAdapter<ProjectMapDataBean.ResultBean.StatusDataBean, BaseViewHolder>(R.layout.map_anlysis_item) {
    override fun convert(helper: BaseViewHolder, item: ProjectMapDataBean.ResultBean.StatusDataBean) {
        helper.setText(R.id.tv_count, item.total)
        helper.setText(R.id.tv_content, item.total_desc)
        // Color.parseColor throws IllegalArgumentException if color1 is not a parseable color
        // string.
        helper.setTextColor(R.id.tv_count, Color.parseColor(item.color1))
    }
}
