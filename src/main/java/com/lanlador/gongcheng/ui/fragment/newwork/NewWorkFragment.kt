/*
 * Builds a workbench screen for the project whose id arrives as show_id. It loads the project
 * header, progress ring, status label, a scrolling banner, four form lists, three count grids and,
 * for investors, a waiting list, then routes taps to other screens through ARouter paths or
 * explicit Intents. Each load calls a WorkBenchModel method and observes the returned LiveData,
 * writing results into adapters, views or the fields below. A stored permission map decides which
 * sections are shown and which grid entries are kept. EventBus events, registered in initView and
 * dropped in onDestroy, and pull-to-refresh both rerun these loads.
 */
package com.lanlador.gongcheng.ui.fragment.newwork

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.eralp.circleprogressview.CircleProgressView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.bean.SelectCheckBean
import com.lanlador.gongcheng.bean.WorkEntity
import com.lanlador.gongcheng.network.request.HttpResponse
import com.lanlador.gongcheng.permission.IPermisson
import com.lanlador.gongcheng.permission.Permission
import com.lanlador.gongcheng.ui.activity.progress.ProjectProgressBean
import com.lanlador.gongcheng.ui.activity.reform.RectifyAnalysisActivity
import com.lanlador.gongcheng.ui.activity.shop.frament.Frament_Shop
import com.lanlador.gongcheng.ui.dialog.ConfirmDialogFragment
import com.lanlador.gongcheng.ui.fragment.main.BaseMainFrament
import com.lanlador.gongcheng.ui.fragment.main.WorkListAdapter
import com.lanlador.gongcheng.ui.fragment.main.WorkbenchCheckAdapter
import com.lanlador.gongcheng.ui.fragment.main.adapter.FanAdapter
import com.lanlador.gongcheng.ui.fragment.main.adapter.RectifyAdapter
import com.lanlador.gongcheng.ui.fragment.main.adapter.Wait_ListAdapter
import com.lanlador.gongcheng.ui.fragment.main.bean.RefreshBannerEvent
import com.lanlador.gongcheng.ui.fragment.main.bean.ShopCount
import com.lanlador.gongcheng.ui.fragment.main.bean.UpdateStatusBean
import com.lanlador.gongcheng.ui.fragment.main.bean.WaitListBean
import com.lanlador.gongcheng.ui.fragment.main.bean.WorkStatusBean
import com.lanlador.gongcheng.ui.fragment.main.event.ReFreshEvent
import com.lanlador.gongcheng.ui.fragment.main.event.RefreshProgressEvent
import com.lanlador.gongcheng.ui.fragment.main.model.WorkBenchModel
import com.lanlador.gongcheng.utils.RoleUtil
import com.lanlador.gongcheng.utils.SPUtils
import com.lanlador.gongcheng.utils.ToastUtils
import com.lanlador.gongcheng.widget.RoundCutImageView
import com.sunfusheng.marqueeview.MarqueeView

import kotlinx.android.synthetic.main.fragment_new_work.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Extends BaseMainFrament with WorkBenchModel as its model type, and also acts as the touch
 * listener for two add buttons and as the callback handed to Permission.
 */
class NewWorkFragment : BaseMainFrament<WorkBenchModel>(), View.OnTouchListener, IPermisson {
    /**
     * Both IPermisson callbacks have empty bodies, so a permission result starts nothing here; the
     * camera-gated buttons only call hasCamera again on their next tap.
     */
    override fun onSuccess(`object`: Any) {
    }


    override fun onSuccess(status: Int) {
    }

    /**
     * Created in initView with this fragment as both host and callback; it is null before that.
     */
    private var permission: Permission? = null

    /**
     * Built in initView over waitListBeanData; reFreshBort changes that same list in place and
     * then calls notifyDataSetChanged on this adapter.
     */
    var wait_ListAdapter: Wait_ListAdapter? = null

    /**
     * Rows given to wait_ListAdapter; after a successful wait-list load it holds only the first
     * item of the response.
     */
    var waitListBeanData = ArrayList<WaitListBean>()

    /**
     * Full wait-list response from the last successful load, kept next to the one-row display
     * list.
     */
    var waitListBeanData1 = ArrayList<WaitListBean>()

    /**
     * Label tables filled by the status observer and kept index-aligned: listFrist[i] is the desc
     * of top-level status i, listTwo[i][j] the desc of its sub-status j, and listThree[i][j][t]
     * the desc of that sub-status's child t. For two top statuses with three and one sub-statuses,
     * listTwo gets lists of sizes 3 and 1 and listThree mirrors those sizes. This file only
     * appends to them and never clears them.
     */
    val listFrist: ArrayList<String> = ArrayList()
    val listTwo: ArrayList<ArrayList<String>> = ArrayList()
    val listThree: ArrayList<ArrayList<ArrayList<String>>> = ArrayList()

    /**
     * Raw status beans appended by the same observer, in the same order as listFrist.
     */
    var statusList: ArrayList<WorkStatusBean> = ArrayList()

    /**
     * Read from the fragment arguments on first access and then cached; an instance created
     * without newInstance gets an empty string. Several click paths call toInt on it, so those
     * paths need a decimal integer id.
     */
    val show_id: String by lazy {
        arguments?.getString("show_id") ?: ""
    }

    companion object {

        /**
         * Stores the id in the arguments Bundle, which the fragment keeps across recreation, so
         * show_id can still be read after the system rebuilds the fragment.
         */
        fun newInstance(show_id: String): NewWorkFragment {
            return NewWorkFragment().apply {
                arguments = Bundle().also {
                    it.putString("show_id", show_id)
                }
            }
        }
    }

    /**
     * Project header values copied from the work-info response in initListener; they stay empty
     * until that response arrives, so taps made earlier send an empty url, logo or phone number.
     */
    private var img_url = ""
    private var project_progress = ""
    private var verify_status = ""
    private var project_name = ""
    private var pro_user_mobile = ""
    private var code = ""
    private var status_desc = ""
    /**
     * Text colour and background fill of the status label; both go through Color.parseColor, which
     * throws IllegalArgumentException on text it cannot parse.
     */
    private var status_color1 = ""// status_color1
    private var status_color2 = ""// status_color2
    /**
     * Passed as the logo extra to both create screens opened from the add buttons.
     */
    private var logo = ""


