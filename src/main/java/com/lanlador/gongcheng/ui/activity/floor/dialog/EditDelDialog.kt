/*
 * Shows a bottom dialog with two actions whose labels come from the caller, so one layout serves
 * different edit and delete wordings. initView fills both labels before wiring the rows. The edit
 * and delete rows call the callback and then dismiss, and the dismiss row only closes.
 */
package com.lanlador.gongcheng.ui.activity.floor.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView

import com.lanlador.gongcheng.R

/**
 * 编辑、删除  dialog
 */
class EditDelDialog @JvmOverloads constructor(context: Context, private val buttonClickCallback: ButtonClickCallback? = null, private val edit: String, private val del: String) : Dialog(context, R.style.CustomDialogStyle) {

    /**
     * Pins the window to the bottom with no decor padding, full width and content height, so it
     * sits flush along the lower edge.
     */
    init {
        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = window?.attributes
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.edit_del_build_dialog)
        setCancelable(true)

        initView()

    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_edit).text = edit
        findViewById<TextView>(R.id.tv_del).text = del
        // With a null callback, a tap just closes the dialog.
        findViewById<RelativeLayout>(R.id.rl_edit).setOnClickListener {
            buttonClickCallback?.edit()
            dismiss()
        }
        findViewById<RelativeLayout>(R.id.rl_del).setOnClickListener {
            buttonClickCallback?.del()
            dismiss()
        }
        findViewById<RelativeLayout>(R.id.rl_dismiss).setOnClickListener {
            dismiss()
        }

    }

    interface ButtonClickCallback {
        fun edit()
        fun del()
    }
}
