/*
 * A bottom-anchored dialog for picking people to @-mention in a comment. On creation it asks
 * PerSonnalViewModel for the user types, makes the first type the current userType, and loads
 * people for that type and the current keyword into contactList, which ContactAdapter shows in
 * rv_main with sticky headers. The search button, clearing the search text, or choosing another
 * type in the header dropdown each reload contactList through getPersonList. Tapping a person
 * flips that person's check flag, builds the mention text and parameter list from every checked
 * entry, hands both to the callback and dismisses.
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

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.base.BaseFragment
import com.lanlador.gongcheng.bean.CommentBean
import com.lanlador.gongcheng.ui.activity.messge.bean.ManagerStoreBean
import com.lanlador.gongcheng.ui.activity.messge.bean.UserTypeListBean
import com.lanlador.gongcheng.ui.activity.messge.model.PerSonnalViewModel
import com.lanlador.gongcheng.ui.view.SerchTextView
import com.lanlador.uilibrary.charIndex.stickyheader.CNPinyin
import com.lanlador.uilibrary.charIndex.stickyheader.StickyHeaderDecoration

/**
 *@describe:选择评论人员底部弹窗
 *
 */
class CommentSelectPersonFloorDialog @JvmOverloads constructor(
        context: Context,
        val act: BaseFragment,
        private val buttonClickCallback: ButtonClickCallback? = null
) : Dialog(context, R.style.CustomDialogStyle) {


    /**
     * The job_id of the selected type. It stays 0 until the type list arrives, and it is sent with
     * keyword on every getPersonList call.
     */
    private var userType = 0
    private val perSonnalViewModel: PerSonnalViewModel = PerSonnalViewModel()
    private var adapter: ContactAdapter? = null
    /**
     * Set only when the search button is tapped, and reset when the search field is emptied, so
     * typing alone never filters.
     */
    private var keyword = ""
    /**
     * The one backing list that the adapter also holds. getPersonList swaps its contents in place,
     * and the item click handler indexes it by adapter position, so both must stay the same
     * object.
     */
    private val contactList = java.util.ArrayList<CNPinyin<ManagerStoreBean.ResultBean>>()

    init {
        // Pins the window to the bottom edge, full width and wrapping its content, with decor
        // padding removed so it reaches the screen sides.
        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = window?.attributes
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.comment_select_person_dialog)
        // The back key and outside taps do not close it; only img_close or picking a person does.
        setCancelable(false)
        initView()
    }

    private fun initView() {

        val tvHeadTitle = findViewById<TextView>(R.id.tv_head_title)
        val rcySelect = findViewById<RecyclerView>(R.id.rcy_select)
        val typeAdapter = SelectTypeAdapter()
        rcySelect.adapter = typeAdapter
        val verList = ArrayList<String>()
        var type = UserTypeListBean()
        // verList is built from typeList.result in the same order, so a position in the type
        // dropdown indexes both verList and type.result.
        perSonnalViewModel.getUserTypeList().observe(act, object : Observer<UserTypeListBean> {
            override fun onChanged(typeList: UserTypeListBean) {
                type = typeList
                val size = typeList.result.size
                for (i in 0 until size) {
                    verList.add(typeList.result[i].job)
                }
                if (verList.isNotEmpty()) {
                    // The first type becomes the default; if the list is empty, getPersonList
                    // still runs with userType left at 0.
                    userType = typeList.result[0].job_id
                }
                getPersonList()
                typeAdapter.setNewData(verList)
                if (verList.isNotEmpty()) {
                    tvHeadTitle.text = verList[0]
                }
            }
        })

        var etSearch = findViewById<SerchTextView>(R.id.serch_txt)
        var tvSearch = findViewById<TextView>(R.id.tv_search)
        tvSearch.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                keyword = etSearch.text.toString()
                getPersonList()
            }
        })
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Non-empty text only restyles the button. Empty text also clears keyword and
                // reloads, so erasing a search restores the unfiltered list.
                if (!TextUtils.isEmpty(etSearch.text.toString())) {
                    tvSearch.setBackgroundResource(R.drawable.bg_btn_search2)
                    tvSearch.setTextColor(context.getColor(R.color.white))
                } else {
                    tvSearch.setBackgroundResource(R.drawable.bg_btn_search)
                    tvSearch.setTextColor(context.getColor(R.color.white))
                    keyword = ""
                    getPersonList()
                }
            }
        })
        findViewById<RelativeLayout>(R.id.rl_head).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The header row toggles the type dropdown open and closed.
                if (rcySelect.visibility == View.VISIBLE) {
                    rcySelect.visibility = View.GONE
                } else {
                    rcySelect.visibility = View.VISIBLE
                }
            }
        })

        findViewById<ImageView>(R.id.img_close).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })

        typeAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                tvHeadTitle.text = verList[position]
                rcySelect.visibility = View.GONE
                // This reads the type captured by the observer, so a tap is only valid after the
                // type list has been delivered.
                userType = type.result[position].job_id
                getPersonList()
            }

        })

        val rvMain = findViewById<RecyclerView>(R.id.rv_main)

        adapter = ContactAdapter(R.layout.personnal_managet_item, contactList)
        rvMain!!.adapter = adapter

        //添加ItemDecoration
        rvMain!!.addItemDecoration(StickyHeaderDecoration(adapter))

        // ss is declared outside the click listener and rebuilt on each tap from the checked
        // contacts.
        var ss = ""
        val list = ArrayList<CommentBean.ParamsBean>()
        if (adapter != null) {
            adapter!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(quickAdapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, i: Int) {

                    // The flag lives on the contact's data object, so it persists until
                    // getPersonList replaces the entries.
                    contactList[i].data.isCheck = !contactList[i].data.isCheck
                    adapter?.setNewData(contactList)
                    list.clear()
                    ss = ""
                    val size = contactList.size
                    // Every checked contact is collected, not only the tapped one. For example,
                    // with Li already checked and Wang tapped, ss becomes " @Li  @Wang " and list
                    // gets keys " @Li" and " @Wang". Keys carry no trailing space, but each ss
                    // segment does.
                    for (i in 0 until size) {
                        if (contactList[i].data.isCheck) {
                            var bean = CommentBean.ParamsBean()
                            bean.key = " @" + contactList[i].data.username
                            bean.value = contactList[i].data.id
                            list.add(bean)
                            ss += " @" + contactList[i].data.username + " "
                        }
                    }
                    // The same list instance is reused and cleared on the next tap, so a receiver
                    // that keeps it sees it change.
                    buttonClickCallback?.clickConfirm(ss, list)
                    dismiss()
                }
            })
        }
    }

    /**
     * Receives the mention text and the matching key/id pairs when a person is tapped.
     */
    interface ButtonClickCallback {
        fun clickConfirm(content: String, list: ArrayList<CommentBean.ParamsBean>)
    }


    /**
     * Registers an observer with act as lifecycle owner. Each emission replaces contactList's
     * contents and refreshes the adapter. If the adapter does not exist yet, only the list is
     * filled.
     */
    internal fun getPersonList() {
        perSonnalViewModel.getUserList(keyword, userType).observe(act, object : Observer<List<CNPinyin<ManagerStoreBean.ResultBean>>> {
            override fun onChanged(cnPinyins: List<CNPinyin<ManagerStoreBean.ResultBean>>) {
                contactList.clear()
                contactList.addAll(cnPinyins)
                adapter?.notifyDataSetChanged()
            }
        })
    }

}
