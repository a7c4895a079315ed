/*
 * Shows a full-width sheet at the bottom of the screen with save, delete and dismiss rows. Save or
 * delete taps go to an optional callback, and then the sheet closes. The window is sized at
 * construction, and the rows are wired in onCreate.
 */
package com.lanlador.gongcheng.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import com.lanlador.gongcheng.R

class SavePicDialog @JvmOverloads constructor(context: Context, private val isProcess: String? = null, private val buttonClickCallback: ButtonClickCallback? = null) : Dialog(context, R.style.CustomDialogStyle) {

    init {
        // These window settings run in init, so they are in place before the first show. Zero
        // decor padding lets the MATCH_PARENT width reach both screen edges.
        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = window?.attributes
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.save_pic_dialog)
        this@SavePicDialog.setCancelable(true)
        initView()
    }

    private fun initView() {
        val rldel = findViewById<RelativeLayout>(R.id.rl_del)
        // TextUtils.isEmpty is true for both null and "", so either one hides the delete row.
        if (!TextUtils.isEmpty(isProcess)) {
            rldel.visibility = View.VISIBLE
        } else {
            rldel.visibility = View.GONE
        }
        findViewById<RelativeLayout>(R.id.rl_save).setOnClickListener {
            // With no callback, save and delete only close the sheet. Otherwise the callback runs
            // before dismiss.
            if (buttonClickCallback != null) {
                buttonClickCallback.clickConfirm()
            }
            dismiss()
        }
        findViewById<RelativeLayout>(R.id.rl_del).setOnClickListener {
            if (buttonClickCallback != null) {
                buttonClickCallback.del()
            }
            dismiss()
        }
        findViewById<RelativeLayout>(R.id.rl_dismiss).setOnClickListener { dismiss() }

    }

    interface ButtonClickCallback {
        fun clickConfirm()
        fun del()
    }

}
