/*
 * Binds folder pictures to folder_pic_item rows. Each image loads through Glide with a placeholder
 * and rounded corners. Types 3 and 4 caption a row with its date, and other types use item_name.
 */
package com.lanlador.gongcheng.ui.activity.doorWay

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.bean.FolderPicBean
import com.lanlador.gongcheng.utils.DateUtil
import com.lanlador.gongcheng.utils.GlideRoundTransform

class PictureAdapter(val  type:Int) : BaseQuickAdapter<FolderPicBean.ResultBean, BaseViewHolder>(R.layout.folder_pic_item) {

    override fun convert(helper: BaseViewHolder, item: FolderPicBean.ResultBean) {
        val img = helper.getView<ImageView>(R.id.img)
        val tv_btn = helper.getView<TextView>(R.id.tv_btn)
        Glide.with(mContext).load(item.url).apply(
            RequestOptions().placeholder(R.drawable.ic_defalte).centerCrop().transform(
                GlideRoundTransform(
                    6f,
                    GlideRoundTransform.CornerType.ALL
                )
            )
        ).into(img)
        // Multiplying by 1000 gives milliseconds, so an add_time of 90 becomes 90000 before
        // formatting.
        if (type == 3 || type == 4) {
            // add_time is in seconds
            helper.setText(R.id.tv_content,DateUtil.longToString(item.add_time * 1000, "yyyy-MM-dd"))
        } else {
            helper.setText(R.id.tv_content,item.item_name)
        }
        // Only type 3 shows the button, and even then it stays hidden for the item whose name
        // equals the fixed cover label.
        if (type==3&&!item.item_name.equals("当前封面")){
            tv_btn.visibility= View.VISIBLE
        }else{
            tv_btn.visibility= View.GONE
        }

        // The listener is registered even when the button is hidden, so taps arrive as child
        // clicks whenever it is visible.
        helper.addOnClickListener(R.id.tv_btn)
    }
}
