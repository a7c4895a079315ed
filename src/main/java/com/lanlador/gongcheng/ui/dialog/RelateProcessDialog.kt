/*
 * A dialog at the bottom of the screen that lists related-process entries for picking a single
 * one. The init block sizes the window to full width and content height before onCreate inflates
 * the layout and initView wires up the adapter. Picking a row marks it checked, closes the dialog
 * and reports the row index to the callback.
 */
package com.lanlador.gongcheng.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.response.ProjectParentListEntity

class RelateProcessDialog @JvmOverloads constructor(
    context: Context,
    val list: List<ProjectParentListEntity>,
    private val buttonClickCallback: ButtonClickCallback? = null
) : Dialog(context, R.style.CustomDialogStyle) {

    /**
     * Assigned in initView, which onCreate calls, so it must not be read before the dialog is
     * created.
     */
    private lateinit var adapter: RelateProcessAdapter

    init {
        // 设置dialog的显示位置
        window?.setGravity(Gravity.BOTTOM) // 底部
        window?.decorView?.setPadding(0, 0, 0, 0) //可以理解为去除dialog四个边的边距
        val lp: WindowManager.LayoutParams? = window?.attributes
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = lp
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.relate_process_dialog)
        setCancelable(true)
        initView()
    }

    private fun initView() {
        adapter = RelateProcessAdapter()
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val quixiao = findViewById<TextView>(R.id.quixiao)
        quixiao.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                dismiss()
            }
        })
        recyclerView.adapter = adapter
        adapter.setNewData(list)

        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Exactly one entry ends up checked. The entities come from the caller's list, so
                // the new isCheck values stay visible to the caller after dismissal.
                for (i in list.indices) {
                    list[i].isCheck = i == position
                }
                this@RelateProcessDialog.adapter.notifyDataSetChanged()
                dismiss()
                // The position is reported after dismissing. With no callback, the choice is kept
                // only in the entities' isCheck flags.
                buttonClickCallback?.clickConfirm(position)
            }

        })
    }

    interface ButtonClickCallback {

        fun clickConfirm(position: Int)
    }
}
