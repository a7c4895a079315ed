/*
 * Binds each time-limited folder entry into one folder_time_item row, showing its name, its size
 * and its add_time, which DateUtil formats with a year-to-second pattern.
 */
package com.lanlador.gongcheng.ui.fragment.homepager

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.utils.DateUtil

class FolderTimeAdapter : BaseQuickAdapter<TimeLimitEntity.ListBeanX.ListBean, BaseViewHolder>(R.layout.folder_time_item) {

    override fun convert(helper: BaseViewHolder, item: TimeLimitEntity.ListBeanX.ListBean) {
        val tvName = helper.getView<TextView>(R.id.tv_name)
        tvName.text = item.item_name

        val tvTime = helper.getView<TextView>(R.id.tv_time)
        // add_time is turned into a string first, so DateUtil always receives text whatever its
        // field type.
        tvTime.text = DateUtil.getFormatTime(item.add_time.toString(), "yyyy-MM-dd HH:mm:ss")

        val tvSize = helper.getView<TextView>(R.id.tv_size)
        tvSize.text = item.size
    }
}
