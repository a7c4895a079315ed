/*
 * Shows a bottom sheet that lists the given items for multiple selection. Tapping a row toggles
 * its isShow flag on the caller's list. Confirm joins the content of every flagged item into one
 * comma-separated string for the callback, and cancel just closes the sheet.
 */
package com.lanlador.gongcheng.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.adapter.SelectMutAdapter
import com.lanlador.gongcheng.bean.SelectMutBean

class SelectMutDialog @JvmOverloads constructor(context: Context, val title: String, val list: ArrayList<SelectMutBean>, private val buttonClickCallback: ButtonClickCallback? = null) : Dialog(context, R.style.CustomDialogStyle) {
    private lateinit var adapter: SelectMutAdapter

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
        setContentView(R.layout.dialog_select_mut)
        this@SelectMutDialog.setCancelable(true)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        findViewById<TextView>(R.id.cancel).setOnClickListener {
            dismiss()
        }
        // Declared outside the listener and cleared at the start of every confirm tap.
        var result = ""
        // The result is built in list order. For example, A shown, B not shown and C shown gives
        // ",A,C", and dropping the leading comma passes "A,C". With nothing selected, the callback
        // gets "".
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            result = ""
            for ((key, value) in list.withIndex()) {
                if (value.isShow) {
                    result = "$result,${list[key].content}"
                }
            }
            if (!TextUtils.isEmpty(result)){
                result = result.substring(1, result.length)
            }
            buttonClickCallback?.clickConfirm(result)
            dismiss()
        }
        adapter = SelectMutAdapter()
        recyclerView.adapter = adapter
        adapter.setNewData(list)
        // The flags are stored on the caller's bean objects, so they outlast dismiss, and
        // reopening with the same list shows the earlier choices. Only the tapped row is rebound.
        adapter.setOnItemClickListener { _, _, position ->
            list[position].isShow = !list[position].isShow
            adapter.notifyItemChanged(position)
        }
    }

    interface ButtonClickCallback {
        fun clickConfirm(value: String)
    }

}
