/*
 * Shows a paged, pull-to-refresh list of project board entries, fetched through
 * ProjectKanbanViewModel and drawn by a shared adapter. setList stores the filter values, and each
 * getList call sends them along with the current page. A refresh resets to page 1 and also
 * requests the organisation name, while load-more moves to the next page. One data observer serves
 * both kinds of request: it ends the spinners, posts any sort options over EventBus, then replaces
 * or appends rows depending on currentPage. Tapping a row opens a route and caches the project in
 * MMKV, and the phone child asks for confirmation before opening the dialer.
 */
package com.lanlador.gongcheng.ui.fragment.main

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.common.LiveDataBus
import com.lanlador.gongcheng.common.event.ProjectBoardEvent
import com.lanlador.gongcheng.network.request.HttpResponse
import com.lanlador.gongcheng.response.OrgNameBean
import com.lanlador.gongcheng.response.ProjectKanbanEntity
import com.lanlador.gongcheng.ui.activity.start.bean.UserBean
import com.lanlador.gongcheng.ui.dialog.ConfirmDialogFragment
import com.lanlador.gongcheng.ui.fragment.main.bean.ShopBean
import com.lanlador.gongcheng.ui.fragment.main.event.SortByEvent
import com.lanlador.gongcheng.ui.view.CommItemDecoration
import com.lanlador.gongcheng.utils.DisplayUtil
import com.lanlador.gongcheng.utils.RoleUtil
import com.lanlador.gongcheng.utils.ToastUtils
import com.lanlador.gongcheng.viewmodel.ProjectKanban.ProjectKanbanViewModel
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus

