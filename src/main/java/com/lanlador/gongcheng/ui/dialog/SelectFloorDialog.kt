/*
 * Shows a cancelable, full-width dialog pinned to the bottom of the screen with the
 * select_floor_dialog layout. Its window gravity and size are set in init, before onCreate
 * inflates the content.
 */
package com.lanlador.gongcheng.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.lanlador.gongcheng.R

class SelectFloorDialog @JvmOverloads constructor(context: Context, private val buttonClickCallback: ButtonClickCallback? = null) : Dialog(context, R.style.CustomDialogStyle) {

    init {
        // Zero decor padding lets the MATCH_PARENT width set below span the whole screen width.
        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = window?.attributes
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.select_floor_dialog)
        this@SelectFloorDialog.setCancelable(true)
        initView()
    }

    private fun initView() {

    }

    interface ButtonClickCallback {
        fun clickConfirm()
    }

}
