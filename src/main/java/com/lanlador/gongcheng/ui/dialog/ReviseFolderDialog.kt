/*
 * A centered dialog for naming a folder, used both to create and to rename one. An empty oldName
 * selects create mode with a blank field; otherwise the title switches to rename and the field is
 * prefilled. Confirm checks the entered name against oldName and the list of existing names. Only
 * if it passes does the dialog close and hand the name to the callback.
 */
package com.lanlador.gongcheng.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.utils.ToastUtils
import com.lanlador.gongcheng.utils.UiUtils

class ReviseFolderDialog @JvmOverloads constructor(
    context: Context,
    val oldName: String,
    val list: MutableList<String>,
    private val buttonClickCallback: ButtonClickCallback? = null
) : Dialog(context, R.style.CustomDialogStyle) {

    interface ButtonClickCallback {

        fun clickConfirm(str: String)
    }

    init {
        // 设置dialog的显示位置
        window?.setGravity(Gravity.CENTER)
        window?.decorView?.setPadding(UiUtils.dpToPx(52), 0, UiUtils.dpToPx(52), 0) //左右各留出52dp边距
        val lp: WindowManager.LayoutParams? = window?.attributes
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = lp
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.revise_name_dialog)
        setCancelable(true)
        initView()
    }

    private fun initView() {
        val input = findViewById<EditText>(R.id.input)
        if (TextUtils.isEmpty(oldName)) {
            findViewById<TextView>(R.id.tv_title).text = context.resources.getString(R.string.new_folder)
        } else {
            findViewById<TextView>(R.id.tv_title).text = context.resources.getString(R.string.rename)
            input.setText(oldName)
        }

        val tv_left = findViewById<TextView>(R.id.tv_left)
        tv_left.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                dismiss()
            }

        })

        //确认
        val tv_right = findViewById<TextView>(R.id.tv_right)
        tv_right.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val name: String = input.text.toString()
                // Checks run in order: empty name, unchanged name, then duplicate. Each failure
                // shows a toast and leaves the dialog open. In create mode oldName is empty, so
                // the unchanged check never matches a non-empty name.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort("文件名不能为空")
                } else if (name == oldName) {
                    ToastUtils.showShort("文件名未修改")
                } else {
                    var isName = false
                    // The scan stops at the first match, e.g. typing "Docs" with list ["Docs",
                    // "Images"] flags a duplicate at index 0.
                    for (i in list.indices) {
                        val value = list[i]
                        if (name == value) {
                            isName = true
                            break
                        }
                    }
                    if (isName) {
                        ToastUtils.showShort("文件夹名称不能重复")
                    } else {
                        // Dismissal comes first, so the callback runs with the dialog already
                        // closed.
                        dismiss()
                        buttonClickCallback?.clickConfirm(name)
                    }
                }
            }

        })
    }
}
