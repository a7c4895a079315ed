/*
 * Binds each status group as a titled row holding its own nested grid of sub-entries. For every
 * outer item, convert writes the title, then attaches a PlanPageChildAdapter, a 3-column
 * GridLayoutManager and the item's other_data to the row's inner RecyclerView, with bindXGrid
 * supplying the divider decoration.
 */
package com.lanlador.gongcheng.ui.dialog

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.littlejerk.rvdivider.builder.XGridBuilder
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.LanladorApplication
import com.lanlador.gongcheng.bean.ProjectMapDataBean

class PlanPageAdapter :
    BaseQuickAdapter<ProjectMapDataBean.ResultBean.StatusDataBean.OtherDataBean, BaseViewHolder>(R.layout.plan_page_item) {

    override fun convert(helper: BaseViewHolder, item: ProjectMapDataBean.ResultBean.StatusDataBean.OtherDataBean) {
        val stringBuilder = StringBuilder()
        // The title is the name followed by the total in parentheses, e.g. name "Piles" and total
        // 12 give "Piles(12)".
        helper.setText(R.id.tv_title, stringBuilder.append(item.name).append("(").append(item.total).append(")").toString())
        // A fresh child adapter and layout manager are attached on every bind, so a recycled row
        // never shows the previous item's children.
        val adapter = PlanPageChildAdapter()
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(mContext, 3)
        recyclerView.adapter = adapter
        adapter.setNewData(item.other_data)

        // convert runs again whenever a view holder is rebound, so the grid decoration is added
        // only once per RecyclerView.
        if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(bindXGrid().build())
    }

    /**
     * Builds the divider decoration for the inner grid, with one line color for both directions,
     * read through the application context rather than mContext.
     */
    fun bindXGrid(): XGridBuilder {
        val builder = XGridBuilder(mContext)
            .setSpacing(2f)
            .setVLineSpacing(1f)
            .setHLineSpacing(1f)
            .setHLineColor(LanladorApplication.getAppContext().getColor(R.color.color_f0f0f0))
            .setVLineColor(LanladorApplication.getAppContext().getColor(R.color.color_f0f0f0))
            .setIncludeEdge(false)
            .setVerticalIncludeEdge(true)
        return builder
    }
}
