/*
 * Binds each SelectBean to the shared item_select_check row, showing its content text. The checked
 * entry gets the highlight colour and tick image, while unchecked rows fall back to black text
 * with the tick removed.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.LanladorApplication
import com.lanlador.gongcheng.ui.activity.shop.examine.bean.SelectBean

class SelectAdapter :
    BaseQuickAdapter<SelectBean, BaseViewHolder>(R.layout.item_select_check) {

    override fun convert(helper: BaseViewHolder, item: SelectBean) {
        helper.setText(R.id.tv_content, item.content)
        val view = helper.getView<TextView>(R.id.tv_content)
        val imgCheck = helper.getView<ImageView>(R.id.img_check)
        // Both states are written every time because rows are reused and would otherwise keep the
        // previous item's colour and tick.
        if (item.isCheck) {
            view.setTextColor(LanladorApplication.getAppContext().getColor(R.color.color_FD6835))
            imgCheck.visibility = View.VISIBLE
        } else {
            view.setTextColor(LanladorApplication.getAppContext().getColor(R.color.color_000000))
            imgCheck.visibility = View.GONE
        }
    }
}
