/*
 * Binds each nested other-data entry into map_status_item, showing its name and total, with the
 * count colored by color1.
 */
package com.lanlador.gongcheng.ui.dialog

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.bean.ProjectMapDataBean

class MapStatusAdapter :
        BaseQuickAdapter<ProjectMapDataBean.ResultBean.StatusDataBean.OtherDataBean, BaseViewHolder>
        (R.layout.map_status_item) {
    override fun convert(helper: BaseViewHolder, item: ProjectMapDataBean.ResultBean.StatusDataBean.OtherDataBean) {

        val tvCount = helper.getView<TextView>(R.id.tv_count)
        helper.setText(R.id.tv_desc, item.name)
        // total is converted to a string so it is set as text.
        helper.setText(R.id.tv_count, item.total.toString())
        // This colors through the view fetched above. An unparseable color1 makes parseColor
        // throw.
        tvCount.setTextColor(Color.parseColor(item.color1))
    }



}
