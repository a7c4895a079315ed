/*
 * Binds each payment list entry to a row that shows its value text. The check mark image is
 * visible only when the entry's isCheck is true.
 */
package com.lanlador.gongcheng.ui.dialog

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.response.PaymentListEntity

class SelectNodeAdapter: BaseQuickAdapter<PaymentListEntity.ListBean, BaseViewHolder>(R.layout.relate_process_item) {
    override fun convert(helper: BaseViewHolder, item: PaymentListEntity.ListBean) {
        helper.setText(R.id.tv_content, item.value)
        val img = helper.getView<ImageView>(R.id.img_gou)
        // Both branches set visibility because row views are reused for other items.
        if (item.isCheck){
            img.visibility = View.VISIBLE
        }else{
            img.visibility = View.GONE
        }
    }
}
