/*
 * Renders each CompanyQueryBean as a row whose name shows the searched text in color.
 */
package com.lanlador.gongcheng.ui.sign

import android.text.Html
import android.text.Spanned

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.ui.sign.entity.CompanyQueryBean

class SignCompanyAdapter : BaseQuickAdapter<CompanyQueryBean, BaseViewHolder>(R.layout.item_sign_company) {
    override fun convert(helper: BaseViewHolder?, item: CompanyQueryBean) {
        // Highlight the searched text inside the company name
        val title: Spanned = Html.fromHtml(item.name.replace(item.search,"<font color='#FD6835'>"+item.search+"</font>"))
        helper!!.setText(R.id.tv_content, title)
    }
}
