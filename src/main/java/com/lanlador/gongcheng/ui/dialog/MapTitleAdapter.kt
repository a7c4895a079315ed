/*
 * Binds each status entry into map_title_item with its total, description and a color1-colored
 * count, and underlines only the entries flagged isCheck.
 */
package com.lanlador.gongcheng.ui.dialog

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.bean.ProjectMapDataBean

class MapTitleAdapter : BaseQuickAdapter<ProjectMapDataBean.ResultBean.StatusDataBean, BaseViewHolder>(R.layout.map_title_item) {
    override fun convert(helper: BaseViewHolder, item: ProjectMapDataBean.ResultBean.StatusDataBean) {
        helper.setText(R.id.tv_count, item.total)
        helper.setText(R.id.tv_content, item.total_desc)
        var line = helper.getView<View>(R.id.line)
        helper.setTextColor(R.id.tv_count, Color.parseColor(item.color1))
        // GONE rather than INVISIBLE, so an unchecked entry's line takes no layout space.
        if (item.isCheck) {
            line.visibility = View.VISIBLE
        } else {
            line.visibility = View.GONE;
        }
    }
}
