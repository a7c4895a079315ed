/*
 * Presents a list of SelectBean options in a dialog anchored to the bottom of the screen for
 * picking exactly one. The constructor adjusts the window before onCreate inflates the layout.
 * initView then hands the caller's list to the adapter, and initListener handles taps. A tap
 * resets all flags, checks the tapped entry, sends its index through ButtonClickCallback and
 * dismisses. The cancel text dismisses without a report.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine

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
import com.lanlador.gongcheng.ui.activity.shop.examine.bean.SelectBean

class SelectDialog @JvmOverloads constructor(
    context: Context,
    val list: List<SelectBean>,
    private val buttonClickCallback: ButtonClickCallback? = null
) : Dialog(context, R.style.CustomDialogStyle) {
    private var adapter: SelectAdapter = SelectAdapter()



    /**
     * Done in the constructor so the bottom gravity, zero padding, full width and wrap-content
     * height apply before the layout is inflated.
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
                // Clearing every entry first keeps at most one entry checked after a tap, whatever
                // was checked before.
                for (i in 0 until list.size){
                    list[i].isCheck = false

                }
                list[position].isCheck = true
                adapter.setNewData(list as List<Any>?)
                // The index reported is the tapped row, the same one used into list above.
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
     * Optional listener for the chosen index; when null the selection is still stored in list but
     * nobody is told.
     */
    interface ButtonClickCallback {
        fun dialogCheck(position: Int)
    }
}
