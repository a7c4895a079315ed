/*
 * Binds each child step row of a process timeline: dashed connectors above and below, name, date
 * range, log count, a colored status badge and an optional payment note. Taps go three ways.
 * Tapping the row opens ProcessDetailsActivity with the item id and the showId given at
 * construction. Tapping the badge posts an UpdateStatusBean on the default EventBus. Tapping the
 * share icon passes the item's share fields to ShareUtils.shareMin. Connector visibility is read
 * from data.size, so the row count when a row binds decides which lines show.
 */
package com.lanlador.gongcheng.ui.fragment.main

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.bean.UpdateStatusBean
import com.lanlador.gongcheng.response.ProcessListEntity
import com.lanlador.gongcheng.ui.view.VerticalDashView
import com.lanlador.gongcheng.utils.DateUtil
import com.lanlador.gongcheng.utils.ShareUtils

import org.greenrobot.eventbus.EventBus

class ProjectSecondAdapter(private val showId: String) : BaseQuickAdapter<ProcessListEntity.ListBean.ChildrenBean, BaseViewHolder>(
    R.layout.project_second_item) {


    override fun convert(helper: BaseViewHolder, item: ProcessListEntity.ListBean.ChildrenBean) {
        val vAbove = helper.getView<VerticalDashView>(R.id.v_above)
        val vBottom = helper.getView<VerticalDashView>(R.id.v_bottom)
        val position = helper.adapterPosition
        // The first row hides its upper connector and the last row hides its lower one. With three
        // items, only the middle row shows both. A single item shows neither.
        if (position == 0) {
            vAbove.visibility = View.GONE
        } else {
            vAbove.visibility = View.VISIBLE
        }
        if (position == data.size - 1) {
            vBottom.visibility = View.GONE
        } else {
            vBottom.visibility = View.VISIBLE
        }
        helper.setText(R.id.tv_name, item.name)
        val sb = StringBuilder()
        // Timestamps are multiplied by 1000 before formatting, so they are read as seconds. The
        // result reads like "03-01/03-15".
        sb.append(DateUtil.longToString(item.start_timestamp * 1000, "MM-dd"))
        sb.append("/")
        sb.append(DateUtil.longToString(item.end_timestamp * 1000, "MM-dd"))
        helper.setText(R.id.tv_time, sb.toString())
        helper.setText(R.id.tv_count, "日志：" + item.logs + "条")

        val tvStatus = helper.getView<TextView>(R.id.tv_status)
        val rlStatus = helper.getView<RelativeLayout>(R.id.rl_status)
        tvStatus.text = item.status_words
        // mutate() gives this view its own drawable state, so recoloring one badge doesn't tint
        // other rows that share the background resource. Color.parseColor throws if item.color
        // isn't a parseable color string.
        val drawable = rlStatus.background.mutate() as GradientDrawable
        drawable.setColor(Color.parseColor(item.color))

        val root = helper.getView<RelativeLayout>(R.id.root)
        root.setOnClickListener {
            val intent = Intent(mContext, ProcessDetailsActivity::class.java)
            intent.putExtra("itemId", item.id)
            intent.putExtra("showId", showId)
            mContext.startActivity(intent)
        }
        rlStatus.setOnClickListener {
            EventBus.getDefault().post(UpdateStatusBean(item.id))
        }
        val tvPayStatus = helper.getView<TextView>(R.id.tv_pay_status)
        // TextUtils.isEmpty treats both null and "" as empty, and either one hides the label.
        if (TextUtils.isEmpty(item.payment_num_desc)) {
            tvPayStatus.visibility = View.GONE
        } else {
            tvPayStatus.visibility = View.VISIBLE
            tvPayStatus.text = item.payment_num_desc
        }
        val imgShare = helper.getView<ImageView>(R.id.img_share)
        imgShare.setOnClickListener {
            ShareUtils.shareMin(
                mContext,
                item.share.title,
                item.share.content,
                item.share.path,
                item.share.username)
        }

    }


}