    /**
     * Separate WorkListAdapter instances keep each form section's list and click routing
     * independent of the others.
     */
    private val checkAdapter = WorkbenchCheckAdapter()
    private val workClAdapter = WorkListAdapter()
    private val workDesignAdapter = WorkListAdapter()
    private val workProjectAdapter = WorkListAdapter()
    private val workSayAdapter = WorkListAdapter()
    private var listCheck = ArrayList<SelectCheckBean>()
    /**
     * Grid adapters filled in reFresh: projectAdapter takes the filtered stores, choubeiAdapter
     * the filtered plan_stores and fanAdapter the filtered operate_stores.
     */
    private val projectAdapter = RectifyAdapter()
    private val choubeiAdapter = RectifyAdapter()
    private val fanAdapter = FanAdapter()


    /**
     * Returns a new WorkBenchModel; every load below reaches it through model.
     */
    override fun createModel(): WorkBenchModel {
        return WorkBenchModel()
    }

    override fun getLayoutView(): Int {
        return R.layout.fragment_new_work
    }

    /**
     * Wires the page for the created view: adapters, click routes, the first loads and the
     * permission-based visibility. The EventBus registration here is paired with the unregister in
     * onDestroy.
     */
    override fun initView() {
        permission = Permission(this, this)
        EventBus.getDefault().register(this)

        wait_ListAdapter = Wait_ListAdapter(R.layout.sign_list_item, waitListBeanData!!)
        rcy_wait.adapter = wait_ListAdapter

        // Pull-to-refresh reloads shop counts, the banner and the four form lists, and for
        // investors the wait list; the spinner is stopped by finishRefresh inside the shop-count
        // and wait-list observers, not here.
        refrsh.setOnRefreshListener(object : OnRefreshListener {

            override fun onRefresh(it: RefreshLayout) {
                reFresh(Frament_Shop.Frament_ShopEvent())
                initData()
                if (RoleUtil.isInvestor())
                    reFreshBort(ReFreshEvent())
            }

        })

        // First load of shop counts and, for investors only, the wait list; the EventBus handler
        // methods are called directly here with fresh event objects.
        reFresh(Frament_Shop.Frament_ShopEvent())
        if (RoleUtil.isInvestor())
            reFreshBort(ReFreshEvent())
        rl_ring.setOnClickListener(ProjectStatusClickListener)

        // The progress text opens a status dialog through StatusDialogClickListener, which
        // receives this fragment so it can call back into it.
        val view = requireView().findViewById<TextView>(R.id.tv_progress)
        view.setOnClickListener(StatusDialogClickListener(this))

        rv_project.let {
            // All three count grids use four columns.
            it.layoutManager = GridLayoutManager(context, 4) as RecyclerView.LayoutManager?
        }

        rv_cb.let {
            it.layoutManager = GridLayoutManager(context, 4) as RecyclerView.LayoutManager?
        }

        rv_cb.let {
            it.adapter = choubeiAdapter
        }

        // Each grid tap opens the same shop screen with the tapped position as type and the whole
        // grid list as data; from_type tells the screen which grid sent it: 2 for rv_cb, 0 for
        // rv_project and 1 for rv_fan. The cast to ArrayList throws ClassCastException if the
        // adapter's data is another List type.
        choubeiAdapter.setOnItemClickListener { adapter, view, position ->
            val data = choubeiAdapter.data as List<ShopCount.RectifyGsonCityBean>
            ARouter.getInstance()
                .build("/Shop_/MainActivity")
                .withString("show_id", show_id)
                .withInt("type", position)
                .withInt("from_type", 2)
                .withParcelableArrayList(
                    "data",
                    data as ArrayList<ShopCount.RectifyGsonCityBean>
                )
                .navigation()
        }
        rv_project.let {
            it.adapter = projectAdapter
        }
        projectAdapter.setOnItemClickListener { adapter, view, position ->
            val data = projectAdapter.data as List<ShopCount.RectifyGsonCityBean>
            ARouter.getInstance()
                .build("/Shop_/MainActivity")
                .withString("show_id", show_id)
                .withInt("type", position)
                .withInt("from_type", 0)
                .withParcelableArrayList(
                    "data",
                    data as ArrayList<ShopCount.RectifyGsonCityBean>
                )
                .navigation()
        }

        rv_fan.let {
            it.layoutManager = GridLayoutManager(context, 4) as RecyclerView.LayoutManager?
        }

        rv_fan.let {
            it.adapter = fanAdapter
        }
        fanAdapter.setOnItemClickListener { adapter, view, position ->
            val data = fanAdapter.data as List<ShopCount.RectifyGsonCityBean>
            ARouter.getInstance()
                .build("/Shop_/MainActivity")
                .withString("show_id", show_id)
                .withInt("type", position)
                .withInt("from_type", 1)
                .withParcelableArrayList(
                    "data",
                    data as ArrayList<ShopCount.RectifyGsonCityBean>
                )
                .navigation()
        }
        // Only the img_add child reacts, and only when the item's value is non-zero; the item's
        // type goes to the create screen as a String together with the project id and logo.
        fanAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean: ShopCount.RectifyGsonCityBean = adapter.getItem(position) as ShopCount.RectifyGsonCityBean
            if (view.id == R.id.img_add && bean.value != 0) {
                // Without a permission helper the camera check is skipped
                if (permission?.hasCamera() != false) {
                    ARouter.getInstance().build("/CREATE/PROJECT")
                        .withString("type", bean.type.toString())
                        .withString("project_id", show_id)
                        .withString("logo", logo)
                        .navigation()

                } else {
                    permission?.requestCamera()

                }
            }
        }


