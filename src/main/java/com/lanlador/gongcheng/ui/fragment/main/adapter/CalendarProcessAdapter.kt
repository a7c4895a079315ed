/*
 * Binds one calendar day per ListBean into calendar_process_item, drawing days of the displayed
 * month differently from days outside it. The caller sets `month` before binding. Days of that
 * month show a warning badge, unless status is -1, and dark text. Other days hide the badge and
 * use grey text. A checked day is drawn in the highlight colour in both cases.
 */
package com.lanlador.gongcheng.ui.fragment.main.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.LanladorApplication
import com.lanlador.gongcheng.response.CalendarListEntity

class CalendarProcessAdapter : BaseQuickAdapter<CalendarListEntity.ListBean, BaseViewHolder>(R.layout.calendar_process_item) {

    /**
     * Month compared with each item's month to decide in-month styling; with the default 0, only
     * items whose month is 0 take the in-month branch.
     */
    var month : Int=0


    override fun convert(helper: BaseViewHolder, item: CalendarListEntity.ListBean) {
        val tvCount = helper?.getView(R.id.tv_count) as TextView
        val tv = helper?.getView(R.id.tv) as TextView
        helper?.setText(R.id.tv, item?.day_of_month)
        if (month == item?.month) {

            tvCount.visibility = View.VISIBLE
            // A status of -1 hides the badge even inside the current month; any other status shows
            // warning_count.
            if (item?.status==-1)
            (helper?.getView(R.id.tv_count) as TextView).visibility = View.GONE
            else {
                (helper?.getView(R.id.tv_count) as TextView).visibility = View.VISIBLE

                helper?.setText(R.id.tv_count, item?.warning_count.toString())
                // The badge background is mutated first so that it no longer shares state with
                // other badges, and each badge keeps its own colour.
                val myGrad = tvCount.background.mutate() as GradientDrawable
                // item.color must be a string Color.parseColor accepts, such as "#FF0000", or this
                // call throws IllegalArgumentException.
                myGrad.setColor(Color.parseColor(item.color))
            }
            // The checked state overrides the normal black text with the highlight colour, so the
            // selected day stands out.
            if(item?.isCheck==true) {
                tv.setTextColor(LanladorApplication.getAppContext().getColor(R.color.color_FD6835))
            }else{
                tv.setTextColor(LanladorApplication.getAppContext().getColor(R.color.black))

            }
        } else {
            tvCount.visibility = View.GONE
            tv.setTextColor( LanladorApplication.getAppContext().getColor(R.color.textColor_666))

            // A checked day outside the current month still gets the highlight colour, replacing
            // the grey set just above.
            if(item?.isCheck==true) {
                tv.setTextColor(LanladorApplication.getAppContext().getColor(R.color.color_FD6835))
            }else{
                tv.setTextColor( LanladorApplication.getAppContext().getColor(R.color.textColor_666))

            }
        }
    }


}
