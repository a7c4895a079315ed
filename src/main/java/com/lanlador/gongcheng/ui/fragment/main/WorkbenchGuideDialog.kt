/*
 * Shows a full-screen, non-cancelable guide overlay that steps through images on taps. When the
 * guide finishes, it writes "isShowGuide" = true through SPUtils. The init block stretches the
 * window to match its parent with no decor padding. onCreate inflates the layout, assigns img, and
 * then attaches the tap listener. count records how far the user has stepped.
 */
package com.lanlador.gongcheng.ui.fragment.main

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.utils.SPUtils

class WorkbenchGuideDialog(context: Context) : Dialog(context, R.style.CustomDialogStyle) {
    private lateinit var img: ImageView
    /**
     * Counts taps on the image. The when in the listener acts only on 1 and 2, and the dialog is
     * gone after 2.
     */
    private var count = 0

    init {
        window?.setGravity(Gravity.CENTER)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val attributes = window?.attributes
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = attributes
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_guide_workbench)
        // The back key and outside taps can't close the dialog. The second tap is the only way
        // out, so the flag is written only after the guide is finished.
        setCancelable(false)
        // initView has to run before initListener. img is lateinit, and reading it before it is
        // assigned throws.
        initView()
        initListener()
    }

    // First tap shows the next guide image, second tap marks the guide as seen and closes
    private fun initListener() {
        img.setOnClickListener {
            count++
            when (count) {
                // The first tap swaps in ic_workend3 through Glide, on the same ImageView.
                1 -> Glide.with(context).load(R.drawable.ic_workend3).into(img)
                2 -> {
                    SPUtils.put(context, "isShowGuide", true)
                    dismiss()
                }
            }
        }
    }

    private fun initView() {
        img = findViewById(R.id.img)
    }

}
