/*
 * Shows a project dashboard that filters projects by status, province or city, product standard,
 * sign year and month, sort order and search text. Results appear in a list child or a map child,
 * swapped into one container. Filter choices live in fields and in the text of the filter
 * TextViews. getList reads both, pushes the same arguments into both children and asks whichever
 * child holds the container to load. Picker options come from observed view-model LiveData and
 * from EventBus, and a LiveDataBus reset event clears every filter and reloads those options.
 */
package com.lanlador.gongcheng.ui.fragment.main

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.base.BaseActivity
import com.lanlador.gongcheng.bean.ProvinceCityBean
import com.lanlador.gongcheng.common.LiveDataBus
import com.lanlador.gongcheng.common.event.ProjectBoardEvent
import com.lanlador.gongcheng.response.ProjectKanbanEntity
import com.lanlador.gongcheng.ui.activity.mine.Switch_MineActivity
import com.lanlador.gongcheng.ui.activity.start.bean.UserBean
import com.lanlador.gongcheng.ui.dialog.ConfirmDialogFragment
import com.lanlador.gongcheng.ui.dialog.OnPickListener
import com.lanlador.gongcheng.ui.dialog.ProjectVersionDialogFragment
import com.lanlador.gongcheng.ui.dialog.ProjectYearDialogFragment
import com.lanlador.gongcheng.ui.fragment.main.bean.ProjectStatusBean
import com.lanlador.gongcheng.ui.fragment.main.event.RefreshProgressEvent
import com.lanlador.gongcheng.ui.fragment.main.event.SortByEvent
import com.lanlador.gongcheng.ui.view.SelectCityView
import com.lanlador.gongcheng.ui.view.SelectProgressView
import com.lanlador.gongcheng.utils.DateUtil
import com.lanlador.gongcheng.utils.GlideRoundTransform
import com.lanlador.gongcheng.utils.LocationUtil
import com.lanlador.gongcheng.utils.SPUtils
import com.lanlador.gongcheng.viewmodel.ProjectKanban.ProjectKanbanViewModel
import com.lanlador.gongcheng.widget.RingProgressView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.mmkv.MMKV