        // The view-all link sends projectAdapter's list with type 0 and from_type 1 to the same
        // shop screen the grids use.
        mendin_all.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                ARouter.getInstance()
                    .build("/Shop_/MainActivity")
                    .withString("show_id", show_id)
                    .withInt("type", 0)
                    .withInt("from_type", 1)
                    .withParcelableArrayList(
                        "data",
                        projectAdapter.data as ArrayList<ShopCount.RectifyGsonCityBean>
                    )
                    .navigation()
            }
        })
        // Opens the progress screen for this project; only show_id is passed.
        rl_progress.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                ARouter.getInstance().build("/WORKBENCH/PROGRESS")
                    .withString("show_id", show_id)
                    .navigation()

            }
        })

        // Each form section header gets its own listener class, each given this fragment.
        ll_add_cl.setOnClickListener(InspectionChangeClickListener(this))
        ll_add_design.setOnClickListener(DesignChangeClickListener(this))
        rl_project.setOnClickListener(VisaChangeClickListener(this))
        rl_say.setOnClickListener(NegotiateChangeClickListener(this))

        // The five rectify shortcuts open one route and differ only in type: 3, 2 and 1 for these
        // three, 0 for both view-all links.
        caogao_zhenggai.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                ARouter.getInstance()
                    .build("/RECTIFY/_MAINACTIVITY")
                    .withString("show_id", show_id)
                    .withInt("type", 3)

                    .navigation()
            }
        })

        yi_zhenggai.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                ARouter.getInstance()
                    .build("/RECTIFY/_MAINACTIVITY")
                    .withString("show_id", show_id)
                    .withInt("type", 2)
                    .navigation()
            }
        })

        dai_zhenggai.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                ARouter.getInstance()
                    .build("/RECTIFY/_MAINACTIVITY")
                    .withString("show_id", show_id)
                    .withInt("type", 1)
                    .navigation()
            }
        })
        all_zhenggai1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                ARouter.getInstance()
                    .build("/RECTIFY/_MAINACTIVITY")
                    .withString("show_id", show_id)
                    .withInt("type", 0)

                    .navigation()
            }
        })
        all_zhenggai.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                ARouter.getInstance()
                    .build("/RECTIFY/_MAINACTIVITY")
                    .withString("show_id", show_id)
                    .withInt("type", 0)

                    .navigation()
            }
        })
        // onTouch returns false, so this touch listener never consumes the event and the click
        // listener below still fires.
        ll_add_store.setOnTouchListener(this)
        ll_add_store.setOnClickListener(SelectWorkClickListener(this))

        // ll_tepi and ll_support open the same list route, with type 0 here and 1 for ll_support.
        ll_tepi.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                ARouter.getInstance()
                    .build("/REFORM/_MAINACTIVITY/TEPI/LIST")
                    .withString("show_id", show_id)
                    .withInt("type", 0)

                    .navigation()
            }
        })
        ll_support.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                ARouter.getInstance()
                    .build("/REFORM/_MAINACTIVITY/TEPI/LIST")
                    .withString("show_id", show_id)
                    .withInt("type", 1)
                    .navigation()
            }
        })

        ll_add_project.setOnTouchListener(this)
        ll_add_project.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // 跳转创建整改
                if (permission?.hasCamera() != false) {
                    // Reached only when the camera check passes; otherwise the request below is
                    // made and nothing opens.
                    ARouter.getInstance().build("/CREATE/RECTIFY")
                        .withString("project_id", show_id)
                        .withString("logo", logo)
                        .navigation()
                } else {
                    permission?.requestCamera()
                }
            }
        })


        // Opens the picture details with the current cover url, which stays empty until work info
        // has loaded.
        img_bac.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                ARouter.getInstance().build("/Project/pic/details")
                    .withString("url", img_url)
                    .withString("project_id", show_id)

                    .navigation()

            }
        })
        // Uses the phone number from the last work-info response; with none, a short toast is
        // shown and no dialog opens.
        rl_user_name.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val number = pro_user_mobile
                if (number.isEmpty()) {
                    ToastUtils.showShort("暂无号码!")
                    return
                }
                // The dialog shows name and number on two lines, cannot be dismissed by back press
                // or outside touch, and hands the number to DialTelConfirmListener for the
                // positive button.
                val fragment = ConfirmDialogFragment.newInstance("$project_name\n$number")
                fragment.setPositiveButton(resources.getString(R.string.call))
                fragment.setCancelable(false)
                fragment.setOnConfirmClickListener(DialTelConfirmListener(fragment, number))
                fragment.show(childFragmentManager, "skip")
            }
        })
        rcy_check.adapter = checkAdapter
        rcy_cl.adapter = workClAdapter
        rcy_design.adapter = workDesignAdapter
        rcy_project.adapter = workProjectAdapter
        rcy_say.adapter = workSayAdapter
        // Loads start only after all adapters are attached; initListener then adds the item routes
        // and the status and work-info observers.
        initData()
        initListener()
        // The stored permission map is read once per view setup; each section below is shown only
        // when its key maps to 1, and a missing key counts as 0. Keys are compared literally, so
        // they must equal the stored ones exactly.
        val listData = SPUtils.getDataList("perm")

        //整改问题
        val perm_zgwt = listData.getOrDefault("zgwt", 0)
        if (perm_zgwt == 1) {
            val view = requireView().findViewById<LinearLayout>(R.id.ll_zhenggai)
            view.visibility = View.VISIBLE
        } else {
            val view = requireView().findViewById<LinearLayout>(R.id.ll_zhenggai)
            view.visibility = View.GONE
        }
        // 流水返点
        val perm_lsfd = listData.getOrDefault("lsfd", 0)
        if (perm_lsfd == 1) {
            val view = requireView().findViewById<LinearLayout>(R.id.ll_fandian)
            view.visibility = View.VISIBLE
        } else {
            val view = requireView().findViewById<LinearLayout>(R.id.ll_fandian)
            view.visibility = View.GONE
        }

        // 门店概要
        val perm_mdgy = listData.getOrDefault("mdgd", 0)
        if (perm_mdgy == 1) {
            val view = requireView().findViewById<LinearLayout>(R.id.ll_project)
            view.visibility = View.VISIBLE
        } else {
            val view = requireView().findViewById<LinearLayout>(R.id.ll_project)
            view.visibility = View.GONE
        }

        // 处理隐患
        val perm_clyh = listData.getOrDefault("clby", 0)
        // This section and the three after it hide or show the header row and its list together,
        // so a header never appears without its list.
        if (perm_clyh == 1) {
            val view = requireView().findViewById<RelativeLayout>(R.id.rl_cl)
            view.visibility = View.VISIBLE
            val view1 = requireView().findViewById<RecyclerView>(R.id.rcy_cl)
            view1.visibility = View.VISIBLE
        } else {
            val view = requireView().findViewById<RelativeLayout>(R.id.rl_cl)
            view.visibility = View.GONE
            val view1 = requireView().findViewById<RecyclerView>(R.id.rcy_cl)
            view1.visibility = View.GONE
        }

        // 设计变更
        val perm_sjbg = listData.getOrDefault("sjbg", 0)
        if (perm_sjbg == 1) {
            val view = requireView().findViewById<RelativeLayout>(R.id.rl_design)
            view.visibility = View.VISIBLE

            val view1 = requireView().findViewById<RecyclerView>(R.id.rcy_design)
            view1.visibility = View.VISIBLE
        } else {
            val view = requireView().findViewById<RelativeLayout>(R.id.rl_design)
            view.visibility = View.GONE

            val view1 = requireView().findViewById<RecyclerView>(R.id.rcy_design)
            view1.visibility = View.GONE

        }

        // 工程签证
        val perm_gcqz = listData.getOrDefault("gcqs", 0)
        if (perm_gcqz == 1) {
            val view = requireView().findViewById<RelativeLayout>(R.id.rl_say)
            view.visibility = View.VISIBLE

            val view1 = requireView().findViewById<RecyclerView>(R.id.rcy_say)
            view1.visibility = View.VISIBLE
        } else {
            val view = requireView().findViewById<RelativeLayout>(R.id.rl_say)
            view.visibility = View.GONE

            val view1 = requireView().findViewById<RecyclerView>(R.id.rcy_say)
            view1.visibility = View.GONE

        }

        // 项目签证
        val perm_xmqz = listData.getOrDefault("xmqz", 0)
        if (perm_xmqz == 1) {
            val view = requireView().findViewById<RelativeLayout>(R.id.rl_project)
            view.visibility = View.VISIBLE

            val view1 = requireView().findViewById<RecyclerView>(R.id.rcy_project)
            view1.visibility = View.VISIBLE
        } else {
            val view = requireView().findViewById<RelativeLayout>(R.id.rl_project)
            view.visibility = View.GONE
            val view1 = requireView().findViewById<RecyclerView>(R.id.rcy_project)
            view1.visibility = View.GONE
        }

        // 筹备概要
        val perm_cbgy = listData.getOrDefault("cbgd", 0)
        // Unlike the sections above, this one is shown for any non-zero value, not only for 1.
        if (perm_cbgy != 0) {
            val view = requireView().findViewById<LinearLayout>(R.id.ll_cb)
            view.visibility = View.VISIBLE
        } else {
            val view = requireView().findViewById<LinearLayout>(R.id.ll_cb)
            view.visibility = View.GONE
        }

        // 门店升级 特批 技术支持
        val perm_mdsj = listData.getOrDefault("mdsx", 0)
        val perm_tp = listData.getOrDefault("tp", 0)
        val perm_jszc = listData.getOrDefault("jszc", 0)
        if (perm_mdsj == 0) {
            //  门店升级
            val view = requireView().findViewById<RelativeLayout>(R.id.rl_store)
            view.visibility = View.GONE
            //  门店升级 特批 技术支持
            val view1 = requireView().findViewById<LinearLayout>(R.id.ll_te_support)
            view1.visibility = View.GONE
        }
        if (perm_tp == 0 && perm_jszc == 0) {
            //  门店升级
            val view = requireView().findViewById<RelativeLayout>(R.id.rl_store)
            view.visibility = View.GONE
            //  门店升级 特批 技术支持
            val view1 = requireView().findViewById<LinearLayout>(R.id.ll_te_support)
            view1.visibility = View.GONE

        }
        if (perm_tp == 0) {
            //  特批
            val view = requireView().findViewById<LinearLayout>(R.id.ll_tepi)
            view.visibility = View.GONE
        }
        if (perm_jszc == 0) {
            //   技术支持
            val view = requireView().findViewById<LinearLayout>(R.id.ll_support)
            view.visibility = View.GONE
        }

        // The analysis screen is opened by explicit Intent with show_id as a String; startActivity
        // is skipped when context is null.
        requireView().findViewById<TextView>(R.id.tv_analysis).setOnClickListener {
            val intent = Intent(context, RectifyAnalysisActivity::class.java)
            intent.putExtra("show_id", show_id)
            context?.startActivity(intent)
        }
    }

    /**
     * Adds item routes to the form adapters and starts observing the status tree and the project
     * work info; initView calls it once, after the adapters are set.
     */
    private fun initListener() {
        // is_signed picks between two checking routes that get the same extras; show_id and
        // item_id are converted with toInt, so both must hold decimal integers or
        // NumberFormatException is thrown.
        checkAdapter.setOnItemClickListener { adapter, view, position ->
            if (listCheck[position].is_signed) {
                //已加签表跳转
                ARouter.getInstance()
                    .build("/ALREATERCHECKING_/ORDERACTIVITY")
                    .withString(
                        "TABLE_NAME",
                        listCheck[position].table_name
                    )
                    .withString(
                        "lable",
                        listCheck[position].name
                    )
                    .withInt("PROJECT_ID", show_id.toInt())
                    .withInt("ITEM_ID", listCheck[position].item_id.toInt())
                    .withInt("type", 3)
                    .navigation()


            } else {
                ARouter.getInstance()
                    .build("/Checking_/OrderActivity")
                    .withString(
                        "TABLE_NAME",
                        listCheck[position].table_name
                    )
                    .withString(
                        "lable",
                        listCheck[position].name
                    )
                    .withInt("PROJECT_ID", show_id.toInt())
                    .withInt("ITEM_ID", listCheck[position].item_id.toInt())
                    .withInt("type", 3)
                    .navigation()
            }
        }

        // is_submit picks the submitted screen or the pending one; the submitted path sends
        // show_id and item_id as Int and the pending path as String, so each receiving screen must
        // read the matching extra type. The design and negotiate sections below follow the same
        // split.
        workClAdapter.setOnItemClickListener { adapter, view, position ->
            val check = adapter.getItem(position) as SelectCheckBean
            if (check.is_submit) {
                val intent = Intent(context, InspectionActivity::class.java)
                intent.putExtra("show_id", show_id.toInt())
                intent.putExtra("name", check.name)
                intent.putExtra("item_id", check.item_id.toInt())
                startActivity(intent)
            } else {
                val intent = Intent(context, PendingInspectionActivity::class.java)
                intent.putExtra("show_id", show_id)
                intent.putExtra("name", check.name)
                intent.putExtra("item_id", check.item_id)
                startActivity(intent)
            }
        }
        workSayAdapter.setOnItemClickListener { adapter, view, position ->
            val check = adapter.getItem(position) as SelectCheckBean
            if (check.is_submit) {
                // 工程签证已加签表跳转
                val intent = Intent(context, ProjectSayAlreadyActivity::class.java)
                intent.putExtra("show_id", show_id.toInt())
                intent.putExtra("name", check.name)
                intent.putExtra("item_id", check.item_id.toInt())
                startActivity(intent)
            } else {
                // 工程签证
                val intent = Intent(context, ProjectSayActivity::class.java)
                intent.putExtra("show_id", show_id)
                intent.putExtra("name", check.name)
                intent.putExtra("item_id", check.item_id)
                startActivity(intent)
            }
        }

        workDesignAdapter.setOnItemClickListener { adapter, view, position ->
            val check = (adapter.getItem(position)) as SelectCheckBean
            if (check.is_submit) {
                // 设计变更已加签表跳转
                val intent = Intent(context, ChangeDesignAlreadyActivity::class.java)
                intent.putExtra("show_id", show_id.toInt())
                intent.putExtra("name", check.name)
                intent.putExtra("item_id", check.item_id.toInt())
                startActivity(intent)
            } else {
                // 设计变更
                val intent = Intent(context, ChangeDesignActivity::class.java)
                intent.putExtra("show_id", show_id)
                intent.putExtra("name", check.name)
                intent.putExtra("item_id", check.item_id)
                startActivity(intent)
            }
        }
        // Unlike the other three sections, both branches here send show_id and item_id as Strings.
        workProjectAdapter.setOnItemClickListener { adapter, view, position ->
            val check = adapter.getItem(position) as SelectCheckBean
            if (check.is_submit) {
                // 项目签证已加签表跳转
                val intent = Intent(context, ProjectSignAlreadyActivity::class.java)
                intent.putExtra("show_id", show_id)
                intent.putExtra("name", check.name)
                intent.putExtra("item_id", check.item_id)
                startActivity(intent)
            } else {
                // 项目签证
                val intent = Intent(context, ProjectSignActivity::class.java)
                intent.putExtra("show_id", show_id)
                intent.putExtra("name", check.name)
                intent.putExtra("item_id", check.item_id)
                startActivity(intent)
            }

        }



        // Flattens the three-level status tree into the label tables, one pass per top-level item;
        // a null response is skipped, while a response with null data fails at the cast or the !!
        // access.
        model.status.observe(this, object : Observer<HttpResponse<List<WorkStatusBean>>> {
            override fun onChanged(it: HttpResponse<List<WorkStatusBean>>?) {
                if (it != null) {
                    statusList.addAll(it.data as ArrayList<WorkStatusBean>)
                    for (i in 0 until it.data!!.size) {
                        listFrist.add(it.data!!.get(i).desc)
                        val listS = ArrayList<String>()
                        val listT = ArrayList<ArrayList<String>>()
                        // Each sub-status adds one label to listS and one child-label list to
                        // listT, so listTwo[i] and listThree[i] end up with equal sizes.
                        for (j in 0 until it.data!!.get(i).sub_val.size) {
                            listS.add(it.data!!.get(i).sub_val.get(j).desc)
                            val listO = ArrayList<String>()
                            for (t in 0 until it.data!!.get(i).sub_val.get(j).sub_val.size) {
                                listO.add(it.data!!.get(i).sub_val.get(j).sub_val.get(t).desc)
                            }
                            listT.add(listO)
                        }
                        listTwo.add(listS)
                        listThree.add(listT)
                    }

                }

            }
        })


        // Copies the header fields, loads the cover into img_bac with a placeholder, sets the ring
        // and fills the verify, name, code and status views. The observer parameter is declared
        // non-null, so a null emission fails when the observer is called.
        model.getWorkInfo(show_id).observe(this, object : Observer<HttpResponse<WorkEntity>> {
            override fun onChanged(it: HttpResponse<WorkEntity>) {
                img_url = it.data.cover_url
                logo = it.data.logo
                project_progress = it.data.project_progress
                verify_status = it.data.verify_status
                project_name = it.data.pro_user
                pro_user_mobile = it.data.pro_user_mobile
                code = it.data.code
                status_desc = it.data.status_desc
                status_color1 = it.data.status_color1
                status_color2 = it.data.status_color2
                Glide.with(this@NewWorkFragment).load(img_url)
                    .apply(RequestOptions().placeholder(R.mipmap.ceshi1))
                    .into(requireView().findViewById<RoundCutImageView>(R.id.img_bac))
                // An empty progress becomes 0; any other text must parse as an integer, for
                // example "45" gives a 45% ring, while "45.5" makes toInt throw.
                val num = if (project_progress.isEmpty()) "0" else project_progress
                setRing(num.toInt())
                requireView().findViewById<TextView>(R.id.tv_verify).text = verify_status
                requireView().findViewById<TextView>(R.id.name).text = project_name
                // With no project code the label shows the no_project_code string instead.
                if (TextUtils.isEmpty(code)) {
                    requireView().findViewById<TextView>(R.id.tv_no).text =
                        resources.getString(R.string.no_project_code)
                } else {
                    requireView().findViewById<TextView>(R.id.tv_no).text = code
                }
                requireView().findViewById<TextView>(R.id.doing_time).text = status_desc
                requireView().findViewById<TextView>(R.id.doing_time)
                    .setTextColor(Color.parseColor(status_color1))

                // The status label's background is cast to GradientDrawable and refilled with
                // status_color2; any other drawable type throws ClassCastException here.
                val drawable = requireView().findViewById<TextView>(R.id.doing_time)
                    .background as GradientDrawable
                drawable.setColor(Color.parseColor(status_color2))
                // A check_in_time of 0 shows a fixed label; any other value shows the server's
                // check_in_desc.
                if(it.data.check_in_time == 0){
                    requireView().findViewById<TextView>(R.id.shigong_hint).text ="当前进度"
                }else{
                    requireView().findViewById<TextView>(R.id.shigong_hint).text =it.data.check_in_desc
                }

            }
        })


    }

    /**
     * Returning false leaves every touch unconsumed for both add buttons, so their click listeners
     * run as usual.
     */
    override fun onTouch(v: View, event: MotionEvent?): Boolean {
        return false
    }

    /**
     * Sends the remark, progress value and type list for this project, then updates the ring and
     * status label from the response and posts RefreshProgressEvent for any subscriber. A null
     * response changes nothing on screen.
     */
    fun updateProgress(devia_remark: String, progress_val: Int, typeList: List<Int>) {

        model.updateStatus(show_id, devia_remark, progress_val, typeList)
            .observe(this, object : Observer<HttpResponse<UpdateStatusBean>> {
                override fun onChanged(it: HttpResponse<UpdateStatusBean>?) {
                    if (it != null) {
                        // Same rule as the work-info path: empty progress becomes 0, other text
                        // must be an integer.
                        val num = if (it.data.project_progress.isEmpty())
                            "0" else it.data.project_progress
                        setRing(num.toInt())
                        EventBus.getDefault().post(RefreshProgressEvent())
                        requireView().findViewById<TextView>(R.id.doing_time).text = it.data.status_desc
                        requireView().findViewById<TextView>(R.id.doing_time)
                            .setTextColor(Color.parseColor(it.data.color1))

                        val drawable = requireView().findViewById<TextView>(R.id.doing_time)
                            .background as GradientDrawable
                        drawable.setColor(Color.parseColor(it.data.color2))
                    }

                }

            })
    }

    /**
     * Writes the value plus a percent sign into tv_ring, turns off the view's own text, starts the
     * arc at 270 degrees and animates over 2000 ms to the negated value; for i = 30 the label
     * reads 30% and the view receives -30.
     */
    private fun setRing(i: Int) {
        requireView().findViewById<TextView>(R.id.tv_ring).text = i.toString() + "%"
        requireView().findViewById<CircleProgressView>(R.id.cicici).setTextEnabled(false)
        requireView().findViewById<CircleProgressView>(R.id.cicici).setStartAngle(270f)
        requireView().findViewById<CircleProgressView>(R.id.cicici)
            .setProgressWithAnimation(-i.toFloat(), 2000)
    }

    /**
     * Reloads the banner and all four form lists without opening any screen; used on first setup
     * and on pull-to-refresh.
     */
    private fun initData() {
        getBanner()
        getWorkDesignList(false, "design_change")
        getWorkClList(false, "inspection")
        getWorkProjectList(false, "project_visa")
        getWorkProjectSayList(false, "negotiate")
    }

    /**
     * All four list loaders call the same model method and differ only in type key, target adapter
     * and the screen opened. With jump set, the first item is opened right after the list is
     * shown, so the list must then be non-empty or data[0] throws; every call in this file passes
     * false.
     */
    fun getWorkDesignList(jump: Boolean, type: String) {
        model.getWorkDesignList(show_id, type).observe(this,
            object : Observer<HttpResponse<List<SelectCheckBean>>> {
                override fun onChanged(it: HttpResponse<List<SelectCheckBean>>?) {
                    if (it != null) {
                        workDesignAdapter.setNewData(it.data)
                        if (jump) {
                            // 设计变更
                            val intent = Intent(context, ChangeDesignActivity::class.java)
                            intent.putExtra("show_id", show_id)
                            intent.putExtra("name", it.data[0].name)
                            intent.putExtra("item_id", it.data[0].item_id)
                            startActivity(intent)
                        }

                    }

                }
            })
    }

    /**
     * Fills the inspection list; a jump opens the pending screen with String extras.
     */
    fun getWorkClList(jump: Boolean, type: String) {
        model.getWorkDesignList(show_id, type).observe(this,
            object : Observer<HttpResponse<List<SelectCheckBean>>> {
                override fun onChanged(it: HttpResponse<List<SelectCheckBean>>?) {
                    if (it != null) {
                        workClAdapter.setNewData(it.data)
                        if (jump) {
                            val intent = Intent(context, PendingInspectionActivity::class.java)
                            intent.putExtra("show_id", show_id)
                            intent.putExtra("name", it.data[0].name)
                            intent.putExtra("item_id", it.data[0].item_id)
                            startActivity(intent)
                        }

                    }

                }
            })
    }


    /**
     * Fills the project visa list; a jump opens the sign screen for the first item.
     */
    fun getWorkProjectList(jump: Boolean, type: String) {
        model.getWorkDesignList(show_id, type).observe(this,
            object : Observer<HttpResponse<List<SelectCheckBean>>> {
                override fun onChanged(it: HttpResponse<List<SelectCheckBean>>?) {
                    if (it != null) {
                        workProjectAdapter.setNewData(it.data)
                        if (jump) {
                            //项目签证
                            val intent = Intent(context, ProjectSignActivity::class.java)
                            intent.putExtra("show_id", show_id)
                            intent.putExtra("name", it.data[0].name)
                            intent.putExtra("item_id", it.data[0].item_id)
                            startActivity(intent)
                        }
                    }
                }
            })
    }

    /**
     * Fills the negotiate list; a jump opens the say screen for the first item.
     */
    fun getWorkProjectSayList(jump: Boolean, type: String) {
        model.getWorkDesignList(show_id, type).observe(this,
            object : Observer<HttpResponse<List<SelectCheckBean>>> {
                override fun onChanged(it: HttpResponse<List<SelectCheckBean>>?) {
                    if (it != null) {
                        workSayAdapter.setNewData(it.data)
                        if (jump) {
                            // 工程签证
                            val intent = Intent(context, ProjectSayActivity::class.java)
                            intent.putExtra("show_id", show_id)
                            intent.putExtra("name", it.data[0].name)
                            intent.putExtra("item_id", it.data[0].item_id)
                            startActivity(intent)
                        }
                    }
                }
            })

    }

    /**
     * Collects each banner item's desc in order and restarts the marquee with bottom-in and
     * top-out animations; an empty list leaves the marquee as it was.
     */
    fun getBanner() {
        model.getBanner(show_id).observe(this,
            object : Observer<HttpResponse<List<ProjectProgressBean>>> {
                override fun onChanged(it: HttpResponse<List<ProjectProgressBean>>) {
                    if (!it.data.isEmpty()) {
                        val list = ArrayList<String>()
                        for (i in 0..it.data.size - 1) {
                            list.add(it.data[i].desc)
                        }
                        requireView().findViewById<MarqueeView>(R.id.marqueeView).startWithList(
                            list,
                            R.anim.anim_bottom_in,
                            R.anim.anim_top_out
                        );
                    }

                }
            })
    }

    /**
     * Observed with the fragment's view lifecycle as owner, so the observer ends with this
     * fragment's view; while no view exists the event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reFreshBort(reFreshEvent: ReFreshEvent) {
        val owner: LifecycleOwner = viewLifecycleOwnerLiveData.value ?: return
        var data = model.wait_list()
        data.observe(owner,
            object : Observer<HttpResponse<List<WaitListBean>>> {
                override fun onChanged(t: HttpResponse<List<WaitListBean>>?) {
                    // Only a 200 code with at least one item replaces the rows, so a failed or
                    // empty response keeps the current row; the refresh spinner is stopped on
                    // every emission either way.
                    if (t != null && t.code == 200 && t.data.size > 0) {
                        waitListBeanData.clear()
                        waitListBeanData1.clear()
                        waitListBeanData1.addAll(t.data)
                        // The display list gets only the first waiting item, while
                        // waitListBeanData1 keeps all of them.
                        waitListBeanData.add(t.data[0])
                        wait_ListAdapter?.notifyDataSetChanged()
                    }
                    refrsh.finishRefresh()
                }
            })

    }

    /**
     * Reloads the shop counts. The EventBus registration lasts until onDestroy, so events can
     * arrive while no view exists; the early return keeps them away from the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reFresh(frament_ShopEvent: Frament_Shop.Frament_ShopEvent) {
        val owner: LifecycleOwner = viewLifecycleOwnerLiveData.value ?: return
        val shopCount = model?.getShopCount(show_id)
        shopCount?.observe(owner,
            object : Observer<HttpResponse<ShopCount>> {
                override fun onChanged(t: HttpResponse<ShopCount>?) {
                    // The loading indicator and refresh spinner are closed before the result is
                    // checked, so they stop on failures too.
                    closeLoading()
                    refrsh.finishRefresh()
                    if (t != null && t.code == 200) {
                        // When present, plan_rectify must hold at least four entries, since values
                        // at indices 1 and 3 are read; entries 0 and 2 are not shown.
                        val aa = t.data.plan_rectify
                        if (aa != null) {
                            requireView().findViewById<TextView>(R.id.tv_tepi_count).text =
                                aa.get(1).value.toString()
                            requireView().findViewById<TextView>(R.id.tv_support_count).text =
                                aa.get(3).value.toString()
                        }

                        // When present, rectify must hold at least four entries: values 0 to 3
                        // fill the counters and keys 0 to 3 their titles.
                        val bb = t.data.rectify
                        if (bb != null) {
                            requireView().findViewById<TextView>(R.id.zhenggai_txt1).text =
                                bb.get(0).value.toString()
                            requireView().findViewById<TextView>(R.id.zhenggai_txt2).text =
                                bb.get(1).value.toString()
                            requireView().findViewById<TextView>(R.id.zhenggai_txt3).text =
                                bb.get(2).value.toString()
                            requireView().findViewById<TextView>(R.id.zhenggai_txt4).text =
                                bb.get(3).value.toString()
                            requireView().findViewById<TextView>(R.id.zhenggai_title_txt1).text =
                                bb.get(0).key.toString()
                            requireView().findViewById<TextView>(R.id.zhenggai_title_txt2).text =
                                bb.get(1).key.toString()
                            requireView().findViewById<TextView>(R.id.zhenggai_title_txt3).text =
                                bb.get(2).key.toString()
                            requireView().findViewById<TextView>(R.id.zhenggai_title_txt4).text =
                                bb.get(3).key.toString()
                        }
                        // Per-item flags come from the same stored map as in initView; each grid
                        // entry below is kept only when its flag is 1.
                        val listData = SPUtils.getDataList("perm")
                        //图纸
                        val perm_tz = listData.getOrDefault("tz", 0)
                        //交底会议
                        val perm_jdhy = listData.getOrDefault("jdhy", 0)
                        //隐蔽验收
                        val perm_ybys = listData.getOrDefault("ybys", 0)
                        //竣工验收
                        val perm_jgys = listData.getOrDefault("jgys", 0)
                        //到岗接店
                        val perm_dgjd = listData.getOrDefault("dgjd", 0)
                        //招聘培训
                        val perm_zppx = listData.getOrDefault("zppx", 0)
                        //统采筹备
                        val perm_tccb = listData.getOrDefault("tccb", 0)
                        //开业准备
                        val perm_kyzb = listData.getOrDefault("kyzb", 0)

                        val perm_sj = listData.getOrDefault("sj", 0)

                        // 安全审计
                        val perm_aqsj = listData.getOrDefault("aqsj", 0)
                        // 自评评分
                        val perm_zppf  = listData.getOrDefault("zppf", 0)
                        // 审核评分
                        val perm_shpf  = listData.getOrDefault("shpf", 0)

                        // 开材勘估
                        val perm_kcgd  = listData.getOrDefault("kcgd", 0)

                        // 供应商评估
                        val perm_gyspg  = listData.getOrDefault("gyspg", 0)

                        // 停业检查
                        val perm_tyjc  = listData.getOrDefault("tyjc", 0)

                        // 样板间验收
                        val perm_ybjys  = listData.getOrDefault("ybjys", 0)
                        // rectifyGsonCityBean feeds projectAdapter, rectifyGsonCityBean1
                        // choubeiAdapter and rectifyGsonCityBean2 fanAdapter; each keeps the
                        // server's order.
                        var rectifyGsonCityBean = ArrayList<ShopCount.RectifyGsonCityBean>()
                        var rectifyGsonCityBean1 = ArrayList<ShopCount.RectifyGsonCityBean>()
                        var rectifyGsonCityBean2 = ArrayList<ShopCount.RectifyGsonCityBean>()
                        // operate_stores entries are kept by exact key for the two score entries
                        // and by a substring test on 审计, each gated by its own flag.
                        for (i in 0 until t.data.operate_stores.size) {
                            if (t.data.operate_stores[i].key == "自评评分" && perm_zppf == 1) {
                                rectifyGsonCityBean2.add(t.data.operate_stores[i])
                            }
                            if (t.data.operate_stores[i].key == "审核评分" && perm_shpf == 1) {
                                rectifyGsonCityBean2.add(t.data.operate_stores[i])
                            }
                            val s = t.data.operate_stores[i].key
                            if (s.contains("审计") && perm_aqsj == 1) {
                                rectifyGsonCityBean2.add(t.data.operate_stores[i])
                            }
                        }

                        // stores entries pass by exact key in the first eight tests and by
                        // substring in the last five; each test runs independently, so a key
                        // containing both 审计 and 勘 with both flags set is added twice.
                        for (i in 0 until t.data.stores.size) {
                            if (t.data.stores[i].key == "图纸" && perm_tz == 1) {
                                rectifyGsonCityBean.add(t.data.stores[i])

                            }
                            if (t.data.stores[i].key == "交底会议" && perm_jdhy == 1) {
                                rectifyGsonCityBean.add(t.data.stores[i])
                            }

                            if (t.data.stores[i].key == "隐蔽验收" && perm_ybys == 1) {
                                rectifyGsonCityBean.add(t.data.stores[i])

                            }
                            if (t.data.stores[i].key == "竣工验收" && perm_jgys == 1) {
                                rectifyGsonCityBean.add(t.data.stores[i])
                            }

                            if (t.data.stores[i].key == "到岗接店" && perm_dgjd == 1) {
                                rectifyGsonCityBean.add(t.data.stores[i])

                            }
                            if (t.data.stores[i].key == "招聘培训" && perm_zppx == 1) {
                                rectifyGsonCityBean.add(t.data.stores[i])
                            }

                            if (t.data.stores[i].key == "统采筹备" && perm_tccb == 1) {
                                rectifyGsonCityBean.add(t.data.stores[i])

                            }
                            if (t.data.stores[i].key == "开业准备" && perm_kyzb == 1) {
                                rectifyGsonCityBean.add(t.data.stores[i])
                            }
                            if (t.data.stores[i].key.contains("审计") && perm_sj == 1) {

                                rectifyGsonCityBean.add(t.data.stores[i])
                            }
                            if (t.data.stores[i].key.contains("勘") && perm_kcgd == 1) {
                                rectifyGsonCityBean.add(t.data.stores[i])

                            }
                            if (t.data.stores[i].key.contains("供应商评估") && perm_gyspg == 1) {
                                rectifyGsonCityBean.add(t.data.stores[i])

                            }
                            if (t.data.stores[i].key.contains("停业检查") && perm_tyjc == 1) {
                                rectifyGsonCityBean.add(t.data.stores[i])

                            }
                            if (t.data.stores[i].key.contains("样板间验收") && perm_ybjys == 1) {
                                rectifyGsonCityBean.add(t.data.stores[i])

                            }
                        }
                        // These four lookups repeat ones made above on the same map, so they hold
                        // the same values.
                        val perm_dgjd1 = listData.getOrDefault("dgjd", 0)
                        //招聘培训
                        val perm_zppx2 = listData.getOrDefault("zppx", 0)
                        //统采筹备
                        val perm_tccb2 = listData.getOrDefault("tccb", 0)
                        //开业准备
                        val perm_kyzb3 = listData.getOrDefault("kyzb", 0)


                        // plan_stores keeps only the four exact keys whose flag is 1; every other
                        // key is dropped.
                        for (i in 0 until t.data.plan_stores.size) {
                            if (t.data.plan_stores[i].key == "到岗接店" && perm_dgjd1 == 1) {
                                rectifyGsonCityBean1.add(t.data.plan_stores[i])
                            }
                            if (t.data.plan_stores[i].key == "招聘培训" && perm_zppx2 == 1) {
                                rectifyGsonCityBean1.add(t.data.plan_stores[i])
                            }

                            if (t.data.plan_stores[i].key == "统采筹备" && perm_tccb2 == 1) {
                                rectifyGsonCityBean1.add(t.data.plan_stores[i])

                            }
                            if (t.data.plan_stores[i].key == "开业准备" && perm_kyzb3 == 1) {
                                rectifyGsonCityBean1.add(t.data.plan_stores[i])
                            }
                        }
                        // Each grid is handed the list built in this pass, so an entry whose flag
                        // is now 0 leaves the grid on the next load.
                        choubeiAdapter.setNewData(rectifyGsonCityBean1)
                        projectAdapter.setNewData(rectifyGsonCityBean)
                        fanAdapter.setNewData(rectifyGsonCityBean2)
                    }
                }
            })
    }

    /**
     * Maps an event name to one reload: banner, or one of the four list type keys; any other name
     * does nothing, and no screen is opened since jump is false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh_banner(bannerEvent: RefreshBannerEvent) {
        if (bannerEvent.event == "banner") {
            getBanner()
        } else if (bannerEvent.event.equals("inspection")) {
            getWorkClList(false, "inspection")
        } else if (bannerEvent.event.equals("design_change")) {
            getWorkDesignList(false, "design_change")
        } else if (bannerEvent.event.equals("project_visa")) {
            getWorkProjectList(false, "project_visa")
        } else if (bannerEvent.event.equals("negotiate")) {
            getWorkProjectSayList(false, "negotiate")
        }

    }


    /**
     * Unregisters before the base teardown, matching the register in initView; until then events
     * still reach the fragment even without a view, which the lifecycle guards in the handlers
     * cover.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


}
