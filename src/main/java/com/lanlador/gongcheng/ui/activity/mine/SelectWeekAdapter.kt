/*
 * Renders each ReportHeadBean as one row of a single-choice list, where isCheck decides whether
 * the row shows as selected (orange text and a visible check mark) or unselected (black text and a
 * hidden mark).
 */
package com.lanlador.gongcheng.ui.activity.mine

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.LanladorApplication
import com.lanlador.gongcheng.bean.ReportHeadBean

class SelectWeekAdapter : BaseQuickAdapter<ReportHeadBean, BaseViewHolder>(R.layout.item_select_check) {

    override fun convert(helper: BaseViewHolder, item: ReportHeadBean) {
        helper.setText(R.id.tv_content, item.name)
        val tvContent = helper.getView<TextView>(R.id.tv_content)
        val imgCheck = helper.getView<ImageView>(R.id.img_check)

        // Both branches set the text color and the mark's visibility, so a recycled row never
        // keeps the look of the item it showed before.
        if (item.isCheck) {
            tvContent.setTextColor(LanladorApplication.getAppContext().getColor(R.color.color_FD6835))
            imgCheck.visibility = View.VISIBLE
        } else {
            tvContent.setTextColor(LanladorApplication.getAppContext().getColor(R.color.color_000000))
            imgCheck.visibility = View.GONE
        }
    }
}
