/*
 * Shows rows in a vertical RecyclerView that uses the work order layout, separated by one-dp
 * dividers. initView fills dataList with ten empty strings and gives WorkOrderMessgeAdapter that
 * same list, so the screen shows ten rows of the item layout.
 */
package com.lanlador.gongcheng.ui.activity.messge

import android.graphics.Color

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.base.BaseActivity
import com.lanlador.gongcheng.ui.view.CommItemDecoration
import com.lanlador.gongcheng.utils.DisplayUtil
import kotlinx.android.synthetic.main.work_orderview.*

class MessgeLittleHelperActivity : BaseActivity() {
    private var adapter: WorkOrderMessgeAdapter? = null
    var dataList = ArrayList<String>()
    override fun getLayoutId(): Int {
        return R.layout.work_orderview
    }

    override fun initView() {
        super.initView()
        // The range 0..9 is inclusive, so ten entries are added to dataList.
        for (index in 0..9) {
            dataList.add("")
        }

//      工单Recycle
        work_order_Recycle.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val adapter = WorkOrderMessgeAdapter(R.layout.workorder_item_layout, dataList)
        work_order_Recycle.adapter = adapter
        // The divider is drawn in a near-white colour, and its 1 dp thickness is converted to
        // pixels for this screen.
        work_order_Recycle.addItemDecoration(CommItemDecoration(this, LinearLayoutManager.VERTICAL, Color.parseColor("#fff8f8f8"), DisplayUtil.dipTopx(this, 1f)))

    }

    class WorkOrderMessgeAdapter(layoutResID: Int, data: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(layoutResID, data)  {


        override fun convert(helper: BaseViewHolder?, item: String?) {
        }

    }
}
