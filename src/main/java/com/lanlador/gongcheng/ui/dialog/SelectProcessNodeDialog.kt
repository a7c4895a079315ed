/*
 * A bottom-anchored, full-width dialog lists the given process-node entries and lets the user pick
 * one. The window is laid out in the constructor, and the views are built in onCreate. A tap
 * rewrites the isCheck flag on every entry of the caller's own list so that only the tapped entry
 * stays checked. It then redraws the list, closes the dialog and passes the tapped position to the
 * optional callback.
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
import com.lanlador.gongcheng.response.PaymentListEntity

/***
 * 选择流程节点的弹窗
 */
class SelectProcessNodeDialog @JvmOverloads constructor(
    context: Context,
    val list: List<PaymentListEntity.ListBean>,
    private val buttonClickCallback: ButtonClickCallback? = null
)
    : Dialog(context, R.style.CustomDialogStyle) {

    /**
     * This runs at construction, before show() triggers onCreate, so the window is already
     * bottom-aligned, unpadded and full width when it first appears.
     */
    init {
        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val attributes: WindowManager.LayoutParams? = window?.attributes
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = attributes
    }
    private lateinit var adapter: SelectNodeAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.node_process_dialog)
        setCancelable(true)
        initView()
    }

    private fun initView() {
        adapter = SelectNodeAdapter()
        val recyclerView = findViewById<RecyclerView>(R.id.rv_billing_info)
        findViewById<TextView>(R.id.quixiao).setOnClickListener {
            dismiss()
        }
        recyclerView.adapter = adapter
        // The click handler below reads and writes `list` directly, so the positions it reports
        // always index into this constructor list.
        adapter.setNewData(list)
        adapter.setOnItemClickListener { adapter, view, position ->
                    for (index in 0 until list.size) {
                        list[index].isCheck = index == position
                    }
                    adapter.notifyDataSetChanged()
                    // The dialog is dismissed before the callback runs, so a callback that opens
                    // another dialog does not stack it over this one.
                    dismiss()
                    buttonClickCallback?.clickConfirm(position) }
    }
    interface ButtonClickCallback{

        fun clickConfirm( position: Int)

    }
}
