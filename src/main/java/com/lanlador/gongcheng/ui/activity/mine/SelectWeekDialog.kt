/*
 * Shows a bottom-anchored, full-width dialog that lists ReportHeadBean entries through
 * SelectWeekAdapter and lets the user pick exactly one. The constructor sizes the window, and
 * onCreate inflates the layout before initView and initListener look up views and attach handlers.
 * A tap clears isCheck on every entry, marks the tapped one, redraws the rows, reports the
 * position to the optional callback and closes. The flags are changed on the same objects the
 * caller passed in, so the caller's list reflects the choice afterwards.
 */
package com.lanlador.gongcheng.ui.activity.mine

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.bean.ReportHeadBean

class SelectWeekDialog @JvmOverloads constructor(context: Context, val list: List<ReportHeadBean>, private val buttonClickCallback: ButtonClickCallback? = null)
    : Dialog(context, R.style.CustomDialogStyle) {

    private var adapter = SelectWeekAdapter()

    /**
     * Window attributes are set at construction, before onCreate, so the dialog first appears
     * pinned to the bottom, edge to edge, and only as tall as its content.
     */
    init {
        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val attributes = window?.attributes
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = attributes
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_selete_check)

        // Cancelable, so back or an outside touch closes the dialog without any callback.
        setCancelable(true)
        // initView must follow setContentView, because its findViewById calls would otherwise find
        // nothing.
        initView()
        initListener()
    }

    private fun initListener() {
        adapter.setOnItemClickListener { adapter, view, position ->
            list.forEach { it.isCheck = false }
            list[position].isCheck = true
            // Setting the same list again makes the adapter redraw every row with the new flags.
            adapter.setNewData(list)

            // The callback gets the index into list and runs before dismiss; with no callback the
            // dialog only closes.
            buttonClickCallback?.dialogCheck(position)
            dismiss()
        }
    }

    private fun initView() {
        val tvCancel = findViewById<TextView>(R.id.tv_cancel)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        tvCancel.setOnClickListener {
            dismiss()
        }

        recyclerView.adapter = adapter
        adapter.setNewData(list)
    }

    interface ButtonClickCallback {
        fun dialogCheck(position: Int)
    }
}
