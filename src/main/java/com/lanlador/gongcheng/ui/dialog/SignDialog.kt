/*
 * Shows a bottom-anchored, full-width dialog with the stored user's signature image, and asks the
 * user to tick a confirmation row before the confirm button can be used. Both constructors apply
 * the same window setup. onCreate inflates the layout, loads the signature from the UserBean kept
 * in MMKV under "USERBEAN", and wires the buttons. The isSelect flag drives the checkbox icon and
 * the confirm button's enabled state together. Pressing confirm calls the optional callback and
 * then dismisses.
 */
package com.lanlador.gongcheng.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.common.GlideImageLoader
import com.lanlador.gongcheng.ui.activity.start.bean.UserBean
import com.lanlador.gongcheng.widget.ImageView_41_3
import com.tencent.mmkv.MMKV

class SignDialog : Dialog {
    /**
     * Starts false, so the confirm button starts disabled; only taps on the select row change it.
     */
    private var isSelect = false
    val title: String
    /**
     * Null when the two-argument constructor is used, in which case confirm just closes the
     * dialog.
     */
    private val buttonClickCallback: ButtonClickCallback?


    constructor(context: Context, title: String) : super(context,R.style.CustomDialogStyle) {
        this.title = title
        this.buttonClickCallback = null
        // Window settings are applied in the constructor, before onCreate sets content; zero decor
        // padding plus MATCH_PARENT width lets the dialog span the screen edge to edge at the
        // bottom.
        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val windowLayoutParams = window?.attributes
        windowLayoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        windowLayoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = windowLayoutParams
    }

    constructor(context: Context, title: String, buttonClickCallback: ButtonClickCallback?) : super(context,R.style.CustomDialogStyle) {
        this.title = title
        this.buttonClickCallback = buttonClickCallback
        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val windowLayoutParams = window?.attributes
        windowLayoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        windowLayoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = windowLayoutParams
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sign_dialog)
        setCancelable(true)
        initView()
        val ivShowSignName = findViewById<ImageView_41_3>(R.id.iv_show_sign_name)
        val userBean = MMKV.defaultMMKV().decodeParcelable("USERBEAN", UserBean::class.java)
        GlideImageLoader.loadImageStandard(context,userBean.sign_pic,ivShowSignName)

        val txtRight = findViewById<TextView>(R.id.txt_right)
        // Disabled to match the initial isSelect of false, so nothing can be confirmed until the
        // row is ticked.
        txtRight.isEnabled = false
        txtRight.isClickable =false

        val imgSelect = findViewById<ImageView>(R.id.img_select)
        val linSelect = findViewById<LinearLayout>(R.id.ll_select)
        linSelect.setOnClickListener{
            // Each tap flips the state: the first tap gives true, the selected icon, an enabled
            // button and shape_button; a second tap returns to false with the unselected icon and
            // shape_un_button.
            isSelect = !isSelect
            if (isSelect){
                imgSelect.setImageResource(R.drawable.ic_sign_select)
                txtRight.isClickable =true
                txtRight.isEnabled = true
                txtRight.setBackgroundResource(R.drawable.shape_button)
            }else{
                imgSelect.setImageResource(R.drawable.ic_sign_no_select)
                txtRight.isClickable = false
                txtRight.isEnabled = false
                txtRight.setBackgroundResource(R.drawable.shape_un_button)
            }
        }

        txtRight.setOnClickListener{
            // The callback runs before dismiss, so the caller reacts while the dialog is still
            // showing.
            buttonClickCallback?.clickConfirm()
            dismiss()
        }
    }

    private fun initView() {
        val imgClose = findViewById<ImageView>(R.id.img_close)
        // Closing here never calls the callback, unlike confirm.
        imgClose.setOnClickListener{dismiss()}

    }

    /**
     * Implemented by callers that need to act when the user confirms the signature.
     */
    interface ButtonClickCallback{
        fun clickConfirm()
    }
}
