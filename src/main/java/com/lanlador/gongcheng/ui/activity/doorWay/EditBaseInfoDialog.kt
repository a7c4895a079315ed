/*
 * Displays a centered, cancelable dialog whose title comes from the constructor and whose confirm
 * button only dismisses it.
 */
package com.lanlador.gongcheng.ui.activity.doorWay

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import com.lanlador.gongcheng.R

class EditBaseInfoDialog:Dialog{
    private var title = ""
    constructor(context: Context, title:String):super(context,R.style.CustomDialogStyle){
        // The title is kept until onCreate, because the title view exists only after
        // setContentView.
        this.title=title
        val window=window
        window?.setGravity(Gravity.CENTER)
        // The 150-pixel left and right padding on the decor view keeps the MATCH_PARENT width off
        // the screen edges.
        window?.decorView?.setPadding(150,0,150,0)
        val lp=window?.attributes
        lp?.height=ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.width=ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes=lp
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.edit_base_dialog)
        setCancelable(true)
        initView()
    }
    private fun initView(){
        val tv_title=findViewById<TextView>(R.id.tv_title)
        tv_title.text=title
        val tv_confirm=findViewById<TextView>(R.id.tv_confirm)
        tv_confirm.setOnClickListener {
            this.dismiss()
        }
    }
}
