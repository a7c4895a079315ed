/*
 * Shows filtered projects on a Baidu map in three tiers chosen from the zoom: below 8 a circle for
 * each province with its total, below 12 a circle for each city, and from 12 up a labelled marker
 * for each project in the province at the map centre. Filter fields go through getList to the view
 * model, and its mapData and mapAnalysisData LiveData feed the markers and the horizontal status
 * list. When the zoom crosses into another tier, the centre is reverse-geocoded, and the callback
 * stores the province in str and calls updateMarker, which clears and redraws every overlay.
 * Tapping a marker either zooms into the next tier or, on a project, opens its page through
 * ARouter. The map view's lifecycle follows the fragment's.
 */
package com.lanlador.gongcheng.ui.fragment.main

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.bean.ProjectMapBean
import com.lanlador.gongcheng.bean.ProjectMapDataBean
import com.lanlador.gongcheng.ui.dialog.MapAnalysisAdapter
import com.lanlador.gongcheng.ui.dialog.ProjectMapAnalysisFragment
import com.lanlador.gongcheng.utils.RoleUtil
import com.lanlador.gongcheng.viewmodel.ProjectKanban.ProjectKanbanViewModel
import kotlinx.android.synthetic.main.fragment_kanban_map.*

class KanbanMapFragment : BaseMainFrament<ProjectKanbanViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(): KanbanMapFragment {
            return KanbanMapFragment()
        }
    }

    // Null until initView reads it from the map view, and every use goes through a safe call, so
    // calls made before then do nothing.
    private var mBaiduMap: BaiduMap? = null
    // Filled by the mapAnalysisData observer, and count is kept equal to the size of the list it
    // was given.
    private var bottomAdapter = MapAnalysisAdapter()
    // One inflated view is reused for every province and city marker: updateMarker sets tvName and
    // tvCluster, then snapshots the view into a bitmap before moving to the next item.
    private lateinit var circleView: View
    private lateinit var tvName: TextView
    private lateinit var tvCluster: TextView
    // Reused the same way for tier 3 project markers, with tvProjectName holding the label.
    private lateinit var textView: View
    private lateinit var flProjectCluster: View
    private lateinit var tvProjectName: TextView
    private lateinit var tvProjectCluster: TextView
    // Created once in initView and reused for every show, and each successful mapAnalysisData
    // emission hands it the new result.
    private lateinit var analysisFragment: ProjectMapAnalysisFragment
    // Province from the last successful reverse geocode. A failed lookup leaves the previous
    // value, and tier 3 keeps only provinces whose province_name appears inside it.
    private var str = ""

    // True while the standard map type is shown.
    private var normal = true
    // True while map POI labels are shown.
    private var mark = true

    // Number of status items last loaded. The arrow buttons scroll only when it is above zero.
    private var count = 0

    // Tier last drawn. It starts at 1 to match the initial zoom of 5.8, the status listener
    // redraws only when the computed tier differs, and the data observer also checks it.
    var mLastLevel = 1

    override fun initView() {

        // If the map view has no map, the method returns here, leaving every listener below unset
        // and mBaiduMap null.
        mBaiduMap = mapview.map ?: return
        mBaiduMap?.setViewPadding(30,0,30,20)
        mBaiduMap?.setMapType(BaiduMap.MAP_TYPE_NORMAL)
        mapview.showZoomControls(false)
        mapview.showZoomControls(false)
        mBaiduMap?.uiSettings?.setCompassEnabled(false)
        mBaiduMap?.uiSettings?.setRotateGesturesEnabled(false)
        //初始化缩放等级
        val ss = MapStatusUpdateFactory.newLatLngZoom(LatLng(31.912959720302432, 104.89961069631514),5.8f)
        // Zoom 5.8 maps to tier 1, the same as the initial mLastLevel, so nothing is redrawn until
        // the zoom reaches 8.
        mBaiduMap?.setMapStatus(ss)
        //初始化绘制Marker的View
        circleView = LayoutInflater.from(context).inflate(R.layout.layout_map_marker_circle, null)
        tvName = circleView.findViewById(R.id.tv_name)
        tvCluster = circleView.findViewById(R.id.tv_cluster)

        textView = LayoutInflater.from(context).inflate(R.layout.layout_map_marker_text, null)
        flProjectCluster = textView.findViewById(R.id.fl_cluster)
        tvProjectName = textView.findViewById(R.id.tv_name)
        tvProjectCluster = textView.findViewById(R.id.tv_cluster)

        analysisFragment = ProjectMapAnalysisFragment.newInstance()
        //地图滑动监听
        mBaiduMap?.setOnMapStatusChangeListener(object : BaiduMap.OnMapStatusChangeListener{
            override fun onMapStatusChangeStart(status: MapStatus?) {}

            override fun onMapStatusChangeFinish(status: MapStatus?) {}

            override fun onMapStatusChangeStart(status: MapStatus?, p1: Int) {}

            // Called repeatedly while the map moves, so the tier is recomputed during a pinch and
            // not only at its end.
            override fun onMapStatusChange(status: MapStatus?) {
                Log.i("lwz", "onMapStatusChangeFinish: $status");
                //地图当前缩放等级
                val zoom = status?.zoom ?: 0f
                //根据地图缩放等级 确定展示的规则
                val level = when {
                    // For example, zoom 5.8 gives tier 1, 8.0 gives 2 and 12.0 gives 3. A null
                    // status counts as zoom 0 and so as tier 1.
                    zoom < 8 -> 1 //缩放小于8时为图1
                    zoom < 12 -> 2 //缩放小于12时为图2
                    else -> 3 //其余为图3
                }
                //当地图缩放等级发生改变时 更新数据
                if (mLastLevel != level){
                    //根据地图中心获取所在省份
                    val target = mBaiduMap?.mapStatus?.target
                    // The reverse geocode result arrives later through a callback, which then
                    // draws the markers for this level with the province it found.
                    target?.let { it1 -> latlngToAddress(it1, level) }
                    // Recorded here so the next status change compares against the level being
                    // drawn.
                    mLastLevel = level
                }
            }

        })
        //地图标记点击监听
        mBaiduMap?.setOnMarkerClickListener(object : BaiduMap.OnMarkerClickListener{
            override fun onMarkerClick(marker: Marker): Boolean {

                // The Bundle attached by updateMarker: zoom holds the tier, plus city_name for
                // tier 2 markers and id for tier 3 markers.
                val dataMap = marker.extraInfo
                val zoom = dataMap?.getInt("zoom")
                val city_name = dataMap?.getString("city_name","")

                //根据标记所在层级处理点击
                when(zoom){
                    1 -> {
                        //从图1 点击标记跳转下一层级 并且为标记点居中
                        val ss = MapStatusUpdateFactory.newLatLngZoom(marker.position,8f)
                        // Zoom 8 is the lowest value of tier 2, so the status listener sees a tier
                        // change and redraws the cities around this marker.
                        mBaiduMap?.setMapStatus(ss)
                    }
                    2 -> {
                        //从图2 点击标记跳转下一层级
                        //从当前点击的marker获取城市名称
                        //从原始数据中找到对应的城市 获取第一个项目的定位
                        val list = model.mapData.value?.data?.map_mode_list ?: ArrayList()
                        val citysList = ArrayList<ProjectMapBean.MapModeListBean.CitysBean>()
                        list.forEach {
                            citysList.addAll(it.citys)
                        }
                        val projectLocation = citysList.firstOrNull { it.city_name == city_name }?.projects?.get(0)?.location
                        // Locations are "longitude,latitude" strings, so index 1 becomes the
                        // latitude and index 0 the longitude: "104.06,30.67" gives LatLng(30.67,
                        // 104.06). A missing city gives 0,0, and a string without a comma leaves
                        // the latitude at 0.0.
                        val locate =  projectLocation?.split(",")  ?: listOf("0", "0")
                        val pl0 = if (locate.size > 1) locate[1].toDouble() else 0.0
                        val pl1 = if (locate.isNotEmpty() && locate[0].isNotEmpty()) locate[0].toDouble() else 0.0
                        val LatLngNow =
                            LatLng(pl0, pl1)
                        //更新地图中心到项目的定位
                        val ss = MapStatusUpdateFactory.newLatLngZoom(LatLngNow,12f)
                        // Zoom 12 enters tier 3, whose redraw shows the projects of the province
                        // found at this project's position.
                        mBaiduMap?.setMapStatus(ss)
                    }
                    else -> {
                        //从图3 点击标记跳转 传递项目id 跳转项目详情
                        val showId = dataMap.getString("id","")
                        // Designers open the design page with the id as show_id and type 0, while
                        // other roles open the project board with it as projectId.
                        if (RoleUtil.isDesigner()) {
                            ARouter.getInstance().build("/Shop_/design")
                                .withString("show_id", showId)
                                .withInt("type", 0)
                                .navigation()
                        } else {
                            ARouter.getInstance().build("/Project/KanBanMainActivity")
                                .withString("projectId", showId)
                                .navigation()
                        }
                    }
                }
                return false
            }
        })
        //左箭头点击监听
        img_left.setOnClickListener{
            // Jumps straight to the first item here, and to the last one on the right arrow,
            // instead of paging. With nothing loaded, count is 0 and both arrows do nothing.
            if (count > 0){
                rcy_bottom.smoothScrollToPosition(0)
            }
        }
        //右箭头点击监听
        img_right.setOnClickListener{
            if (count > 0){
            rcy_bottom.smoothScrollToPosition(count - 1);
            }
        }
        //切换地图样式事件监听 卫星图&交通图
        ll_type.setOnClickListener{

            // The icon and text always name the mode the next tap switches to, so the satellite
            // view shows the traffic-map label.
            if (normal) {
                mapview.map.setMapType(BaiduMap.MAP_TYPE_SATELLITE)
                img_type.setImageResource(R.drawable.ic_map_jt)
                tv_type.text = "交通图"

            } else {
                mapview.map.setMapType(BaiduMap.MAP_TYPE_NORMAL)
                img_type.setImageResource(R.drawable.ic_map_wx)
                tv_type.text = "卫星图"
            }
            normal = !normal
        }
        //展示/隐藏 地图标注点监听
        ll_mark.setOnClickListener{

            // The icon switches with the POI state: closed after hiding and open after showing
            // again.
            if (mark) {
                mBaiduMap?.showMapPoi(false)
                img_mark.setImageResource(R.drawable.ic_map_close)
            } else {
                //显示标注点
                img_mark.setImageResource(R.drawable.ic_map_open)
                mBaiduMap?.showMapPoi(true)
            }
            mark = !mark
        }
    }
    // Creates a new GeoCoder on each call and returns at once. The listener receives the result
    // later and always ends by calling updateMarker with the requested level, whether or not the
    // lookup succeeded.
    private fun latlngToAddress(latlng: LatLng, level: Int) {
        // 创建 GeoCoder 实例对象
        val geoCoder = GeoCoder.newInstance()
        geoCoder.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(geoCodeResult: GeoCodeResult) {}

            override fun onGetReverseGeoCodeResult(reverseGeoCodeResult: ReverseGeoCodeResult) {

                if (reverseGeoCodeResult.error === SearchResult.ERRORNO.NO_ERROR) {
                    // On an error, str keeps the province of the previous successful lookup, so
                    // tier 3 then draws that province's projects.
                    str = reverseGeoCodeResult.addressDetail.province
                }
                // 更新标记
                updateMarker(level,str)
            }
        })
        // 发起反地理编码请求
        val reverseGeoCodeOption = ReverseGeoCodeOption().location(latlng)
        geoCoder.reverseGeoCode(reverseGeoCodeOption)
    }

    // Registers both data observers, starts the first request with the stored filters, then
    // attaches the bottom list adapter.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //监听网络数据
        model.mapData.observe(this, Observer {
            //设置项目数量
            tv_shop_count_map.text = it?.data?.total ?: ""
            //根据网络数据更新定位
            if (it?.code == 200){

                //根据网络数据确定展示的初始级别
                val initLevel = when (it.data.map_mode_list.size) {
                    // One province with one city starts at tier 3, one province with several
                    // cities at tier 2, and zero or several provinces at tier 1.
                    1 -> if (it.data.map_mode_list[0].citys.size == 1) 3 else 2
                    else -> 1
                }
                //根据初始级别移动地图
                when(initLevel){
                    1 -> {
                        val ss = MapStatusUpdateFactory.zoomTo(5.8f)
                        mBaiduMap?.setMapStatus(ss)
                        // Tier 1 needs no province, so the markers are drawn directly without the
                        // geocoder.
                        updateMarker(1,"")
                    }

                    2 -> {
                        // Centres on the single province's location at zoom 8.
                        val cityLocation = it.data.map_mode_list[0].location
                        // The same "longitude,latitude" order as the marker locations.
                        val location = cityLocation?.split(",")  ?: listOf("0", "0")
                        val pl0 = if (location.size > 1) location[1].toDouble() else 0.0
                        val pl1 = if (location.isNotEmpty() && location[0].isNotEmpty()) location[0].toDouble() else 0.0
                            val latLng =
                                LatLng(pl0, pl1).also {
                                    Log.i("aaaaaaaaa1",pl0.toString() + "00")
                                    Log.i("aaaaaaaaa2",pl1.toString() + "00")
                                }
                        // If mLastLevel is already 2, moving to zoom 8 keeps the same tier and the
                        // status listener will not redraw, so the geocode is requested here. From
                        // any other tier, the listener's level check requests it instead.
                        if (mLastLevel == 2) latlngToAddress(latLng, 2)
                        val ss = MapStatusUpdateFactory.newLatLngZoom(latLng,8f)
                        mBaiduMap?.setMapStatus(ss)
                    }

                    3 -> {
                        // Centres on the first project of the only city at zoom 12.
                        val cityLocation = it.data.map_mode_list[0].citys[0]
                        val projectLocation = cityLocation?.projects?.get(0)?.location
                        val location = projectLocation?.split(",")  ?: listOf("0", "0")
                        val pl0 = if (location.size > 1) location[1].toDouble() else 0.0
                        val pl1 = if (location.isNotEmpty() && location[0].isNotEmpty()) location[0].toDouble() else 0.0
                        val latLng =
                            LatLng(pl0, pl1).also {
                                Log.i("aaaaaaaaa1",pl0.toString() + "00")
                                Log.i("aaaaaaaaa2",pl1.toString() + "00")
                            }
                        // Same reasoning as tier 2: only when the tier is unchanged is the redraw
                        // requested here instead of by the status listener.
                        if (mLastLevel == 3) latlngToAddress(latLng, 3)
                        val ss = MapStatusUpdateFactory.newLatLngZoom(latLng,12f)
                        mBaiduMap?.setMapStatus(ss)
                    }
                }

            }
        })
        //监听底部进度条数据
        this.model.mapAnalysisData.observe(this, Observer {

            // Only a 200 response updates the list, count and dialog, and any other code leaves
            // the previous values on screen.
            if (it?.code == 200){
                bottomAdapter.setNewData(it.data.result.status_data)
                count = it.data.result.status_data.size
                analysisFragment.setAnalysisData(it.data.result)
                // The dialog re-renders only while it is open. Otherwise the stored result is used
                // the next time it is shown.
                if (analysisFragment.dialog?.isShowing == true){
                    analysisFragment.updateUi()
                }

            }
        })
        //获取筛选项的值
        showCondition()
        // Uses the filters stored by setList, so they must be set before the view is created to
        // affect the first load.
        getList(sort_by,typeList,province,city,keyword,standards,month_time,year_time)

        rcy_bottom.adapter = bottomAdapter
        rcy_bottom.layoutManager =
            LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        //底部进度条点击监听
        bottomAdapter.setOnItemClickListener { adapter, view, position ->
            analysisFragment.show(childFragmentManager, "analysis")
            // Passes the adapter's whole list and the tapped index, so the dialog can focus on the
            // tapped status.
            analysisFragment.setAnalysisData(adapter.data as List<ProjectMapDataBean.ResultBean.StatusDataBean>, position)
        }
    }
    //更新地图marker
    private fun updateMarker(level: Int,province: String) {
        // Reads the latest mapData value. With no data yet, the list is empty and the map is only
        // cleared.
        val list = model.mapData.value?.data?.map_mode_list ?: ArrayList()

        val finalProvinceList = ArrayList<ProjectMapBean.MapModeListBean>()
        // Every existing overlay is removed first, so markers of different tiers never appear
        // together.
        mBaiduMap?.clear()
        val overLayList = when(level){
            1 -> {
                /**
                 * level 为级别1时 获取各省份及下面项目总数
                 * 展示各省份及项目总数
                 */
                list.map {
                    // Text is set and the bitmap taken for each item inside map, so each marker
                    // keeps its own snapshot of the shared view.
                    tvName.text = it.province_name
                    tvCluster.text =  it.total
                    val bitmap = BitmapDescriptorFactory.fromView(circleView)


                    val location = it.location
                    val locate =  location?.split(",")  ?: listOf("0", "0")
                    val pl0 = if (locate.size > 1) locate[1].toDouble() else 0.0
                    val pl1 = if (locate.isNotEmpty() && locate[0].isNotEmpty()) locate[0].toDouble() else 0.0
                    val latLng =
                        LatLng(pl0, pl1).also {
                            Log.i("aaaaaaaaa7",pl0.toString() + "00")
                            Log.i("aaaaaaaaa8",pl1.toString() + "00")
                        }
                    // Zoom 1 tells the click listener to zoom into this province.
                    val bundle = Bundle().apply {
                        putInt("zoom", 1)
                    }
                    MarkerOptions()
                        .position(latLng)
                        .icon(bitmap)
                        .extraInfo(bundle)
                }
            }
            2 -> {
                /**
                 * level为级别2时 获取各城市
                 * 展示城市及项目总数
                 */
                val citysList = ArrayList<ProjectMapBean.MapModeListBean.CitysBean>()
                list.forEach {
                    citysList.addAll(it.citys)
                }
                citysList.map {
                    tvName.text = it.city_name
                    tvCluster.text =  it.total
                    val bitmap = BitmapDescriptorFactory.fromView(circleView)

                    val location = it.location
                    val locate =  location?.split(",")  ?: listOf("0", "0")
                    val pl0 = if (locate.size > 1) locate[1].toDouble() else 0.0
                    val pl1 = if (locate.isNotEmpty() && locate[0].isNotEmpty()) locate[0].toDouble() else 0.0
                    val latLng =
                        LatLng(pl0, pl1).also {

                            Log.i("aaaaaaaaa11",pl0.toString() + "00")
                            Log.i("aaaaaaaaa12",pl1.toString() + "00")
                        }
                    val bundle = Bundle().apply {
                        putInt("zoom", 2)
                        // Lets a click find this city again in mapData by name.
                        putString("city_name", it.city_name)
                    }
                    MarkerOptions()
                        .position(latLng)
                        .icon(bitmap)
                            .extraInfo(bundle)
                }
            }
            else -> {
                /**
                 * level为级别3时 获取各个项目
                 * 展示项目信息
                 */
                for (i in list.indices){
                    // Keeps provinces whose province_name occurs inside the geocoded str, so a
                    // short name such as "Sichuan" matches "Sichuan Province".
                    if (str.contains(list[i].province_name)){
                        finalProvinceList.add(list[i])
                    }
                }
                val projectsMapList = ArrayList<ProjectMapBean.MapModeListBean.CitysBean.ProjectsBean>()
                val citysMapList = ArrayList<ProjectMapBean.MapModeListBean.CitysBean>()
                finalProvinceList.forEach {
                    citysMapList.addAll(it.citys)
                }
                citysMapList.forEach {
                    projectsMapList.addAll(it.projects)
                }
                // Every project of the kept provinces gets one marker labelled with head and
                // project name. Its label background is status_color2, and Color.parseColor throws
                // on a string it cannot parse.
                projectsMapList.map {
                    tvProjectName.text = "${it.head_name} · ${it.project_name}"
                    (tvProjectName.background as GradientDrawable).setColor(Color.parseColor(it.status_color2))
                    val bitmap = BitmapDescriptorFactory.fromView(textView)
                    val location = it.location
                    val locate =  location?.split(",")  ?: listOf("0", "0")
                    val pl0 = if (locate.size > 1) locate[1].toDouble() else 0.0
                    val pl1 = if (locate.isNotEmpty() && locate[0].isNotEmpty()) locate[0].toDouble() else 0.0
                    val latLng =
                        LatLng(pl0, pl1).also {
                            Log.i("aaaaaaaaa13",pl0.toString() + "00")
                            Log.i("aaaaaaaaa14",pl1.toString() + "00")
                        }
                    val bundle = Bundle().apply {
                        // show_id is what the click listener passes on to the detail page.
                        putString("id", it.show_id)
                        putInt("zoom", 3)
                    }
                    // Anchored at the label's centre so the label sits over the project's
                    // position.
                    MarkerOptions().anchor(0.5f,0.5f)
                        .position(latLng)
                        .icon(bitmap)
                        .extraInfo(bundle)
                }
            }
        }
        // All markers for the tier are added in one call after the clear.
        mBaiduMap?.addOverlays(overLayList)

    }

    override fun getLayoutView(): Int {
        return R.layout.fragment_kanban_map
    }

    override fun createModel(): ProjectKanbanViewModel {
        return ProjectKanbanViewModel()
    }

    override fun onResume() {
        super.onResume()
        // The null check covers calls made when the synthetic view lookup finds no map view.
        if (mapview != null) {
            mapview.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (mapview != null) {
            mapview.onPause()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The map is destroyed with the fragment's view instead of in onDestroy.
        if (mapview != null) {
            mapview.onDestroy()
        }
    }

    // Filters sent with every request: setList replaces them, and onViewCreated passes them to
    // getList.
    var sort_by: String = ""
    var typeList = ArrayList<Any>()
    var province: String = ""
    var city: String = ""
    var keyword: String = ""
    var standards: String = ""
    var month_time: String = ""
    var year_time: String = ""

    // Only stores the filters. Nothing reloads until getList is called.
    fun setList(sort_by: String,
                typeList: ArrayList<Any>,
                province: String,
                city: String,
                keyword: String,
                standards: String,
                month_time: String,
                year_time: String) {
        this.sort_by = sort_by
        this.typeList = typeList
        this.province = province
        this.city = city
        this.keyword = keyword
        this.standards = standards
        this.month_time = month_time
        this.year_time = year_time
    }

    // Summary text for the filter bar, and an empty value shows the generic "all" string.
    var condition: String = ""

    // Starts two view-model requests with the same filters, and the observers registered in
    // onViewCreated render what they publish. The context!! calls mean it may only run while the
    // fragment is attached.
    fun getList(sort_by: String,
                typeList: ArrayList<Any>,
                province: String,
                city: String,
                keyword: String,
                standards: String,
                month_time: String,
                year_time: String) {
        model.getMapList(
                context?.resources!!,
                sort_by,
                typeList,
                province,
                city,
                keyword,
                standards,
                month_time,
                year_time
        )
        model.getMapData(
                context?.resources!!,
                sort_by,
                typeList,
                province,
                city,
                keyword,
                standards,
                month_time,
                year_time
        )
    }

    fun showCondition() {
        // TextUtils.isEmpty treats an empty condition as no filter and shows the "all" text.
        if (TextUtils.isEmpty(condition)) {
            tv_condition_map.text = context?.resources?.getString(R.string.all)
        } else {
            tv_condition_map.text = condition
        }
    }
}