import kotlinx.android.synthetic.main.project_kanban_layout.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// 项目看板
class ProjectKanbanFrament :
    BaseMainFrament<ProjectKanbanViewModel>() {

    private var rxPermissions: RxPermissions? = null

    /**
     * Both children are created in onViewCreated and kept for the fragment's life; tv_map swaps
     * them in and out of fl_content, and getList feeds filters to both so the one swapped in
     * already holds the current query.
     */
    private lateinit var mapFragment: KanbanMapFragment
    internal lateinit var listFragment: KanbanListFragment

    /**
     * Built once, the first time location services are found off, and reused on later initView
     * calls.
     */
    private var confirmDialogFragment: ConfirmDialogFragment? = null
    /**
     * Rebuilt only when null or when isResetStatus is set, so a rebuilt menu starts at
     * selectStatusPosition while a kept one keeps the user's last choice.
     */
    private var progressMenu: SelectProgressView? = null
    /**
     * Created once; its province and city data are passed in again on every open, so it shows the
     * latest counts.
     */
    private var cityMenu: SelectCityView? = null

    /**
     * Index of the last status flagged is_select in the status response; if none is flagged it
     * keeps its previous value.
     */
    private var selectStatusPosition = 0

    companion object {
        /**
         * newInstance nests the caller's bundle under this key rather than merging its entries
         * into the arguments.
         */
        private var ARG_PARAM = "params"
        fun newInstance(bundle: Bundle): ProjectKanbanFrament {
            val fragment = ProjectKanbanFrament()
            val args = Bundle()
            args.putBundle(ARG_PARAM, bundle)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Product-standard picker; its items are the "name(count)" labels built from
     * projectStandardsData.
     */
    private val versionDialog = ProjectVersionDialogFragment()
    /**
     * Sort-order picker; its items come from SortByEvent and its callback is set each time tv_time
     * is clicked.
     */
    val timeDialog = ProjectVersionDialogFragment()


    //第一级
    private val listFirst = ArrayList<String>()

    //第二级
    private val listTwo = ArrayList<ArrayList<String>>()

    //第三级
    private val listThree = ArrayList<ArrayList<ArrayList<String>>>()

    //省份
    private val proviceList = ArrayList<String>()

    //城市
    private val cityList = ArrayList<ArrayList<String>>()

    /**
     * Last province and city response; indices from the city picker are resolved against its
     * resp_list, so its order must match proviceList and cityList.
     */
    private var cityBean = ProvinceCityBean()
    /**
     * Raw names without count suffix; a value equal to the "all" string is sent as empty by
     * getList.
     */
    private var cityName = ""

    /**
     * Last status tree; the three indices returned by the progress menu index into it.
     */
    private var projectStatusBean = ProjectStatusBean()
    private var progress = ""
    private var provinceName = ""

    //产品标准
    private val versionList = ArrayList<String>()
    /**
     * timeList and timeValueList are parallel: a picked index gives the label from the first and
     * the sort value from the second.
     */
    val timeList = ArrayList<String>()
    val timeValueList = ArrayList<String>()
    /**
     * Sort value sent with every query; stays empty until the user picks a sort.
     */
    var sort_by = ""

    /**
     * type_list of the deepest chosen status node, sent with list queries.
     */
    private var typeList = ArrayList<Any>()
    /**
     * type_list of the chosen top-level status, used only to scope the province/city and
     * product-standard counts.
     */
    private var typeListSelect = ArrayList<Any>()

    /**
     * Starts true so the first open builds the menu; the reset event sets it again.
     */
    private var isResetStatus = true

    /**
     * Name of the default sort from the first SortByEvent; once set, later events no longer change
     * tv_time.
     */
    private var selectSort = ""
    /**
     * Year and month from the year picker; both empty means no date filter.
     */
    var month_time = ""
    var year_time = ""

    override fun getLayoutView(): Int {
        return R.layout.project_kanban_layout
    }

    override fun createModel(): ProjectKanbanViewModel {
        return ProjectKanbanViewModel()
    }

    override fun initView() {
        // Removes the "ShopBeanReslut" entry from the default MMKV store each time views are
        // initialised.
        MMKV.defaultMMKV()!!.remove("ShopBeanReslut")
        dingwei_txt.setOnClickListener {
            showCityView()
        }

        tv_status.setOnClickListener {
            showProgressView()
        }

        // When location services are off, a confirm dialog offers to open the system location
        // settings screen.
        if (!LocationUtil.isLocationEnabled(activity)) {
            if (confirmDialogFragment == null) {
                confirmDialogFragment = ConfirmDialogFragment.newInstance("去请设置里面开启定位")
                confirmDialogFragment?.setmListener(object : ConfirmDialogFragment.OnConfirmClickListener {
                    override fun onConfirmClick() {
                        val intent = Intent("android.settings.LOCATION_SOURCE_SETTINGS")
                        this@ProjectKanbanFrament.activity!!.startActivity(intent)
                    }

                })
            }
            // The fragment's manager can be null while detached, and the dialog is shown only when
            // it exists.
            val fragmentManager = fragmentManager
            if (fragmentManager != null) {
                confirmDialogFragment?.show(fragmentManager, "dingwei")
            }
        }


        // The search key restarts from page 1 and consumes the action. The keyboard is hidden
        // through the host, which must be a BaseActivity or the cast throws.
        et_search.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                listFragment.currentPage = 1
                getList()
                (activity as BaseActivity).hideKeyboard(et_search.windowToken)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        et_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Only clearing the field reloads; typing alone waits for the search key, so a cleared
            // search needs no extra action.
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(s)) {
                    listFragment.currentPage = 1
                    getList()
                }

            }

        })

        versionDialog.setCallBack(object : ProjectVersionDialogFragment.OnCallBack {
            override fun onBuildSlected(pos: Int, typeName: String) {
                // Drops the count suffix: "GB(12)" becomes "GB". A name containing the "all"
                // string empties the label instead, and an empty tv_version means no version
                // filter in getList and getCondition.
                if (typeName.contains("(")) {
                    tv_version.text = typeName.substring(0, typeName.indexOf("("))
                } else {
                    tv_version.text = typeName
                }
                if (typeName.contains(context?.resources?.getString(R.string.all).toString())) {
                    tv_version.text = ""
                    tv_version.setBackgroundResource(R.drawable.search_bg)
                } else {
                    tv_version.setBackgroundResource(R.drawable.bg_select_home_version)
                }
                listFragment.currentPage = 1
                getList()
            }
        })
        tv_version.setOnClickListener {
            val location = IntArray(2)
            val location2 = IntArray(2)
            ll_select_menu.getLocationInWindow(location2)
            rl_select.getLocationInWindow(location)
            // Dialog is placed 40 pixels below the top of rl_select in window coordinates.
            versionDialog.setTop(location[1] + 40)
            versionDialog.show(childFragmentManager, "addBuild")
        }

        tv_time.setOnClickListener {
            val location = IntArray(2)
            rl_select.getLocationInWindow(location)
            timeDialog.setCallBack(object : ProjectVersionDialogFragment.OnCallBack {
                override fun onBuildSlected(clickPos: Int, typeName: String) {
                    getList()
                }

            })
            timeDialog.setTop(location[1] + 40)
            timeDialog.show(childFragmentManager, "addTime")

            // On pick, one index chooses both the label and the sort value; the arrow turns up
            // after a pick and is set down while the dialog is open.
            timeDialog.setCallBack(object : ProjectVersionDialogFragment.OnCallBack {
                override fun onBuildSlected(clickPos: Int, typeName: String) {
                    sort_by = timeValueList[clickPos]
                    tv_time.text = timeList[clickPos]
                    listFragment.currentPage = 1
                    getList()
                    tv_time.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_main_up,
                        0,
                        0,
                        0
                    )
                }
            })
            tv_time.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_main_down,
                0,
                0,
                0
            )
        }
        // A fresh picker per click. Year Y with month M shows "Y.M", year alone shows "Y", and
        // both empty restore the neutral background with no date filter.
        tv_year.setOnClickListener {
            val dialogFragment = ProjectYearDialogFragment()
            dialogFragment.onPickListener = object : OnPickListener {
                override fun onPicked(year: String, month: String) {
                    if (!TextUtils.isEmpty(month)) {
                        tv_year.text = "${year}.${month}"
                    } else {
                        tv_year.text = "${year}"
                    }
                    if (TextUtils.isEmpty(year) && TextUtils.isEmpty(month)) {
                        tv_year.setBackgroundResource(R.drawable.search_bg)
                    } else {
                        tv_year.setBackgroundResource(R.drawable.bg_select_home_version)
                    }
                    year_time = year
                    month_time = month
                    listFragment.currentPage = 1
                    getList()
                }

            }

            val location = IntArray(2)
            val location2 = IntArray(2)
            ll_select_menu.getLocationInWindow(location2)
            rl_select.getLocationInWindow(location)
            dialogFragment.top = location[1] + 40
            dialogFragment.show(childFragmentManager, "addBuild1")


        }

        tv_map.setOnClickListener {
            // Mode is read from the label: while it reads the map string, the map replaces the
            // list and the label switches to the list string, and the reverse.
            if (tv_map.text == context?.getString(R.string.map)) {
                tv_map.text = context?.getString(R.string.list)
                tv_map.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_show_list,
                    0,
                    0,
                    0
                )
                childFragmentManager.beginTransaction().replace(R.id.fl_content, mapFragment)
                    .commit()
            } else {
                tv_map.text = context?.getString(R.string.map)
                tv_map.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_ditu, 0, 0, 0)
                childFragmentManager.beginTransaction().replace(R.id.fl_content, listFragment)
                    .commit()
            }
        }

        tv_company_name.setOnClickListener {
            val intent = Intent(context, Switch_MineActivity::class.java)
            startActivity(intent)
        }

        ll_add_store.setOnClickListener {
            val intent = Intent(context, AddStoreActivity::class.java)
            startActivity(intent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The guard avoids registering twice if the view is recreated while the fragment lives,
        // which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        rxPermissions = RxPermissions(activity!!)
        // Children are created and the list committed before any option data arrives, so getList
        // always finds both initialised.
        mapFragment = KanbanMapFragment.newInstance()
        listFragment = KanbanListFragment.newInstance()
        childFragmentManager.beginTransaction().replace(R.id.fl_content, listFragment).commit()
        // The first standards request uses an empty typeListSelect, so counts cover every status.
        model.projectStandardsList(typeListSelect)
        model.projectStandardsData.observe(this, Observer {
            if (it != null && it.code == 200) {
                versionList.clear()
                for (i in 0 until it.data!!.size) {
                    val projectStandardsBean = it.data!![i]
                    if (projectStandardsBean.counts != 0) {
                        // A nonzero count gives "name(count)", for example "GB(5)", and zero gives
                        // the bare name; the versionDialog callback strips the suffix again.
                        versionList.add("${projectStandardsBean.product_standards}(${projectStandardsBean.counts})")
                    } else {
                        versionList.add(projectStandardsBean.product_standards)

                    }
                }
                versionDialog.setData(versionList)
            }
        })


        getProjectStatusData()
        // 省市筛选
        getProvinceCity()
        // Reset clears the list, page, place, version, date and both type lists, and marks the
        // status menu for rebuild. It then reloads every option source scoped to the cleared
        // typeListSelect; sort_by and tv_time are left as they were.
        LiveDataBus.get().with(ProjectBoardEvent::class.java.simpleName).observe(this, Observer<Any> {
            listFragment.clearData()
            listFragment.currentPage = 1
            provinceName = ""
            cityName = ""
            dingwei_txt.text = context?.resources?.getString(R.string.all)
            tv_version.text = ""
            tv_year.text = ""
            year_time = ""
            month_time = ""
            isResetStatus = true
            typeList.clear()
            typeListSelect.clear()
            getProvinceCity()
            getProjectStatusData()
            model.projectStandardsList(typeListSelect)

            // Setting empty text fires the TextWatcher, whose empty branch reloads page 1, so the
            // list refreshes without a direct getList call here.
            et_search.setText("")
            // Company name is read again from the stored USERBEAN so a changed organisation shows
            // after reset.
            val userBean = MMKV.defaultMMKV()!!
                .decodeParcelable("USERBEAN", UserBean::class.java)
            tv_company_name.text = userBean.org_name
            mapFragment.condition = ""
        })

        val userBean = MMKV.defaultMMKV()!!
            .decodeParcelable("USERBEAN", UserBean::class.java)
        tv_company_name.text = userBean.org_name


        // The add-store entry shows only when the "perm" map's "xzmd" value is 1; a missing key
        // defaults to 0 and hides it.
        val any = SPUtils.getDataList("perm")!!.getOrDefault("xzmd", 0) as Int?
        ll_add_store.visibility = if (any != 1) View.GONE else View.VISIBLE
    }

    //获取省市
    private fun getProvinceCity() {
        // Lists are emptied at once, while the observer refills them when data arrives, so opening
        // the city menu in between shows empty lists.
        proviceList.clear()
        cityList.clear()
        val provinceCity = model.provinceCity(typeListSelect)
        provinceCity?.observe(this, Observer { data ->
            if (data != null) {
                cityBean = data.data!!
                for (i in 0 until data.data!!.resp_list.size) {
                    var provinceBean = data.data!!.resp_list[i]
                    // Builds parallel lists: each province as "name(total)" and, at the same
                    // index, its cities as "name(count)".
                    proviceList.add("${provinceBean.province}(${provinceBean.total})")
                    val cityList1 = ArrayList<String>()
                    for (element in data.data!!.resp_list[i].citys) {
                        cityList1.add("${element.city_name}(${element.city_count})")
                    }
                    cityList.add(cityList1)
                }
            }
        })
    }


    //获取项目进度数据源列表
    private fun getProjectStatusData() {
        val projectStatusData = model.projectStatusData()
        // Each call adds an observer to the LiveData returned by the view model. On data it
        // rebuilds the three parallel levels from the status tree.
        projectStatusData?.observe(this, Observer { data ->
            if (data != null) {
                listFirst.clear()
                listTwo.clear()
                listThree.clear()
                projectStatusBean = data.data!!
                // The label starts at the first status, so the response must hold at least one
                // status.
                tv_status.text = projectStatusBean.status[0].desc
                for (i in 0 until projectStatusBean.status.size) {
                    val projectSataus = projectStatusBean.status[i]
                    if (projectSataus.is_select) {
                        selectStatusPosition = i
                    }
                    listFirst.add(projectSataus.desc)
                    val listTwoA = ArrayList<String>()
                    val listThreeA = ArrayList<ArrayList<String>>()
                    for (j in 0 until projectSataus.sub_val.size) {
                        listTwoA.add(projectSataus.sub_val[j].desc)
                        val listThreeB = ArrayList<String>()
                        for (v in 0 until projectSataus.sub_val[j].sub_val.size) {
                            listThreeB.add(projectSataus.sub_val[j].sub_val[v].desc)
                        }
                        listThreeA.add(listThreeB)
                    }
                    listTwo.add(listTwoA)
                    listThree.add(listThreeA)
                }
            }
        })
    }


    //展示项目进度视图
    private fun showProgressView() {
        // Does nothing until the status data has filled all three levels.
        if (listFirst.isNotEmpty() && listTwo.isNotEmpty() && listThree.isNotEmpty()) {
            if (progressMenu == null || isResetStatus) {
                progressMenu = SelectProgressView()
                progressMenu?.showProgressView(
                    context,
                    listFirst,
                    listTwo,
                    listThree,
                    selectStatusPosition
                )
                isResetStatus = false
            }
            // Opens below the menu bar, offset by its height from getSelectMenuPosition.
            progressMenu?.showView(ll_select_menu, getSelectMenuPosition())
            progressMenu?.setOnClickConfirmListener(object :
                SelectProgressView.OnClickConfirmListener {
                override fun onClickConfirm(options1: Int, options2: Int, options3: Int) {
                    // Scoping always follows the top-level status, whatever depth was picked, and
                    // the place and standard counts are reloaded for it.
                    typeListSelect = projectStatusBean.status[options1].type_list
                    getProvinceCity()
                    model.projectStandardsList(typeListSelect)
                    val projectSataus = projectStatusBean.status[options1]
                    // Uses the deepest node picked unless its desc contains the "all" string (case
                    // ignored), in which case it falls back one level. For a grandchild whose desc
                    // and whose parent's desc both contain "all", the top-level status is used.
                    if (projectSataus.sub_val.isEmpty()) {
                        progress = projectSataus.desc
                        typeList = projectSataus.type_list
                    } else
                        if (projectSataus.sub_val[options2].sub_val.isEmpty()) {
                            progress = projectSataus.sub_val[options2].desc
                            typeList = projectSataus.sub_val[options2].type_list
                            if (progress.contains(context?.resources?.getString(R.string.all).toString(), true)) {
                                progress = projectSataus.desc
                                typeList = projectSataus.type_list
                            }
                        } else {
                            progress = projectSataus.sub_val[options2].sub_val[options3].desc
                            typeList = projectSataus.sub_val[options2].sub_val[options3].type_list
                            if (progress.contains(context?.resources?.getString(R.string.all).toString(), true)) {
                                progress = projectSataus.sub_val[options2].desc
                                typeList = projectSataus.sub_val[options2].type_list
                            }
                            if (progress.contains(context?.resources?.getString(R.string.all).toString(), true)) {
                                progress = projectSataus.desc
                                typeList = projectSataus.type_list
                            }
                        }
                    // Reloads without resetting currentPage, unlike the other filter changes.
                    tv_status.text = progress
                    getList()
                }
            })
        }
    }

    //展示城市
    private fun showCityView() {
        if (cityMenu == null) {
            cityMenu = SelectCityView()
        }
        cityMenu?.showCityView(context, proviceList, cityList)
        cityMenu?.showView(ll_select_menu)
        cityMenu?.setOnClickConfirmListener(object : SelectCityView.OnClickConfirmListener {
            override fun onClickConfirm(options1: Int, options2: Int) {
                // City labels carry counts, so names are taken from cityBean at the same indices;
                // when the city equals the "all" string the label shows the province.
                provinceName = cityBean.resp_list[options1].province
                cityName = cityBean.resp_list[options1].citys[options2].city_name
                if (cityName == context?.resources?.getString(R.string.all)) {
                    dingwei_txt.text = provinceName
                } else {
                    dingwei_txt.text = cityName
                }
                getList()
            }
        })
    }


    /**
     * Returns the menu bar's height. When the bar is not laid out yet (width or height 0), it is
     * measured unconstrained first.
     */
    private fun getSelectMenuPosition(): Int {
        val location = IntArray(2)
        ll_select_menu.getLocationOnScreen(location)

        // 菜单的宽度和高度
        var menuWidth = ll_select_menu.width
        var menuHeight = ll_select_menu.height

        // 如果控件尚未布局完成，则手动计算宽度和高度
        if (menuWidth == 0 || menuHeight == 0) {
            val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            ll_select_menu.measure(widthSpec, heightSpec)
            menuWidth = ll_select_menu.measuredWidth
            menuHeight = ll_select_menu.measuredHeight
        }

        ll_select_menu.getLocationOnScreen(location)
        return menuHeight
    }


    fun getList() {
        // Filters are read from the fields and from the current text of the filter labels.
        // Province and city equal to the "all" string are sent as empty.
        val condition = et_search.text.toString().trim()
        val version = tv_version.text.trim().toString()
        val android = if (provinceName == context?.resources?.getString(R.string.all)) "" else provinceName
        val ios = if (cityName == context?.resources?.getString(R.string.all)) "" else cityName

        // Only the child now in fl_content loads; the other only stores the filters. If no child
        // is found there, nothing loads.
        val fragment = childFragmentManager.findFragmentById(R.id.fl_content)
        val showCondition = getCondition(condition)
        listFragment.setList(
            sort_by,
            typeList,
            android,
            ios,
            condition,
            version,
            month_time,
            year_time
        )
        listFragment.condition = showCondition
        mapFragment.setList(
            sort_by,
            typeList,
            android,
            ios,
            condition,
            version,
            month_time,
            year_time
        )
        mapFragment.condition = showCondition
        if (fragment is KanbanListFragment) {
            fragment.getList(
                sort_by,
                typeList,
                android,
                ios,
                condition,
                version,
                month_time,
                year_time
            )
            fragment.showCondition()
        } else if (fragment is KanbanMapFragment) {
            fragment.getList(
                sort_by,
                typeList,
                android,
                ios,
                condition,
                version,
                month_time,
                year_time
            )
            fragment.showCondition()
        }
    }

    /**
     * Builds the condition text joined by "、". Status before any "(" with "all" removed, then
     * place unless "all", search text, version and year. Status "A(3)", place "X", search "q", no
     * version, year "Y" give "A、X、q、Y".
     */
    private fun getCondition(condition: String): String {
        var showCondition = ""
        showCondition = tv_status.text.toString().split("(")[0]
        showCondition = showCondition.replace(context?.resources?.getString(R.string.all).toString(), "")
        if (showCondition.isNotEmpty()) {
            showCondition += "、"
        }
        if (dingwei_txt.text != context?.resources?.getString(R.string.all)) {
            showCondition += dingwei_txt.text.toString() + "、"
        }
        if (condition.isNotEmpty()) {
            showCondition += "$condition、"
        }
        if (tv_version.text.isNotEmpty()) {
            showCondition += tv_version.text.toString() + "、"
        }
        if (tv_year.text.isNotEmpty()) {
            showCondition += tv_year.text.toString()
        }
        // Drops any trailing separator left when later parts are empty.
        return showCondition.trimEnd('、')
    }

    /**
     * Reloads page 1 with current filters and refetches status and standard options; the open menu
     * keeps its tree until a reset.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reFreshList(refreshProgressEvent: RefreshProgressEvent) {
        listFragment.currentPage = 1
        getList()
        getProjectStatusData()
        model.projectStandardsList(typeListSelect)
    }


    /**
     * Binds one project row for a BaseQuickAdapter whose layout id is given by the caller.
     */
    class ProjectKanbanAdapter(layoutResId: Int) :
        BaseQuickAdapter<ProjectKanbanEntity.ResultsBean, BaseViewHolder>(layoutResId) {
        override fun convert(
            helper: BaseViewHolder,
            item: ProjectKanbanEntity.ResultsBean?
        ) {
            // Cover image is center-cropped with all four corners rounded by 4, showing the
            // placeholder while loading.
            Glide.with(helper.itemView)
                .load(item?.cover_url)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.ic_defalte)
                        .centerCrop()
                        .transform(GlideRoundTransform(4f, GlideRoundTransform.CornerType.ALL))
                )
                .into(helper.getView<View>(R.id.image) as ImageView)
            val status = helper.getView<TextView>(R.id.status)
            status.visibility = View.VISIBLE
            status.text = item?.status_desc
            // Both status colours must be strings Color.parseColor accepts, or binding throws.
            status.setTextColor(Color.parseColor(item?.status_color1))
            // The background must be a GradientDrawable; mutate gives this view its own copy, so
            // recolouring does not change other rows sharing the drawable.
            val background = status.background.mutate() as GradientDrawable
            background.setColor(Color.parseColor(item?.status_color2))
            helper.setText(R.id.address, item?.project_name)
            helper.setText(R.id.tv_product_standard, item?.product_standards)
            // The standard label is hidden when empty or null, so rows without one leave no blank
            // gap.
            if (item?.product_standards.isNullOrEmpty()) {
                helper.setVisible(R.id.tv_product_standard, false)
            } else {
                helper.setVisible(R.id.tv_product_standard, true)
            }
            // Only the first user is shown. An empty or null pro_user list leaves the field blank.
            helper.setText(R.id.useName, item?.pro_user?.firstOrNull())
            helper.setText(R.id.authStatus, item?.verify_status)
            helper.setText(R.id.tv_year_date, item?.sign_time)
            // Item must be non-null from here on.
            val enterTime = item!!.enter_time

            // Times are in seconds and are multiplied by 1000 for milliseconds; zero or negative
            // leaves the field blank.
            if (enterTime > 0) {
                helper.setText(
                    R.id.tv_join_date,
                    DateUtil.longToString(enterTime * 1000, "yyyy-MM-dd")
                )
            } else {
                helper.setText(R.id.tv_join_date, "")
            }

            val planTime = item.success_plan_time
            if (planTime > 0) {
                helper.setText(
                    R.id.tv_start_date,
                    DateUtil.longToString(planTime * 1000, "yyyy-MM-dd")
                )
            } else {
                helper.setText(R.id.tv_start_date, "")
            }


            // An empty code shows the "No.暂无" placeholder.
            if (TextUtils.isEmpty(item.code)) {
                helper.setText(R.id.tv_project_size, "No.暂无")
            } else {
                helper.setText(R.id.tv_project_size, item.code)
            }
            // Missing progress counts as "0"; any other value must be a whole number string, as
            // toInt throws on values such as "12.5".
            val progressStr = item.project_progress
            var progress = if (progressStr.isNullOrEmpty()) "0" else item.project_progress
            val progressValue = progress?.toInt() ?: 0
            helper.getView<RingProgressView>(R.id.ringProgress).setCurrentProgress(progressValue)
            helper.setText(R.id.tv_progress, "$progressValue%")
            // Taps on the phone view reach the adapter's child-click listener.
            helper.addOnClickListener(R.id.project_phone)
        }

    }


    /**
     * Rebuilds the parallel sort lists. Only the first item flagged is_select while selectSort is
     * empty sets the label and the dialog's selection; sort_by is not changed here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sortByEvent(event: SortByEvent) {
        timeList.clear()
        timeValueList.clear()
        for (i in 0 until event.list.size) {
            timeList.add(event.list[i].name)
            timeValueList.add(event.list[i].value)
            if (event.list[i].is_select && TextUtils.isEmpty(selectSort)) {
                selectSort = event.list[i].name
                timeDialog.setClickPos(i)
                tv_time.text = selectSort
            }
        }
        timeDialog.setData(timeList)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onViewCreated and lasts until the fragment itself is
        // destroyed, not just its view.
        EventBus.getDefault().unregister(this)
    }
}
