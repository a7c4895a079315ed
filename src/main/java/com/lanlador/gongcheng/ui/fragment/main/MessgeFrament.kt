package com.lanlador.gongcheng.ui.fragment.main

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.common.LiveDataBus
import com.lanlador.gongcheng.common.event.ProjectBoardEvent
import com.lanlador.gongcheng.network.request.HttpResponse
import com.lanlador.gongcheng.response.MessageListEntity
import com.lanlador.gongcheng.response.ProjectMessageEntity
import com.lanlador.gongcheng.ui.MainChooseHotelActivity
import com.lanlador.gongcheng.ui.view.CommItemDecoration
import com.lanlador.gongcheng.utils.DateUtil
import com.lanlador.gongcheng.utils.DisplayUtil
import com.lanlador.gongcheng.viewmodel.MessageViewModel
import kotlinx.android.synthetic.main.messge_layout.*

class MessgeFrament : BaseMainFrament<MessageViewModel>() {

    companion object {

        private var ARG_PARAM: String = "params"
        fun newInstance(bundle: Bundle): MessgeFrament {
            val frament = MessgeFrament()
            val args = Bundle()
            args.putBundle(ARG_PARAM, bundle)
            frament.arguments = args
            return frament
        }
    }

    private var currentPage = 1
    private val pageSize: Int = 20;
    private var adapter: ProjectKanbanAdapter? = null

    override fun onResume() {

        super.onResume()
    }

    override fun initView() {


        address_Book.setOnClickListener {

            ARouter.getInstance().build("/Personnal/ManagementActivity").navigation()
        }
        messge_ecyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        adapter = ProjectKanbanAdapter(R.layout.workorder_item_layout)
        messge_ecyclerView.adapter = adapter

        messge_ecyclerView.addItemDecoration(
            CommItemDecoration(
                activity,
                RecyclerView.VERTICAL,
                Color.parseColor("#ffffffff"),
                DisplayUtil.dipTopx(activity, 15f)
            )
        )
        this.adapter?.setOnItemClickListener { _, _, _ ->
            // item clicks have no action
        }

        refresh_load.setOnRefreshListener {
            // Refresh re-enables load-more, since the previous last page may have switched it off.
            refresh_load.setEnableLoadMore(true)
            currentPage = 1
            model.messageList(currentPage, pageSize)
        }
        refresh_load.setOnLoadMoreListener {

            // The page counter advances before the request; on failure it is not rolled back.
            currentPage += 1
            model.messageList(currentPage, pageSize)

        }

        model!!.data.observe(this,
            Observer<HttpResponse<ProjectMessageEntity>?> {
                // Both spinners are stopped on every response, success or not, because the
                // observer cannot tell whether a refresh or a load-more triggered it.
                refresh_load.finishRefresh()//传入false表示刷新失败
                refresh_load.finishLoadMore()//传入false表示加载失败
                if (it != null && it.code == 200) {

                    val messageList = it.data.results
                    // A page shorter than pageSize is taken as the last one, so load-more is
                    // switched off; a full page of 20 keeps it on.
                    if (messageList.size < pageSize) {
                        refresh_load.setEnableLoadMore(false)
                    } else {
                        refresh_load.setEnableLoadMore(true)
                    }

                    adapter?.run {

                        // Page 1 replaces the list (initial load or pull-to-refresh); later pages
                        // append to what is shown.
                        if (currentPage == 1) {

                            setNewData(messageList)
                        } else {

                            addData(messageList)
                        }
                    }


                    no_data.visibility = if (messageList != null && messageList.isNotEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }

                // The unread count is pushed even when the response is null or not 200; the catch
                // turns any failure to read it into a count of 0.
                if (activity is MainChooseHotelActivity) {

                    try {

                        (activity as MainChooseHotelActivity).setMessgecount(it!!.exteral.unread_num)
                    } catch (ex: Exception) {

                        (activity as MainChooseHotelActivity).setMessgecount(0)
                    }
                }
            })
        LiveDataBus.get().with(ProjectBoardEvent::class.java.simpleName).observe(this,
            Observer<ProjectBoardEvent> {


                // Each ProjectBoardEvent adds another observer to model.data, tied to the
                // activity's lifecycle rather than this fragment's, so every later response is
                // delivered to all of them.
                model.data.observe(activity as LifecycleOwner, Observer {

                    refresh_load.finishRefresh()
                    // Replaces the whole list with whatever arrives, regardless of currentPage.
                    adapter!!.setNewData(it?.data?.results)
                    if (activity is MainChooseHotelActivity) {

                        try {

                            (activity as MainChooseHotelActivity).setMessgecount(it!!.exteral.unread_num)
                        } catch (ex: Exception) {

                            (activity as MainChooseHotelActivity).setMessgecount(0)
                        }
                    }
                })

            })


        tv_search.setOnClickListener {

            //跳转搜索页面
            ARouter.getInstance().build("/work_order/activity")
                .withString("title_name", resources.getString(R.string.search)).navigation()
        }

        // Initial load of page 1, made once the observers above are in place.
        refresh_load.setEnableLoadMore(true)
        model.messageList(currentPage, pageSize)


    }

    override fun createModel(): MessageViewModel {
        return MessageViewModel()
    }

    override fun getLayoutView(): Int {
        return R.layout.messge_layout
    }

    private class ProjectKanbanAdapter: BaseQuickAdapter<MessageListEntity, BaseViewHolder> {

        constructor(int: Int) : super(int)

        override fun convert(helper: BaseViewHolder, item: MessageListEntity?) {
            helper.setText(R.id.tv_content,item?.content)
            // Renders the timestamp as month-day and hour:minute, with no year.
            helper.setText(R.id.tv_date,DateUtil.getFormatTime(item?.add_time, "MM-dd HH:mm"))

        }
    }
}
