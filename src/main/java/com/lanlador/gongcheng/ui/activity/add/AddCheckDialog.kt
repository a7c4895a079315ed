/*
 * Shows a bottom-anchored, full-width list of inspection items to pick one from. Tapping a row
 * clears every isCheck flag and marks that row, then refreshes the AddCheckAdapter, reports the
 * position through ButtonClickCallback.dialogCheck and closes. Rows with is_signed set are refused
 * with a short toast. The add button only forwards to checkAdd, and setNewList swaps the list that
 * the rows are drawn from.
 */
package com.lanlador.gongcheng.ui.activity.add

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.bean.SelectCheckBean
import com.lanlador.gongcheng.utils.ToastUtils

class AddCheckDialog(context: Context, var list: ArrayList<SelectCheckBean>, private  val buttonClickCallback: ButtonClickCallback?=null):
        Dialog(context,R.style.CustomDialogStyle){
    private lateinit var tv_check:TextView
    /**
     * The window layout is set during construction, before onCreate inflates the content.
     */
    init {
        window?.setGravity(Gravity.BOTTOM);
        window?.getDecorView()?.setPadding(0,0,0,0);

        val lp=window?.getAttributes()
        lp?.height=ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.width=ViewGroup.LayoutParams.MATCH_PARENT
        window?.setAttributes(lp)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_add_check)
        setCancelable(true)
        // initView must run first, because it assigns the lateinit tv_check that initListener
        // reads.
        initView()
        initListener()
    }
    private fun initListener(){
        adapter.setOnItemClickListener { adapter, view, i ->
            if (list.get(i).is_signed){
                ToastUtils.showShort("已签字巡检不能关联整改")
                return@setOnItemClickListener
            }
            // This loop's i shadows the clicked position, and the assignment after the loop uses
            // the lambda's i again.
            for (i in list.indices){
                list.get(i).isCheck=false
            }
            list.get(i).isCheck=true
            adapter.setNewData(list)
            if (buttonClickCallback!=null){
                buttonClickCallback!!.dialogCheck(i)
            }
            dismiss()
        }
        tv_check.setOnClickListener {
            if (buttonClickCallback!=null){
                buttonClickCallback!!.checkAdd()
            }
        }
    }
    /**
     * This also replaces the list reference, so later clicks index into checkList rather than the
     * old list.
     */
    fun setNewList(checkList:ArrayList<SelectCheckBean>){
        list=checkList
        adapter!!.setNewData(list)
    }
    private fun initView(){
        val rcy=findViewById<RecyclerView>(R.id.rcy)
        val tv_cancel=findViewById<TextView>(R.id.tv_cancel)
        tv_cancel.setOnClickListener {
            dismiss()
        }
        tv_check=findViewById(R.id.tv_add_check)
        rcy.adapter=adapter
        adapter!!.setNewData(list)
    }
    interface ButtonClickCallback{
        fun dialogCheck(position:Int)
        fun checkAdd()
    }

    /**
     * The adapter is created during construction, so setNewList works even before onCreate has
     * run.
     */
    private val adapter= AddCheckAdapter()
    constructor(context: Context,list: ArrayList<SelectCheckBean>):this(context,list,null)
}
