/*
 * Shows a centered two-button confirm dialog. The left button only closes it, while the right
 * button closes it and then calls the optional ButtonClickCallback. Either button, along with the
 * line between them, can be hidden through isShow and isShowRight. The window is laid out in init,
 * and the views are bound in onCreate before their listeners are attached.
 */
package com.lanlador.gongcheng.common

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.utils.UiUtils

class CommonDialog @JvmOverloads constructor(context: Context,val left:String,val right:String,val title:String, private val buttonClickCallback:ButtonClickCallback ?= null, val isShow:Boolean = true, val isShowRight:Boolean = true) : Dialog(context, R.style.CustomDialogStyle) {

    /**
     * Both are set in initView, which onCreate runs before initListener; reading them any earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var tvLeft: TextView
    private lateinit var tvRight: TextView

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
        setContentView(R.layout.comment_dialog)
        setCancelable(true)
        initView()
        initListener()
    }

    private fun initListener() {
        tvLeft.setOnClickListener {
            dismiss()
        }

        tvRight.setOnClickListener {
            // When no callback was passed, the right button acts like the left one and only
            // dismisses.
            dismiss()
            buttonClickCallback?.clickConfirm()
        }
    }

    private fun initView() {
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvLeft = findViewById<View>(R.id.tv_left) as TextView
        tvRight = findViewById<View>(R.id.tv_right) as TextView
        val line = findViewById<View>(R.id.line);
        tvTitle.text = title
        tvLeft.text = left
        tvRight.text = right

        // Hiding either button also hides the divider line, so one remaining button shows without
        // a stray separator.
        if (!isShow){
            tvLeft.visibility = View.GONE
            line.visibility = View.GONE
        }

        if (!isShowRight){
            tvRight.visibility = View.GONE
            line.visibility = View.GONE
        }
    }


    interface ButtonClickCallback{
        fun clickConfirm()
    }

}
