/*
 * Shows a bottom-anchored dialog that loads a paged list of rectify items through ReFormListModel
 * and lets the user open, comment on, react to, share or expand each row. onCreate runs initView,
 * which builds the adapter and starts the first load, and only then initListener, which needs that
 * adapter. Every request sends the whole bean as JSON, so bean.page picks the page, and loadData
 * advances it after each response. The data list is the same instance the adapter shows. Comments
 * and reactions reset bean.page to 1 and reload, so the list is rebuilt from its first page.
 */
package com.lanlador.gongcheng.ui.fragment.homepager

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.base.BaseFragment
import com.lanlador.gongcheng.bean.CommentBean
import com.lanlador.gongcheng.bean.RequestRectifyBean
import com.lanlador.gongcheng.network.request.HttpResponse
import com.lanlador.gongcheng.ui.activity.reform.CommentListActivity
import com.lanlador.gongcheng.ui.activity.reform.FlowRectifyActivity
import com.lanlador.gongcheng.ui.activity.reform.adapter.RectifyProjectAdapter
import com.lanlador.gongcheng.ui.activity.reform.bean.ReFormListBean
import com.lanlador.gongcheng.ui.activity.reform.bean.ReFromResultBean
import com.lanlador.gongcheng.ui.activity.reform.frament.SelectShareDialog
import com.lanlador.gongcheng.ui.activity.reform.model.ReFormListModel
import com.lanlador.gongcheng.ui.dialog.CommentRectifyFloorDialog
import com.lanlador.gongcheng.utils.ShareUtils

/**
 * The fragment con is the lifecycle owner for every model observer and is passed to the comment
 * dialog; bean holds the request parameters, including the page number, and is changed in place.
 */
