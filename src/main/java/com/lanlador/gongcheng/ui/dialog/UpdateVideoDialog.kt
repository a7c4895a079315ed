/*
 * Shows a centered, non-cancelable dialog that reports upload progress as a percentage in text and
 * on a progress bar. The window is sized in init and the views are bound in onCreate. After that,
 * setData can be called repeatedly to refresh both views.
 */
package com.lanlador.gongcheng.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView

import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.utils.UiUtils

class UpdateVideoDialog(context: Context) : Dialog(context,R.style.CustomDialogStyle) {

    /**
     * Bound in initView, so setData may only be called after the dialog is shown and onCreate has
     * run.
     */
    private lateinit var tvUpdate: TextView
    private lateinit var progressBar:ProgressBar

    init {
        window?.setGravity(Gravity.CENTER)
        // 50dp of side padding keeps the full-width window inset from the screen edges.
        window?.decorView?.setPadding(UiUtils.dpToPx(50), 0, UiUtils.dpToPx(50), 0)
        //控制window的高度和宽度
        val windowLayoutParams = window?.attributes
        windowLayoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        windowLayoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = windowLayoutParams
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.update_video_dialog)
        // Not cancelable, so back or an outside touch cannot hide the progress.
        setCancelable(false)
        initView()
    }

    fun setData(currentSize:Long,totalSize:Long){
        // Multiplies before dividing, so 512 of 2048 gives 51200 / 2048 = 25 rather than
        // truncating to 0; a totalSize of zero or less gives 0 and avoids dividing by zero.
        val i = if (totalSize > 0) currentSize * 100 / totalSize else 0L
        tvUpdate.text = "文件上传进度$i%"
        progressBar.progress =i.toInt()
    }

    private fun initView() {
        tvUpdate = findViewById(R.id.tv_update)
        progressBar = findViewById(R.id.progress)
    }
}
