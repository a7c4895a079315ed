/*
 * Shows a bottom dialog where the user picks either a year and month or a start and end day, and
 * reports the choice through ButtonClickCallback. onCreate inflates the layout and builds a
 * DoublePicker of years and months and a DatePicker of days. It puts them in two containers that
 * tvM and tvD switch between. isM records the chosen mode, and customTimeType records whether the
 * start or end row is being edited; the day wheel listeners copy the wheel value into that row.
 * Confirm sends selectMonth twice with type 1 in month mode, or two dash-separated dates with type
 * 2 in day mode, then closes the dialog.
 */
package com.lanlador.gongcheng.ui.activity.reform.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.qqtheme.framework.picker.DatePicker
import cn.qqtheme.framework.picker.DoublePicker

import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.LanladorApplication
import com.lanlador.gongcheng.utils.DisplayUtil

import java.util.Calendar
import java.util.Locale

/**
 * act is the parent for both pickers, while context only goes to the Dialog superclass with the
 * CustomDialogStyle theme. The callback may be null, in which case confirm just dismisses.
 */
class RectifyListTimeDialog(
    context: Context,
    val act: Activity,
    private val buttonClickCallback: ButtonClickCallback? = null
) : Dialog(context, R.style.CustomDialogStyle) {

    /**
     * Fixed to Locale.CHINA and read only in getDateMonthPicker, where its current year and month
     * choose the initial wheel position.
     */
    private val mCalendar: Calendar = Calendar.getInstance(Locale.CHINA)
    /**
     * Set by the rlStart and rlEnd clicks; while it stays 0, turning the day wheels updates
     * neither row.
     */
    var customTimeType = 0 //0 默认，1 选择开始时间时， 2选择结束时间时

    /**
     * Starts true, so tapping confirm before ever tapping tvD reports the year-month selection
     * with type 1.
     */
    var isM = true

    /**
     * Year labels such as "2010年" and month labels "1月" to "12月", filled by getDateMonthPicker and
     * handed to the DoublePicker as its two columns.
     */
    private val firstData = ArrayList<String>()
    private val secondData = ArrayList<String>()
    /**
     * Joined year and month labels, for example "2024年" + "3月" gives "2024年3月"; seeded by
     * getDateMonthPicker and refreshed by either month picker wheel.
     */
    private var selectMonth: String = ""

    /**
     * Runs before onCreate and anchors the window at the bottom, at full width with wrap-content
     * height.
     */
    init {
        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0, 0, 0, 0) //去掉默认内边距
        val lp = window?.attributes //获取对话框当前的参数值
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.setAttributes(lp)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_rectify_problem_time)
        // ll holds the day picker and flWheel holds the month picker; tvM and tvD toggle which one
        // is visible.
        var ll = findViewById<LinearLayout>(R.id.ll)
        var flWheel = findViewById<FrameLayout>(R.id.fl_wheel)
        var tvM = findViewById<TextView>(R.id.tv_m)
        var tvD = findViewById<TextView>(R.id.tv_d)
        var imgClose = findViewById<ImageView>(R.id.img_close)
        var rlSelectTime = findViewById<RelativeLayout>(R.id.rl_select_time)

        var rlStart = findViewById<RelativeLayout>(R.id.rl_start)
        var tvStart = findViewById<TextView>(R.id.tv_start)
        var viewStart = findViewById<View>(R.id.view_start)
        var rlEnd = findViewById<RelativeLayout>(R.id.rl_end)
        var tvEnd = findViewById<TextView>(R.id.tv_end)
        var viewEnd = findViewById<View>(R.id.view_end)
        var tvConfirm = findViewById<TextView>(R.id.tv_confirm)
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Only the picker's wheel content is embedded in ll; the selection is read back from dateP
        // in the listeners and at confirm.
        val dateP = getDatePicker(act)//日期选择器
        ll.addView(dateP.contentView, params)

        // Each callback rewrites the active row from the full current selection, not just the
        // wheel that moved, so the row always shows year, month and day together; toInt() drops
        // any leading zero, so "03" becomes 3.
        dateP.setOnWheelListener(object : DatePicker.OnWheelListener {
            override fun onYearWheeled(index: Int, year: String) {
                var month = dateP.selectedMonth.toInt()
                if (customTimeType == 1) {
                    tvStart.text = "${dateP.selectedYear}年${dateP.selectedMonth.toInt()}月${dateP.selectedDay.toInt()}日"
                    tvStart.setTextColor(LanladorApplication.getAppContext().getColor(R.color.appColor))
                    viewStart.setBackgroundColor(LanladorApplication.getAppContext().getColor(R.color.appColor))
                } else if (customTimeType == 2) {
                    tvEnd.text = "${dateP.selectedYear}年${dateP.selectedMonth.toInt()}月${dateP.selectedDay.toInt()}日"
                    tvEnd.setTextColor(LanladorApplication.getAppContext().getColor(R.color.appColor))
                    viewEnd.setBackgroundColor(LanladorApplication.getAppContext().getColor(R.color.appColor))
                }
            }

            override fun onMonthWheeled(index: Int, month: String) {
                if (customTimeType == 1) {
                    tvStart.text = "${dateP.selectedYear}年${dateP.selectedMonth.toInt()}月${dateP.selectedDay.toInt()}日"
                    tvStart.setTextColor(LanladorApplication.getAppContext().getColor(R.color.appColor))
                    viewStart.setBackgroundColor(LanladorApplication.getAppContext().getColor(R.color.appColor))
                } else if (customTimeType == 2) {
                    tvEnd.text = "${dateP.selectedYear}年${dateP.selectedMonth.toInt()}月${dateP.selectedDay.toInt()}日"
                    tvEnd.setTextColor(LanladorApplication.getAppContext().getColor(R.color.appColor))
                    viewEnd.setBackgroundColor(LanladorApplication.getAppContext().getColor(R.color.appColor))
                }
            }

            override fun onDayWheeled(index: Int, day: String) {
                if (customTimeType == 1) {
                    tvStart.text = "${dateP.selectedYear}年${dateP.selectedMonth.toInt()}月${dateP.selectedDay.toInt()}日"
                    tvStart.setTextColor(LanladorApplication.getAppContext().getColor(R.color.appColor))
                    viewStart.setBackgroundColor(LanladorApplication.getAppContext().getColor(R.color.appColor))
                } else if (customTimeType == 2) {
                    tvEnd.text = "${dateP.selectedYear}年${dateP.selectedMonth.toInt()}月${dateP.selectedDay.toInt()}日"
                    tvEnd.setTextColor(LanladorApplication.getAppContext().getColor(R.color.appColor))
                    viewEnd.setBackgroundColor(LanladorApplication.getAppContext().getColor(R.color.appColor))
                }
            }
        })




        // Month mode shows the year-month wheels and hides the day picker together with its start
        // and end rows.
        tvM.setOnClickListener {//选M
            isM = true
            tvM.setTextColor(LanladorApplication.getAppContext().getColor(R.color.appColor))
            tvD.setTextColor(LanladorApplication.getAppContext().getColor(R.color.text_color_333333))
            ll.visibility = View.GONE
            flWheel.visibility = View.VISIBLE
            rlSelectTime.visibility = View.GONE
        }
        // Day mode shows the day picker and the start and end rows, and hides the year-month
        // wheels.
        tvD.setOnClickListener {//选D
            isM = false
            tvM.setTextColor(LanladorApplication.getAppContext().getColor(R.color.text_color_333333))
            tvD.setTextColor(LanladorApplication.getAppContext().getColor(R.color.appColor))
            ll.visibility = View.VISIBLE
            flWheel.visibility = View.GONE
            rlSelectTime.visibility = View.VISIBLE
        }

        val dateMonthP = getDateMonthPicker(act)//日期选择器 年月
        flWheel.addView(dateMonthP.contentView)
        // Either wheel recomputes the label from both columns, so moving one column still yields
        // year plus month; until a wheel moves, selectMonth keeps the value seeded in
        // getDateMonthPicker.
        dateMonthP.setOnWheelListener(object : DoublePicker.OnWheelListener {
            override fun onFirstWheeled(index: Int, item: String) {
                selectMonth  = dateMonthP.selectedFirstItem + dateMonthP.selectedSecondItem
            }

            override fun onSecondWheeled(index: Int, item: String) {
                selectMonth  = dateMonthP.selectedFirstItem + dateMonthP.selectedSecondItem
            }

        })

        // Makes start the active row. It only fills the text from the wheel while the row still
        // shows the placeholder, so an earlier chosen start date is kept. The end row is greyed so
        // that only one row looks active.
        rlStart.setOnClickListener {//选开始时间
            customTimeType = 1
            if (tvStart.text.toString() == "开始时间") {
                tvStart.text = "${dateP.selectedYear}年${dateP.selectedMonth.toInt()}月${dateP.selectedDay.toInt()}日"
            }
            tvStart.setTextColor(LanladorApplication.getAppContext().getColor(R.color.appColor))
            viewStart.setBackgroundColor(LanladorApplication.getAppContext().getColor(R.color.appColor))

            tvEnd.setTextColor(LanladorApplication.getAppContext().getColor(R.color.color_E8E8E8))
            viewEnd.setBackgroundColor(LanladorApplication.getAppContext().getColor(R.color.color_E8E8E8))
        }

        // Mirror of the start row: makes end active, fills it only over the placeholder and greys
        // the start row.
        rlEnd.setOnClickListener {//选结束时间
            customTimeType = 2
            if (tvEnd.text.toString() == "结束时间") {
                tvEnd.text = "${dateP.selectedYear}年${dateP.selectedMonth.toInt()}月${dateP.selectedDay.toInt()}日"
            }
            tvEnd.setTextColor(LanladorApplication.getAppContext().getColor(R.color.appColor))
            viewEnd.setBackgroundColor(LanladorApplication.getAppContext().getColor(R.color.appColor))
            tvStart.setTextColor(LanladorApplication.getAppContext().getColor(R.color.color_E8E8E8))
            viewStart.setBackgroundColor(LanladorApplication.getAppContext().getColor(R.color.color_E8E8E8))
        }

        // Closes without calling the callback.
        imgClose.setOnClickListener { //取消
            dismiss()
        }
        // The callback runs before dismiss, with type 1 for month mode and type 2 for day mode.
        tvConfirm.setOnClickListener { //确认
            if (isM) {
                buttonClickCallback?.clickConfirm(selectMonth, selectMonth,1)
            } else {
                // Turns the shown text back into "yyyy-M-d", for example "2024年3月5日" becomes
                // "2024-3-5". Month and day are not zero padded, because they were written with
                // toInt(). If the user never tapped a row, the current wheel selection is used in
                // place of the placeholder "开始时间" or "结束时间".
                val wheelText = "${dateP.selectedYear}年${dateP.selectedMonth.toInt()}月${dateP.selectedDay.toInt()}日"
                // The placeholder checks compare against the exact row text, so the wheel value
                // replaces the row only while its text still equals that placeholder.
                val start = (if (tvStart.text.toString() == "开始时间") wheelText else tvStart.text.toString()).replace("年","-").replace("月","-").replace("日","")
                val end = (if (tvEnd.text.toString() == "结束时间") wheelText else tvEnd.text.toString()).replace("年","-").replace("月","-").replace("日","")
                buttonClickCallback?.clickConfirm(start, end,2)
            }

            dismiss()
        }

    }

    /**
     * Builds the year column from 2010 through the current year and the twelve-month column, then
     * preselects the current year and month by searching the label lists. It also seeds
     * selectMonth, so confirming without moving a wheel reports the current month.
     */
    private fun getDateMonthPicker(context: Activity): DoublePicker {

        mCalendar.firstDayOfWeek = Calendar.MONDAY // 设置周一为一周第一天
        //取得系统时间
        val year: Int = mCalendar.get(Calendar.YEAR)//当前年份
        val month: Int = mCalendar.get(Calendar.MONTH) + 1 //当前月份
        val currentYear = Calendar.getInstance()[Calendar.YEAR]
        val FIRST_YEAR = 2010
        // Inclusive count, for example 2024 - 2010 + 1 = 15 years, "2010年" to "2024年".
        val yearSize = (currentYear - FIRST_YEAR) + 1
        val months = 12
        for (i in 0 until yearSize) {
            firstData.add((FIRST_YEAR + i).toString() + "年")
        }
        for (i in 1..months) {
            secondData.add(i.toString() + "月")
        }

        val picker = DoublePicker(act, firstData, secondData)
        picker.setTextColor(
            ContextCompat.getColor(context, R.color.violet),
            ContextCompat.getColor(context, R.color.no_violet)
        )
        picker.setPressedTextColor(ContextCompat.getColor(context, R.color.violet))
        picker.setDividerColor(ContextCompat.getColor(context, R.color.violet))
        picker.setLabelTextColor(ContextCompat.getColor(context, R.color.violet))
        picker.setCancelTextColor(ContextCompat.getColor(context, R.color.no_violet))
        picker.setSubmitTextColor(ContextCompat.getColor(context, R.color.violet))
        picker.setContentPadding(10, 0)
        var firsIndext = -1
        var twoIndext = -1
        var index1 = 0
        // Linear search for the current year's label; in March 2024 this gives firsIndext 14, and
        // the month loop below gives twoIndext 2.
        for (p in firstData) {
            if (year.toString() + "年" == p) {
                firsIndext = index1
                break
            }
            index1++
        }
        var index2 = 0
        for (p in secondData) {
            if (month.toString() + "月" == p) {
                twoIndext = index2
                break
            }
            index2++
        }
        picker.setSelectedIndex(firsIndext, twoIndext)
        selectMonth =year.toString() + "年" + month.toString() + "月"


        return picker
    }

    /**
     * Creates the day picker, limited to the range between the start below and rangeEnd, with
     * today initially selected.
     */
    private fun getDatePicker(context: Activity): DatePicker {
        val picker = DatePicker(context)
        picker.isCanceledOnTouchOutside = true
        picker.isUseWeight = true
        picker.setTopPadding(DisplayUtil.dipTopx(context, 10f))
        val today = Calendar.getInstance()
        // Calendar months are zero-based, so rangeEnd is passed with MONTH + 1; if today is
        // already past the fixed date, the range is stretched to end today.
        val fixedEnd = Calendar.getInstance().apply { set(2027, 10, 11) }
        val rangeEnd = if (fixedEnd.before(today)) today else fixedEnd
        picker.setRangeEnd(rangeEnd[Calendar.YEAR], rangeEnd[Calendar.MONTH] + 1, rangeEnd[Calendar.DATE])//年月日
        picker.setRangeStart(2010, 8, 29)//年月日
        // Preselects today, again turning the zero-based Calendar month into 1 to 12.
        val calendar = Calendar.getInstance()
        picker.setTextColor(
            ContextCompat.getColor(context, R.color.violet),
            ContextCompat.getColor(context, R.color.no_violet)
        )
        picker.setPressedTextColor(ContextCompat.getColor(context, R.color.violet))
        picker.setDividerColor(ContextCompat.getColor(context, R.color.violet))
        picker.setLabelTextColor(ContextCompat.getColor(context, R.color.violet))
        picker.setCancelTextColor(ContextCompat.getColor(context, R.color.no_violet))
        picker.setSubmitTextColor(ContextCompat.getColor(context, R.color.violet))
        picker.setLabel("年", "月", "日")
        picker.setTopLineColor(ContextCompat.getColor(context, R.color.textColor_999))
        picker.setSelectedItem(
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH] + 1,
            calendar[Calendar.DATE]
        )
        picker.setResetWhileWheel(false)
        return picker
    }

    //返回数据接口
    interface ButtonClickCallback {
        /**
         * In type 1, start and end are the same label, such as "2024年3月". In type 2, they are
         * dates such as "2024-3-5".
         */
        fun clickConfirm(start: String, end: String, type:Int)
    }
}
