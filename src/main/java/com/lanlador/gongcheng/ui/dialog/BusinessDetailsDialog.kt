/*
 * Shows one business result record in a full-width dialog pinned to the bottom of the screen.
 * Window placement is set in the constructor, and the views are bound in onCreate once the layout
 * is inflated. The text fields are filled from the bean, and a marker is shown only for core
 * records. The save area runs the optional callback and then closes the dialog, while the close
 * icon only closes it.
 */
package com.lanlador.gongcheng.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.ui.activity.business.bean.BusinessOneBean

class BusinessDetailsDialog @JvmOverloads constructor(
    context: Context,private val bean: BusinessOneBean.BusinessResultBean, private val buttonClickCallback: BusinessDetailsDialog.ButtonClickCallback? = null
) : Dialog(context, R.style.CustomDialogStyle) {

    /**
     * Runs at construction, before onCreate. Zeroing the decor view padding and setting
     * MATCH_PARENT width lets the window span the full screen width.
     */
    init {
        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = window?.attributes
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.business_details_dialog)
        setCancelable(true)
        initView()
    }

    private fun initView() {
        // The callback fires before dismiss, and a null callback still closes the dialog.
        findViewById<RelativeLayout>(R.id.rl_save).setOnClickListener {
            buttonClickCallback?.onClick()
            dismiss()
        }
        findViewById<ImageView>(R.id.img_dismiss).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.tv_last_remark).text=bean.last_remark
        val tvSign = findViewById<TextView>(R.id.tv_sign)
        // GONE rather than INVISIBLE, so non-core records leave no empty space for the marker.
        if (bean.is_core){
            tvSign.visibility=View.VISIBLE
        }else{
            tvSign.visibility=View.GONE

        }
        findViewById<TextView>(R.id.tv_product_name).text=bean.product_name
        findViewById<TextView>(R.id.tv_unit).text=bean.unit
        findViewById<TextView>(R.id.tv_category).text=bean.category
        findViewById<TextView>(R.id.tv_size).text=bean.size
        findViewById<TextView>(R.id.tv_oq_func).text=bean.oq_func_desc
        findViewById<TextView>(R.id.tv_description).text=bean.description

    }

    interface ButtonClickCallback {
        fun onClick()
    }


}
