/*
 * Binds each SelectCheckBean to an item_select_check row. The label is the name, with insp_time
 * added in parentheses once the item is submitted. The checked item gets the highlight colour and
 * a visible tick image.
 */
package com.lanlador.gongcheng.ui.activity.reform.frament

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.LanladorApplication
import com.lanlador.gongcheng.bean.SelectCheckBean

class SelectCheckAdapter :
    BaseQuickAdapter<SelectCheckBean, BaseViewHolder>(R.layout.item_select_check) {

    override fun convert(helper: BaseViewHolder, item: SelectCheckBean) {
        // Example: name "A" with insp_time "T" and is_submit true shows "A(T)"; with is_submit
        // false it shows just "A".
        if (item.is_submit) {
            helper.setText(R.id.tv_content, item.name+"("+item.insp_time+")")
        } else {
            helper.setText(R.id.tv_content, item.name)
        }

        val view = helper.getView<TextView>(R.id.tv_content)
        val imgCheck = helper.getView<ImageView>(R.id.img_check)
        // Both branches set the colour and the tick visibility because recycled holders keep what
        // the previous item left; setting only one case would leave stale ticks on reused rows.
        if (item.isCheck) {
            view.setTextColor(LanladorApplication.getAppContext().getColor(R.color.color_FD6835))
            imgCheck.visibility = View.VISIBLE
        } else {
            view.setTextColor(LanladorApplication.getAppContext().getColor(R.color.color_000000))
            imgCheck.visibility = View.GONE
        }
    }
}
