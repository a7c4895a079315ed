/*
 * Shows a bottom dialog from download_book_dialog with a cancel text and a confirm area;
 * confirming notifies the optional callback before the dialog closes.
 */
package com.lanlador.gongcheng.ui.sign

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.lanlador.gongcheng.R

class DownloadBookDialog @JvmOverloads constructor(context: Context,
private val buttonClickCallback: ButtonClickCallback? = null
) : Dialog(context, R.style.CustomDialogStyle) {
    /**
     * Stretches the window to full width and content height, pinned to the bottom edge with no
     * decor padding.
     */
    init {
        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val layoutParams = window?.attributes
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = layoutParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.download_book_dialog)
        setCancelable(true)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        // The callback runs before dismiss; with no callback given, tapping only closes the
        // dialog.
        findViewById<RelativeLayout>(R.id.rl_dismiss).setOnClickListener { buttonClickCallback?.clickConfirm();dismiss() }
    }
    interface ButtonClickCallback{
        fun clickConfirm()
    }
}
