/*
 * Shows a bottom sheet of process statuses for single selection. Tapping a row marks only that
 * entry as checked on the caller's list, closes the dialog and reports the tapped position to the
 * callback. The quixiao view closes the dialog without reporting anything.
 */
package com.lanlador.gongcheng.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.response.ProcessStatusEntity

class SelectProcessDialog @JvmOverloads constructor(context: Context, val list: List<ProcessStatusEntity>, private val buttonClickCallback: ButtonClickCallback? = null) : Dialog(context, R.style.CustomDialogStyle) {
    private lateinit var adapter: SelectProcessAdapter

    init {
        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = window?.attributes
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.select_process_dialog)
        this@SelectProcessDialog.setCancelable(true)
        initView()
    }

    private fun initView() {
        adapter = SelectProcessAdapter()
        val recyclerview = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerview.adapter = adapter
        adapter.setNewData(list)
        adapter.setOnItemClickListener { _, _, position ->
            for (index in list.indices) {
                list[index].isCheck = index == position
            }
            adapter.notifyDataSetChanged()
            // dismiss is called before the callback, so the callback runs while the dialog is
            // already closing.
            dismiss()
            buttonClickCallback?.clickConfirm(position)
        }
        findViewById<TextView>(R.id.quixiao).setOnClickListener { dismiss() }
    }

    interface ButtonClickCallback {
        fun clickConfirm(position: Int)
    }

}
