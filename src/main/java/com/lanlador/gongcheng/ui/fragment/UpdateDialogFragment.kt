/*
 * Presents an app-update prompt as a centered dialog fragment that slides up, shows the title and
 * content of an UpdateResponse, and downloads and installs the APK when update is tapped. Callers
 * must pass the response through setData before the view is created, because initData reads it
 * then and the update click reads it later. The dialog blocks the back key and outside touches. A
 * forced update also hides cancel, leaving update as the only way out. Download progress is
 * written into tvProgress, and on completion the file path goes to ApkUtils.install.
 */
package com.lanlador.gongcheng.ui.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.common.DownloadManager
import com.lanlador.gongcheng.response.UpdateResponse
import com.lanlador.gongcheng.utils.ApkUtils
import com.lanlador.gongcheng.utils.ScreenUtils

class UpdateDialogFragment:DialogFragment() {
    private var tvContent: TextView? = null
    private var tvCancel: TextView? = null
    private var tvTitle: TextView? = null
    private var tvUpdate: TextView? = null
    private var tvProgress: TextView? = null
    /**
     * Supplied only through setData; every text shown and the download source come from it.
     */
    private var updateResponse: UpdateResponse? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_update_layout, null)
        // initView must run first, because initListener and initData use the views it binds.
        initView(rootView)
        initListener()
        initData()
        slideToUp(rootView)
        return rootView
    }

    private fun initListener() {
        tvCancel!!.setOnClickListener {
            dialog?.dismiss()
        }
        tvUpdate!!.setOnClickListener {
            // Uses the shared DownloadManager instance: on each tap it builds with this context,
            // sets the source and listener, then starts the download.
            DownloadManager.getInstance().apply {
                build(context)
                setDownloadSource(updateResponse!!.url, updateResponse!!.title)
                setOnDownloadListener(object : DownloadManager.OnDownloadListener {
                    override fun onDownloading(percent: Int) {
                        // The percent reported by the download is appended to the in-progress
                        // label.
                        tvProgress!!.setText("下载中.. ${percent}%")
                    }

                    override fun onComplate(path: String) {
                        // Installs the file at the reported path, closes the dialog and makes the
                        // update button unclickable.
                        ApkUtils.install(context, path)
                        dialog?.dismiss()
                        tvUpdate!!.isClickable = false
                    }
                })
                download()
            }

        }
    }

    private fun initData() {
        tvTitle?.text = updateResponse?.title
        tvContent?.text = updateResponse?.content
        // Only an explicit true hides cancel; a null response or false leaves it visible.
        if (updateResponse?.isForceUpdate == true) {
            tvCancel?.visibility = View.GONE
        }
    }

    fun initView(rootView: View) {
        // Called from onCreateView, so no-title is requested on the dialog this fragment has
        // already created.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        tvTitle = rootView.findViewById(R.id.tvTitle)
        tvContent = rootView.findViewById(R.id.tv_content)
        tvCancel = rootView.findViewById(R.id.tv_cancel)
        tvUpdate = rootView.findViewById(R.id.tv_update)
        tvProgress = rootView.findViewById(R.id.tvProgress)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                // Returning true for BACK consumes it, so back never closes the dialog; other keys
                // pass through.
                return keyCode == KeyEvent.KEYCODE_BACK
            }
        })

    }

    fun setData(updateResponse: UpdateResponse) {
        this.updateResponse = updateResponse

    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        // Runs each time the fragment starts, fixing the width at 300dp converted to pixels and
        // centering the window; the transparent background lets the layout's own background show.
        val layoutParams = window!!.attributes
        layoutParams.gravity = Gravity.CENTER
        layoutParams.width = ScreenUtils.dip2px(context, 300f)
        window.attributes = layoutParams
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
    }

    fun slideToUp(view: View) {
        // Moves on Y from one full own-height below to its resting place over 400 ms; fillAfter
        // keeps the final position.
        val slide = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 1f, TranslateAnimation.RELATIVE_TO_SELF, 0f
        )
        slide.duration = 400
        slide.fillAfter = true
        slide.isFillEnabled = true
        view.startAnimation(slide)
        slide.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }
}
