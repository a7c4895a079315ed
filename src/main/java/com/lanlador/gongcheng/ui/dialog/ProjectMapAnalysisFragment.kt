/*
 * Shows a bottom-sheet analysis panel for project map data: a row of status tabs, a grid or plan
 * list for the selected tab, bar lists for standards and open data, a pie chart for progress, and
 * a bar chart that drills down from years into months. Callers pass data through the two
 * setAnalysisData overloads before the view is created. onViewCreated then builds the adapters,
 * configures the chart, fills every view from result and list, and wires the tab clicks. The bar
 * chart's highlight flag doubles as its mode: setData turns it on for the year view, and
 * setMonthData turns it off for the month view.
 */
package com.lanlador.gongcheng.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.littlejerk.rvdivider.builder.XGridBuilder
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.LanladorApplication
import com.lanlador.gongcheng.bean.ProjectMapDataBean
import com.lanlador.gongcheng.bean.ProjectMapDataBean.ResultBean
import com.lanlador.gongcheng.bean.ProjectMapDataBean.ResultBean.StatusDataBean
import com.lanlador.gongcheng.ui.view.CommItemDecoration
import com.lanlador.gongcheng.utils.UiUtils
import com.lanlador.gongcheng.widget.pieview.PieEntry
import kotlinx.android.synthetic.main.fragment_project_map_analysis.*
import kotlin.math.roundToInt

/**
 * 工程图分析
 */
