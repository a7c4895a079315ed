/*
 * Shows one process item: a header with its name, date range, status badge, cover image and log
 * count, and a list of its logs that can be liked, commented on, edited, deleted and shared.
 * getData asks WorkFragmentViewModel for the item and fills both the header and the adapter. It
 * runs on every onResume, on pull-to-refresh, on a SendProcessEvent and after a like, comment or
 * comment delete succeeds. The loaded item is kept in bean, and each screen opened from here takes
 * its extras from it; EventBus registration in initView is paired with unregistration in
 * onDestroy.
 */
package com.lanlador.gongcheng.ui.fragment.main

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.lanlador.gongcheng.R
import com.lanlador.gongcheng.base.BaseActivity
import com.lanlador.gongcheng.bean.CommentBean
import com.lanlador.gongcheng.bean.DelCommentBean
import com.lanlador.gongcheng.bean.ProjectCommentBean
import com.lanlador.gongcheng.common.CommonDialog
import com.lanlador.gongcheng.common.LiveDataBus
import com.lanlador.gongcheng.common.event.DelProcessEvent
import com.lanlador.gongcheng.common.event.SendProcessEvent
import com.lanlador.gongcheng.response.ProcessLogsEntity
import com.lanlador.gongcheng.ui.activity.reform.CommentListActivity
import com.lanlador.gongcheng.ui.activity.reform.frament.SelectShareDialog
import com.lanlador.gongcheng.ui.dialog.CommentRectifyDialog
import com.lanlador.gongcheng.ui.fragment.main.adapter.ProcessDetailsAdapter
import com.lanlador.gongcheng.utils.DateUtil
import com.lanlador.gongcheng.utils.ShareUtils
import com.lanlador.gongcheng.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProcessDetailsActivity : BaseActivity() {


    /**
     * Read from the launching intent and only forwarded as an extra to the screens this activity
     * opens.
     */
    private var showId: String = ""

    private lateinit var adapter: ProcessDetailsAdapter
    private lateinit var viewModel: WorkFragmentViewModel
    /**
     * Key passed to getProcessLogs; it stays fixed for the activity's lifetime, so every reload
     * fetches the same item.
     */
    private var itemId = ""
    /**
     * Replaced by each non-null response in getData; handlers that can run before the first
     * response check isInitialized before reading it.
     */
    private lateinit var bean: ProcessLogsEntity
    var msgType = 1 // 1 very good, 2 good, 3 loose
    var commentDialog: CommentRectifyDialog? = null
    /**
     * When true, the first loaded item sends the user straight on to SendProcessActivity instead
     * of staying on this screen.
     */
    var jump = false
    override fun getLayoutId(): Int {
        return R.layout.activity_process_details
    }

    override fun initView() {
        super.initView()
        EventBus.getDefault().register(this);

        // String templates turn a missing extra into the literal text "null", not an empty string,
        // and that text is what getData then requests.
        itemId = "${intent?.getStringExtra("itemId")}"
        showId = "${intent?.getStringExtra("showId")}"
        jump = intent?.getBooleanExtra("jump", false) ?: false

        val emptyView: View = View.inflate(this, R.layout.empty_process, null)
        adapter = ProcessDetailsAdapter()

        val rcy: RecyclerView = findViewById(R.id.rcy)
        rcy.adapter = adapter
        // The empty view's publish button reads bean, which is only assigned once getData delivers
        // data; tapping it before the first response does nothing.
        adapter.setEmptyView(emptyView)
        emptyView.findViewById<TextView>(R.id.tv_publish).setOnClickListener {
            if (!::bean.isInitialized) return@setOnClickListener
            val intent = Intent(this, SendProcessActivity::class.java)
            intent.putExtra("status", bean.status)
            intent.putExtra("showId", showId)
            intent.putExtra("itemId", bean.id)
            intent.putExtra("name", bean.name)
            intent.putExtra("logo", bean.logo)
            startActivity(intent)
        }

        initListener()
    }

    override fun initFillWindow() {
        super.initFillWindow()
        // The decor view is laid out fullscreen behind a transparent status bar with the
        // light-status-bar flag, so the layout itself must leave room at the top.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val decorView = window.decorView
            val option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.systemUiVisibility = option
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    override fun initData() {
        super.initData()
        // Handlers and getData read viewModel only when they run, so it must be assigned before
        // the first getData call or click.
        viewModel = ViewModelProviders.of(this).get(WorkFragmentViewModel::class.java)
    }

    fun getData() {
        showLoading()
        // Observed with this activity as lifecycle owner, so emissions stop once it is destroyed.
        viewModel.getProcessLogs(itemId).observe(this, Observer {

            // The refresh spinner is stopped on every emission, including a null or empty
            // response, so pull-to-refresh never hangs; closeLoading is likewise called on every
            // emission.
            findViewById<SmartRefreshLayout>(R.id.smart).finishRefresh()
            closeLoading()
            it?.apply {

                data?.let {
                    bean = it
                    // jump is cleared before starting SendProcessActivity so a later refresh of this
                    // same observer cannot launch it a second time; the activity then finishes, so
                    // the user never lands back here from that screen.
                    if (jump) {
                        jump = false
                        val intent = Intent(this@ProcessDetailsActivity, SendProcessActivity::class.java)
                        intent.putExtra("status", bean.status)
                        intent.putExtra("showId", showId)
                        intent.putExtra("itemId", bean.id)
                        intent.putExtra("name", bean.name)
                        intent.putExtra("logo", bean.logo)
                        startActivity(intent)
                        finish()
                    }
                    findViewById<TextView>(R.id.tv_title).text =  it.name
                    // Timestamps are multiplied by 1000 before formatting; with the MM-dd pattern
                    // a 1 March to 15 March range shows as 03-01-03-15.
                    var tStart =  DateUtil.longToString(it.start_timestamp * 1000, "MM-dd")
                    var tEnd =  DateUtil.longToString(it.end_timestamp * 1000, "MM-dd")
                    findViewById<TextView>(R.id.tv_time).text = "$tStart-$tEnd"
                    findViewById<TextView>(R.id.tv_status).text = it.status_words
                    // Requires tv_status to have a GradientDrawable background in the layout; any
                    // other drawable type fails this cast.
                    val myGrad: GradientDrawable = findViewById<TextView>(R.id.tv_status).background as GradientDrawable
                    // color must be a string Color.parseColor accepts, such as "#FF8800", or it
                    // throws.
                    myGrad.setColor(Color.parseColor(it.color))
                    // Shows the operation_log string followed by the number of logs, e.g. 4 logs
                    // gives that label then 4.
                    findViewById<TextView>(R.id.tv_logs_count).text = resources.getString(R.string.operation_log) + "${it.logs.size}"

                    // Replaces the whole list, so the per-row isShow and isShowZan toggles reset
                    // on every reload.
                    adapter.setNewData(it.logs)
                    Glide.with(this@ProcessDetailsActivity).load(it.cover_url)
                        .into(findViewById<ImageView>(R.id.img_head))
                }

            }

        })
    }


    fun initListener(){
        findViewById<SmartRefreshLayout>(R.id.smart).setOnRefreshListener {
            getData()
        }
        // SendProcessEvent is posted after a log is deleted here, and possibly by other screens,
        // and each one triggers a full reload.
        LiveDataBus.get()
            .with(SendProcessEvent::class.java.simpleName)
            .observe(this, androidx.lifecycle.Observer<Any> {
                getData()
            })

        // A DelProcessEvent closes this screen, since the item it shows has been removed.
        LiveDataBus.get()
            .with(DelProcessEvent::class.java.simpleName)
            .observe(this, androidx.lifecycle.Observer<Any> {
                finish()
            })

        findViewById<TextView>(R.id.tv_send).setOnClickListener {
            if (!::bean.isInitialized) return@setOnClickListener
            val intent = Intent(this, SendProcessActivity::class.java)
            intent.putExtra("status", bean.status)
            intent.putExtra("showId", showId)
            intent.putExtra("itemId", bean.id)
            intent.putExtra("name", bean.name)
            intent.putExtra("logo", bean.logo)
            startActivity(intent)
        }
        findViewById<TextView>(R.id.tv_pic).setOnClickListener {
            if (!::bean.isInitialized) return@setOnClickListener
            val intent = Intent(this, ProcessPictureActivity::class.java)
            intent.putExtra("itemId", bean.id)
            startActivity(intent)
        }
        findViewById<ImageView>(R.id.img_back).setOnClickListener {
            this@ProcessDetailsActivity.finish()
        }
        findViewById<TextView>(R.id.tv_change).setOnClickListener {
            if (!::bean.isInitialized) return@setOnClickListener
            val intent = Intent(this, ChangeProcessActivity::class.java)
            intent.putExtra("showId", showId)
            // Passes the intent's itemId and the whole bean, while the other launches pass
            // bean.id.
            intent.putExtra("itemId", itemId)
            intent.putExtra("bean", bean)
            startActivity(intent)
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val logsBean = adapter.getItem(position) as ProcessLogsEntity.LogsBean
            when (view.id) {
                R.id.tv_zan -> {
                    // Toggles the tapped row and clears all others, so at most one like panel is
                    // open: with row 1 open, tapping row 1 closes it, and tapping row 2 closes row
                    // 1 and opens row 2.
                    for (i in 0 until adapter.data.size) {
                        if (i == position) {
                            (adapter.data[position] as ProcessLogsEntity.LogsBean).isShowZan = !(adapter.data[position] as ProcessLogsEntity.LogsBean).isShowZan
                        } else {
                            (adapter.data[i] as ProcessLogsEntity.LogsBean).isShowZan = false
                        }
                    }
                    adapter.setNewData(adapter.data)
                }
                R.id.img_point -> {

                    (adapter.getItem(position) as ProcessLogsEntity.LogsBean).isShow = !(adapter.getItem(position) as ProcessLogsEntity.LogsBean).isShow
                    adapter.notifyItemChanged(position)
                }
                // msgType is set before each call, following the mapping on its field:
                // tv_very_good sends 1, tv_good 2, tv_loose 3.
                R.id.tv_good -> {
                    msgType = 2
                    rectifyLike((adapter.getItem(position) as ProcessLogsEntity.LogsBean).id, msgType)

                }
                R.id.tv_very_good -> {
                    msgType = 1
                    rectifyLike((adapter.getItem(position) as ProcessLogsEntity.LogsBean).id, msgType)

                }
                R.id.tv_loose -> {
                    msgType = 3
                    rectifyLike((adapter.getItem(position) as ProcessLogsEntity.LogsBean).id, msgType)
                }
                R.id.rl_total -> {
                    val intent = Intent(this, CommentListActivity::class.java)
                    // Hands the row's comments to CommentListActivity as a parcelable list, with
                    // "project" as the source tag.
                    intent.putParcelableArrayListExtra("list", (adapter.getItem(position) as ProcessLogsEntity.LogsBean).comments)
                    intent.putExtra("from", "project")
                    startActivity(intent)
                }
                R.id.tv_comment -> {
                    // built per click so the callback targets the tapped log
                    commentDialog =
                        CommentRectifyDialog(this@ProcessDetailsActivity, this@ProcessDetailsActivity, object : CommentRectifyDialog.ButtonClickCallback {
                            override fun clickConfirm(content: String, arrayList: java.util.ArrayList<CommentBean.ParamsBean>) {
                                var projectComment = ProjectCommentBean()
                                projectComment.log_id = logsBean.id
                                projectComment.content = content
                                projectComment.params = arrayList
                                viewModel.projectCalendarComment(projectComment)
                                    .observe(this@ProcessDetailsActivity, Observer {
                                        // Only a 200 response reloads; a failure leaves the list
                                        // unchanged.
                                        if (it != null && it.code == 200) {
                                            getData()
                                        }
                                    })
                            }
                        })
                    commentDialog?.show()
                }
                // No isInitialized check is needed, because rows only exist after getData has
                // assigned bean and then filled the adapter.
                R.id.tv_edit -> {
                    val intent = Intent(this, SendProcessActivity::class.java)
                    intent.putExtra("status", bean.status)
                    intent.putExtra("itemId", bean.id)
                    intent.putExtra("showId", showId)
                    intent.putExtra("name", bean.name)
                    intent.putExtra("logsBean", (adapter.getItem(position) as ProcessLogsEntity.LogsBean))
                    intent.putExtra("logo", bean.logo)
                    startActivity(intent)
                }
                R.id.tv_del -> {
                    // On a 200 response this posts a SendProcessEvent instead of calling getData,
                    // and the observer in initListener turns it into the reload.
                    viewModel.delLogs((adapter.getItem(position) as ProcessLogsEntity.LogsBean).id).observe(this, Observer {
                        if (it.code == 200) {
                            LiveDataBus.get().post(SendProcessEvent::class.java.simpleName, SendProcessEvent())
                            ToastUtils.showShort("删除成功")
                        }
                    })
                }
                R.id.tv_share -> {
                    SelectShareDialog(this, object : SelectShareDialog.ButtonClickCallback {
                        override fun dialogCheck(check: Int) {
                            // Choice 1 calls shareWeb with a last argument of 0 and choice 2 with
                            // 1, using the tapped log's share_info; any other value does nothing.
                            if (check == 1) {
                                ShareUtils.shareWeb(this@ProcessDetailsActivity,         logsBean.share_info.url,
                                    logsBean.share_info.title,
                                    logsBean.share_info.content,
                                    logsBean.share_info.icon,
                                    0)
                            } else if (check == 2) {
                                ShareUtils.shareWeb(this@ProcessDetailsActivity,         logsBean.share_info.url,
                                    logsBean.share_info.title,
                                    logsBean.share_info.content,
                                    logsBean.share_info.icon,
                                    1)
                            }
                        }
                    }).show()
                }
            }
        }
    }

    /**
     * Delivered on the main thread so the dialog can be shown directly; it is only received while
     * registered between initView and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun delCommentFresh(event: DelCommentBean) {
        // The delete request is sent only after the user confirms; cancelling leaves the comment
        // in place.
        CommonDialog(this@ProcessDetailsActivity, "取消", "确定", "确认删除这条评论", object : CommonDialog.ButtonClickCallback {
            override fun clickConfirm() {
                // The toast and reload follow any emission from this request, whatever its result
                // code.
                viewModel.delProjectComment(event.comment_id).observe(this@ProcessDetailsActivity, Observer {
                    ToastUtils.showShort("删除成功")
                    getData()
                })
            }
        }).show()
    }

    /**
     * The list reloads every time the screen returns to the foreground, which picks up logs added
     * or edited in SendProcessActivity or ChangeProcessActivity.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView so the bus stops delivering DelCommentBean to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
    /**
     * Sends a like of the given kind for one log and reloads only on a 200 response.
     */
    fun rectifyLike(log_id: Int, msg_type: Int) {
        viewModel.getProjectCalendarLike(log_id, msg_type).observe(this, Observer {
            if (it != null && it.code == 200) {
                getData()
            }
        })
    }

}
