/*
 * Binds each process entry into a project_index_item row: its name, an MM-dd date range, a log
 * count, a status badge tinted with the item's color, an optional payment line and a nested
 * children list shown by ProjectSecondAdapter with the same showId. Status and add taps go to the
 * adapter's child-click listener, while the share icon calls ShareUtils.shareMin itself.
 */
package com.lanlador.gongcheng.ui.fragment.main

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.response.ProcessListEntity
import com.lanlador.gongcheng.utils.DateUtil
import com.lanlador.gongcheng.utils.ShareUtils

class ProjectIndexAdapter(private val showId: String) :
    BaseQuickAdapter<ProcessListEntity.ListBean, BaseViewHolder>(R.layout.project_index_item) {

    /**
     * Replaced on every convert call, so it only points at the child adapter of the row bound most
     * recently.
     */
    private lateinit var secondAdapter: ProjectSecondAdapter


    override fun convert(helper: BaseViewHolder, item: ProcessListEntity.ListBean) {
        helper.setText(R.id.tv_name,item.name)
        // Seconds become milliseconds, so a start of 86400 becomes 86400000 before it is formatted
        // as month-day.
        helper.setText(R.id.tv_date,DateUtil.longToString(item.start_timestamp*1000,"MM-dd") +
                "-"+ DateUtil.longToString(item.end_timestamp*1000,"MM-dd"))
        helper.setText(
            R.id.tv_count, mContext.resources.getString(R.string.construction_log_count)
                    + "：" + item.logs + mContext.resources.getString(R.string.page_total)
        )

        val tvStatus = helper.getView<TextView>(R.id.tv_status)
        val rlStatus = helper.getView<RelativeLayout>(R.id.rl_status)
        val img = helper.getView<ImageView>(R.id.img_down)
        tvStatus.text = item.status_words
        // mutate() keeps the tint from leaking to other views that share the same background
        // drawable.
        val sb = rlStatus.background.mutate() as GradientDrawable
        sb.setColor(Color.parseColor(item.color))
        val tvPayStatus = helper.getView<TextView>(R.id.tv_pay_status)

        // A null or empty description hides the label entirely.
        if (TextUtils.isEmpty(item.payment_num_desc)) {
            tvPayStatus.visibility = View.GONE
        } else {
            tvPayStatus.visibility = View.VISIBLE
            tvPayStatus.text = item.payment_num_desc
        }
        secondAdapter = ProjectSecondAdapter(showId)
        helper.getView<RecyclerView>(R.id.recycler).adapter = secondAdapter
        secondAdapter.setNewData(item.children)
        helper.addOnClickListener(R.id.rl_status).addOnClickListener(R.id.img_add)
        helper.getView<ImageView>(R.id.img_share).setOnClickListener {
            ShareUtils.shareMin(
                mContext,
                item.share.title,
                item.share.content,
                item.share.path,
                item.share.username
            )
        }
    }

}