class ProjectMapAnalysisFragment : BottomSheetDialogFragment(), OnChartValueSelectedListener {
    /**
     * Index into list of the tab shown first. onViewCreated reads list[position], so it must be a
     * valid index of list when the view is created.
     */
    var position = 0
    /**
     * Tab entries supplied by setAnalysisData. Their isCheck flags mark the selected tab, and each
     * entry holds the other_data shown beneath it.
     */
    private var list: ArrayList<StatusDataBean> = ArrayList();
    /**
     * Working copy fed to statusAdapter. It is cleared and refilled from the selected tab's
     * other_data whenever a non-plan tab is chosen.
     */
    private var otherList: ArrayList<StatusDataBean.OtherDataBean> = ArrayList();
    private var titleAdapter = MapTitleAdapter();
    private var statusAdapter = MapStatusAdapter();
    private var planPageAdapter = PlanPageAdapter();
    /**
     * Set by setAnalysisData(result) with ratios already computed, and read by updateUi and by the
     * year title click. While it is null, those sections stay empty.
     */
    var result: ResultBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_project_map_analysis, container, false)
    }

    /**
     * The order matters here. The three lateinit adapters are created before updateUi uses them,
     * and updatePro configures the chart before setData fills it. Only after that are the tab row,
     * the status grid and the plan list populated from list and position.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rv_version.layoutManager = LinearLayoutManager(context)
        versionAdapter =
            object : BaseQuickAdapter<ResultBean.StandardsDataBean, BaseViewHolder>(R.layout.item_map_version) {
                override fun convert(helper: BaseViewHolder, item: ResultBean.StandardsDataBean) {
                    helper.setText(R.id.tv_title, item.total_desc)
                    helper.setText(R.id.tv_count, "${item.total}${item.unit}")
                    val progress = helper.getView<View>(R.id.progress)
                    val shape = GradientDrawable()
                    shape.shape = GradientDrawable.RECTANGLE // 矩形
                    shape.cornerRadius = 100f
                    // color1 must be a string that Color.parseColor accepts, or binding throws
                    // IllegalArgumentException.
                    shape.setColor(Color.parseColor(item.color1))
                    progress.background = shape

                    val layoutParams = progress.layoutParams
                    // Bar length scales a 200 dp track by ratio. For example, ratio 0.5 gives half
                    // the pixel width of 200 dp, and the largest total (ratio 1) fills the whole
                    // track.
                    layoutParams.width = (UiUtils.dpToPx(200) * item.ratio).toInt()
                    progress.layoutParams = layoutParams
                }
            }
        rv_version.adapter = versionAdapter
        updatePro()
        pv_status.setStartDegree(270f);
        pv_status.setHoleRadiusPercent(0.7f)
        pv_status.setAlphaRadiusPercent(0.7f)
        rv_report_status.layoutManager = LinearLayoutManager(context)
        // Legend rows for the pie chart: each row shows a rounded swatch in the item's color1
        // beside its description, total and unit.
        progressAdapter = object :
            BaseQuickAdapter<ResultBean.ProgressDataBean, BaseViewHolder>(R.layout.item_map_pie_status) {
            override fun convert(helper: BaseViewHolder, item: ResultBean.ProgressDataBean) {
                val img = helper.getView<ImageView>(R.id.iv_report_status)
                val shape = GradientDrawable()
                shape.shape = GradientDrawable.RECTANGLE // 矩形

                shape.cornerRadius = 100f
                shape.setColor(Color.parseColor(item.color1))
                img.background = shape
                helper.setText(R.id.tv_report_status, "${item.total_desc} ${item.total} ${item.unit}")
            }
        }
        rv_report_status.adapter = progressAdapter

        rv_opening.layoutManager = LinearLayoutManager(context)
        // Uses the same row layout and ratio-based width as versionAdapter, but is bound to
        // open_data, whose ratios are scaled to the largest open_data total.
        openingAdapter =
            object : BaseQuickAdapter<ResultBean.StandardsDataBean, BaseViewHolder>(R.layout.item_map_version) {
                override fun convert(helper: BaseViewHolder, item: ResultBean.StandardsDataBean) {
                    helper.setText(R.id.tv_title, item.total_desc)
                    helper.setText(R.id.tv_count, "${item.total}${item.unit}")
                    val progress = helper.getView<View>(R.id.progress)
                    val shape = GradientDrawable()
                    shape.shape = GradientDrawable.RECTANGLE // 矩形
                    shape.cornerRadius = 100f
                    shape.setColor(Color.parseColor(item.color1))
                    progress.background = shape

                    val layoutParams = progress.layoutParams
                    layoutParams.width = (UiUtils.dpToPx(200) * item.ratio).toInt()
                    progress.layoutParams = layoutParams
                }
            }
        rv_opening.adapter = openingAdapter

        // Returns from the month view to the year view. Highlighting is off only after
        // setMonthData has run, so this click does nothing while the year bars are showing.
        // setData then turns highlighting back on.
        tv_year_project.setOnClickListener {
            if (chart.data != null) {
                if (chart.data.isHighlightEnabled) {

                } else {
                    //如果不是高亮模式 就刷新数据
                    result?.run {
                        setData(year_data)

                        tv_year_project.text = resources.getString(R.string.annual_items)
                    }
                }
            }

        }
        updateUi()
        rcy_title.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rcy_title.adapter = titleAdapter
        // Marks only the tab at position as checked, and shows or hides the page_type 3 sections
        // for that tab.
        for (i in list.indices) {
            list[i].isCheck = i == position
            if (i == position) {
                showData(list!![position].page_type)
            }
        }
        titleAdapter.setNewData(list)
        rcy_analysis_normal.layoutManager = GridLayoutManager(context, 3)
        rcy_analysis_normal.addItemDecoration(bindXGrid().build())
        rcy_analysis_normal.adapter = statusAdapter

        rcy_analysis_plan.adapter = planPageAdapter
        rcy_analysis_plan.addItemDecoration(
            CommItemDecoration(
                context,
                LinearLayoutManager.VERTICAL,
                Color.parseColor("#ffffff"),
                20
            )
        )

        // Every page_type 2 entry pushes its other_data into planPageAdapter, so with several such
        // entries the last one wins. isPlan records whether the initially selected tab is one of
        // them.
        var isPlan = false
        list?.run {
            for (i in 0 until size) {
                if (get(i).page_type == 2) {
                    planPageAdapter.setNewData(get(i).other_data)
                    if (i == position) {
                        isPlan = true
                    }
                }
            }
        }
        //初始化中间控件
        otherList?.run {
            // Copies the selected tab's other_data instead of sharing it, so later clear calls do
            // not empty the tab's own list.
            clear()
            addAll(list!![position].other_data)
            statusAdapter.setNewData(this)
        }

        // Only one of the two lists is visible: the plan list for a page_type 2 tab, and the
        // three-column grid otherwise.
        if (isPlan) {
            rcy_analysis_plan.visibility = View.VISIBLE
            rcy_analysis_normal.visibility = View.GONE
        } else {
            rcy_analysis_plan.visibility = View.GONE
            rcy_analysis_normal.visibility = View.VISIBLE
        }
        initListener()
    }

    /**
     * The arrow buttons scroll the tab row to its first or last tab. A tab click unchecks every
     * tab, then flips the clicked one, which was just cleared and so becomes checked, and swaps
     * the lower list.
     */
    private fun initListener() {
        img_left.setOnClickListener { rcy_title.smoothScrollToPosition(0) }
        img_right.setOnClickListener { rcy_title.smoothScrollToPosition(list!!.size - 1) }
        titleAdapter.setOnItemClickListener { adapter, view, i ->
            val bean = adapter.getItem(i) as StatusDataBean
            val mutableList = adapter.data as List<StatusDataBean>
            for (j in adapter.data.indices) {
                (mutableList[j] as StatusDataBean).isCheck = false
                if (j == i) {
                    (mutableList[j] as StatusDataBean)?.run {
                        isCheck = !this.isCheck
                        showData((mutableList[i] as StatusDataBean).page_type)
                    }
                }
            }
            titleAdapter.setNewData(mutableList)
            // Plan tabs reuse whatever planPageAdapter received in onViewCreated; only non-plan
            // tabs refill the grid.
            if (bean.page_type == 2) {
                rcy_analysis_normal.visibility = View.GONE
                rcy_analysis_plan.visibility = View.VISIBLE
            } else {
                //如果不是计划 筛选
                otherList.clear()
                otherList.addAll(list!![i].other_data)
                statusAdapter.setNewData(otherList)
                rcy_analysis_normal.visibility = View.VISIBLE
                rcy_analysis_plan.visibility = View.GONE
            }
        }
    }

    /**
     * Page type 3 shows the ll_store, ll_year and ll_store_now sections, and every other type
     * hides all three.
     */
    fun showData(pageType: Int) {
        if (pageType == 3) {
            ll_store.visibility = View.VISIBLE
            ll_year.visibility = View.VISIBLE
            ll_store_now.visibility = View.VISIBLE
        } else {
            ll_store.visibility = View.GONE
            ll_year.visibility = View.GONE
            ll_store_now.visibility = View.GONE
        }
    }

    /**
     * Stores the tab data and the initial tab index. The entries are copied into list, so later
     * adding or removing items in data does not reach this fragment. This must run before the view
     * is created, because only onViewCreated reads these values.
     */
    fun setAnalysisData(data: List<StatusDataBean>, posi: Int) {
        this.list.clear()
        this.list.addAll(data)
        this.position = posi
    }

    /**
     * Divider settings for the three-column status grid: 2f spacing and 1f horizontal and vertical
     * lines in color_f0f0f0, with edge lines drawn only vertically.
     */
    fun bindXGrid(): XGridBuilder {
        val xGridBuilder: XGridBuilder = XGridBuilder(context)
            .setSpacing(2f)
            .setVLineSpacing(1f)
            .setHLineSpacing(1f)
            .setHLineColor(LanladorApplication.getAppContext().getColor(R.color.color_f0f0f0))
            .setVLineColor(LanladorApplication.getAppContext().getColor(R.color.color_f0f0f0))
            .setIncludeEdge(false)
            .setVerticalIncludeEdge(true)
        return xGridBuilder
    }

    private lateinit var versionAdapter: BaseQuickAdapter<ResultBean.StandardsDataBean, BaseViewHolder>
    private lateinit var progressAdapter: BaseQuickAdapter<ResultBean.ProgressDataBean, BaseViewHolder>
    private lateinit var openingAdapter: BaseQuickAdapter<ResultBean.StandardsDataBean, BaseViewHolder>

    /**
     * Configures the bar chart once, before any data arrives. It turns off zoom, the description,
     * the legend and the right axis, and routes bar taps to onValueSelected.
     */
    private fun updatePro() {

        chart.setDoubleTapToZoomEnabled(false)

        chart.description.isEnabled = false
        chart.setMaxVisibleValueCount(60)
        // The extra bottom space leaves room for x labels that the formatter below splits over
        // several lines.
        chart.extraBottomOffset = 60f
        chart.setPinchZoom(false)
        chart.setDrawBarShadow(false)
        chart.setDrawGridBackground(false)
        val xAxis: XAxis = chart.getXAxis()

        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.labelCount = 12
        // Values above 1000 are treated as years and printed one digit per line. For example, 2021
        // becomes "\n2\n0\n2\n1\n" after replace, then "2\n0\n2\n1\n" once the first newline is
        // dropped. Smaller values are months, so 3 is printed as 3 above 月.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return if (value > 1000) {
                    value.roundToInt().toString().replace("", "\n")
                        .replaceFirst("\n", "").replaceAfterLast("\n", "")
                } else {
                    value.roundToInt().toString() + "\n月"
                }
            }
        }


        val leftAxis: YAxis = chart.getAxisLeft()
        leftAxis.setDrawGridLines(false)
        leftAxis.setDrawAxisLine(false)
        leftAxis.labelCount = 6

        // The y axis starts at zero with a step of 1, so counts show as whole numbers.
        leftAxis.axisMinimum = 0f
        leftAxis.spaceMin = 1f
        leftAxis.granularity = 1f

        chart.getAxisRight().apply {
            //设置右侧的轴
            setDrawGridLines(false)
            setDrawAxisLine(false)
            isEnabled = false
        }
        chart.setDrawBorders(false)
        chart.animateY(1000)
        val l = chart.getLegend()
        l.isEnabled = false

        chart.setOnChartValueSelectedListener(this)
    }

    /**
     * Draws one bar per year and turns highlighting on to mark the year view. The x value is
     * total_desc with its line breaks removed, parsed as a float, so it must be numeric or toFloat
     * throws NumberFormatException. The bean is kept as entry data for onValueSelected.
     */
    private fun setData(data: List<ProjectMapDataBean.ResultBean.YearDataBean>) {
        if (chart.data != null) {
            chart.data.run {
                this.setHighlightEnabled(true)
            }
        }

        val values = ArrayList<BarEntry>()
        for (dataBean in data) {
            values.add(
                BarEntry(
                    dataBean.total_desc.replace("\n", "").toFloat(),
                    dataBean.total.toFloat(),
                    dataBean
                )
            )
        }

        val set: BarDataSet

        // If the chart already has a data set, only its values are replaced and the chart
        // notified. This keeps the gradient, bar width and formatter that were set when the set
        // was first built.
        if (chart.data != null &&
            chart.data.dataSetCount > 0
        ) {
            set = chart.data.getDataSetByIndex(0) as BarDataSet
            set.values = values
            chart.data.notifyDataChanged()
            chart.notifyDataSetChanged()
        } else {
            set = BarDataSet(values, "The year 2017")
            set.setDrawIcons(false)
            //设置渐变颜色
            set.setGradientColor(Color.parseColor("#009A7E"), Color.parseColor("#00F04F"))
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set)
            val data = BarData(dataSets)
            data.setValueTextSize(10f)
            data.barWidth = 0.9f
            data.setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return value.roundToInt().toString()
                }
            })
            //设置顶部数
            chart.data = data
        }
        chart.getXAxis().apply {
            // One x label per bar; for example, five years give five labels.
            labelCount = data.size//x轴数量
        }
        chart.invalidate()
    }

    /**
     * Only a tapped year bar carries a YearDataBean, so tapping a month bar leaves the chart
     * unchanged. A year tap switches the chart to that year's months and writes the year and its
     * total into the title.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        e?.run {
            data.run {
                if (this is ProjectMapDataBean.ResultBean.YearDataBean) {
                    setMonthData(other_data)
                    tv_year_project.text =
                        (resources.getString(R.string.annual_items) + ":" + total_desc.replace(
                            "\n",
                            ""
                        ) + "年 (" + total + ")")
                }
            };
        }
    }

    override fun onNothingSelected() {
    }

    /**
     * Turns highlighting off to mark the month view, then pads the list to all twelve months
     * before drawing. Each total_desc must read like "3\n月", so that stripping the suffix leaves a
     * number.
     */
    private fun setMonthData(monthData: MutableList<ProjectMapDataBean.ResultBean.YearDataBean.OtherDataBean>) {
        if (chart.data != null) {
            chart.data.run {
                this.setHighlightEnabled(false)
            }
        }
        monthData.forEach {
            it.month = it.total_desc.replace("\n月", "").toFloat()
        }
        // Missing months are appended as new beans: if only months 3 and 7 exist, ten beans are
        // added and twelve bars are drawn. The padding changes the year's own other_data, so a
        // second tap on the same year finds every month and adds nothing.
        for (i in 1..12) {
            val otherDataBean =
                monthData.firstOrNull { it.month == i.toFloat() }
            if (otherDataBean == null) {
                val dataBean = ProjectMapDataBean.ResultBean.YearDataBean.OtherDataBean()
                dataBean.month = i.toFloat()
                dataBean.total_desc = "$i\n月"
                monthData.add(dataBean)
            }
        }
        val values = ArrayList<BarEntry>()
        for (dataBean in monthData) {
            values.add(
                BarEntry(
                    dataBean.month,
                    dataBean.total.toFloat(),
                    dataBean
                )
            )
        }

        val set: BarDataSet

        if (chart.data != null &&
            chart.data.dataSetCount > 0
        ) {
            set = chart.data.getDataSetByIndex(0) as BarDataSet
            set.values = values
            chart.data.notifyDataChanged()
            chart.notifyDataSetChanged()
        } else {
            set = BarDataSet(values, "The year 2017")
            set.setDrawIcons(false)
            //设置渐变颜色
            set.setGradientColor(Color.parseColor("#009A7E"), Color.parseColor("#00F04F"))
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set)
            val data = BarData(dataSets)
            data.setValueTextSize(10f)
            data.barWidth = 0.9f
            data.setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return value.roundToInt().toString()
                }
            })
            //设置顶部数
            chart.data = data
        }
        chart.getXAxis().apply {
            labelCount = monthData.size//x轴数量
        }
        chart.invalidate()
    }


    /**
     * Computes each bar's ratio against the largest total in its own list; for example, totals 50
     * and 200 give 0.25 and 1.0. A null or empty list has no maximum and leaves nothing to scale.
     */
    fun setAnalysisData(result: ResultBean?) {
        val standardsDataBean =
            result?.standards_data?.maxByOrNull { it.total }
        result?.standards_data?.forEach {
            it.ratio = it.total * 1f / (standardsDataBean?.total?.toFloat() ?: 1f)
        }
        val openStandardsDataBean =
            result?.open_data?.maxByOrNull { it.total }
        result?.open_data?.forEach {
            it.ratio = it.total * 1f / (openStandardsDataBean?.total?.toFloat() ?: 1f)
        }
        this.result = result
    }

    /**
     * Pushes result into every result-based view: the standards bars, the year chart, the pie
     * slices with their legend, and the open-data bars. It needs the adapters built in
     * onViewCreated, so it cannot run earlier.
     */
    fun updateUi() {
        result?.run {
            versionAdapter.setNewData(standards_data)
            //柱状集合
            setData(year_data)
            //饼状
            val pieEntries = progress_data.map {
                PieEntry(
                    it.total,
                    Color.parseColor(it.color1)
                )
            }
            pv_status.setData(pieEntries)
            pv_status.startAnimator()
            progressAdapter.setNewData(progress_data)
            openingAdapter.setNewData(open_data)
        }
    }

    /**
     * requireView succeeds here because the view already exists. Making the parent transparent
     * lets the layout's own background show.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        //Remove Dialog Default BackgroundColor
        (requireView().parent as View).background = ColorDrawable(Color.TRANSPARENT)

    }

    companion object {
        @JvmStatic
        fun newInstance() = ProjectMapAnalysisFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }
}
