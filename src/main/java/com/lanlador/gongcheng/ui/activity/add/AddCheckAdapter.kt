/*
 * Binds each SelectCheckBean to an item_select_check row. The label shows the name, plus the
 * inspection time once the item is submitted. The selected item is drawn in the highlight color
 * with its check mark visible.
 */
package com.lanlador.gongcheng.ui.activity.add

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.LanladorApplication
import com.lanlador.gongcheng.bean.SelectCheckBean

class AddCheckAdapter : BaseQuickAdapter<SelectCheckBean, BaseViewHolder>(R.layout.item_select_check) {
    override fun convert(helper: BaseViewHolder, item: SelectCheckBean) {
        // For example, name "A" with insp_time "10:00" renders as "A (10:00)".
        if (item.is_submit){
            helper.setText(R.id.tv_content,item.name+" (${item.insp_time})")
        }else{
            helper.setText(R.id.tv_content,item.name)
        }

        val tv_content=helper.getView<TextView>(R.id.tv_content)
        val img_check=helper.getView<ImageView>(R.id.img_check)
        // Both branches set the color and the visibility, so a recycled row never keeps the
        // previous item's selection look.
        if (item.isCheck){
            tv_content.setTextColor(LanladorApplication.getAppContext().getColor(R.color.color_FD6835))
            img_check.visibility=View.VISIBLE
        }else{
            tv_content.setTextColor(LanladorApplication.getAppContext().getColor(R.color.color_000000))
            img_check.visibility=View.GONE
        }
    }
}
