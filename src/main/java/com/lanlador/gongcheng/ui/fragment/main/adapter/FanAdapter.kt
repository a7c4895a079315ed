/*
 * Binds key/value counts into item_fan rows. A value of 0 hides the number, shows the report image
 * and uses the add-work icon. Any other value shows the number with the score icon. Taps on
 * img_add go to this adapter's child-click listener.
 */
package com.lanlador.gongcheng.ui.fragment.main.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.ui.fragment.main.bean.ShopCount

class FanAdapter : BaseQuickAdapter<ShopCount.RectifyGsonCityBean, BaseViewHolder>(R.layout.item_fan) {

    override fun convert(helper: BaseViewHolder, item: ShopCount.RectifyGsonCityBean?) {
        var selfTxt = helper!!.getView<TextView>(R.id.self_txt)
        var imgNo = helper!!.getView<ImageView>(R.id.img_report)
        var imgAdd = helper!!.getView<ImageView>(R.id.img_add)
        // Registering img_add routes its taps to the adapter's OnItemChildClickListener, which
        // receives the row position.
        helper!!.addOnClickListener(R.id.img_add)
        // A null item makes the comparison false, so it falls into the non-zero branch.
        when(item?.value==0){
            true ->{
                selfTxt.visibility =  View.GONE
                imgNo.visibility =View.VISIBLE
                imgAdd.setImageResource(R.drawable.ic_add_work)
            }else->{
                selfTxt.visibility =  View.VISIBLE
                imgNo.visibility =View.GONE
                imgAdd.setImageResource(R.drawable.ic_add_fandian_score)
            }
        }
        // A null value or item renders as the text "null", because Kotlin's toString on a nullable
        // gives that string.
        helper!!.setText(R.id.self_txt,item?.value.toString())
        helper!!.setText(R.id.self_title_txt,item?.key)
    }


}
