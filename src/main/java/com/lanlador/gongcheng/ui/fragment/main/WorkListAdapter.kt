/*
 * Binds each workbench task row with its name and a time label. Both the label's text and its
 * color depend on is_submit: submitted rows show insp_time in color_E8E8E8, and pending rows show
 * the fill_in string in color_FD6835.
 */
package com.lanlador.gongcheng.ui.fragment.main

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.LanladorApplication
import com.lanlador.gongcheng.bean.SelectCheckBean

/*
* 工作台任务列表
* */
class WorkListAdapter : BaseQuickAdapter<SelectCheckBean, BaseViewHolder>(R.layout.workbench_check_item) {

    /**
     * The holder is nullable here, and every call is guarded with ?., so a null holder just leaves
     * the row unbound.
     */
    override fun convert(helper: BaseViewHolder?, item: SelectCheckBean) {
        helper?.setText(R.id.tv_name, item.name)
        val tvTime = helper?.getView<TextView>(R.id.tv_time)
        // 题目是否填写
        if (item.is_submit) {
            //显示的是填写的时间
            tvTime?.setTextColor(
                LanladorApplication.getAppContext().getColor(R.color.color_E8E8E8))
            tvTime?.text = item.insp_time
        } else {
            // Text comes from resources through mContext, while both colors come from the
            // application context.
            tvTime?.text = mContext.resources.getString(R.string.fill_in)
            tvTime?.setTextColor(
                LanladorApplication.getAppContext().getColor(R.color.color_FD6835))
        }
    }
}
