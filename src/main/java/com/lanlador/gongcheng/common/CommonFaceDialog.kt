/*
 * Builds a centered confirmation dialog with a title and up to two buttons. The constructor sizes
 * the window, onCreate inflates the layout and fills in the texts, and then click handlers are
 * attached. The left button only closes the dialog. The right button closes it and then notifies
 * the optional callback.
 */
package com.lanlador.gongcheng.common

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.utils.UiUtils

class CommonFaceDialog(context: Context,
                       val left: String,
                       val right: String,
                       val title: String,
                       private val buttonClickCallback: ButtonClickCallback? = null,
                       val isShow: Boolean = true,
                       val isShowRight: Boolean = true) : Dialog(context, R.style.CustomDialogStyle) {
    private lateinit var tvRight: TextView
    private lateinit var tvLeft: TextView

    init {
        window?.setGravity(Gravity.CENTER)
        // Side padding of 20dp keeps the MATCH_PARENT width set below from reaching the screen
        // edges.
        window?.decorView?.setPadding(UiUtils.dpToPx(20), 0, UiUtils.dpToPx(20), 0)
        val attributes = window?.attributes
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = attributes
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.comment_face_dialog)

        setCancelable(true)
        // initView must run before initListener because the listeners use the lateinit button
        // fields, which throw if read before they are assigned.
        initView()

        initListener()
    }

    private fun initListener() {
        tvLeft.setOnClickListener {
            dismiss()
        }

        tvRight.setOnClickListener {
            dismiss()
            buttonClickCallback?.clickConfirm()
        }
    }

    private fun initView() {
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvLeft = findViewById(R.id.tv_left)
        tvRight = findViewById(R.id.tv_right)
        val line = findViewById<View>(R.id.line)
        tvTitle.text = title
        tvLeft.text = left
        tvRight.text = right

        // Both checks hide the shared divider, so hiding either button also removes the separator
        // beside the remaining one.
        if (!isShow) {
            tvLeft.visibility = View.GONE
            line.visibility = View.GONE
        }

        if (!isShowRight) {
            tvRight.visibility = View.GONE
            line.visibility = View.GONE
        }

    }

    interface ButtonClickCallback {
        fun clickConfirm()
    }
}
