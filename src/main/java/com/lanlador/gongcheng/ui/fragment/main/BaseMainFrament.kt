/*
 * Supplies a shared base for fragments tied to a view model: it inflates the subclass's layout,
 * then creates the model and runs the subclass's view setup once the view exists. It also keeps
 * one modal loading dialog, built on first use and reused afterwards.
 */
package com.lanlador.gongcheng.ui.fragment.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.base.BaseViewModel

abstract class BaseMainFrament<T : BaseViewModel> : Fragment() {

    /**
     * Assigned only in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var model: T
        protected set

    private var mAlertDialog: AlertDialog? = null

    ////////////////////////
    ///基础方法
    ///////////////////////
    abstract fun getLayoutView(): Int
    abstract fun initView()
    abstract fun createModel(): T

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
            return inflater.inflate(getLayoutView(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The model is created before initView so that view setup can already use it.
        model = createModel()
        initView()
    }


    //加载dialog
    fun showLoading() {
        // Built on the first call only; later calls just show the same dialog again.
        if (mAlertDialog == null) {
            mAlertDialog =
                AlertDialog.Builder(activity as Context, R.style.ProgressDialog).create()
            val inflater = LayoutInflater.from(activity as Context)
            val view = inflater.inflate(R.layout.dialog_progress, null)
            mAlertDialog!!.setView(view, 0, 0, 0, 0)
            mAlertDialog!!.setCanceledOnTouchOutside(false)

            // Throws if the dialog has no window.
            val window = mAlertDialog?.window ?: throw  NullPointerException()
            val lp = window.attributes
            lp.dimAmount = 0.5f
            mAlertDialog?.window?.attributes = lp
            mAlertDialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        mAlertDialog?.show()
    }

    open fun closeLoading() {
        // Does nothing if the dialog was never created or is not showing.
        if (mAlertDialog != null && mAlertDialog!!.isShowing) {
            mAlertDialog?.dismiss()
        }
    }

}
