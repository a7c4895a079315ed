/*
 * Binds each related-process entry as a line of text, showing a tick only when the entry's isCheck
 * is true.
 */
package com.lanlador.gongcheng.ui.dialog

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.response.ProjectParentListEntity

class RelateProcessAdapter :
    BaseQuickAdapter<ProjectParentListEntity, BaseViewHolder>(R.layout.relate_process_item) {

    override fun convert(helper: BaseViewHolder, item: ProjectParentListEntity) {
        helper.setText(R.id.tv_content, item.name)
        val imgGou = helper.getView<ImageView>(R.id.img_gou)
        // Both branches set visibility, so a recycled row never keeps a tick from a previously
        // bound entry.
        if (item.isCheck) {
            imgGou.visibility = View.VISIBLE
        } else {
            imgGou.visibility = View.GONE
        }
    }
}
