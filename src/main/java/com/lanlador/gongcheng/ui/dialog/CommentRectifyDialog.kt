/*
 * Collects a comment with optional person mentions in a full-width input dialog at the bottom of
 * the screen, opened from an activity. onCreate inflates the layout and wires the views, and
 * onStart then opens the soft keyboard on the input after a short delay. The mention view opens a
 * person picker whose confirmed text is appended to the input and whose selections build up in a
 * list. The keyboard's send action passes the text and that list to the callback, clears the input
 * and dismisses.
 */
package com.lanlador.gongcheng.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.base.BaseActivity
import com.lanlador.gongcheng.bean.CommentBean

class CommentRectifyDialog @JvmOverloads constructor(context: Context,val act:BaseActivity, private val buttonClickCallback: CommentRectifyDialog.ButtonClickCallback? = null) : Dialog(context, R.style.CustomDialogStyle) {

    init {
        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = window?.attributes
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = lp
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.comment_rectify_dialog)
        setCancelable(true)
        initView()
    }

    /**
     * Assigned in initView during onCreate, which runs before onStart, so the timer finds it
     * initialized.
     */
    private lateinit var input: EditText

    private var timer: CountDownTimer? = null
    override fun onStart() {
        super.onStart()
        // The 100 ms duration is shorter than the 900 ms interval, so the timer simply waits about
        // 100 ms before onFinish shows the keyboard. Each onStart starts a new timer.
        timer = object : CountDownTimer(100, 900) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                showKeyboard(input )
            }
        }.start()
    }


    private fun initView() {
        input = findViewById<EditText>(R.id.cet_input)
        // Each confirm appends to this list, so picking the same person twice stores that person
        // twice. The callback receives this same instance, not a copy.
        val list: ArrayList<CommentBean.ParamsBean> = arrayListOf()
        findViewById<TextView>(R.id.tv_aite).setOnClickListener {
            CommentSelectPersonDialog(context,act, object : CommentSelectPersonDialog.ButtonClickCallback {
                override fun clickConfirm(content: String,listBean:ArrayList<CommentBean.ParamsBean>) {
                    // For example, input "Fix" plus picked text "@X" gives "Fix@X", with the caret
                    // then set at 5.
                    val s=input.text.toString()+content
                    input.setText(s)
                    // Caret goes to the end, after the added mentions.
                    input.setSelection(s.length)
                    list.addAll(listBean)
                }

            }).show()
        }
        // Only IME_ACTION_SEND is consumed by returning true; any other action returns false and
        // keeps its default handling.
        input.setOnEditorActionListener{ _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                val content=input.text.toString()
                buttonClickCallback?.clickConfirm(content,list)
                input.setText("")
                dismiss()
                true
            } else
                false

        }
    }

    private fun showKeyboard(view: View) {
        val inputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        view.requestFocus()
        inputMethodManager.showSoftInput(view, 0)
    }

    interface ButtonClickCallback {
        fun clickConfirm(content: String,list:ArrayList<CommentBean.ParamsBean>)
    }
}
