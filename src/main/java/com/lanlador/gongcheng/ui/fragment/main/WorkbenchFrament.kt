/*
 * Shows one project's workbench screen: a header with cover image, progress ring and status label,
 * counts of rectification items and stores, an inspection checklist, a scrolling banner and, for
 * investors, a pending-sign list. initView registers with EventBus, wires click handlers that
 * route through ARouter with show_id, and then starts the model requests. Each request's observer
 * fills shared state that the click handlers read later: the header strings, listCheck, statusList
 * and the three picker lists. Pull-to-refresh and EventBus events re-issue the same requests, and
 * onDestroy unregisters from EventBus.
 */
package com.lanlador.gongcheng.ui.fragment.main

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.eralp.circleprogressview.CircleProgressView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.bean.SelectCheckBean
import com.lanlador.gongcheng.common.CommonDialog
import com.lanlador.gongcheng.ui.activity.shop.frament.Frament_Shop
import com.lanlador.gongcheng.ui.dialog.ConfirmDialogFragment
import com.lanlador.gongcheng.ui.dialog.WorkStatusFragmentDialog
import com.lanlador.gongcheng.ui.fragment.main.adapter.RectifyAdapter
import com.lanlador.gongcheng.ui.fragment.main.adapter.Wait_ListAdapter
import com.lanlador.gongcheng.ui.fragment.main.bean.RefreshBannerEvent
import com.lanlador.gongcheng.ui.fragment.main.bean.ShopCount
import com.lanlador.gongcheng.ui.fragment.main.bean.WaitListBean
import com.lanlador.gongcheng.ui.fragment.main.bean.WorkStatusBean
import com.lanlador.gongcheng.ui.fragment.main.event.ReFreshEvent
import com.lanlador.gongcheng.ui.fragment.main.event.RefreshProgressEvent
import com.lanlador.gongcheng.ui.fragment.main.model.WorkBenchModel
import com.lanlador.gongcheng.utils.RoleUtil
import com.lanlador.gongcheng.utils.ToastUtils
import com.lanlador.gongcheng.widget.RoundCutImageView
import com.sunfusheng.marqueeview.MarqueeView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WorkbenchFrament : BaseMainFrament<WorkBenchModel>(),  View.OnTouchListener {

    companion object {
        /**
         * The id travels in the arguments bundle and is read lazily by show_id, so it must be set
         * before the fragment first reads that property.
         */
        fun newInstance(show_id : String) : WorkbenchFrament{
            val newFrament = WorkbenchFrament()
            val bundle = Bundle()
            bundle.putString("show_id", show_id)
            newFrament.arguments = bundle
            return newFrament
        }
    }

    /**
     * Assigned only when a shop-count response carries stores; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var menu_str : ArrayList<String>
    var wait_ListAdapter: Wait_ListAdapter? =null
    /**
     * waitListBeanData backs wait_ListAdapter and holds only the first pending entry, while
     * waitListBeanData1 keeps the full response.
     */
    var waitListBeanData = ArrayList<WaitListBean>()
    var waitListBeanData1 = ArrayList<WaitListBean>()

    /**
     * These three lists feed the three-level progress picker in parallel: listFrist[i] is a
     * top-level desc, listTwo[i][k] a second-level desc and listThree[i][k][l] a third-level desc.
     * The indices line up with statusList, so onPick can map a selection back to its entry.
     */
    val listFrist = ArrayList<String>()
    val listTwo = ArrayList<ArrayList<String>>()
    val listThree = ArrayList<ArrayList<ArrayList<String>>>()
    var statusList = ArrayList<WorkStatusBean>()
    /**
     * Falls back to "" when no arguments were set; the handlers that call Integer.parseInt on it
     * expect a numeric id.
     */
    val show_id by lazy { arguments?.getString("show_id") ?: "" }
    /**
     * These header values are filled by the getWorkInfo observer and stay "" until that response
     * arrives. The image and call click handlers read them.
     */
    private var img_url = ""
    private var project_progress = ""
    private var verify_status = ""
    private var project_name = ""
    private var pro_user_mobile = ""
    private var code = ""
    private var status_desc = ""
    private var status_color1 = ""
    private var status_color2 = ""
    private val checkAdapter = WorkbenchCheckAdapter()
    var listCheck = ArrayList<SelectCheckBean>()
    private val projectAdapter = RectifyAdapter()

    override fun getLayoutView(): Int {
      return R.layout.workbench_layout
    }
    override fun createModel(): WorkBenchModel {
        return WorkBenchModel()
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        EventBus.getDefault().register(this)
        wait_ListAdapter = Wait_ListAdapter(R.layout.sign_list_item, waitListBeanData)
        // Reloads shop counts, the checklist and the banner, plus the pending list for investors;
        // both reFresh and reFreshBort call finishRefresh when their data arrives.
        requireView().findViewById<SmartRefreshLayout>(R.id.refrsh).setOnRefreshListener {
            reFresh(Frament_Shop.Frament_ShopEvent())
            getCheckList(false)
            getBanner()
            if (RoleUtil.isInvestor()) {
                reFreshBort(ReFreshEvent())
            }
        }

        // The first load calls the EventBus handlers directly with fresh event objects instead of
        // posting events.
        reFresh(Frament_Shop.Frament_ShopEvent())
        if (RoleUtil.isInvestor()) {
            reFreshBort(ReFreshEvent())
        }
        /*****进度弹窗********/
        requireView().findViewById<TextView>(R.id.tv_progress).setOnClickListener {
            // Clicks do nothing until the status observer has filled all three picker lists.
            if(listFrist.isEmpty()||listTwo.isEmpty()||listThree.isEmpty()) return@setOnClickListener
            WorkStatusFragmentDialog().apply {
                this@WorkbenchFrament.fragmentManager?.let { show(it, "work") }
                setNewList(listFrist, listTwo, listThree)
                setListener(object : WorkStatusFragmentDialog.OnListener{
                    // Takes type_list and progress_val from the deepest level that exists. For
                    // example, if top-level i has two sub_val entries and entry k=0 has none of
                    // its own, both values come from sub_val[0] and index is ignored. If the top
                    // level has no sub_val, type_list comes from it and progress_val stays 0.
                    override fun onPick(i: Int, k: Int, index: Int) {
                        var type_list = statusList[i].type_list
                        var progress_val = 0
                        if (statusList[i].sub_val.isNotEmpty()) {
                            type_list = statusList[i].sub_val[k].type_list
                            progress_val = statusList[i].sub_val[k].progress_val
                            if (statusList[i].sub_val[k].sub_val.isNotEmpty()) {
                                type_list = statusList[i].sub_val[k].sub_val[index].type_list
                                progress_val = statusList[i].sub_val[k].sub_val[index].progress_val
                            }
                        }
                        var deviaDesc = ""
                        // A deviation remark is sent only when the first top-level entry is picked
                        // and its chosen second-level name is "异常"; the remark is then the
                        // third-level name.
                        if (i == 0 && statusList[i].sub_val.isNotEmpty() && statusList[i].sub_val[k].name == "异常") {
                            deviaDesc = statusList[i].sub_val[k].sub_val[index].name
                        }
                        updateProgress(deviaDesc, progress_val, type_list)
                    }
                })
            }

        }

        /**
         * 门店数量
         */

        requireView().findViewById<RecyclerView>(R.id.rv_project).layoutManager = GridLayoutManager(context, 4)
        requireView().findViewById<RecyclerView>(R.id.rv_project).adapter = projectAdapter
        // Passes the clicked position as type, along with the whole store list currently held by
        // the adapter.
        projectAdapter.setOnItemClickListener { _, _, i ->
            val data = projectAdapter.data
            ARouter.getInstance()
                .build("/Shop_/MainActivity")
                .withString("show_id", show_id)
                .withInt("type", i)
                .withParcelableArrayList("data", data as ArrayList<ShopCount.RectifyGsonCityBean>)
                .navigation()
        }
        // The whole-stores area opens the same store screen with type 0.
        requireView().findViewById<RelativeLayout>(R.id.mendin_all).setOnClickListener {
            ARouter.getInstance()
                .build("/Shop_/MainActivity")
                .withString("show_id", show_id)
                .withInt("type", 0)
                .withParcelableArrayList("data", projectAdapter.data as ArrayList<ShopCount.RectifyGsonCityBean>)
                .navigation()
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_progress).setOnClickListener {
            ARouter.getInstance().build("/WORKBENCH/PROGRESS")
                    .withString("show_id", show_id)
                    .navigation()
        }
        /**
         * 物资检查
         */
        requireView().findViewById<RelativeLayout>(R.id.all_wuzhi).setOnClickListener {
            // isAll is true when every entry is submitted, and also when listCheck is empty,
            // because none() returns true for an empty list.
            val isAll = listCheck.none{!it.is_submit}
            if (!isAll) {
                // Confirming opens the first checklist entry in the checking screen.
                CommonDialog(requireContext(), resources.getString(R.string.cancel).toString(), "去检查", "有待检查【物资检查工单】", object : CommonDialog.ButtonClickCallback{
                    override fun clickConfirm() {
                        ARouter.getInstance()
                            .build("/Checking_/OrderActivity")
                            .withString("TABLE_NAME", listCheck[0].table_name)
                            .withString("lable", listCheck[0].name)
                            .withInt("PROJECT_ID", Integer.parseInt(show_id))
                            .withInt("ITEM_ID", Integer.parseInt(listCheck[0].item_id))
                            .withInt("type", 3)
                            .navigation()
                    }
                }, true).show()
            } else {
                // The title counts the next round. With two submitted entries it reads 第3次巡检.
                // Confirming creates the inspection, then getCheckList(true) reloads the list and
                // jumps to its first entry.
                CommonDialog(requireContext(), resources.getString(R.string.cancel), resources.getString(R.string.confirm), "新建【第${listCheck.size+1}次巡检】", object : CommonDialog.ButtonClickCallback{
                    override fun clickConfirm() {
                        model.addInspects(show_id).observe(this@WorkbenchFrament, Observer {
                            getCheckList(true)
                        })
                    }
                }, true).show()
            }
        }
        // Opens the rectification screen with type 0, the same as all_zhenggai1. The handlers
        // below pass 3 for drafts, 2 for done and 1 for pending, as their labels say.
        requireView().findViewById<RelativeLayout>(R.id.all_zhenggai).setOnClickListener {
            ARouter.getInstance().build("/REFORM/_MAINACTIVITY")
                    .withString("show_id", show_id)
                    .withInt("type", 0).navigation()
        }
        /**
         * 草稿整改
         */
        requireView().findViewById<LinearLayout>(R.id.caogao_zhenggai).setOnClickListener {
            ARouter.getInstance().build("/REFORM/_MAINACTIVITY")
                    .withString("show_id", show_id)
                    .withInt("type", 3).navigation()
        }

        /**
         * 已整改
         */
        requireView().findViewById<LinearLayout>(R.id.yi_zhenggai).setOnClickListener {
            ARouter.getInstance().build("/REFORM/_MAINACTIVITY")
                    .withString("show_id", show_id)
                    .withInt("type", 2).navigation()
        }
        /**
         * 待整改
         */
        requireView().findViewById<LinearLayout>(R.id.dai_zhenggai).setOnClickListener {
            ARouter.getInstance().build("/REFORM/_MAINACTIVITY")
                    .withString("show_id", show_id)
                    .withInt("type", 1).navigation()
        }
        /**
         * 全部整改
         */
        requireView().findViewById<LinearLayout>(R.id.all_zhenggai1).setOnClickListener {
            ARouter.getInstance().build("/REFORM/_MAINACTIVITY")
                    .withString("show_id", show_id)
                    .withInt("type", 0).navigation()
        }

        // Passes the cover url from the work-info response, which is still "" if that response has
        // not arrived.
        requireView().findViewById<RoundCutImageView>(R.id.img_bac).setOnClickListener {
            ARouter.getInstance().build("/Project/pic/details")
                    .withString("url", img_url)
                    .withString("project_id", show_id)
                    .navigation()
        }
        // Shows pro_user and the number in a non-cancelable dialog. Confirming fires ACTION_DIAL
        // with a tel: Uri, which opens the dialer with the number filled in but does not place the
        // call.
        requireView().findViewById<RelativeLayout>(R.id.rl_user_name).setOnClickListener {
            val number = pro_user_mobile
            if (number.isEmpty()) {
                ToastUtils.showShort("暂无号码!")
                return@setOnClickListener
            }
            ConfirmDialogFragment.newInstance(project_name + "\n" + number).apply {
                setPositiveButton(resources.getString(R.string.call))
                isCancelable = false
                setOnConfirmClickListener(object : ConfirmDialogFragment.OnConfirmClickListener {
                    override fun onConfirmClick() {
                        val intent = Intent(Intent.ACTION_DIAL)
                        val data = Uri.parse("tel:$number")
                        intent.data = data
                        startActivity(intent)
                    }

                })
            }.show(childFragmentManager, "skip")
        }

        requireView().findViewById<RecyclerView>(R.id.rcy_check).adapter = checkAdapter
        // initData starts the banner and checklist requests, and initListener then adds the item
        // handler and the status and work-info observers.
        initData()
        initListener()
    }

    private fun initListener() {
        // Signed entries open the already-checked screen and unsigned ones open the checking
        // screen; both get the same extras.
        checkAdapter.setOnItemClickListener { _, _, i ->
            if (listCheck[i].is_signed){
                ARouter.getInstance()
                    .build("/ALREATERCHECKING_/ORDERACTIVITY")
                    .withString("TABLE_NAME", listCheck[i].table_name)
                    .withString("lable", listCheck[i].name)
                    .withInt("PROJECT_ID", Integer.parseInt(show_id))
                    .withInt("ITEM_ID", Integer.parseInt(listCheck[i].item_id))
                    .withInt("type", 3)
                    .navigation()
            } else{
                ARouter.getInstance()
                    .build("/Checking_/OrderActivity")
                    .withString("TABLE_NAME", listCheck[i].table_name)
                    .withString("lable", listCheck[i].name)
                    .withInt("PROJECT_ID", Integer.parseInt(show_id))
                    .withInt("ITEM_ID", Integer.parseInt(listCheck[i].item_id))
                    .withInt("type", 3)
                    .navigation()
            }

        }
        // Appends each top-level entry to statusList and builds the matching picker rows. For
        // example, an entry with two sub_val items, where the first has three children and the
        // second has none, adds two descs to listTwo and [[three descs], []] to listThree.
        model.status.observe(this, Observer {
            if (it != null) {
                statusList.addAll(it.data!!)
                val size = it.data!!.size
                for( i in 0 until size) {
                    listFrist.add(it.data!![i].desc)
                    val listTwo1 = ArrayList<String>()
                    val listThree1 = ArrayList<ArrayList<String>>()
                    val size1 = it.data!![i].sub_val.size
                    for (k in 0 until size1) {
                        listTwo1.add(it.data!![i].sub_val[k].desc)
                        var listThree2 = ArrayList<String>()
                        for (l in it.data!![i].sub_val[k].sub_val.indices) {
                            listThree2.add(it.data!![i].sub_val[k].sub_val[l].desc)
                        }
                        listThree1.add(listThree2)
                    }
                    listTwo.add(listTwo1)
                    listThree.add(listThree1)
                }
            }

        })

        // Stores the header fields, loads the cover with a placeholder, and then fills the ring,
        // verify text, name, code and status label.
        model.getWorkInfo(show_id).observe(this, Observer {
            img_url = it.data.cover_url
            project_progress = it.data.project_progress
            verify_status = it.data.verify_status
            project_name = it.data.pro_user
            pro_user_mobile = it.data.pro_user_mobile
            code = it.data.code
            status_desc = it.data.status_desc
            status_color1 = it.data.status_color1
            status_color2 = it.data.status_color2
            Glide.with(this@WorkbenchFrament).load(img_url).apply(RequestOptions().placeholder(R.mipmap.ceshi1)).into(requireView().findViewById<RoundCutImageView>(R.id.img_bac))
            // The progress string is parsed as a whole number: "45" becomes 45 and "" becomes 0.
            val num = if(project_progress.isEmpty()) 0 else Integer.parseInt(project_progress)
            setRing(num)
            requireView().findViewById<TextView>(R.id.tv_verify).text = verify_status
            requireView().findViewById<TextView>(R.id.name).text = project_name
            // When the project has no code, a localized no-code text is shown instead.
            if (TextUtils.isEmpty(code)) {
                requireView().findViewById<TextView>(R.id.tv_no).text = resources.getString(R.string.no_project_code)
            }else {
                requireView().findViewById<TextView>(R.id.tv_no).text = code
            }
            requireView().findViewById<TextView>(R.id.doing_time).text = status_desc
            // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException
            // on text it cannot parse. The label's background must be a GradientDrawable for the
            // cast to succeed.
            requireView().findViewById<TextView>(R.id.doing_time)?.setTextColor(Color.parseColor(status_color1))
            (requireView().findViewById<TextView>(R.id.doing_time)?.background as GradientDrawable).setColor(Color.parseColor(status_color2))
        })
    }

    /**
     * Sends the picked status. On a non-null response it redraws the ring and the status label,
     * and posts RefreshProgressEvent for other subscribers; this response names its colors color1
     * and color2.
     */
    private fun updateProgress(devia_remark: String, progress_val: Int, typeList: List<Int>) {
        model.updateStatus(show_id, devia_remark, progress_val, typeList).observe(this, Observer {
            if (it != null) {
                val num = if(it.data.project_progress.isEmpty()) 0 else Integer.parseInt(it.data.project_progress)
                setRing(num)
                EventBus.getDefault().post(RefreshProgressEvent())
                requireView().findViewById<TextView>(R.id.doing_time).text = it.data.status_desc
                requireView().findViewById<TextView>(R.id.doing_time)?.setTextColor(Color.parseColor(it.data.color1))
                (requireView().findViewById<TextView>(R.id.doing_time)?.background as GradientDrawable).setColor(Color.parseColor(it.data.color2))
            }
        })
    }

    /**
     * Sets the label to the value plus "%", so 45 gives "45%". The ring hides its own text, starts
     * at 270 degrees and animates over 2000 ms to the negated value.
     */
    private fun setRing(i: Int) {
        requireView().findViewById<TextView>(R.id.tv_ring).text = i.toString() + "%"
        requireView().findViewById<CircleProgressView>(R.id.cicici).setTextEnabled(false)
        requireView().findViewById<CircleProgressView>(R.id.cicici).startAngle = 270f
        requireView().findViewById<CircleProgressView>(R.id.cicici).setProgressWithAnimation(-i.toFloat(), 2000)
    }

    private fun initData() {
        getBanner()
        getCheckList(false)
    }

    /**
     * Collects each banner entry's desc into the marquee; an empty response leaves the marquee as
     * it was.
     */
    fun getBanner() {
        model.getBanner(show_id).observe(this, Observer {
            if (it.data.isNotEmpty()) {
                val listDate = arrayListOf<String>()
                for (i in it.data.indices) {
                    listDate.add(it.data[i].desc)
                }
                requireView().findViewById<MarqueeView>(R.id.marqueeView).startWithList(listDate, R.anim.anim_bottom_in, R.anim.anim_top_out)
            }
        })
    }

    /**
     * Replaces listCheck's contents in place and hands that same list to the adapter. With jump
     * set, it then opens the first entry; the add-inspection confirm uses this to open the new
     * round.
     */
    fun getCheckList(jump: Boolean) {
        model.checkList(show_id, "inspects").observe(this, Observer {
            listCheck.clear()
            listCheck.addAll(it.data)
            checkAdapter.setNewData(listCheck)
            if (jump) {
                ARouter.getInstance()
                    .build("/Checking_/OrderActivity")
                    .withString("TABLE_NAME", listCheck[0].table_name)
                    .withString("lable", listCheck[0].name)
                    .withInt("PROJECT_ID", Integer.parseInt(show_id))
                    .withInt("ITEM_ID", Integer.parseInt(listCheck[0].item_id))
                    .withInt("type", 3)
                    .navigation()
            }
        })
    }

    /**
     * Returning false leaves every touch event unconsumed.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reFreshBort(reFreshEvent: ReFreshEvent) {
        // The observer is tied to the fragment's lifecycle. Each call to
        // reFreshBort adds another observer.
        model.wait_list().observe(this, Observer {
            // The list changes only on code 200 with at least one item, and the adapter then shows
            // just the first item. finishRefresh runs on every emission, including null ones.
            if (it != null) {
                if (it.code == 200) {
                    if (it.data.size > 0) {
                        waitListBeanData.clear()
                        waitListBeanData1.clear()
                        waitListBeanData1.addAll(it.data)
                        waitListBeanData.add(it.data[0])
                        wait_ListAdapter?.notifyDataSetChanged()
                    }

                }

            }
            requireView().findViewById<SmartRefreshLayout>(R.id.refrsh).finishRefresh()
        })
    }

    /**
     * Runs on first load, on pull-to-refresh and whenever Frament_ShopEvent is posted; loading and
     * refresh indicators close as soon as any response arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reFresh(frament_ShopEvent: Frament_Shop.Frament_ShopEvent) {
        model.getShopCount(show_id)?.observe(this, Observer {
            closeLoading()
            requireView().findViewById<SmartRefreshLayout>(R.id.refrsh).finishRefresh()
            if (it != null) {
                if (it.code == 200) {
                    // Expects at least four rectify entries, shown in order as value and key pairs
                    // in the four count slots.
                    it.data.rectify?.let {
                        requireView().findViewById<TextView>(R.id.zhenggai_txt1)?.text = it[0].value.toString()
                        requireView().findViewById<TextView>(R.id.zhenggai_txt2)?.text = it[1].value.toString()
                        requireView().findViewById<TextView>(R.id.zhenggai_txt3)?.text = it[2].value.toString()
                        requireView().findViewById<TextView>(R.id.zhenggai_txt4)?.text = it[3].value.toString()
                        requireView().findViewById<TextView>(R.id.zhenggai_title_txt1)?.text = it[0].key
                        requireView().findViewById<TextView>(R.id.zhenggai_title_txt2)?.text = it[1].key
                        requireView().findViewById<TextView>(R.id.zhenggai_title_txt3)?.text = it[2].key
                        requireView().findViewById<TextView>(R.id.zhenggai_title_txt4)?.text = it[3].key
                    }
                    // Store entries feed the grid adapter, and their keys are copied into
                    // menu_str.
                    it.data.stores?.let { stores ->
                        projectAdapter.setNewData(stores)
                        val menu_mun = stores.map { it.key }.toTypedArray()
                        menu_str = ArrayList(stores.map { it.key })
                    }
                }
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh_banner(bannerEvent: RefreshBannerEvent) {
        // "banner" reloads the marquee, "check" reloads the checklist without jumping, and any
        // other value is ignored.
        if (bannerEvent.event == "banner") {
            getBanner()
        } else if (bannerEvent.event == "check") {
            getCheckList(false)
        }
    }

    override fun onDestroy() {
        // Pairs with the register call in initView, so the fragment stops receiving events once it
        // is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


}
