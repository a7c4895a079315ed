/*
 * Offers three choices in a bottom dialog built from select_type_dialog and reports the chosen one
 * as a code to an optional callback, closing itself after each pick. The window is sized in init,
 * before onCreate inflates the layout and wires the rows.
 */
package com.lanlador.gongcheng.ui.sign

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.lanlador.gongcheng.R

class SelectTypeDialog @JvmOverloads constructor(context: Context,
                           private val buttonClickCallback: ButtonClickCallback? = null
) : Dialog(context, R.style.CustomDialogStyle) {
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
        setContentView(R.layout.select_type_dialog)
        setCancelable(true)
        initView()
    }

    /**
     * Codes are fixed per row: rl_person gives 1, rl_company 2, rl_company_other_person 3; each
     * handler calls back first and then dismisses, so a null callback just closes the dialog.
     */
    private fun initView() {
        findViewById<RelativeLayout>(R.id.rl_person).setOnClickListener {
            buttonClickCallback?.clickConfirm(1)
            dismiss()
        }
        findViewById<RelativeLayout>(R.id.rl_company).setOnClickListener {
            buttonClickCallback?.clickConfirm(2)
            dismiss()
        }
        findViewById<RelativeLayout>(R.id.rl_company_other_person).setOnClickListener {
            buttonClickCallback?.clickConfirm(3)
            dismiss()
        }
    }


    interface ButtonClickCallback{
        fun clickConfirm(position:Int)
    }
}
