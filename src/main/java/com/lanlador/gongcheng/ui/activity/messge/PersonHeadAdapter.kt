/*
 * Binds each UserTypeListBean.ListBean to an item that shows its job text, and styles the item as
 * selected or not from isCheck.
 */
package com.lanlador.gongcheng.ui.activity.messge

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.LanladorApplication
import com.lanlador.gongcheng.ui.activity.messge.bean.UserTypeListBean

/**
 * 选择人员Adapter
 */
class PersonHeadAdapter : BaseQuickAdapter<UserTypeListBean.ListBean,BaseViewHolder>(R.layout.item_person_head){
    override fun convert(helper: BaseViewHolder, item: UserTypeListBean.ListBean) {
        var tv= helper.getView<TextView>(R.id.tv_project)
        helper.setText(R.id.tv_project,item.job)
        // Both branches set the text colour and the background, so a recycled view never keeps the
        // previous item's look. Colours are resolved through the application context.
        if (item.isCheck){
            tv.setTextColor(LanladorApplication.getAppContext().getColor(R.color.color_FD6835))
            tv.setBackgroundResource(R.drawable.bg_project_frame)
        }else{
            tv.setTextColor(LanladorApplication.getAppContext().getColor(R.color.textColor_666))
            tv.setBackgroundResource(R.drawable.bg_manager_frame)
        }


    }
}
