/*
 * A centered single-field input dialog. Confirm rejects empty text with a toast; otherwise it
 * passes the text to the callback, hides the soft keyboard and dismisses. Cancel only dismisses.
 */
package com.lanlador.gongcheng.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.utils.ToastUtils
import com.lanlador.gongcheng.utils.UiUtils

class EditMaterialDialog @JvmOverloads constructor(
        context: Context,
        private val buttonClickCallback: ButtonClickCallback? = null
) : Dialog(context, R.style.CustomDialogStyle) {

    init {
        window?.setGravity(Gravity.CENTER)
        // 60dp padding on each side insets the MATCH_PARENT width, so the dialog doesn't touch the
        // screen edges.
        window?.decorView?.setPadding(UiUtils.dpToPx(60), 0, UiUtils.dpToPx(60), 0)
        val lp = window?.attributes
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.input_material_dialog)
        // The back key dismisses it without calling the callback.
        setCancelable(true)
        var input = findViewById<EditText>(R.id.et_build_name)

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })

        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val s = input.text.toString()
                // isEmpty checks only for zero length, so whitespace such as "  " passes and
                // reaches the callback.
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showShort("内容不能为空")
                    return
                }
                // The callback runs while the dialog is still showing; the keyboard is hidden and
                // the dialog dismissed afterwards.
                buttonClickCallback?.clickConfirm(s)
                var imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(input.windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
                dismiss()
            }
        })



    }

    interface ButtonClickCallback {
        fun clickConfirm(content: String)
    }




}
