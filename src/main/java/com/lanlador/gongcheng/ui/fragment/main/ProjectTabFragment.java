/*
 * Shows one project in three switchable panels: a process list with a week or month calendar
 * header, a building model page inside a WebView, and a list of work logs grouped by month. Every
 * request goes through WorkFragmentViewModel and returns LiveData that is observed with this
 * fragment as owner. The shared fields mCalendar, mType, day, key and status hold the current
 * filters, and setDate reads them to reload both the calendar summary and the filtered process
 * list. The listeners attached in initView call setDate and the other loaders, which need the
 * viewModel created in initData. EventBus, LiveDataBus and script calls from the WebView feed back
 * into these same reload methods.
 */
package com.lanlador.gongcheng.ui.fragment.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.NumberPicker;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.LanladorApplication;
import com.lanlador.gongcheng.base.BaseFragment;
import com.lanlador.gongcheng.bean.ProjectStatusEvent;
import com.lanlador.gongcheng.bean.RequestRectifyBean;
import com.lanlador.gongcheng.bean.RoomBean;
import com.lanlador.gongcheng.bean.RoomLogs;
import com.lanlador.gongcheng.bean.UpdateStatusBean;
import com.lanlador.gongcheng.common.LiveDataBus;
import com.lanlador.gongcheng.common.event.AddBuildEvent;
import com.lanlador.gongcheng.common.event.DelProcessEvent;
import com.lanlador.gongcheng.common.event.SendProcessEvent;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.response.CalendarListEntity;
import com.lanlador.gongcheng.response.FloorListBean;
import com.lanlador.gongcheng.response.PaymentListEntity;
import com.lanlador.gongcheng.response.ProcessListEntity;
import com.lanlador.gongcheng.response.ProcessStatusEntity;
import com.lanlador.gongcheng.ui.activity.add.bean.WebRoomBean;
import com.lanlador.gongcheng.ui.activity.start.bean.UserBean;
import com.lanlador.gongcheng.ui.activity.webview.GanttWebviewActivity;
import com.lanlador.gongcheng.ui.dialog.AddBuildingDialogFragment;
import com.lanlador.gongcheng.ui.dialog.SelectProcessNodeDialog;
import com.lanlador.gongcheng.ui.dialog.SeleteContentFramentDialog;
import com.lanlador.gongcheng.ui.fragment.homepager.FloorUpdatePicActivity;
import com.lanlador.gongcheng.ui.fragment.main.adapter.CalendarProcessAdapter;
import com.lanlador.gongcheng.ui.fragment.worklog.TaskListActivity;
import com.lanlador.gongcheng.ui.fragment.worklog.WorkDataActivity;
import com.lanlador.gongcheng.ui.fragment.worklog.WorkLogOneAdapter;
import com.lanlador.gongcheng.ui.fragment.worklog.bean.LogListBean;
import com.lanlador.gongcheng.ui.fragment.worklog.bean.SubmitEvent;
import com.lanlador.gongcheng.utils.SPUtils;
import com.lanlador.gongcheng.network.api.ApiConfig;
import com.lanlador.gongcheng.utils.ScreenUtils;
import com.lanlador.gongcheng.widget.ClearEditText;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProjectTabFragment extends BaseFragment {
    @BindView(R.id.smartRefreshLayout2)
    SmartRefreshLayout smart2;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.view_empty)
    LinearLayout emptyView;
    /**
     * Rebuilt with the building list after every successful getBuildList response. It stays null
     * until then, which is why the ll_name click checks it before showing the dialog.
     */
    AddBuildingDialogFragment addBuildingDialogFragment;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    /**
     * Built on the first tap of the month label and reused after that, so its range and initial
     * selection come from mYear and mMonth as they were at that first tap.
     */
    private DatePicker picker;
    @BindView(R.id.tv_hotel_name)
    TextView tvHotelName;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.img_down)
    ImageView imgDown;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.smartRefreshLayout3)
    SmartRefreshLayout smart3;
    @BindView(R.id.tv_project_empty)
    TextView tvProjectEmpty;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_add_project)
    LinearLayout llAddProject;
    @BindView(R.id.tv_list)
    TextView tvList;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.rl_list)
    RelativeLayout rlList;
    @BindView(R.id.rl_web)
    RelativeLayout rlWeb;
    @BindView(R.id.ll_data)
    LinearLayout llData;
    @BindView(R.id.ll_project)
    LinearLayout llProject;
    @BindView(R.id.rv_project)
    RecyclerView rvProject;
    private CalendarProcessAdapter calendarAdapter;
    /**
     * Adapter for the process list. Its header holds the calendar, the node and status filters and
     * the total count.
     */
    private ProjectIndexAdapter indexAdapter;
    private String projectId;
    private WorkFragmentViewModel viewModel;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smart;
    private List<LogListBean> monthList = new ArrayList<>();
    private WorkLogOneAdapter oneAdapter;
    /**
     * token and auth are read once from the stored user in initView and later put into the model
     * page URL by setEmpty.
     */
    private String token;
    private String auth;
    /**
     * Node key chosen in SelectProcessNodeDialog. It is null until a node is picked and is passed
     * unchanged as a filter to getProjectCalendarList.
     */
    private String key;
    /**
     * show_id of the selected building. It is set by setEmpty and by the building dialog callback,
     * and is passed to the picture upload screen and the model page URL.
     */
    private String buildId;
    /**
     * Status options from viewModel.getStatus. updateItemStatus maps the chosen status_words text
     * back to its numeric code through this list.
     */
    private List<ProcessStatusEntity> statusList = new ArrayList<>();
    /**
     * Null until getBuildList gets a 200 response. setEmpty and both JavaScript callbacks index it
     * with selectBuilding, so the list must be non-empty when they run.
     */
    private List<FloorListBean> buildingEntities;
    private List<FloorListBean.StoreysBean> floorsBeanList = new ArrayList<>();
    /**
     * Index into buildingEntities. It is reset to 0 on every successful reload so it cannot point
     * past the end of a shorter new list.
     */
    private int selectBuilding = 0;
    private int count = 0;
    /**
     * View mode: 2 shows the week strip and 1 shows the month grid (see getProjectData). initView
     * overwrites this default with the type argument, and the change icon switches between the two
     * values.
     */
    private int mType = 2;
    /**
     * mYear and mMonth hold the year and 1-based month at the time initData runs. They are used
     * only to seed the month picker's range and selection.
     */
    private int mYear;
    private int mMonth;
    /**
     * Day filter for the process list, in year-month-day form without zero padding; an empty
     * string means no day filter. It starts as today in initView, is set by tapping a calendar
     * cell, and is cleared by deselecting a cell or tapping the total.
     */
    private String day = "";
    /**
     * Nodes shown by SelectProcessNodeDialog. The list is cleared and refilled on every
     * getProjectData call.
     */
    private List<PaymentListEntity.ListBean> paymentList = new ArrayList<>();
    /**
     * Current calendar position. The month, week and picker actions move it, and setDate reads
     * year, month and WEEK_OF_MONTH from it. Week numbers depend on the first day of the week,
     * which is set to Monday before they are read.
     */
    private Calendar mCalendar = Calendar.getInstance(Locale.CHINA);
    /**
     * Status filter as text, built from ProjectStatusEvent. Picking a node clears it.
     */
    private String status = "";
    TextView tvCurrentMonth;
    TextView tvCurrentWeek;
    TextView tvParentProcess;
    TextView tvTotalProcess;
    TextView taskList;
    LinearLayout llMonth;
    LinearLayout llWeek;
    ImageView ivMonthBack;
    ImageView ivWeekBack;
    ImageView ivWeekNext;
    ImageView ivMonthNext;
    TextView tvProcess;
    RecyclerView rvCalendar;
    ProgressBar progress;
    ImageView change;
    TextView tvGantt;


    /**
     * Packs the view mode, a jump flag and the project id into the fragment arguments. initView
     * reads type and projectId back from them.
     */
    public static ProjectTabFragment newInstance(int type, int jump, String projectId) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("jump", jump);
        bundle.putString("projectId", projectId);
        ProjectTabFragment fragment = new ProjectTabFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        Calendar cal = Calendar.getInstance();
        // Calendar months are 0-based, hence the +1. Nothing is zero-padded, so the third month
        // appears as 3 rather than 03, the same form that calendar cell taps produce.
        day = cal.get(Calendar.YEAR) + "-" + (cal.get(Calendar.MONTH) + 1) + "-" + cal.get(Calendar.DAY_OF_MONTH);
        // Registered here and unregistered in onDestroy. The three @Subscribe methods below
        // receive their events on the main thread.
        EventBus.getDefault().register(this);
        mType = getArguments().getInt("type");
        projectId = getArguments().getString("projectId");
        // The adapter is built with projectId, so the argument has to be read before this line.
        indexAdapter = new ProjectIndexAdapter(projectId);
        View view = View.inflate(getContext(), R.layout.project_process_head, null);
        taskList = view.findViewById(R.id.task_list);
        llMonth = view.findViewById(R.id.ll_month);
        llWeek = view.findViewById(R.id.ll_week);
        rvCalendar = view.findViewById(R.id.rv_calendar);
        tvCurrentMonth = view.findViewById(R.id.tv_current_month);
        // tvProcess and progress are searched in the root layout, while the lookups around them
        // search the inflated header.
        tvProcess = rootView.findViewById(R.id.tv_process);
        progress = rootView.findViewById(R.id.progress);
        tvCurrentWeek = view.findViewById(R.id.tv_current_week);
        tvParentProcess = view.findViewById(R.id.tv_parent_process);
        tvTotalProcess = view.findViewById(R.id.tv_total_process);
        change = view.findViewById(R.id.change);
        tvGantt = view.findViewById(R.id.tv_gantt);
        ivMonthBack = view.findViewById(R.id.iv_month_back);
        ivWeekBack = view.findViewById(R.id.iv_week_back);
        ivWeekNext = view.findViewById(R.id.iv_week_next);
        ivMonthNext = view.findViewById(R.id.iv_month_next);
        // With the header attached, the calendar and filters scroll together with the process
        // list.
        indexAdapter.addHeaderView(view);
        rvProject.setAdapter(indexAdapter);
        // The model page needs JavaScript and DOM storage turned on, both for itself and for the
        // js_android bridge. LOAD_NO_CACHE makes every loadUrl fetch the page again instead of
        // reusing a cached copy.
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);// 允许与JS交互
        settings.setDomStorageEnabled(true);// 不设置该属性，则无法响应JS本地缓存命令
        settings.setSupportZoom(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        // The page calls js_android.roomPoint and js_android.roomLogsPoint. Only methods marked
        // @JavascriptInterface can be reached from script.
        webView.addJavascriptInterface(new DemoJavaScriptInterface(), "js_android");
        // The user record supplies token and auth. Both are read only here and are not refreshed
        // while the fragment lives.
        UserBean user = MMKV.defaultMMKV().decodeParcelable("USERBEAN", UserBean.class);
        token = user.getToken();
        auth = user.getAuth();
        oneAdapter = new WorkLogOneAdapter(R.layout.work_one_item, monthList, projectId);
        rcy.setAdapter(oneAdapter);
        // refresh and initListener only attach listeners; no request is sent at this point.
        refresh();
        initListener();
        // Flips mType between 2 and 1, swaps the arrow image to match, and reloads through
        // setDate. getProjectData then shows the week row or the month row once the response
        // arrives.
        change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mType == 2) {
                    change.setImageResource(R.drawable.shang);
                    mType = 1;
                } else if (mType == 1) {
                    change.setImageResource(R.drawable.xia);
                    mType = 2;
                }
                setDate();
            }
        });

        tvCurrentWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseWeeks();
            }
        });
        tvGantt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), GanttWebviewActivity.class);
                intent.putExtra("showId", projectId);
                startActivity(intent);
            }
        });
        tvCurrentMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is built only once, so later taps keep the range of mYear minus 10 to
                // mYear plus 10 and the first selection. Picking month 3 stores Calendar.MONTH 2,
                // because of the -1 below.
                if (picker == null) {
                    picker = new DatePicker(getActivity(), DatePicker.YEAR_MONTH);
                    picker.setCancelTextColor(Color.parseColor("#606266"));
                    picker.setSubmitTextColor(Color.parseColor("#FD6835"));
                    picker.setTextColor(Color.parseColor("#FD6835"));
                    picker.setLabelTextColor(Color.parseColor("#FD6835"));
                    picker.setDividerColor(Color.parseColor("#FD6835"));
                    picker.setTopLineColor(Color.parseColor("#E0E0E0"));
                    picker.setContentPadding(10, 0);
                    picker.setLabel(getResources().getString(R.string.year), getResources().getString(R.string.month), getResources().getString(R.string.day));
                    picker.setRangeStart(mYear - 10, 1);
                    picker.setRangeEnd(mYear + 10, 1, 1);
                    picker.setSelectedItem(mYear, mMonth);
                    picker.setOnDatePickListener((DatePicker.OnYearMonthPickListener) (year, month) -> {
                        mCalendar.set(Calendar.YEAR, Integer.parseInt(year));
                        mCalendar.set(Calendar.MONTH, Integer.parseInt(month) - 1);//修改的时候做一下 -1 的操作，因为日期的控件的日期范围从 1-12 ，而日历上的确是从 0-11
                        mCalendar.clear(Calendar.DATE);
                        setDate();
                    });
                }
                picker.show();
            }

        });
        tvParentProcess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow points up while the node dialog is open and is set back down when a
                // node is confirmed.
                tvParentProcess.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.up, 0);
                SelectProcessNodeDialog dialog = new SelectProcessNodeDialog(getContext(), paymentList, new SelectProcessNodeDialog.ButtonClickCallback() {
                    @Override
                    public void clickConfirm(int position) {
                        tvParentProcess.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down, 0);
                        tvParentProcess.setText(paymentList.get(position).value);
                        // Picking a node clears the status filter and applies the node key, so
                        // node and status filters are not combined after a node choice. The day
                        // filter is kept.
                        status = "";
                        key = paymentList.get(position).key;
                        getProjectCalendarList();
                    }
                });
                dialog.show();
            }
        });
        // A tap on rl_status opens the status picker for that item. A tap on img_add opens
        // CreateProcessActivity with the item's name, and passes the item's order as
        // previousOrder.
        indexAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            ProcessListEntity.ListBean listBean = (ProcessListEntity.ListBean) adapter.getItem(position);
            if (view1.getId() == R.id.rl_status) {
                updateItemStatus(listBean.id);
            } else if (view1.getId() == R.id.img_add) {
                Intent intent = new Intent(getContext(), CreateProcessActivity.class);
                intent.putExtra("showId", projectId);
                intent.putExtra("name", listBean.name);
                intent.putExtra("previousOrder", listBean.order);
                startActivity(intent);

            }

        });
        // A plain item tap opens the details screen without the jump extra. This differs from the
        // path in updateItemStatus for status code 100.
        indexAdapter.setOnItemClickListener((adapter, view1, position) -> {
            ProcessListEntity.ListBean listBean = (ProcessListEntity.ListBean) adapter.getItem(position);
            Intent intent = new Intent(getContext(), ProcessDetailsActivity.class);
            intent.putExtra("itemId", listBean.id);
            intent.putExtra("showId", projectId);
            startActivity(intent);
        });
        // Pulling the main list reloads through setDate. Both loaders call finishRefresh when
        // their response arrives.
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                setDate();
            }
        });
        // smart2 is visible only after getSync answered something other than true on code 200.
        // Pulling it asks again.
        smart2.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getPreData();
            }
        });
        // Makes the add button draggable. Coordinates are raw screen pixels, and each move shifts
        // the view by the change since the previous event, then clamps its edges to the screen.
        llAddProject.setOnTouchListener(new View.OnTouchListener() {
            public float downX;
            public int lastX;
            public int lastY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN://当屏幕检测到第一个触点按下之后就会触发到这个事件。
                        // getX()--获取点击事件距离控件左边的距离，即视图坐标
                        //getRawX()--获取点击事件距离整个屏幕左边的距离，即绝对坐标
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        // downX keeps the press position for the tap test on release. lastX and
                        // lastY are updated on every move.
                        downX = event.getRawX();
                        break;
                    case MotionEvent.ACTION_MOVE://触点在屏幕上每移动1px触发
                        // The deltas are measured from the previous event, not from the press.
                        // With lastX 100 and a new raw x of 112, dx is 12, so both the left and
                        // the right edge move by 12.
                        int dx = (int) event.getRawX() - lastX;
                        int dy = (int) event.getRawY() - lastY;
                        int l = v.getLeft() + dx;
                        // Each edge is clamped on its own: left to 0 up to width minus 60dp,
                        // bottom to 60dp up to height, right to 60dp up to width, and top to 0 up
                        // to height minus 60dp.
                        if (l < 0) {
                            l = 0;
                        } else {
                            if (l > getResources().getDisplayMetrics().widthPixels - ScreenUtils.dip2px(getActivity(), 60f)) {
                                l = getResources().getDisplayMetrics().widthPixels - ScreenUtils.dip2px(getActivity(), 60f);
                            }
                        }
                        int b = v.getBottom() + dy;
                        if (b < ScreenUtils.dip2px(getActivity(), 60f)) {
                            b = ScreenUtils.dip2px(getActivity(), 60f);
                        } else {
                            if (b > getResources().getDisplayMetrics().heightPixels) {
                                b = getResources().getDisplayMetrics().heightPixels;
                            }
                        }
                        int r = v.getRight() + dx;
                        if (r < ScreenUtils.dip2px(getActivity(), 60f)) {
                            r = ScreenUtils.dip2px(getActivity(), 60f);
                        } else {
                            if (r > getResources().getDisplayMetrics().widthPixels) {
                                r = getResources().getDisplayMetrics().widthPixels;
                            }
                        }
                        int t = v.getTop() + dy;
                        if (t < 0) {
                            t = 0;
                        } else {
                            if (t > getResources().getDisplayMetrics().heightPixels - ScreenUtils.dip2px(getActivity(), 60f)) {
                                t = getResources().getDisplayMetrics().heightPixels - ScreenUtils.dip2px(getActivity(), 60f);
                            }
                        }
                        // layout places the view at once for this frame without changing its
                        // LayoutParams.
                        v.layout(l < 0 ? 0 : l, t < 0 ? 0 : t, r, b);
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        v.postInvalidate();
                        break;
                    case MotionEvent.ACTION_UP://离开触点时候获取执行
                        // A release less than 10 pixels to the side of the press counts as a tap,
                        // and performClick then reaches the ll_add_project case of onViewChick.
                        // Only the horizontal distance is measured.
                        if (Math.abs(event.getRawX() - downX) < 10) {
                            llAddProject.performClick();
                        }
                        break;
                }
                // Returning true consumes every event, so the normal click path never runs and the
                // tap has to be raised by hand in ACTION_UP.
                return true;
            }
        });
        // The calendar adapter has to exist before any getProjectData response, because that
        // response writes into it.
        initCalendarView();
        ivMonthNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calendar.add carries into the year, so adding one month to the twelfth month
                // gives the first month of the following year.
                mCalendar.add(Calendar.MONTH, 1);
                setDate();
            }
        });
        ivMonthBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCalendar.add(Calendar.MONTH, -1);
                setDate();
            }
        });
        ivWeekNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断当前周数和周数的最大值 相等，将日期设置为当前月的第一天，月份+1；
                //若不相等，则直接周数+1
                if (mCalendar.getActualMaximum(Calendar.WEEK_OF_MONTH) == mCalendar.get(Calendar.WEEK_OF_MONTH)) {
                    mCalendar.set(Calendar.DATE, 1);
                    mCalendar.add(Calendar.MONTH, 1);
                } else {
                    // roll changes only the week field and never the month. That is why the last
                    // week is handled above by jumping to day 1 of the next month.
                    mCalendar.roll(Calendar.WEEK_OF_MONTH, true);
                }
                setDate();
            }
        });
        ivWeekBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断当前周数，若等于最小值(第一周)，将日期设置为当前月的最大值，月份-1；
                //若不是第一周，则直接周数-1
                if (1 == mCalendar.get(Calendar.WEEK_OF_MONTH)) {
                    // getLeastMaximum(DATE) is 28 for the Gregorian calendar. The date becomes day
                    // 28 and then moves back one month, landing on day 28 of the previous month,
                    // which lies in one of its last two weeks.
                    mCalendar.set(Calendar.DATE, mCalendar.getLeastMaximum(Calendar.DATE));
                    mCalendar.add(Calendar.MONTH, -1);
                } else {
                    mCalendar.roll(Calendar.WEEK_OF_MONTH, false);
                }
                setDate();
            }
        });
        taskList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent toTask = new Intent(getContext(), TaskListActivity.class);
                toTask.putExtra("projectId", projectId);
                startActivity(toTask);
            }
        });
        // Permission flags come from preferences; kj and gx default to 1 and sgrz to 0 when
        // absent. sgrz controls whether the log tab is shown and kj whether the model tab is
        // shown.
        HashMap<String, Integer> map = SPUtils.getDataList("perm");
        int kj = map.getOrDefault("kj", 1);
        int gx = map.getOrDefault("gx", 1);
        int sgrz = map.getOrDefault("sgrz", 0);
        if (sgrz == 1) {
            tvProject.setVisibility(View.VISIBLE);
            rlList.setVisibility(View.GONE);
            rlWeb.setVisibility(View.GONE);
            llProject.setVisibility(View.VISIBLE);
            llAddProject.setVisibility(View.GONE);
            tvList.setTextColor(getResources().getColor(R.color.color_606266));
            tvFloor.setTextColor(getResources().getColor(R.color.color_606266));
            tvProject.setTextColor(getResources().getColor(R.color.color_FD6835));
            tvList.setBackgroundResource(R.drawable.bg_project_no);
            tvFloor.setBackgroundResource(R.drawable.bg_project_no);
            tvProject.setBackgroundResource(R.drawable.bg_project_yes);
        } else {
            tvProject.setVisibility(View.INVISIBLE);
            tvProject.setVisibility(View.GONE);
        }
        if (kj == 1) {
            tvFloor.setVisibility(View.VISIBLE);
            rlList.setVisibility(View.GONE);
            rlWeb.setVisibility(View.VISIBLE);
            llProject.setVisibility(View.GONE);
            llAddProject.setVisibility(View.GONE);
            tvList.setTextColor(getResources().getColor(R.color.color_606266));
            tvFloor.setTextColor(getResources().getColor(R.color.color_FD6835));
            tvProject.setTextColor(getResources().getColor(R.color.color_606266));
            tvList.setBackgroundResource(R.drawable.bg_project_no);
            tvFloor.setBackgroundResource(R.drawable.bg_project_yes);
            tvProject.setBackgroundResource(R.drawable.bg_project_no);
        } else {
            tvFloor.setVisibility(View.GONE);
        }
        // Whatever the two blocks above selected, this block ends with the list tab selected and
        // the list panel and add button shown. The earlier blocks still decide whether the log and
        // model tabs are visible.
        tvList.setVisibility(View.VISIBLE);
        tvList.setTextColor(getResources().getColor(R.color.color_FD6835));
        tvFloor.setTextColor(getResources().getColor(R.color.color_606266));
        tvProject.setTextColor(getResources().getColor(R.color.color_606266));
        tvList.setBackgroundResource(R.drawable.bg_project_yes);
        tvFloor.setBackgroundResource(R.drawable.bg_project_no);
        tvProject.setBackgroundResource(R.drawable.bg_project_no);
        rlList.setVisibility(View.VISIBLE);
        rlWeb.setVisibility(View.GONE);
        llProject.setVisibility(View.GONE);
        llAddProject.setVisibility(View.VISIBLE);
        // With all three flags at 0, every panel and the add button are hidden, while the list tab
        // itself stays visible.
        if (gx == 0 && kj == 0 && sgrz == 0) {
            rlList.setVisibility(View.GONE);
            rlWeb.setVisibility(View.GONE);
            llProject.setVisibility(View.GONE);
            llAddProject.setVisibility(View.GONE);
        }

        // Span ranges are end-exclusive. 2 to 6 covers the four characters after the first word
        // and its space, and 9 to 15 covers the six-character phrase at the end. Changing the text
        // means recomputing these offsets.
        SpannableStringBuilder spannableString = new SpannableStringBuilder("请 新增工序 或 上传全部工序");

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FD6835"));

        // Opens CreateProcessActivity for this project. The colour comes from the separate
        // ForegroundColorSpan, because updateDrawState here only turns on the underline.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getContext(), CreateProcessActivity.class);
                intent.putExtra("showId", projectId);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(true);
            }
        }, 2, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpan, 2, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#FD6835"));
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(true);
            }
        }, 9, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpan1, 9, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvProjectEmpty.setText(spannableString);
        // LinkMovementMethod is what lets a ClickableSpan receive taps. The transparent highlight
        // hides the highlight that is drawn on press.
        tvProjectEmpty.setMovementMethod(LinkMovementMethod.getInstance());
        tvProjectEmpty.setHighlightColor(Color.TRANSPARENT);
        // Showing all processes clears the day filter and switches back to week mode before
        // reloading. The key and status filters are kept.
        tvTotalProcess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                day = "";
                if (mType == 1) {
                    change.setImageResource(R.drawable.xia);
                    mType = 2;
                }

                setDate();
            }
        });

    }

    /**
     * Offers the status names as choices, then maps the chosen name back to a code by matching
     * text. If names repeat, the last match wins; with no match the code stays 0. Code 100 opens
     * the details screen with jump set instead of sending an update. Any other code is sent
     * through updateStatus, and the process list reloads when the response arrives.
     */
    private void updateItemStatus(String itemId) {
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < statusList.size(); i++) {

            strings.add(statusList.get(i).status_words);

        }
        SeleteContentFramentDialog mSeleteContentFramentDialog = new SeleteContentFramentDialog();
        mSeleteContentFramentDialog.setCallBack(new SeleteContentFramentDialog.CallBack() {
            @Override
            public void onSeleted(SeleteContentFramentDialog.SeleteBean seleteBean) {
                int st = 0;
                for (int i = 0; i < statusList.size(); i++) {
                    if (seleteBean.getContent().equals(statusList.get(i).status_words)) {
                        st = statusList.get(i).status;
                    }
                }
                if (st == 100) {
                    Intent intent = new Intent(getContext(), ProcessDetailsActivity.class);
                    intent.putExtra("itemId", itemId);
                    intent.putExtra("showId", projectId);
                    intent.putExtra("jump", true);
                    startActivity(intent);
                } else {
                    // Each call observes a new LiveData, and the reload runs on any response
                    // without checking its code.
                    viewModel.updateStatus(itemId, st).observe(ProjectTabFragment.this, new Observer<HttpResponse<Object>>() {
                        @Override
                        public void onChanged(HttpResponse<Object> objectHttpResponse) {
                            getProjectCalendarList();

                        }
                    });
                }

            }
        });
        Bundle bundle = new Bundle();
        // The dialog reads its choices from the key argument, in the same order as statusList.
        bundle.putStringArrayList("key", strings);
        mSeleteContentFramentDialog.setArguments(bundle);
        mSeleteContentFramentDialog.show(getChildFragmentManager(), "tittle");
    }

    /**
     * Loads the project's buildings. On code 200, a non-empty list selects the first building and
     * shows its state through setEmpty, while an empty list shows the add-building prompt. In both
     * cases a new building dialog is created with the list. Any other code only shows the empty
     * view with the no-buildings text.
     */
    public void getBuildList() {
        viewModel.getFloorList(projectId).observe(this, response -> {
            closeLoading();
            smart.finishRefresh();
            if (response != null && response.getCode() == 200) {
                buildingEntities = response.getData();
                if (buildingEntities.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                    imgDown.setVisibility(View.VISIBLE);
                    selectBuilding = 0;
                    setEmpty();
                } else {
                    tvHotelName.setText(getResources().getString(R.string.no_buildings));
                    emptyView.setVisibility(View.VISIBLE);
                    tvEmpty.setText(getResources().getString(R.string.new_buildings));
                    ivEmpty.setImageResource(R.drawable.ic_no_build);
                    tvEmpty.setBackgroundResource(R.drawable.bg_empty_build);
                    tvEmpty.setTextColor(LanladorApplication.getAppContext().getColor(R.color.white));
                    imgDown.setVisibility(View.GONE);
                }
                addBuildingDialogFragment = new AddBuildingDialogFragment();
                addBuildingDialogFragment.setData(buildingEntities);
            } else {
                emptyView.setVisibility(View.VISIBLE);
                tvEmpty.setText(getResources().getString(R.string.no_buildings));
            }
        });
    }

    /**
     * Any submitted log reloads the log list, and the result reaches monthList through
     * logListData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectCurrent(SubmitEvent event) {
        if (event != null) {
            viewModel.getLogList(projectId);
        }
    }

    /**
     * Only installs the pull listener on the log panel; the reload itself starts when the user
     * pulls.
     */
    private void refresh() {
        smart3.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Ends smart3's own indicators; the reload arrives through logListData.
                smart3.finishRefresh();
                smart3.finishLoadMore();
                viewModel.getLogList(projectId);
            }
        });
    }

    private void initListener() {
        tvTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), WorkDataActivity.class);
                intent.putExtra("show_id", projectId);
                startActivity(intent);
            }
        });
        // Toggles the expanded flag of one month group and resets the same list, so the adapter
        // redraws every row.
        oneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                monthList.get(position).isShow = !monthList.get(position).isShow;
                oneAdapter.setNewData(monthList);
            }
        });

    }

    /**
     * Handles header and tab clicks bound by ButterKnife. The three tab cases swap the same
     * panels, colours and backgrounds that initView sets.
     */
    @OnClick({R.id.tv_list, R.id.tv_project, R.id.ll_add_project, R.id.view_empty, R.id.tv_floor, R.id.tv_process_time, R.id.tv_gantt2, R.id.ll_name})
    public void onViewChick(View v) {
        switch (v.getId()) {
            case R.id.ll_add_project:
                Intent intent = new Intent(getContext(), CreateProcessActivity.class);
                intent.putExtra("showId", projectId);
                startActivity(intent);
                break;
            case R.id.tv_process_time:
                ARouter.getInstance().build("/lanlador/base_info_page")
                        .withString("project_id", projectId)
                        .navigation();
                break;
            case R.id.view_empty:
                // buildingEntities is still null before the first successful response, which is
                // treated like an empty list.
                if (buildingEntities == null || buildingEntities.size() == 0) {
                    ARouter.getInstance().build("/floor/add_building_page")
                            .withString("project_id", projectId)
                            .navigation();
                } else if (buildingEntities.get(selectBuilding).status == 0) {
                    // Status 0 is the state in which setEmpty shows the upload prompt, so a tap on
                    // the empty view opens the upload screen for that building. For any other
                    // status the tap does nothing.
                    Intent intent2 = new Intent(getContext(), FloorUpdatePicActivity.class);
                    intent2.putExtra("project_id", projectId);
                    intent2.putExtra("buildId", buildId);
                    startActivity(intent2);
                }
                break;
            case R.id.ll_name:
                // The name label shows the no-buildings text after an empty load, and the dialog
                // is null before the first successful load. Both cases return without showing the
                // dialog.
                if (getResources().getString(R.string.no_buildings).equals(tvHotelName.getText().toString().trim())) {
                    return;
                }
                if (addBuildingDialogFragment == null) {
                    return;
                }
                int[] location = new int[2];
                tvHotelName.getLocationInWindow(location);
                addBuildingDialogFragment.setClickPos(selectBuilding);
                // Places the dialog 20 pixels above the window position of the name label, with
                // the current building marked.
                addBuildingDialogFragment.setTop(location[1] - 20);
                addBuildingDialogFragment.show(getChildFragmentManager(), "addBuild");
                // On selection, the callback updates the label, buildId and selectBuilding, then
                // redraws the panel through setEmpty.
                addBuildingDialogFragment.setCallBack(new AddBuildingDialogFragment.OnCallBack() {
                    @Override
                    public void onBuildSlected(int pos) {
                        tvHotelName.setText(buildingEntities.get(pos).floor_name);
                        buildId = buildingEntities.get(pos).show_id;
                        selectBuilding = pos;
                        setEmpty();
                    }
                });

                break;
            case R.id.tv_list:
                tvList.setTextColor(getResources().getColor(R.color.color_FD6835));
                tvFloor.setTextColor(getResources().getColor(R.color.color_606266));
                tvProject.setTextColor(getResources().getColor(R.color.color_606266));
                tvList.setBackgroundResource(R.drawable.bg_project_yes);
                tvFloor.setBackgroundResource(R.drawable.bg_project_no);
                tvProject.setBackgroundResource(R.drawable.bg_project_no);
                rlList.setVisibility(View.VISIBLE);
                rlWeb.setVisibility(View.GONE);
                llProject.setVisibility(View.GONE);
                llAddProject.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_floor:
                rlList.setVisibility(View.GONE);
                rlWeb.setVisibility(View.VISIBLE);
                llProject.setVisibility(View.GONE);
                llAddProject.setVisibility(View.GONE);
                tvList.setTextColor(getResources().getColor(R.color.color_606266));
                tvFloor.setTextColor(getResources().getColor(R.color.color_FD6835));
                tvProject.setTextColor(getResources().getColor(R.color.color_606266));
                tvList.setBackgroundResource(R.drawable.bg_project_no);
                tvFloor.setBackgroundResource(R.drawable.bg_project_yes);
                tvProject.setBackgroundResource(R.drawable.bg_project_no);
                break;
            case R.id.tv_project:
                rlList.setVisibility(View.GONE);
                rlWeb.setVisibility(View.GONE);
                llProject.setVisibility(View.VISIBLE);
                llAddProject.setVisibility(View.GONE);
                tvList.setTextColor(getResources().getColor(R.color.color_606266));
                tvFloor.setTextColor(getResources().getColor(R.color.color_606266));
                tvProject.setTextColor(getResources().getColor(R.color.color_FD6835));
                tvList.setBackgroundResource(R.drawable.bg_project_no);
                tvFloor.setBackgroundResource(R.drawable.bg_project_no);
                tvProject.setBackgroundResource(R.drawable.bg_project_yes);
                break;
            case R.id.tv_gantt2:
                Intent intent1 = new Intent(getContext(), GanttWebviewActivity.class);
                intent1.putExtra("showId", projectId);
                startActivity(intent1);
                break;
            default:
                break;
        }

    }

    /**
     * Shows the state of the selected building: status 0 shows an upload prompt, 1 a waiting
     * message, and 2 the model page in the WebView. Any other status leaves the views as they
     * were. A non-empty buildingEntities and an in-range selectBuilding are required.
     */
    public void setEmpty() {

        buildId = buildingEntities.get(selectBuilding).show_id;
        tvHotelName.setText(buildingEntities.get(selectBuilding).floor_name);
        if (buildingEntities.get(selectBuilding).status == 0) {
            emptyView.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            tvEmpty.setText(getResources().getString(R.string.upload_plan_drawings_and_generate_d_models));
            ivEmpty.setImageResource(R.drawable.ic_empty2);
            tvEmpty.setBackgroundResource(R.drawable.bg_empty_build);
            tvEmpty.setTextColor(LanladorApplication.getAppContext().getColor(R.color.white));
        } else if (buildingEntities.get(selectBuilding).status == 1) {
            emptyView.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            tvEmpty.setText(getResources().getString(R.string.d_model_is_being_generated_please_wait_patiently));
            ivEmpty.setImageResource(R.drawable.ic_empty3);
            tvEmpty.setBackgroundColor(LanladorApplication.getAppContext().getColor(R.color.appBg_gray));
            tvEmpty.setTextColor(LanladorApplication.getAppContext().getColor(R.color.text_color_333333));
        } else if (buildingEntities.get(selectBuilding).status == 2) {
            emptyView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            // The language preference defaults to zh and is sent as lang. The token, auth, project
            // and building fields all go into the query string of one URL.
            String language = (String) SPUtils.get(getContext(), "language", "zh");
            webView.loadUrl(ApiConfig.getBaseUrl() + "3d_gc_static/three?token=" + token + "&auth=" + auth + "&project_id=" + projectId +
                    "&floor_id=" + buildId + "&model_files=" + buildingEntities.get(selectBuilding).model_files +
                    "&status=" + buildingEntities.get(selectBuilding).status + "&is_3d_storey=" +
                    buildingEntities.get(selectBuilding).is_3d_storey + "&lang=" + language);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_project_tab_layout;
    }

    /**
     * Refreshes the month and week labels from mCalendar, then reloads both the calendar summary
     * and the filtered process list. The two requests run independently, and either one may finish
     * first.
     */
    public void setDate() {
        int year = mCalendar.get(Calendar.YEAR);
        int month = mCalendar.get(Calendar.MONTH) + 1;
        int week = mCalendar.get(Calendar.WEEK_OF_MONTH);
        tvCurrentMonth.setText(year + "-" + month);
        tvCurrentWeek.setText(year + "-" + month + "-" + week + getResources().getString(R.string.nov_week));
        getProjectData();
        getProjectCalendarList();

    }

    /**
     * Offers week numbers from 1 up to the week count of mCalendar's current month; a month spread
     * over six Monday-based rows gives 1 to 6. The picker always starts at 1, and the chosen
     * number is written to WEEK_OF_MONTH before reloading.
     */
    private void chooseWeeks() {
        //获取当前日期范围内的周数上限；
        int maxWeek = mCalendar.getActualMaximum(Calendar.WEEK_OF_MONTH);
        NumberPicker numberPicker = new NumberPicker(getActivity());
        numberPicker.setCancelTextColor(Color.parseColor("#606266"));
        numberPicker.setSubmitTextColor(Color.parseColor("#FD6835"));
        numberPicker.setTextColor(Color.parseColor("#FD6835"));
        numberPicker.setLabelTextColor(Color.parseColor("#FD6835"));
        numberPicker.setDividerColor(Color.parseColor("#FD6835"));
        numberPicker.setTopLineColor(Color.parseColor("#E0E0E0"));
        numberPicker.setLabel(getResources().getString(R.string.nov_week));
        numberPicker.setContentPadding(10, 0);
        numberPicker.setRange(1, maxWeek);
        numberPicker.setSelectedItem(1);
        numberPicker.setOnNumberPickListener(new NumberPicker.OnNumberPickListener() {
            @Override
            public void onNumberPicked(int index, Number item) {
                mCalendar.set(Calendar.WEEK_OF_MONTH, item.intValue());
                setDate();

            }
        });
        numberPicker.show();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        // After show, the wheel gets zero width with weight 1, so it fills the picker's row.
        numberPicker.getWheelView().setLayoutParams(layoutParams);
    }

    /**
     * Fetches the processes filtered by node key, status and day; an empty status or day string is
     * sent as it is. Each response replaces the total label and the list, and the empty hint with
     * its links appears when the list is empty.
     */
    private void getProjectCalendarList() {
        viewModel.getProjectCalendarList(projectId, key, status, day).observe(this, response -> {
            smart.finishRefresh();
            String total_count = response.getData().total_count;
            tvTotalProcess.setText(getResources().getString(R.string.all_processes) + ":" + total_count);

            indexAdapter.setNewData(response.getData().getList());
            if (response.getData().getList().isEmpty()) {
                tvProjectEmpty.setVisibility(View.VISIBLE);
            } else {
                tvProjectEmpty.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Requests the summary for the calendar. Week mode sends the week number and month mode sends
     * 0. The node list for the payment dialog is fetched again on every call, which keeps the node
     * dialog current.
     */
    private void getProjectData() {

        // Shows a loading indicator only when the guide flag is set, but closeLoading runs on
        // every response.
        if ((Boolean) SPUtils.get(getContext(), "isShowGuide", false)) {
            showLoading();
        }
        // Starting the week on Monday changes WEEK_OF_MONTH, so it has to be set before the week
        // is read.
        mCalendar.setFirstDayOfWeek(Calendar.MONDAY);
        int year = mCalendar.get(Calendar.YEAR);
        int month = mCalendar.get(Calendar.MONTH) + 1;
        int week = mCalendar.get(Calendar.WEEK_OF_MONTH);
        // month view requests the whole month, so no week is sent
        int requestWeek = mType == 1 ? 0 : week;
        viewModel.getPaymentList(0).observe(this, new Observer<HttpResponse<PaymentListEntity>>() {
            @Override
            public void onChanged(HttpResponse<PaymentListEntity> paymentListEntityHttpResponse) {
                paymentList.clear();
                paymentList.addAll(paymentListEntityHttpResponse.getData().list);
            }
        });
        viewModel.getProjectData(projectId, mType, year, month, requestWeek).observe(this, response -> {
            closeLoading();
            smart.finishRefresh();
            calendarAdapter.setMonth(response.getData().month);
            progress.setProgress(response.getData().percentage);
            tvProcess.setText(response.getData().percentage + "%");
            Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
            int year1 = ca.get(Calendar.YEAR);
            int month1 = ca.get(Calendar.MONTH) + 1;
            int day1 = ca.get(Calendar.DATE);
            // Marks the cell whose year, month and parsed day_of_month match today, so the current
            // day starts highlighted. day_of_month arrives as text, hence the parseInt.
            for (int i = 0; i < response.getData().list.size(); i++) {
                if (response.getData().list.get(i).year == year1 && response.getData().list.get(i).month == month1 && Integer.parseInt(response.getData().list.get(i).day_of_month) == day1) {
                    response.getData().list.get(i).isCheck = true;
                }
            }
            calendarAdapter.setNewData(response.getData().list);
            // The response decides which header row is visible, so the switch between week and
            // month layout happens only after data arrives.
            if (mType == 2) {
                llMonth.setVisibility(View.GONE);
                llWeek.setVisibility(View.VISIBLE);
            } else if (mType == 1) {
                llMonth.setVisibility(View.VISIBLE);
                llWeek.setVisibility(View.GONE);
            }
        });
    }

    /**
     * A grid of seven columns, one for each day of the week.
     */
    private void initCalendarView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 7);
        rvCalendar.setLayoutManager(layoutManager);
        calendarAdapter = new CalendarProcessAdapter();
        rvCalendar.setAdapter(calendarAdapter);
        // Single selection: a tap toggles that cell and clears every other one. A selected cell
        // becomes the day filter in the same form initView builds, a deselected cell clears the
        // filter, and the process list reloads.
        calendarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<CalendarListEntity.ListBean> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (i == position) {
                        data.get(i).isCheck = !data.get(i).isCheck;
                        if (data.get(i).isCheck) {
                            day = data.get(i).year + "-" + data.get(i).month + "-" + data.get(i).day_of_month;
                        } else {
                            day = "";
                        }
                    } else {
                        data.get(i).isCheck = false;
                    }
                }
                calendarAdapter.notifyDataSetChanged();
                getProjectCalendarList();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The view model is scoped to this fragment, and every loader in this class depends on it.
        viewModel = ViewModelProviders.of(this).get(WorkFragmentViewModel.class);
        // The status options are replaced as a whole each time getStatus emits.
        viewModel.getStatus().observe(this, new Observer<HttpResponse<List<ProcessStatusEntity>>>() {
            @Override
            public void onChanged(HttpResponse<List<ProcessStatusEntity>> listHttpResponse) {
                statusList.clear();
                statusList.addAll(listHttpResponse.getData());
            }
        });
        // Set before mYear and mMonth are read and before the first setDate runs.
        mCalendar.setFirstDayOfWeek(Calendar.MONDAY);
        mYear = mCalendar.get(Calendar.YEAR);
        mMonth = mCalendar.get(Calendar.MONTH) + 1;
        // getPreData decides which main panel is shown and, on a true answer, starts setDate.
        getPreData();
        // Results arrive through logListData. LiveData hands its latest value to an observer when
        // it is added, so a result posted before the observe call below is still delivered.
        viewModel.getLogList(projectId);
        viewModel.logListData.observe(this, listHttpResponse -> {
            monthList.clear();
            monthList.addAll(listHttpResponse.getData());
            oneAdapter.setNewData(monthList);
        });
        // Deleting a process reloads the calendar and the list. A sent process runs the sync check
        // again, and an added building reloads the buildings.
        LiveDataBus.get().with(DelProcessEvent.class.getSimpleName()).observe(this, new Observer<DelProcessEvent>() {
            @Override
            public void onChanged(DelProcessEvent event) {
                setDate();
            }
        });
        LiveDataBus.get().with(SendProcessEvent.class.getSimpleName()).observe(this, new Observer<SendProcessEvent>() {
            @Override
            public void onChanged(SendProcessEvent event) {
                getPreData();
            }
        });
        LiveDataBus.get().with(AddBuildEvent.class.getSimpleName(), AddBuildEvent.class).observe(this, new Observer<AddBuildEvent>() {
            @Override
            public void onChanged(AddBuildEvent event) {
                getBuildList();
            }
        });
        getBuildList();
    }

    /**
     * Calls getSync for the project. A true answer with code 200 shows the main list and the add
     * button and loads data through setDate. Any other answer shows smart2 and hides the add
     * button.
     */
    private void getPreData() {
        viewModel.getSync(projectId).observe(this, new Observer<HttpResponse<Boolean>>() {
            @Override
            public void onChanged(HttpResponse<Boolean> listHttpResponse) {
                smart2.finishRefresh();
                if (listHttpResponse.getCode() == 200 && listHttpResponse.getData()) {
                    smart.setVisibility(View.VISIBLE);
                    smart2.setVisibility(View.GONE);
                    llAddProject.setVisibility(View.VISIBLE);
                    setDate();
                } else {
                    smart.setVisibility(View.GONE);
                    smart2.setVisibility(View.VISIBLE);
                    llAddProject.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Bridge that the model page calls with JSON room data. Each method wraps the room together
     * with the selected building's show_id and posts the result on LiveDataBus under the bean's
     * simple class name, for any observer of that key.
     */
    public class DemoJavaScriptInterface {
        @JavascriptInterface
        public void roomPoint(String roomMessage) {
            WebRoomBean webRoomBean = new Gson().fromJson(roomMessage, WebRoomBean.class);
            RequestRectifyBean bean = new RequestRectifyBean();
            bean.project_id = projectId;
            // The floor id comes from the building selected in this fragment, not from the page
            // message.
            bean.floor_id = buildingEntities.get(selectBuilding).show_id;
            RequestRectifyBean.RoomBean room = new RequestRectifyBean.RoomBean();
            room.floor = webRoomBean.floor;
            room.room = webRoomBean.room;
            room.x = webRoomBean.x;
            room.y = webRoomBean.y;
            room.z = webRoomBean.z;
            bean.room = room;
            LiveDataBus.get().post(RequestRectifyBean.class.getSimpleName(), bean);
        }

        @JavascriptInterface
        public void roomLogsPoint(String roomMessage) {
            RoomBean roomBean = new Gson().fromJson(roomMessage, RoomBean.class);
            RoomLogs bean = new RoomLogs();
            bean.floor_id = buildingEntities.get(selectBuilding).show_id;
            bean.room_info = roomBean;
            LiveDataBus.get().post(RoomLogs.class.getSimpleName(), bean);
        }
    }

    /**
     * Pairs with the EventBus register call in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Maps known status codes to label text; other codes keep the old label. The status filter is
     * stored as text for every code, but a code of -1 does not reload the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectCurrent(ProjectStatusEvent event) {
        status = event.status + "";
        switch (event.status) {
            case 0:
                tvParentProcess.setText(getResources().getString(R.string.not_start));
                break;
            case 10:
                tvParentProcess.setText(getResources().getString(R.string.have_in_hand));
                break;
            case 30:
                tvParentProcess.setText(getResources().getString(R.string.overtime));
                break;
            case 100:
                tvParentProcess.setText(getResources().getString(R.string.completed_over));
                break;
            default:
                break;
        }
        if (event.status != -1) {
            getProjectCalendarList();
        }
    }

    /**
     * Lets other screens open the status picker for a given item through EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateStatus(UpdateStatusBean bean) {
        updateItemStatus(bean.itemId);
    }

}
