/*
 * Shows a centered dialog for renaming a room. The title shows the floor text, and the input
 * starts with the current room name. Confirm hands the entered name to ButtonClickCallback.edit.
 * Empty input keeps the dialog open and shows a toast instead, so the callback only ever receives
 * a non-empty string.
 */
package com.lanlador.gongcheng.ui.activity.floor.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.utils.ToastUtils

/**
 * 编辑房间dialog
 */
class EditRoomDialog @JvmOverloads constructor(context: Context, val floor: String, val roomName: String, private val buttonClickCallback: ButtonClickCallback? = null) : Dialog(context, R.style.CustomDialogStyle) {

    init {
        window?.setGravity(Gravity.CENTER)
        // setPadding takes pixels, so the 100 px side padding with MATCH_PARENT width leaves a
        // margin on each side of the centered box.
        window?.decorView?.setPadding(100, 0, 100, 0)
        val lp = window?.attributes
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.edit_build_dialog)
        setCancelable(true)

        initView()

    }

    private fun initView() {
        //楼层
        findViewById<TextView>(R.id.tv_title).text = floor
        //输入框
        val et_input = findViewById<EditText>(R.id.et_input)
        et_input.setText(roomName)
        findViewById<TextView>(R.id.rl_confirm).setOnClickListener {
            var name = et_input.text.toString()
            // TextUtils.isEmpty checks length only, so a name made of spaces is not rejected and
            // is passed on untrimmed.
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort("名称不能为空")
            } else {
                buttonClickCallback?.edit(name)
                dismiss()

            }
        }
        findViewById<TextView>(R.id.rl_dismiss).setOnClickListener {
            dismiss()
        }

    }

    interface ButtonClickCallback {
        fun edit(name: String)
    }
}
