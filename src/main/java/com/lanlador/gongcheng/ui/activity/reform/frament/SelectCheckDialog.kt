/*
 * Shows a bottom dialog listing SelectCheckBean entries for a single choice. The constructor sizes
 * the window. onCreate then inflates the layout, and initView binds the adapter to the caller's
 * list before initListener attaches the row click handler. A tap clears every isCheck flag in that
 * list, marks the tapped entry, reports its index through ButtonClickCallback and closes the
 * dialog. Cancel only closes it.
 */
package com.lanlador.gongcheng.ui.activity.reform.frament

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.bean.SelectCheckBean

class SelectCheckDialog @JvmOverloads constructor(
    context: Context,
    val list: ArrayList<SelectCheckBean>,
    private val buttonClickCallback: ButtonClickCallback? = null
) : Dialog(context, R.style.CustomDialogStyle) {
    private var adapter: SelectCheckAdapter = SelectCheckAdapter()



    /**
     * Runs before onCreate, so the window is already pinned to the bottom edge with no decor
     * padding, full width and content height when the layout is set.
     */
    init {
        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val attributes = window?.attributes
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = attributes
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_selete_check)
        setCancelable(true)

        initView()
        initListener()
    }

    private fun initListener() {
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                // The list is the caller's own object, so these flag changes remain on it after
                // dismissal and show again if the same list is passed in later.
                for (i in 0 until list.size){
                    list[i].isCheck = false

                }
                list[position].isCheck = true
                adapter.setNewData(list as List<Any>?)
                // The caller receives the tapped row index, the same index used into list just
                // above.
                buttonClickCallback?.dialogCheck(position)
                dismiss()
            }
        })
    }


    private fun initView() {
        val recyclerView: RecyclerView = findViewById(R.id.rv_list)
        val tvCancel: TextView = findViewById(R.id.tv_cancel)

        tvCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View) {
                dismiss()
            }
        })

        recyclerView.adapter = adapter
        adapter.setNewData(list)
    }


    /**
     * Implemented by whoever opens the dialog to learn the picked row; with a null callback the
     * pick is still marked but not reported.
     */
    interface ButtonClickCallback {
        fun dialogCheck(position: Int)
    }
}
