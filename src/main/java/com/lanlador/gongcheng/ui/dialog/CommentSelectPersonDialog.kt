/*
 * A bottom-anchored dialog for picking people to mention in a comment. When it is created, it
 * loads job types from the view model, picks the first type and fetches its users. Choosing
 * another type, tapping search or clearing the search box fetches again, using the shared userType
 * and keyword fields. Each fetch replaces contactList, which feeds the sticky-header contact list.
 * Tapping a contact toggles its check flag, builds mention text and parameters from every checked
 * contact, passes them to the callback and closes the dialog.
 */
package com.lanlador.gongcheng.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.base.BaseActivity
import com.lanlador.gongcheng.bean.CommentBean
import com.lanlador.gongcheng.ui.activity.messge.bean.ManagerStoreBean
import com.lanlador.gongcheng.ui.activity.messge.bean.UserTypeListBean
import com.lanlador.gongcheng.ui.activity.messge.model.PerSonnalViewModel
import com.lanlador.gongcheng.ui.view.SerchTextView
import com.lanlador.uilibrary.charIndex.stickyheader.CNPinyin
import com.lanlador.uilibrary.charIndex.stickyheader.StickyHeaderAdapter
import com.lanlador.uilibrary.charIndex.stickyheader.StickyHeaderDecoration

class CommentSelectPersonDialog @JvmOverloads constructor(context: Context, val act: BaseActivity, private val buttonClickCallback: ButtonClickCallback? = null) :
    Dialog(context, R.style.CustomDialogStyle) {
    private val perSonnalViewModel: PerSonnalViewModel = PerSonnalViewModel()
    /**
     * Holds the job_id of the selected type and stays 0 until the type list arrives.
     */
    private var userType = 0
    /**
     * Only changes on a search-button tap or when the box is cleared, so typing alone never
     * fetches.
     */
    private var keyword = ""
    /**
     * Backing list shared with ContactAdapter; getPersonList refills it in place, so the adapter
     * keeps the same reference.
     */
    private val contactList: ArrayList<CNPinyin<ManagerStoreBean.ResultBean>> = ArrayList()
    private var adapter: ContactAdapter? = null

    interface ButtonClickCallback {
        fun clickConfirm(content: String, list:ArrayList<CommentBean.ParamsBean>)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.comment_select_person_dialog)
        // Back presses and outside taps are ignored, so the dialog closes only via img_close or a
        // contact tap.
        setCancelable(false)
        initView()
    }

    /**
     * Runs at construction, before onCreate, so the window layout is set before the content view
     * exists.
     */
    init {
        // Full-width dialog anchored to the bottom of the screen
        this?.window?.setGravity(Gravity.BOTTOM)
        this?.window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = this.window?.attributes
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        this.window?.attributes = lp
    }

    private fun initView() {
        val tvHeadTitle = findViewById<TextView>(R.id.tv_head_title)
        val rcySelect = findViewById<RecyclerView>(R.id.rcy_select)
        val typeAdapter = SelectTypeAdapter()
        rcySelect.adapter = typeAdapter
        var verList: ArrayList<String> = ArrayList()
        var type = UserTypeListBean()

        // If result is [{job "A", job_id 3}, ...], the title becomes "A" and users are fetched
        // with userType 3.
        perSonnalViewModel.getUserTypeList().observe(act, androidx.lifecycle.Observer {
            type = it
            for (i in 0 until it.result.size) {
                verList.add(it.result[i].job)
            }
            if (verList?.isNotEmpty() == true) {
                userType = it.result[0].job_id
            }
            // Called even when no types came back, in which case the fetch uses userType 0.
            getPersonList()
            typeAdapter.setNewData(verList)
            if (verList.isNotEmpty()) {
                tvHeadTitle.text = verList[0]
            }
        })

        val etSerch = findViewById<SerchTextView>(R.id.serch_txt)
        val tvSearch = findViewById<TextView>(R.id.tv_search)
        tvSearch.setOnClickListener {
            // Copies the current text into keyword before fetching, which applies the filter.
            keyword = etSerch.text.toString()
            getPersonList()
        }
        etSerch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Non-empty text only restyles the button and does not fetch.
                if (!TextUtils.isEmpty(etSerch.text.toString())) {
                    tvSearch.setBackgroundResource(R.drawable.bg_btn_search2)
                    tvSearch.setTextColor(context.getColor(R.color.white))
                } else {
                    // Clearing the search box reloads the unfiltered list
                    tvSearch.setBackgroundResource(R.drawable.bg_btn_search)
                    tvSearch.setTextColor(context.getColor(R.color.white))
                    keyword = ""
                    getPersonList()
                }
            }

        })
        val rlHead = findViewById<RelativeLayout>(R.id.rl_head)
        // The header toggles the type dropdown open or closed.
        rlHead.setOnClickListener {
            if (rcySelect.visibility == View.VISIBLE) {
                rcySelect.visibility = View.GONE
            } else {
                rcySelect.visibility = View.VISIBLE
            }
        }
        val img_close = findViewById<ImageView>(R.id.img_close)
        img_close.setOnClickListener({
            dismiss()
        })
        typeAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int
            ) {
                tvHeadTitle.text = verList?.get(position)
                rcySelect.visibility = View.GONE
                // verList was filled in the same order as type.result, so position indexes both
                // lists.
                userType = type!!.result[position].job_id
                getPersonList()
            }
        })
        val rvMain = findViewById<RecyclerView>(R.id.rv_main)
        adapter = ContactAdapter(R.layout.personnal_managet_item, contactList)
        rvMain.adapter = adapter
        rvMain.addItemDecoration(StickyHeaderDecoration(adapter as StickyHeaderAdapter<out RecyclerView.ViewHolder?>?))

        var ss:String=""
        var list=ArrayList<CommentBean.ParamsBean>()
        // For example, if "li" and "wang" end up checked, ss becomes " @li  @wang " and list gets
        // two entries.
        adapter?.setOnItemClickListener { _, _, position ->
            contactList[position].data.isCheck = !contactList[position].data.isCheck
            adapter?.setNewData(contactList)
            list.clear()
            ss = ""
            for (i in 0 until contactList.size){
                if(contactList[i].data.isCheck){
                    var bean= CommentBean.ParamsBean()
                    bean.key=" @"+contactList[i].data.username
                    bean.value=contactList[i].data.id
                    list.add(bean)
                    // ss is captured outside the listener and rebuilt on each tap from the checked
                    // contacts.
                    ss+=" @"+contactList[i].data.username+" "
                }
            }
            // The dialog closes on the first tap, so the callback gets the checked set as it
            // stands after that single toggle.
            buttonClickCallback?.clickConfirm(ss,list)
            dismiss()
        }
    }

    /**
     * Fetches with the current keyword and userType and observes the returned LiveData with act as
     * owner. Each emission clears contactList, refills it and refreshes the adapter.
     */
    internal fun getPersonList() {
        perSonnalViewModel.getUserList(keyword, userType)
            .observe(act, androidx.lifecycle.Observer {
                contactList.clear()
                contactList.addAll(it)
                adapter?.notifyDataSetChanged()
            })
    }
}
