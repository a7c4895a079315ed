/*
 * Binds each process status to a row that shows status_words. The check mark image is visible only
 * for entries whose isCheck flag is set.
 */
package com.lanlador.gongcheng.ui.dialog

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.response.ProcessStatusEntity

class SelectProcessAdapter : BaseQuickAdapter<ProcessStatusEntity, BaseViewHolder>(R.layout.relate_process_item) {
    override fun convert(helper: BaseViewHolder, item: ProcessStatusEntity) {
        helper.setText(R.id.tv_content,item.status_words)
        val img = helper.getView<ImageView>(R.id.img_gou)
        // Both branches are needed because a recycled row keeps the previous item's visibility.
        if (item.isCheck){
            img.visibility = View.VISIBLE
        }else{
            img.visibility = View.GONE
        }
    }
}
