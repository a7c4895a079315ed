/*
 * Binds work-order rows: a Glide-loaded icon with a placeholder, the label in the middle, and a
 * right side chosen by status flags. isIs_click first picks an orange or grey color for the right
 * text. When isStatus is true and history has more than one entry, the right text reads "查看历史" in
 * black. When isStatus is true with one entry or fewer, it shows a done block with status_desc and
 * the formatted update_time. When isStatus is false, it shows status_desc.
 */
package com.lanlador.gongcheng.ui.activity.prospectiv

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.bean.Work_OrderBean
import com.lanlador.gongcheng.utils.DateUtil

class ProspectivAdapter : BaseQuickAdapter<Work_OrderBean, BaseViewHolder>(R.layout.item_design) {

    /**
     * Both parameters are expected to be non-null; the !! below throw if either is null.
     */
    override fun convert(helper: BaseViewHolder?, item: Work_OrderBean?) {
        var work_img = helper!!.getView<ImageView>(R.id.work_img)
        Glide.with(work_img).load(item!!.left_icon).apply(
            RequestOptions()
                .placeholder(R.drawable.gongdan)
                .centerCrop()
        )
            .into(work_img)

        var center_txt = helper.getView<TextView>(R.id.center_txt)
        center_txt.text = item.label

        var right_txt = helper.getView<TextView>(R.id.right_txt)
        // This color holds only outside the history case, where it is replaced with black.
        if (item.isIs_click) {
            right_txt.setTextColor(Color.parseColor("#FD6835"))
        } else {
            right_txt.setTextColor(Color.parseColor("#8e8e8e"))
        }


        if (item.isStatus) {
            // For example, two history entries give the "查看历史" link, while a single entry shows
            // the done block instead.
            if (item.history.size > 1){
                helper.setVisible(R.id.done, false)
                helper.setVisible(R.id.right_txt, true)
                helper.setText(R.id.right_txt, "查看历史")
                right_txt.setTextColor(Color.parseColor("#000000"))
            }else{
                helper.setVisible(R.id.done, true)
                helper.setVisible(R.id.right_txt, false)
                helper.setText(R.id.agree_txt, item.status_desc)
                helper.setText(R.id.agree_time, DateUtil.getFormatTime(item.update_time))
            }
        } else {
            // done is hidden here too, so a recycled row that showed the done block does not keep
            // it.
            helper.setVisible(R.id.done, false)
            helper.setVisible(R.id.right_txt, true)
            helper.setText(R.id.right_txt, item.status_desc)

        }

    }
}
