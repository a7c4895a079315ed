/*
 * Lists message details from MessageViewModel, either for the message id passed in the intent or,
 * when the title is the search string, for a keyword typed in the search box. Each detailData
 * result refills WorkOrderMessgeAdapter, ends the pull-to-refresh and toggles the empty view.
 * Opening the screen also posts a ProjectBoardEvent on LiveDataBus.
 */
package com.lanlador.gongcheng.ui.activity.messge

import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.base.BaseActivity
import com.lanlador.gongcheng.common.LiveDataBus
import com.lanlador.gongcheng.common.event.ProjectBoardEvent
import com.lanlador.gongcheng.response.MessageDetailEntity
import com.lanlador.gongcheng.utils.DateUtil
import com.lanlador.gongcheng.viewmodel.MessageViewModel
import kotlinx.android.synthetic.main.work_orderview.*

/**
 * 工单通知
 */
class WorkOrderActivity : BaseActivity() {

    private lateinit var adapter: WorkOrderMessgeAdapter
    var msg_id: String? = null
    var title_name: String? = null
    override fun getLayoutId(): Int {
        return R.layout.work_orderview
    }

    override fun initView() {
        super.initView()
        msg_id = intent.getStringExtra("msg_id")
        title_name = intent.getStringExtra("title_name")
        // Search mode is chosen by comparing the intent's title with the search string resource,
        // so the caller must pass exactly that text.
        val search: Boolean = title_name == resources.getString(R.string.search)
        tittle.text = title_name
        val event = ProjectBoardEvent()
        LiveDataBus.get().post(event.javaClass.simpleName, event)
        address_Book.setOnClickListener {
            finish()
        }
        val mViewModel = ViewModelProviders.of(this).get(MessageViewModel::class.java)
//      工单Recycle
        work_order_Recycle.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = WorkOrderMessgeAdapter(R.layout.workorder_item_layout)
        work_order_Recycle.adapter = adapter
//        搜索
        et_search.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A search sends no message id, only the keyword. Trimming with it <= ' ' also
                // strips control characters, and an empty keyword is still sent.
                var search_name = et_search.text.toString().trim { it <= ' ' }
                mViewModel.messageDetailList(null, search_name)
                hideKeyboard(et_search.windowToken)
                return@setOnEditorActionListener true
            }
            false
        }
        refresh_sl.setOnRefreshListener {
            mViewModel.messageDetailList(msg_id, null)
        }

        // finishRefresh runs on every result, whether or not a pull started it. A null response or
        // an empty data list empties the adapter and shows no_data.
        mViewModel.detailData.observe(this, Observer {
            refresh_sl.finishRefresh()
            adapter.setNewData(it?.data)
            no_data.visibility = if (it?.data.isNullOrEmpty()) View.VISIBLE else View.GONE
        })

        // In search mode nothing loads until the user searches, and pull-to-refresh is disabled
        // because a refresh reloads by msg_id rather than by keyword.
        if (search) {
            et_search.visibility = View.VISIBLE
            refresh_sl.setEnableRefresh(false)
        } else {
            mViewModel.messageDetailList(msg_id, null)
        }


    }

    class WorkOrderMessgeAdapter(layoutResID: Int) : BaseQuickAdapter<MessageDetailEntity?, BaseViewHolder>(layoutResID) {

        override fun convert(helper: BaseViewHolder, item: MessageDetailEntity?) {

            helper.setText(R.id.tv_content, item?.content)
            helper.setText(R.id.tv_time, DateUtil.getFormatTime(item?.add_time, "MM-dd HH:mm"))
            // The unread dot shows unless is_read is true, so a null item or a null is_read counts
            // as unread. The time uses the MM-dd HH:mm pattern.
            helper.setVisible(R.id.circle, !(item?.is_read ?: false))
        }

    }
}
