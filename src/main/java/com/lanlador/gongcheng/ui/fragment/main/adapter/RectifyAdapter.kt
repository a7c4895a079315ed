/*
 * Binds key/value counts into item_rectify rows showing the name and the number. onBindViewHolder
 * runs the normal binding first, then hides the divider line at every fourth position.
 */
package com.lanlador.gongcheng.ui.fragment.main.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.ui.fragment.main.bean.ShopCount

class RectifyAdapter : BaseQuickAdapter<ShopCount.RectifyGsonCityBean, BaseViewHolder>(R.layout.item_rectify) {

    override fun convert(helper: BaseViewHolder, item: ShopCount.RectifyGsonCityBean?) {
        var tvNum=helper?.getView<TextView>(R.id.tv_num)
        // A null value or item shows the text "null" through Kotlin's nullable toString.
        helper?.setText(R.id.tv_num,item?.value.toString())
        helper?.setText(R.id.tv_name,item?.key)
        tvNum!!.visibility=View.GONE
        tvNum!!.visibility=View.VISIBLE
    }
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
          super.onBindViewHolder(holder, position)

          // position % 4 == 0 hides the line, so positions 0, 4 and 8 have no divider, while
          // positions 1–3 and 5–7 show it.
          holder.setVisible(R.id.line,when(position%4){ 0->false
              else->true
          })
      }


}
