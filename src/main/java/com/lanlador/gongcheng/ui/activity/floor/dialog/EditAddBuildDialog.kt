/*
 * Shows a bottom dialog with three action rows and a close row. Each action row calls the matching
 * ButtonClickCallback method and then dismisses, while the close row only dismisses. The window is
 * placed in the constructor, before onCreate inflates the layout and initView wires the listeners.
 */
package com.lanlador.gongcheng.ui.activity.floor.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.RelativeLayout

import com.lanlador.gongcheng.R

/**
 * 加减室dialog
 */
class EditAddBuildDialog @JvmOverloads constructor(context: Context, private val buttonClickCallback: ButtonClickCallback? = null) : Dialog(context, R.style.CustomDialogStyle) {

    /**
     * With no decor padding and MATCH_PARENT width, the dialog spans the full screen width at the
     * bottom. The attributes are assigned back so the window applies the changed size.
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
        setContentView(R.layout.edit_add_build_dialog)
        setCancelable(true)

        initView()

    }

    private fun initView() {
        // With a null callback, a tap only closes the dialog.
        findViewById<RelativeLayout>(R.id.rl_add).setOnClickListener {
            buttonClickCallback?.add()
            dismiss()
        }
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
        fun add()
        fun edit()
        fun del()
    }
}
