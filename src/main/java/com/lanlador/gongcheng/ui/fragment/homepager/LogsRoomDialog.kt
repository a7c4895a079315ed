/*
 * Shows the process logs of one room in a dialog pinned to the bottom of the screen, and handles
 * every action a log row offers. loadData fetches the logs for bean's floor_id and room_info
 * through ReFormListModel, writes the count into the header and replaces the adapter data.
 * Ratings, comments and deletes each call the model and, when the response code is 200, call
 * loadData again, so the list is rebuilt from the server rather than patched locally. Sharing,
 * viewing comments and editing leave the data untouched and hand off to another dialog or
 * activity.
 */
package com.lanlador.gongcheng.ui.fragment.homepager

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.base.BaseActivity
import com.lanlador.gongcheng.base.BaseFragment
import com.lanlador.gongcheng.bean.CommentBean
import com.lanlador.gongcheng.bean.ProjectCommentBean
import com.lanlador.gongcheng.bean.RoomLogs
import com.lanlador.gongcheng.common.LiveDataBus
import com.lanlador.gongcheng.common.event.SendProcessEvent
import com.lanlador.gongcheng.network.request.HttpResponse
import com.lanlador.gongcheng.response.ProcessLogsEntity
import com.lanlador.gongcheng.ui.activity.reform.CommentListActivity
import com.lanlador.gongcheng.ui.activity.reform.bean.RoomLogBean
import com.lanlador.gongcheng.ui.activity.reform.frament.SelectShareDialog
import com.lanlador.gongcheng.ui.activity.reform.model.ReFormListModel
import com.lanlador.gongcheng.ui.dialog.CommentRectifyDialog
import com.lanlador.gongcheng.ui.fragment.main.SendProcessActivity
import com.lanlador.gongcheng.ui.fragment.main.adapter.ProcessDetailsAdapter
import com.lanlador.gongcheng.utils.ShareUtils
import com.lanlador.gongcheng.utils.ToastUtils

/**
 * con is the lifecycle owner for the log fetch and delete observers; act is the owner for the
 * rating and comment observers and is passed to the comment dialog. bean supplies the floor_id and
 * room_info that select the logs, and projectId is forwarded only to the edit screen.
 */