class ZhengGaiDialog constructor(
    context: Context,
    val con: BaseFragment,
    val act: Activity,
    val bean: RequestRectifyBean
) : Dialog(context, R.style.CustomDialogStyle), BaseQuickAdapter.RequestLoadMoreListener {

    private lateinit var adapter: RectifyProjectAdapter

    /**
     * Replaced with a new dialog on each comment tap.
     */
    var commentDialog: CommentRectifyFloorDialog? = null
    private lateinit var tvCneter: TextView

    /**
     * This exact list is handed to the adapter, so loadData and the like-panel toggle change what
     * the adapter shows before setNewData rebinds it.
     */
    internal var data = arrayListOf<ReFormListBean>()
    internal val reFormListModel = ReFormListModel()
    /**
     * True while the last response had exactly 20 results, meaning another page may exist.
     */
    private var mLoadMoreEndGone: Boolean = true
    /**
     * Set to 1, 2 or 3 by the tv_very_good, tv_good and tv_loose buttons just before rectifyLike
     * sends it.
     */
    internal var msgType = 1

    /**
     * The window already exists here, before onCreate, so it is pinned to the bottom, unpadded,
     * full width and as tall as its content.
     */
    init {
        window?.setGravity(Gravity.BOTTOM)
        window?.getDecorView()?.setPadding(0, 0, 0, 0)
        val lp = window?.getAttributes()
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.setAttributes(lp)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.zheng_gai_dialog)
        setCancelable(true)
        // initView must come first: initListener uses the lateinit adapter, which would throw if
        // it were not yet set.
        initView()
        initListener()

    }

    private fun initListener() {
        findViewById<ImageView>(R.id.img_close).setOnClickListener {
            dismiss()
        }


        adapter.onItemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
                // The row is read from the adapter; the other branches index data directly, which
                // is the same list.
                val item = adapter.getItem(i) as ReFormListBean?
                when (view.id) {

                    // The ids go to the routed screen as strings.
                    R.id.ll_content ->
                        ARouter.getInstance().build("/RECTIFY/HITORYACTIVITY")
                            .withString("project_id", "${data[i].project_id}")
                            .withString("rectify_id", "${data[i].rectify_id}").navigation()
                    R.id.rl_total -> {
                        val intent = Intent(context, CommentListActivity::class.java)
                        // The row's comments go to the list screen as a Parcelable list, with
                        // "rectify" telling it the source.
                        intent.putParcelableArrayListExtra("list", data[i].comments)
                        intent.putExtra("from", "rectify")
                        context.startActivity(intent)
                    }
                    R.id.tv_comment -> {
                        // A new comment dialog is built for each tap, so its callback sends the
                        // rectify_id of the row just tapped.
                            commentDialog =
                                CommentRectifyFloorDialog(
                                    context,
                                    con,
                                    object : CommentRectifyFloorDialog.ButtonClickCallback {
                                        override fun clickConfirm(content: String, list: ArrayList<CommentBean.ParamsBean>) {
                                            val bean = CommentBean()
                                            bean.rectify_id = item!!.rectify_id
                                            bean.content = content
                                            bean.params = list
                                            reFormListModel.rectifyComment(bean).observe(con, Observer {
                                                // Qualified because the local bean declared above
                                                // shadows the dialog's request bean.
                                                this@ZhengGaiDialog.bean.page = 1
                                                loadData()
                                            })
                                        }
                                    })
                        commentDialog?.show()
                    }
                    R.id.tv_flow -> {
                        val intent = Intent(context, FlowRectifyActivity::class.java)
                        intent.putExtra("label", data[i].label)
                        intent.putExtra("rectify_id", "${data[i].rectify_id}")
                        intent.putExtra("project_id", data[i].project_id)
                        intent.putExtra("logo", data[i].logo)
                        context.startActivity(intent)
                    }
                    R.id.tv_good -> {
                        msgType = 2
                        rectifyLike(item!!.rectify_id, msgType)
                    }
                    R.id.tv_loose -> {
                        msgType = 3
                        rectifyLike(item!!.rectify_id, msgType)
                    }
                    R.id.tv_share -> {
                        SelectShareDialog(context, object : SelectShareDialog.ButtonClickCallback {
                            override fun dialogCheck(position: Int) {

                                // Only positions 1 and 2 share, and they differ only in the last
                                // argument, 0 or 1; any other position does nothing.
                                if (position == 1) {
                                    ShareUtils.shareWeb(
                                        context,
                                        item!!.share_info.url,
                                        item.share_info.title,
                                        item.share_info.content,
                                        item.share_info.icon,
                                        0
                                    )
                                }
                                else if (position == 2) {
                                    ShareUtils.shareWeb(
                                        context, item!!.share_info.url, item.share_info.title, item.share_info.content,
                                        item.share_info.icon, 1
                                    )
                                }
                            }
                        }).show()

                    }
                    R.id.tv_very_good -> {
                        msgType = 1
                        rectifyLike(item!!.rectify_id, msgType)
                    }
                    // Only one row at a time shows its like panel (isShowZan) with its reactions
                    // (isShow): tapping a row toggles it and collapses every other row.
                    R.id.tv_zan -> {
                        for (index in 0 until data.size) {
                            if (index == i)
                                data[i].isShowZan = !data[i].isShowZan
                            else
                                data[index].isShowZan = false
                            data[index].isShow = data[index].isShowZan
                        }
                        // Rebinding the whole list redraws every row whose flags changed,
                        // including the one just collapsed.
                        this@ZhengGaiDialog.adapter.setNewData(data)
                    }
                }
            }
        }


    }

    /**
     * When the server answers, the list goes back to page 1, so counts refresh but rows loaded
     * from later pages are dropped until scrolled to again.
     */
    internal fun rectifyLike(rectify_id: Int, msg_type: Int) {
        reFormListModel.rectifyLike(rectify_id, msg_type)
            .observe(con, Observer {
                this@ZhengGaiDialog.bean.page = 1
                loadData()
            })
    }

    private fun initView() {
        tvCneter = findViewById(R.id.tv_center)
        adapter = RectifyProjectAdapter(R.layout.rectify_form_item, data)
        val rcy: RecyclerView = findViewById(R.id.rcy)
        rcy.adapter = adapter
        // The adapter's load-more stays off until the first response turns it on;
        // SmartRefreshLayout's own load-more is off, so paging runs only through
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, findViewById(R.id.rcy))
        adapter.setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.smart).setEnableLoadMore(false)
        // The first request must ask for page 1 so loadData clears the list.
        bean.page = 1
        loadData()
        refresh()
    }

    private fun refresh() {
        adapter.setEnableLoadMore(false)
        // Pull-to-refresh restarts at page 1 and allows paging again.
        findViewById<SmartRefreshLayout>(R.id.smart).setOnRefreshListener {
            bean.page = 1
            mLoadMoreEndGone = true
            loadData()
        }

    }

    /**
     * Called when the user scrolls to the end of the list.
     */
    override fun onLoadMoreRequested() {
        if (adapter.data.size < 20) {
            adapter.loadMoreEnd()
        }
        // With 45 items, pages 1 and 2 return 20 each and keep the flag true, page 3 returns 5 and
        // sets it false, so the next end-of-list reaches loadMoreEnd.
        if (mLoadMoreEndGone) {
            loadData()
        } else {
            adapter.loadMoreEnd()
        }
    }

    internal fun loadData() {

        // The whole bean, page included, is serialized on each call, so callers set bean.page
        // before calling.
        val s = Gson().toJson(bean)
        reFormListModel.roomRectifyList(s).observe(con, Observer<HttpResponse<ReFromResultBean>> {
            // The header shows the total count the server reports, not the number of rows loaded.
            tvCneter.text = "待整改 :" + it.data.page.total
            // Both indicators are finished whichever gesture started the load.
            findViewById<SmartRefreshLayout>(R.id.smart).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smart).finishLoadMore()
            adapter.setEnableLoadMore(true)
            val results = it.data.results
            // Page 1 replaces the list; later pages append to it.
            if (bean.page == 1) {
                data.clear()
            }
            data.addAll(results)
            mLoadMoreEndGone = results.size == 20
            adapter.setNewData(data)
            // Advanced only after a response arrives, so the next call asks for the following
            // page; a request without a response leaves the page unchanged.
            bean.page++
        })
    }


}
