/*
 * Shows a centered dialog with a title and a single button that only closes it.
 */
package com.lanlador.gongcheng.common

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView

import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.utils.UiUtils

class CommonButtonDialog(context: Context, val title: String) : Dialog(context, R.style.CustomDialogStyle) {

    /**
     * Runs before onCreate. It centers the window, pads it 50dp on each side, and makes it full
     * width with wrapped height, so the dialog spans the screen minus 100dp.
     */
    init {
        window?.setGravity(Gravity.CENTER)
        window?.decorView?.setPadding(UiUtils.dpToPx(50), 0, UiUtils.dpToPx(50), 0)
        val lp = window?.attributes
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.comment_button_dialog)
        setCancelable(true)
        initView()
    }

    private fun initView() {
        // The views exist only after setContentView in onCreate, so the title is applied here
        // rather than in the constructor.
        findViewById<TextView>(R.id.tvTitle).text = title
        findViewById<TextView>(R.id.btn).setOnClickListener {
            dismiss()
        }
    }

}
