/*
 * Binds the same layout and fields as the workbench task list. The only difference is that the
 * pending label is the literal "待检查" rather than a string resource.
 */
package com.lanlador.gongcheng.ui.fragment.main

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.LanladorApplication
import com.lanlador.gongcheng.bean.SelectCheckBean

class WorkbenchCheckAdapter(
) : BaseQuickAdapter<SelectCheckBean, BaseViewHolder>(
    R.layout.workbench_check_item) {

    override fun convert(helper: BaseViewHolder?, item: SelectCheckBean) {
        helper?.setText(R.id.tv_name, item.name)
        val tvTime = helper?.getView<TextView>(R.id.tv_time)
        // Each branch sets both text and color. This matters because rows are recycled: a reused
        // view would otherwise keep the previous item's color.
        if (item.is_submit) {
            tvTime?.setTextColor(
                LanladorApplication.getAppContext().getColor(R.color.color_E8E8E8))
            tvTime?.text = item.insp_time
        } else {
            tvTime?.text = "待检查"
            tvTime?.setTextColor(
                LanladorApplication.getAppContext().getColor(R.color.color_FD6835))
        }
    }

}
