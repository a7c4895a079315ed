/*
 * Binds each BusinessOtherBean.ResultBean to a business_other_item row showing the author's name,
 * avatar, content and formatted add time. The point icon appears only for deletable entries, and
 * the delete area appears only when isShow is set. Taps on both views are registered as child
 * clicks for the owning screen to handle.
 */
package com.lanlador.gongcheng.ui.activity.business

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.common.GlideImageLoader
import com.lanlador.gongcheng.ui.activity.business.bean.BusinessOtherBean
import com.lanlador.gongcheng.utils.DateUtil

class BusinessOtherAdapter : BaseQuickAdapter<BusinessOtherBean.ResultBean, BaseViewHolder>(R.layout.business_other_item) {
    override fun convert(helper: BaseViewHolder, item: BusinessOtherBean.ResultBean) {
        // Clicks on these two views reach the adapter's item-child click listener, not the row
        // click listener.
        helper.addOnClickListener(R.id.img_point)
            .addOnClickListener(R.id.rl_del)
        helper.setText(R.id.tv_name,item.user_name)
        helper.setText(R.id.tv_content,item.content)
        helper.setText(R.id.tv_time,DateUtil.getFormatTime(item.add_time,"yyyy-MM-dd HH:mm:ss"))

        val user_img=helper.getView<ImageView>(R.id.user_img)
        GlideImageLoader.loadImage(mContext,item.avatar, user_img)

        val img_point=helper.getView<ImageView>(R.id.img_point)
        // Visibility is set in both branches because rows are recycled and would otherwise keep
        // the last item's state.
        if (item.deletable){
            img_point.visibility=View.VISIBLE
        }else{
            img_point.visibility=View.GONE
        }
        val rl_del=helper.getView<RelativeLayout>(R.id.rl_del)
        if (item.isShow){
            rl_del.visibility=View.VISIBLE
        }else{
            rl_del.visibility=View.GONE
        }

    }
}