class LogsRoomDialog(
    context: Context,
    val con: BaseFragment,
    val bean: RoomLogs,
    val projectId: String,
    val act: BaseActivity
) :
    Dialog(context, R.style.CustomDialogStyle) {

    private lateinit var adapter: ProcessDetailsAdapter
    private lateinit var tvCneter: TextView
    /**
     * Holds only the most recently built comment dialog; each comment tap replaces it.
     */
    var commentDialog: CommentRectifyDialog? = null
    /**
     * Keeps the last rating chosen: 1, 2 or 3 from tv_very_good, tv_good or tv_loose, overwritten
     * just before each rectifyLike call.
     */
    var msgType = 1
    /**
     * One model instance serves every request made from this dialog.
     */
    val reFormListModel = ReFormListModel()

    /**
     * Window layout runs in the constructor, so the dialog already sits at the bottom edge with
     * full width and content height when it is first shown.
     */
    init {
        window?.setGravity(Gravity.BOTTOM)// 此处可以设置dialog显示的位置
        window?.decorView?.setPadding(0, 0, 0, 0)//消除边距
        val dialogWindow = window
        // 设置Dialog的宽高
        val lp = dialogWindow?.attributes
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT //高度
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT //宽度
        window?.attributes = lp
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView must come before initView, because initView looks up its views by id in
        // this layout.
        setContentView(R.layout.logs_dialog)
        setCancelable(true)
        initView()
        initListener()
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.img_close).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                dismiss()
            }
        })
    }

    private fun initView() {
        tvCneter = findViewById(R.id.tv_center)
        adapter = ProcessDetailsAdapter()
        val rcy = findViewById<RecyclerView>(R.id.rcy)
        rcy.adapter = adapter
        // Every row action goes through this one child-click listener, which branches on the
        // clicked view's id; ids not listed below are ignored.
        adapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
                // This bean shadows the constructor's bean and is the log of the clicked row; list
                // is the adapter's own backing list, so flag changes below act directly on the
                // shown data.
                val bean = adapter.getItem(i) as ProcessLogsEntity.LogsBean
                val list = this@LogsRoomDialog.adapter.data

                when (view.id) {
                    R.id.tv_very_good -> {
                        msgType = 1
                        rectifyLike(
                            bean.id,
                            msgType
                        )
                    }
                    R.id.tv_good -> {
                        msgType = 2
                        rectifyLike(
                            bean.id,
                            msgType
                        )
                    }
                    R.id.tv_loose -> {
                        msgType = 3
                        rectifyLike(
                            bean.id,
                            msgType
                        )
                    }
                    R.id.tv_zan -> {
                        // 切换当前条目的点赞栏，收起其他条目
                        for (i1 in 0 until list.size) {
                            if (i1 == i) {
                                list[i].isShowZan = !list[i].isShowZan
                            } else {
                                list[i1].isShowZan = false
                            }
                        }
                        // The same list is handed back so every row redraws at once, since more
                        // than one row's isShowZan may have changed; e.g. tapping row 2 while row
                        // 0 is open sets row 2 to true and row 0 to false.
                        this@LogsRoomDialog.adapter.setNewData(list)
                    }
                    R.id.img_point -> {
                        // Unlike the like bar, this flag is per row: other rows keep their isShow,
                        // and only row i is redrawn.
                        bean.isShow = !bean.isShow
                        this@LogsRoomDialog.adapter.notifyItemChanged(i)
                    }
                    R.id.tv_comment -> {
                        // A new comment dialog is built for each tap, so its callback posts
                        // against the log_id of the row just tapped.
                            commentDialog = CommentRectifyDialog(context, act,
                                object : CommentRectifyDialog.ButtonClickCallback {
                                    override fun clickConfirm(
                                        content: String,
                                        list: ArrayList<CommentBean.ParamsBean>
                                    ) {
                                        val bean1 = ProjectCommentBean()
                                        // log_id comes from the row captured when it was tapped;
                                        // params is the list the comment dialog passes to
                                        // clickConfirm.
                                        bean1.log_id = bean.id
                                        bean1.content = content
                                        bean1.params = list
                                        reFormListModel.projectCalendarComment(bean1)
                                            .observe(act, object : Observer<HttpResponse<Any>?> {
                                                override fun onChanged(data: HttpResponse<Any>?) {
                                                    // A null or non-200 response leaves the list as it
                                                    // is and shows nothing.
                                                    if (data != null) {
                                                        if (data.code == 200) {
                                                            loadData()
                                                        }
                                                    }
                                                }

                                            })
                                    }
                                })
                        commentDialog?.show()
                    }
                    R.id.tv_share -> {
                        SelectShareDialog(
                            context,
                            object : SelectShareDialog.ButtonClickCallback {
                                override fun dialogCheck(position: Int) {
                                    // Positions 1 and 2 both share bean.share_info as a web page
                                    // and differ only in the last argument, 0 or 1; any other
                                    // position does nothing.
                                    if (position == 1) {
                                        ShareUtils.shareWeb(
                                            context,
                                            bean.share_info.url,
                                            bean.share_info.title,
                                            bean.share_info.content,
                                            bean.share_info.icon,
                                            0
                                        )
                                    } else if (position == 2) {
                                        ShareUtils.shareWeb(
                                            context,
                                            bean.share_info.url,
                                            bean.share_info.title,
                                            bean.share_info.content,
                                            bean.share_info.icon,
                                            1
                                        )
                                    }
                                }

                            }).show()
                    }
                    R.id.rl_total -> {
                        var intent = Intent(context, CommentListActivity::class.java)
                        // The row's comments travel as a parcelable list extra, with from set to
                        // "project" for the list screen.
                        intent.putParcelableArrayListExtra("list", bean.comments)
                        intent.putExtra("from", "project")
                        context.startActivity(intent)
                    }
                    R.id.tv_edit -> {
                        var intent = Intent(context, SendProcessActivity::class.java)
                        // The edit screen receives the log's status, id, plan_detail_name and the
                        // whole bean, plus projectId as showId; the dialog is dismissed once the
                        // screen is started.
                        intent.putExtra("status", bean.status)
                        intent.putExtra("itemId", bean.id)
                        intent.putExtra("showId", projectId)
                        intent.putExtra("name", bean.plan_detail_name)
                        intent.putExtra("logsBean", bean)
                        context.startActivity(intent)
                        dismiss()
                    }
                    R.id.tv_del -> {
                        // Unlike the rating and comment requests, the delete observer is tied to
                        // con rather than act.
                        reFormListModel.delLogs(bean.id).observe(con,
                            object : Observer<HttpResponse<Any>?> {
                                override fun onChanged(data: HttpResponse<Any>?) {
                                    data?.let {
                                        if (it.code == 200) {
                                            // After a successful delete, a SendProcessEvent is
                                            // posted under its simple class name so LiveDataBus
                                            // listeners keyed on that name receive it; then a
                                            // toast shows and the logs reload.
                                            LiveDataBus.get().post(SendProcessEvent::class.java.simpleName, SendProcessEvent())
                                           ToastUtils.showShort("删除成功")
                                            loadData()
                                        }
                                    }
                                }
                            })
                    }
                }
            }
        })
        // loadData runs last, after the header and adapter exist, because its observer writes to
        // both lateinit fields.
        loadData()
    }


    /**
     * Sends rating msg_type for log i and, on code 200, reloads every log rather than updating the
     * one row, so the rating shown comes from the server.
     */
    internal fun rectifyLike(i: Int, msg_type: Int) {
        reFormListModel
            .getProjectCalendarLike(i,msg_type)
            .observe(act,
                object : Observer<HttpResponse<Any>?> {
                    override fun onChanged(data: HttpResponse<Any>?) {
                        if (data != null) {
                            if (data.code == 200) {
                                loadData()
                            }
                        }
                    }

                })
    }


    /**
     * Each call observes the LiveData that getRoomLogs returns for bean's floor and room, with con
     * as the lifecycle owner.
     */
    internal fun loadData() {
        reFormListModel
            .getRoomLogs(bean.floor_id, bean.room_info)
            .observe(con,
                object : Observer<HttpResponse<RoomLogBean>?> {
                    override fun onChanged(data: HttpResponse<RoomLogBean>?) {
                        // The header shows how many logs came back; e.g. three logs give 工序日志
                        // :(3).
                        tvCneter.text = "工序日志 :(" + data?.data?.logs?.size + ")"
                        // setNewData replaces the whole list, so isShowZan and isShow flags
                        // toggled before the reload are replaced by the fresh data.
                        adapter.setNewData(data?.data?.logs)
                    }

                })
    }
}