class KanbanListFragment : BaseMainFrament<ProjectKanbanViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance() = KanbanListFragment()

    }

    /**
     * Created in initView; until then every adapter?. call in the data observer and in clearData
     * does nothing.
     */
    private var adapter: ProjectKanbanFrament.ProjectKanbanAdapter? = null
    /**
     * Page number starting at 1. A value of 1 means the next response replaces the rows, and
     * anything higher means it appends them.
     */
    var currentPage = 1
    /**
     * A response with fewer rows than this turns load-more off. For example, 13 results means no
     * further pages are requested.
     */
    private val pageSize = 20
    /**
     * The filter fields from here down are written by setList and reused unchanged by every
     * refresh and load-more request.
     */
    var province = ""
    var city = ""
    var keyword = ""
    var standards = ""
    var month_time = ""
    var year_time = ""
    /**
     * Label text for tv_condition_list. When empty, showCondition shows the "all" string instead,
     * and every ProjectBoardEvent clears it.
     */
    var condition = ""
    var sort_by = ""
    var typeList = arrayListOf<Any>()

    override fun getLayoutView(): Int = R.layout.fragment_kanban_list

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(getLayoutView(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        model.data.observe(viewLifecycleOwner, object : Observer<HttpResponse<ProjectKanbanEntity>> {
            override fun onChanged(t: HttpResponse<ProjectKanbanEntity>?) {

                // Both spinners are finished on every response, success or not, because the same
                // observer handles refresh and load-more.
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()

                // Sort options are posted only when the response carries a non-empty list, so
                // listeners keep their old options otherwise.
                var sortEvent: SortByEvent = SortByEvent()
                if (t?.data?.sort_by != null && t.data.sort_by.isNotEmpty()) {
                    sortEvent.list = t.data.sort_by
                    EventBus.getDefault().post(sortEvent)
                }

                // The total count is set before the code check and becomes blank when the
                // response, data or page is missing.
                requireView().findViewById<TextView>(R.id.tv_shop_count_list).text = t?.data?.page?.total?.toString() ?: ""
                if (t?.code == 200) {
                    val results = t.data.results
                    if (results.size < pageSize) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)
                    }

                    // Page 1 replaces the whole list, so a refresh drops rows from earlier pages.
                    if (currentPage == 1) {
                        adapter?.setNewData(results)
                    } else {
                        adapter?.addData(results)
                    }
                    // Visibility is decided by this response's results alone.
                    requireView().findViewById<View>(R.id.no_data).visibility =
                        if (results.isNullOrEmpty()) View.VISIBLE else View.GONE
                } else if (currentPage > 1) {
                    // Rolls back the increment made in onLoadMore, so the next load-more asks for
                    // the same page again. Page 1 is never decremented.
                    currentPage -= 1
                }
            }

        })

        // Update the cached user's organisation, then tell listeners the board changed
        model.orgNameV.observe(this, Observer<HttpResponse<OrgNameBean>> { t ->
            val userBean = MMKV.defaultMMKV().decodeParcelable("USERBEAN", UserBean::class.java) as UserBean
            userBean.org_name = t.data.org_name
            userBean.show_id = t.data.org_id
            MMKV.defaultMMKV().encode("USERBEAN", userBean)

            val projectBoardEvent = ProjectBoardEvent()
            // Posted under the event class's simple name, which is the same key the initView
            // observer listens on. As a result, each refresh's org-name reply ends up clearing
            // condition.
            LiveDataBus.get().post(projectBoardEvent::class.java.simpleName, projectBoardEvent)
        })
        // Triggers the refresh listener set in initView, which resets the page to 1 and loads the
        // first page together with the organisation name.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
        showCondition()
    }

    override fun createModel(): ProjectKanbanViewModel = ProjectKanbanViewModel()

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.project_data).layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        // Reuses the adapter class declared inside ProjectKanbanFrament with this fragment's item
        // layout.
        adapter = ProjectKanbanFrament.ProjectKanbanAdapter(R.layout.project_kanban_item_layout)
        requireView().findViewById<RecyclerView>(R.id.project_data).adapter = adapter
        // Draws a 1-pixel light grey divider, using the dp-to-pixel value of 10 converted for this
        // screen.
        requireView().findViewById<RecyclerView>(R.id.project_data).addItemDecoration(
            CommItemDecoration(requireActivity(), 1, Color.parseColor("#fff8f8f8"), DisplayUtil.dipTopx(requireActivity(), 10f))
        )

        adapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Guards the position lookup below against an empty list.
                if (adapter.data.isEmpty()) {
                    return
                }

                // Designers open the design screen with type 0. Every other role opens the board
                // main screen, with show_id passed as projectId.
                if (RoleUtil.isDesigner()) {
                    ARouter.getInstance().build("/Shop_/design")
                        .withString("show_id", (adapter.data[position] as ProjectKanbanEntity.ResultsBean).show_id)
                        .withInt("type", 0)
                        .navigation()
                } else {
                    ARouter.getInstance().build("/Project/KanBanMainActivity")
                        .withString("projectId", (adapter.data[position] as ProjectKanbanEntity.ResultsBean).show_id)
                        .navigation()
                }


                // Caches the tapped project's name and show_id in MMKV under "ShopBeanReslut",
                // replacing any earlier entry.
                var bean = (adapter.data[position] as ProjectKanbanEntity.ResultsBean)
                var shopBean = ShopBean.ResultsGsonCityBean()
                shopBean.project_name = bean.project_name
                shopBean.show_id = bean.show_id

                MMKV.defaultMMKV().encode("ShopBeanReslut", shopBean)

            }
        })
        adapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                when (view.id) {
                    R.id.project_phone -> {
                        // Reads the row from the fragment's own adapter field rather than from the
                        // callback's adapter parameter.
                        val phone = (this@KanbanListFragment.adapter!!.data[position] as ProjectKanbanEntity.ResultsBean).pro_user_mobile
                        // With no number, a toast is shown and no dialog opens.
                        if (phone.isEmpty()) {
                            ToastUtils.showShort("暂无号码!")
                            return
                        }
                        val dialogFragment = ConfirmDialogFragment.newInstance(phone)
                        dialogFragment.setPositiveButton(resources.getString(R.string.call))
                        dialogFragment.isCancelable = false
                        dialogFragment.setOnConfirmClickListener(object : ConfirmDialogFragment.OnConfirmClickListener {
                            override fun onConfirmClick() {
                                // ACTION_DIAL only opens the dialer with the number filled in. The
                                // user still has to place the call.
                                val intent = Intent(Intent.ACTION_DIAL)
                                val data = Uri.parse("tel:$phone")
                                intent.data = data
                                dialogFragment.startActivity(intent)
                            }
                        })
                        dialogFragment.show(childFragmentManager, "skip")
                    }
                }
            }
        })

        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // Resetting to page 1 makes the observer replace the list rather than append to
                // it.
                currentPage = 1
                getList(sort_by, typeList, province, city, keyword, standards, month_time, year_time)
                // Fetches the organisation name on every refresh; its observer updates the cached
                // user and posts ProjectBoardEvent.
                model.orgName()
            }
        })
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // The page counter is advanced before the request and is rolled back if the
                // request fails, so a failed load-more retries that page on the next attempt.
                currentPage += 1
                getList(sort_by, typeList, province, city, keyword, standards, month_time, year_time)
            }
        })

        // Any ProjectBoardEvent, including the one this fragment posts after a refresh, resets the
        // condition label to "all".
        LiveDataBus.get().with(ProjectBoardEvent::class.java.simpleName).observe(this, object : Observer<ProjectBoardEvent> {
            override fun onChanged(t: ProjectBoardEvent?) {
                condition = ""
                showCondition()
            }

        })
    }

    /**
     * Only stores the filters and sends no request. The caller must trigger a refresh or call
     * getList for the new values to take effect.
     */
    fun setList(
        sort_by: String,
        typeList: ArrayList<Any>,
        province: String,
        city: String,
        keyword: String,
        standards: String,
        month_time: String,
        year_time: String,
    ) {
        this.sort_by = sort_by
        this.typeList = typeList
        this.province = province
        this.city = city
        this.keyword = keyword
        this.standards = standards
        this.month_time = month_time
        this.year_time = year_time
    }

    /**
     * The page comes from currentPage, not from a parameter, so callers must set that field first.
     */
    fun getList(
        sort_by: String,
        typeList: ArrayList<Any>,
        province: String,
        city: String,
        keyword: String,
        standards: String,
        month_time: String,
        year_time: String,
    ) {
        // Load-more is turned back on before each request, so an earlier short page does not block
        // later loads. The observer can turn it off again.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.setEnableLoadMore(true)
        // Throws if the fragment is detached, because the context is null then and the result is
        // forced with !!.
        model.projectList(context?.resources!!, sort_by, typeList, province, city, currentPage, pageSize, keyword, standards, month_time, year_time)
    }

    /**
     * Shows condition, or the "all" string when condition is empty or null.
     */
    fun showCondition() {
        if (TextUtils.isEmpty(condition)) {
            requireView().findViewById<TextView>(R.id.tv_condition_list).text = context?.getString(R.string.all)
        } else {
            requireView().findViewById<TextView>(R.id.tv_condition_list).text = condition
        }

    }

    /**
     * Empties the adapter's row list in place. Nothing happens if the adapter has not been created
     * yet.
     */
    fun clearData() {
        adapter?.data?.clear()
    }
}
