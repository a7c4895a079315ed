/*
 * Shows a bottom dialog with two share targets and a close icon. The window layout is set in the
 * constructor, and onCreate inflates the view before initView wires the three clicks. Each share
 * choice reports a fixed code through ButtonClickCallback and then dismisses. Closing reports
 * nothing.
 */
package com.lanlador.gongcheng.ui.activity.reform.frament

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.lanlador.gongcheng.R

class SelectShareDialog @JvmOverloads constructor(
    context: Context,
    private val buttonClickCallback: ButtonClickCallback? = null
) : Dialog(context, R.style.CustomDialogStyle) {

    /**
     * Set before the content exists so the dialog opens at the bottom, full width and sized to its
     * content.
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

        setContentView(R.layout.dialog_selete_share)
        setCancelable(true)

        initView()
    }

    private fun initView() {
        val imgClose: ImageView = findViewById(R.id.img_close)
        val tvWeixin: TextView = findViewById(R.id.tv_weixin)
        val tvPengyou: TextView = findViewById(R.id.tv_pengyouquan)
        imgClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View) {
                dismiss()
            }
        })
        tvWeixin.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View) {
                // Code 1 is sent for the tv_weixin row; callers branch on this number, so it must
                // stay in step with their handling.
                buttonClickCallback?.dialogCheck(1)
                dismiss()
            }
        })

        tvPengyou.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View) {
                // Code 2 is sent for the tv_pengyouquan row.
                buttonClickCallback?.dialogCheck(2)
                dismiss()
            }
        })
    }


    /**
     * Despite the parameter name, the value is a choice code (1 or 2), not a list position.
     */
    interface ButtonClickCallback {
        fun dialogCheck(position: Int)
    }
}
