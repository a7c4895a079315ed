/*
 * Shows an undimmed, full-screen year and month picker placed below a given top offset.
 * onCreateView fills one wheel with an "all" entry and every year from 2010 to the current year,
 * and the other with "all" and months 1 to 12. It then preselects today's year and month and
 * embeds the picker. The ok text submits the pick to onPickListener, while other taps only
 * dismiss; onStart sizes the window and applies the offset.
 */
package com.lanlador.gongcheng.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.fragment.app.DialogFragment

import cn.qqtheme.framework.picker.DoublePicker

import com.lanlador.gongcheng.R

import java.util.Calendar
import java.util.Locale

class ProjectYearDialogFragment : DialogFragment() {
    /**
     * Top padding in pixels for the dialog content, set by the caller before the dialog starts and
     * read in onStart.
     */
    var top = 0
    private val mCalendar: Calendar? = Calendar.getInstance(Locale.CHINA)
    var onPickListener: OnPickListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog?.window
        val attributes = window?.attributes
        attributes?.dimAmount = 0.0f
        attributes?.gravity = Gravity.TOP
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.MATCH_PARENT
        // requireView works here because onCreateView has already returned the layout by the time
        // onStart runs.
        requireView().findViewById<LinearLayout>(R.id.ll_root)
            .setPadding(0, top, 0, 0)
        window?.attributes = attributes
        window?.setBackgroundDrawable(ColorDrawable(0x00000000))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.dialog_year_build, container, false)
        mCalendar!!.firstDayOfWeek = Calendar.MONDAY
        val year = mCalendar[Calendar.YEAR]
        // Calendar months are zero-based, so one is added to match the "1" to "12" month entries.
        val month = mCalendar[Calendar.MONTH] + 1

        val firstData: MutableList<String> = ArrayList()
        getContext()?.getResources()?.getString(R.string.all)?.let { firstData.add(it) }
        val maxYear: Int = Calendar.getInstance().get(Calendar.YEAR) //获取当前年份
        val minYear = 2010 //自定义的最小值
        // The count includes both ends: a current year 5 greater than minYear gives 6 entries.
        val yearDistance = maxYear - minYear + 1
        for (i in 0 until yearDistance) {
            firstData.add((i + 2010).toString())
        }

        val secondData = mutableListOf(
            getContext()?.getResources()?.getString(R.string.all).toString(),
            "1", "2", "3",
            "4", "5", "6",
            "7", "8", "9",
            "10", "11", "12"
        )

        val picker = DoublePicker(activity, firstData, secondData)
        picker.setOnPickListener(object : DoublePicker.OnPickListener {
            override fun onPicked(selectedFirstIndex: Int, selectSecondIndex: Int) {
                val selectedFirstText =
                    firstData[selectedFirstIndex].replace(getContext()?.getResources()?.getString(R.string.all).toString(), "")
                val selectSecondText =
                    secondData[selectSecondIndex].replace(getContext()?.getResources()?.getString(R.string.all).toString(), "")

                // 未选具体年份时不带月份
                var resultFinish = StringBuilder()
                // Month characters are copied only when a year was picked: "all" with month "5"
                // gives year "" and month "", while a real year with "5" gives month "5".
                selectSecondText.forEachIndexed { index, char ->
                    if (selectedFirstText.isNotEmpty()) {
                        resultFinish.append(char)
                    }
                }
                if (onPickListener != null) {
                    onPickListener!!.onPicked(
                        selectedFirstText,
                        resultFinish.toString()
                    )
                }
            }
        })
        picker.setCancelTextColor(Color.parseColor("#606266"))
        picker.setSubmitTextColor(Color.parseColor("#FD6835"))
        picker.setTextColor(Color.parseColor("#FD6835"))
        picker.setLabelTextColor(Color.parseColor("#FD6835"))
        picker.setDividerColor(Color.parseColor("#FD6835"))
        picker.setTopLineColor(Color.parseColor("#E0E0E0"))
        picker.setContentPadding(10, 0)
        // The current year is always in the list, at index year minus 2010 plus one because of the
        // leading "all". For the same reason the month index equals the month number, e.g. March
        // gives index 3.
        val selectedFirstDefaultIndex = firstData.indexOf(year.toString())
        val selectedSecondDefaultIndex = secondData.indexOf(month.toString())
        picker.setSelectedIndex(selectedFirstDefaultIndex, selectedSecondDefaultIndex)
        val wheel = view.findViewById<FrameLayout>(R.id.fl_wheel)
        val rootLayout = view.findViewById<LinearLayout>(R.id.ll_root)
        val bottomLayout = view.findViewById<View>(R.id.view_bottom)
        val okTextView = view.findViewById<View>(R.id.tv_ok)
        wheel.addView(picker.contentView)
        bottomLayout.setOnClickListener { dismiss() }
        // Taps on the root or bottom area close the dialog without submitting, so onPickListener
        // is not called.
        rootLayout.setOnClickListener { dismiss() }
        okTextView.setOnClickListener {
            // onSubmit delivers the current wheel selection to the listener set above before the
            // dialog closes.
            picker.onSubmit()
            dismiss()
        }
        return view
    }
}
