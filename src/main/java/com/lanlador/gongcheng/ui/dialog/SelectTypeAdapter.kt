/*
 * Binds each String in the list to the single TextView R.id.tv of item_main_page_select; a null
 * item goes straight to setText.
 */
package com.lanlador.gongcheng.ui.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.gongcheng.R

class SelectTypeAdapter :BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_main_page_select) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.tv,item)
    }
}
