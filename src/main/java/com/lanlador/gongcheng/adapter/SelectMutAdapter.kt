/*
 * Binds each SelectMutBean to one select_mut_item row, setting its content text and showing
 * whether the row is marked.
 */
package com.lanlador.gongcheng.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.LanladorApplication
import com.lanlador.gongcheng.bean.SelectMutBean

class SelectMutAdapter : BaseQuickAdapter<SelectMutBean, BaseViewHolder>(R.layout.select_mut_item) {

    override fun convert(helper: BaseViewHolder, item: SelectMutBean) {
        helper.setText(R.id.tv_content, item.content)
        val tvContent = helper.getView<TextView>(R.id.tv_content)
        val imgGou = helper.getView<ImageView>(R.id.img_gou)

        // Both branches set the image and the text color because a recycled holder still carries
        // the look of the row it last showed. When isShow is true the check image shows and the
        // text takes the app color; when false the image is removed and the text turns gray.
        if (item.isShow) {
            imgGou.visibility = View.VISIBLE
            tvContent.setTextColor(LanladorApplication.getAppContext().getColor(R.color.appColor))
        } else {
            imgGou.visibility = View.GONE
            tvContent.setTextColor(LanladorApplication.getAppContext().getColor(R.color.text_color_333333))
        }


    }

}
