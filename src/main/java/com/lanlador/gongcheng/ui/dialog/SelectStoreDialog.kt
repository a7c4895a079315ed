/*
 * A bottom-sheet dialog shows stores, each wrapped with its pinyin, in a vertical list. It has a
 * search box, a letter index bar and a cancel button. Every change in the search box is forwarded
 * as a plain string to searchListener. The dialog filters nothing itself, and the shown list
 * changes only when refreshData hands the adapter a new list. Touching a letter scrolls to the
 * first store in the constructor's `data` whose first character matches. Tapping a row gives the
 * row's ReformStoreBean to itemClickListener and closes the dialog. setItemClickListener must be
 * called before the user can tap a row.
 */
package com.lanlador.gongcheng.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.bean.ReformStoreBean
import com.lanlador.gongcheng.databinding.SelectStoreDialogBinding
import com.lanlador.gongcheng.ui.activity.add.SelectStoreAdapter
import com.lanlador.uilibrary.charIndex.CharIndexView
import com.lanlador.uilibrary.charIndex.stickyheader.CNPinyin

class SelectStoreDialog(context: Context, val data: List<CNPinyin<ReformStoreBean>>)
    : Dialog(context, R.style.CustomDialogStyle) {
    private lateinit var binding: SelectStoreDialogBinding
    /**
     * This is null until onCreate runs, so refreshData does nothing if it is called before the
     * dialog is first shown.
     */
    private var adapter :SelectStoreAdapter?=null

    init {
        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val attributes: WindowManager.LayoutParams? = window?.attributes
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = attributes
    }

    /**
     * This lateinit field is read on every row tap, so a tap before setItemClickListener has been
     * called throws UninitializedPropertyAccessException.
     */
    private  lateinit var itemClickListener : ItemClickListener

    fun setItemClickListener(l : ItemClickListener){
        itemClickListener = l
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is inflated without a parent and then installed with setContentView, so the
        // dialog window owns the root view.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.select_store_dialog, null, false)
        val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvMain.layoutManager = manager
        setContentView(binding.root)
        // This gives the layout's binding expressions a reference to the dialog itself.
        binding.dialog = this

        setCancelable(true)

        adapter = SelectStoreAdapter(R.layout.item_select_store,data)
        binding.rvMain.adapter = adapter

        findViewById<TextView>(R.id.select_cancel_tv).setOnClickListener { dismiss() }

            // Looks up the item in the list the adapter currently shows, including one given to
            // refreshData.
            adapter!!.setOnItemClickListener { adapter, view, position ->
                itemClickListener.itemClick(this@SelectStoreDialog.adapter!!.data[position].data)
                // Unlike SelectProcessNodeDialog, this dialog calls the listener first and
                // dismisses afterwards.
                dismiss()
            }

        binding.etSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is sent as "", so the listener always gets a non-null keyword,
                // one call per text change.
                searchListener?.onTextChanged(s?.toString() ?:"")
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // Scroll to the first store whose initial matches the touched index letter
        binding.ivMain.setOnCharIndexChangedListener(object : CharIndexView.OnCharIndexChangedListener{
            override fun onCharIndexChanged(currentIndex: Char) {
                // Example: if the first characters are A, A, B, C, touching B scrolls index 2 to
                // the top with offset 0. A letter with no match leaves the scroll where it is, and
                // break keeps the first match.
                for (index in data.indices) {
                    if (data[index].getFirstChar() == currentIndex) {
                        manager.scrollToPositionWithOffset(index, 0)
                        break
                    }
                }
            }
            override fun onCharIndexSelected(currentIndex: String?) {

            }
        })
    }

    /**
     * This may stay null, in which case typing in the search box has no effect.
     */
    var searchListener : SearchListener? = null

    interface SearchListener{
        fun onTextChanged(keyword: String)
    }

    interface ItemClickListener {
        fun itemClick(item : ReformStoreBean)
    }

    /**
     * This swaps the adapter's list, and row taps then resolve against the new list. The letter
     * index keeps scanning the constructor's `data`.
     */
    fun refreshData(list: List<CNPinyin<ReformStoreBean>>) {
        adapter?.setNewData(list)
    }
}
