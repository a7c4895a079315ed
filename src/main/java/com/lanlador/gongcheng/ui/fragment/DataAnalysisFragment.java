/*
 * Shows a store report dashboard in three modes held in type (0 day, 1 week, 2 month): four brief
 * status grids, per-category counts with expandable store lists and, for week and month, a
 * three-line trend chart. Week and month first load a report list through getHeadData, which
 * selects index 0, stores its id in report_id and then calls getBodyData; the day tab skips that
 * and uses report_id "0". getBodyData only asks DataAnalysisViewModel to fetch, and the results
 * arrive through LiveData observers registered in initView, which fill the adapters, titles and
 * chart. The arrows, the picker dialog and updateLeftRight move selectPosition through weekList
 * and reload the body for the new report_id. Any ProjectBoardEvent on the LiveDataBus, such as the
 * one posted after the organisation name is fetched, reloads the current mode.
 */
package com.lanlador.gongcheng.ui.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.littlejerk.rvdivider.builder.XGridBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.LanladorApplication;
import com.lanlador.gongcheng.base.BaseFragment;
import com.lanlador.gongcheng.bean.BriefBean;
import com.lanlador.gongcheng.bean.DataCategoryBean;
import com.lanlador.gongcheng.bean.ReportHeadBean;
import com.lanlador.gongcheng.bean.StatusLogBean;
import com.lanlador.gongcheng.bean.TrendBean;
import com.lanlador.gongcheng.common.LiveDataBus;
import com.lanlador.gongcheng.common.event.ProjectBoardEvent;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.response.OrgNameBean;
import com.lanlador.gongcheng.ui.activity.mine.AddStoreAdapter;
import com.lanlador.gongcheng.ui.activity.mine.DataAnalysisViewModel;
import com.lanlador.gongcheng.ui.activity.mine.DataStatusAdapter;
import com.lanlador.gongcheng.ui.activity.mine.SelectDataFragmentDialog;
import com.lanlador.gongcheng.ui.activity.start.bean.UserBean;
import com.lanlador.gongcheng.ui.dialog.SendEmail_Dialog;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment whose views are bound with Butter Knife; the current mode, the selected report, the
 * category list and the expanded state of eight store-list sections are fields shared by its
 * observers and click handlers.
 */
public class DataAnalysisFragment extends BaseFragment {
    /**
     * Day, week and month tabs; onViewClicked sets type from the one tapped and restyles all
     * three.
     */
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    /**
     * tvTime shows the name of the selected report; imgLeft and imgRight step through weekList,
     * and tapping tvTime opens a picker over the same list.
     */
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.right_image)
    ImageView rightImage;
    /**
     * llRang and llChart hold the report selector and the trend chart; getHeadData shows them for
     * week and month when reports exist, and the day tab hides them.
     */
    @BindView(R.id.ll_rang)
    LinearLayout llRang;
    @BindView(R.id.chart)
    LineChart chart;
    @BindView(R.id.ll_chart)
    LinearLayout llChart;
    /**
     * Legend swatches and labels for the three trend lines, coloured from trendBean labels 0 (Cj),
     * 1 (Dg) and 2 (Xm).
     */
    @BindView(R.id.tv_dg)
    TextView tvDg;
    @BindView(R.id.v_dg)
    View vDg;
    @BindView(R.id.tv_cj)
    TextView tvCj;
    @BindView(R.id.v_cj)
    View vCj;
    @BindView(R.id.tv_xm)
    TextView tvXm;
    @BindView(R.id.v_xm)
    View vXm;
    /**
     * Three-column grids for the four brief sections, filled from briefValue entries 0 to 3 in
     * this order.
     */
    @BindView(R.id.rcy_store_num)
    RecyclerView rcyStoreNum;
    @BindView(R.id.rcy_yan_up)
    RecyclerView rcyYanUp;
    @BindView(R.id.rcy_yan_down)
    RecyclerView rcyYanDown;
    @BindView(R.id.rcy_stop)
    RecyclerView rcyStop;
    /**
     * Container of the eight category sections; hidden when the category list is empty and when
     * the day tab is tapped.
     */
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_store_title)
    TextView tvStoreTitle;
    @BindView(R.id.tv_yan_up_title)
    TextView tvYanUpTitle;
    @BindView(R.id.tv_yan_down_title)
    TextView tvYanDownTitle;
    @BindView(R.id.tv_stop_title)
    TextView tvStopTitle;

    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * Expandable store lists; each is paired in onViewClicked with a fixed position in
     * categoryList, an export flag and an arrow image.
     */
    @BindView(R.id.rcy_add)
    RecyclerView rcyAdd;
    @BindView(R.id.rcy_add_stop)
    RecyclerView rcyAddStop;
    @BindView(R.id.rcy_add_over)
    RecyclerView rcyAddOver;
    @BindView(R.id.rcy_add_delay)
    RecyclerView rcyAddDelay;
    @BindView(R.id.rcy_month_add)
    RecyclerView rcyMonthAdd;
    @BindView(R.id.tv_week_add)
    TextView tvWeekAdd;
    @BindView(R.id.tvt_week_add_stop)
    TextView tvWeekAddStop;
    @BindView(R.id.tv_week_over)
    TextView tvWeekOver;
    @BindView(R.id.tv_week_delay)
    TextView tvWeekDelay;
    @BindView(R.id.tv_month_add)
    TextView tvMonthAdd;
    @BindView(R.id.tv_week_rectify)
    TextView tvWeekRectify;
    @BindView(R.id.rcy_rectify)
    RecyclerView rcyRectify;
    @BindView(R.id.rcy_break)
    RecyclerView rcyBreak;
    @BindView(R.id.tv_week_break)
    TextView tvWeekBreak;
    @BindView(R.id.tv_next_week_over)
    TextView tvNextWeekOver;
    @BindView(R.id.rcy_next_over)
    RecyclerView rcyNextOver;

    /**
     * Arrow images of the expandable sections, swapped between the up and down drawables as each
     * toggles; imgUp1 to imgUp7 pair with export slots 0, 1, 2, 4, 5, 6 and 7, and imgUp31 with
     * slot 3.
     */
    @BindView(R.id.img_up6)
    ImageView imgUp6;
    @BindView(R.id.img_up5)
    ImageView imgUp5;
    @BindView(R.id.img_up4)
    ImageView imgUp4;
    @BindView(R.id.img_up7)
    ImageView imgUp7;
    @BindView(R.id.img_up3)
    ImageView imgUp3;
    @BindView(R.id.img_up31)
    ImageView imgUp31;
    @BindView(R.id.img_up2)
    ImageView imgUp2;
    @BindView(R.id.img_up1)
    ImageView imgUp1;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    /**
     * Runs every fetch; its LiveData fields briefValue, dataCategory, trendData and orgNameV feed
     * the observers in initView.
     */
    private DataAnalysisViewModel viewModel;
    /**
     * One adapter per brief grid; all four start on the same list field and get their data only
     * through setNewData.
     */
    private DataStatusAdapter statusAdapters, yanUpAdapter, yanDownAdapter, stopAdapter;
    /**
     * One adapter per expandable store list; all start on statusLogList, are filled when their
     * section expands and are emptied by clearStoreLists when the report changes.
     */
    private AddStoreAdapter addStoreAdapter, addAdapter, addOverAdapter, monthAddAdapter, rectifyAdapter,
            addStopAdapter, addDelayAdapter, addBreakAdapter;
    /**
     * 0 日报；1  周报；2 月报
     */
    private int type = 0;
    /**
     * Initial backing list for the brief adapters; nothing in this class adds to it.
     */
    private List<BriefBean.DetailBean> list = new ArrayList<>();
    /**
     * Reports for the current mode as returned by reportList; selectPosition indexes it, index 0
     * is selected after each load and the left arrow moves to higher indices.
     */
    List<ReportHeadBean> weekList = new ArrayList<>();
    /**
     * Latest categories from dataCategory; the expand handlers read entries by position 0 to 7, so
     * the server's order decides which category each section loads.
     */
    List<DataCategoryBean> categoryList = new ArrayList<>();
    /**
     * Initial backing list for the store adapters; nothing in this class adds to it.
     */
    List<StatusLogBean.ResultsBean> statusLogList = new ArrayList<>();
    //条开条数据 翻页
    private int selectPosition = 0;
    /**
     * Id sent with every body fetch, status-log fetch, email and list navigation; "0" after the
     * day tab is tapped, otherwise the id of the weekList entry at selectPosition.
     */
    private String report_id = "0";
    /**
     * Expanded flag per store-list section, indexed like categoryList positions; true means its
     * list is visible and its arrow shows the up drawable.
     */
    private Boolean[] export = {false, false, false, false, false, false, false, false};

    /**
     * Takes no arguments; all state is set up in initView.
     */
    public static DataAnalysisFragment newInstance() {
        return new DataAnalysisFragment();
    }

    /**
     * Wires views, adapters, chart style and observers, then starts the first load. type is still
     * 0 here, so getHeadData requests reportList("0") and the first body load uses that list's
     * first id rather than "0".
     */
    @Override
    protected void initView(View view) {
        super.initView(view);
        // A user must be stored under USERBEAN; decodeParcelable returns null otherwise and
        // getOrg_name would throw a NullPointerException.
        UserBean userBean = MMKV.defaultMMKV().decodeParcelable("USERBEAN", UserBean.class);
        tvCompanyName.setText(userBean.getOrg_name());
        // Any ProjectBoardEvent, including the one posted by the orgNameV observer below, re-reads
        // the stored user and reloads the current mode; the observer follows this fragment's
        // lifecycle.
        LiveDataBus.get().with(ProjectBoardEvent.class.getSimpleName()).observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                UserBean userBean = MMKV.defaultMMKV().decodeParcelable("USERBEAN", UserBean.class);
                tvCompanyName.setText(userBean.getOrg_name());
                // Day mode only reloads the body for the current report_id; week and month reload
                // the report list first, which resets the selection to index 0.
                if (type == 0) {
                    getBodyData();
                } else {
                    getHeadData();
                }
            }
        });
        // The four brief grids share the item_data_analysis layout and the same click handling;
        // only the data each gets from briefValue differs.
        statusAdapters = new DataStatusAdapter(R.layout.item_data_analysis, list);
        // Each RecyclerView needs its own layout manager, so a new three-column one is built per
        // grid.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        rcyStoreNum.setLayoutManager(manager);
        // bindXGrid returns a new builder on each call, so every grid gets its own divider
        // decoration.
        rcyStoreNum.addItemDecoration(bindXGrid().build());
        rcyStoreNum.setAdapter(statusAdapters);

        yanUpAdapter = new DataStatusAdapter(R.layout.item_data_analysis, list);
        GridLayoutManager manager2 = new GridLayoutManager(getContext(), 3);
        rcyYanUp.setLayoutManager(manager2);
        rcyYanUp.addItemDecoration(bindXGrid().build());
        rcyYanUp.setAdapter(yanUpAdapter);
        yanDownAdapter = new DataStatusAdapter(R.layout.item_data_analysis, list);
        GridLayoutManager manager3 = new GridLayoutManager(getContext(), 3);
        rcyYanDown.setLayoutManager(manager3);
        rcyYanDown.addItemDecoration(bindXGrid().build());
        rcyYanDown.setAdapter(yanDownAdapter);
        stopAdapter = new DataStatusAdapter(R.layout.item_data_analysis, list);
        GridLayoutManager manager4 = new GridLayoutManager(getContext(), 3);
        rcyStop.setLayoutManager(manager4);
        rcyStop.addItemDecoration(bindXGrid().build());
        rcyStop.setAdapter(stopAdapter);
        // rcyNextOver takes addStoreAdapter; the other store lists use adapters named after them.
        addStoreAdapter = new AddStoreAdapter(R.layout.item_add_store, statusLogList);
        rcyNextOver.setAdapter(addStoreAdapter);
        addAdapter = new AddStoreAdapter(R.layout.item_add_store, statusLogList);
        rcyAdd.setAdapter(addAdapter);
        addOverAdapter = new AddStoreAdapter(R.layout.item_add_store, statusLogList);
        rcyAddOver.setAdapter(addOverAdapter);
        monthAddAdapter = new AddStoreAdapter(R.layout.item_add_store, statusLogList);
        rcyMonthAdd.setAdapter(monthAddAdapter);

        addStopAdapter = new AddStoreAdapter(R.layout.item_add_store, statusLogList);
        rcyAddStop.setAdapter(addStopAdapter);

        addDelayAdapter = new AddStoreAdapter(R.layout.item_add_store, statusLogList);
        rcyAddDelay.setAdapter(addDelayAdapter);

        addBreakAdapter = new AddStoreAdapter(R.layout.item_add_store, statusLogList);
        rcyBreak.setAdapter(addBreakAdapter);

        rectifyAdapter = new AddStoreAdapter(R.layout.item_add_store, statusLogList);
        rcyRectify.setAdapter(rectifyAdapter);

        //表示是否绘制背景矩形
        chart.setDrawGridBackground(false);
        // No description, border or legend is drawn; the tvCj, tvDg and tvXm views act as the
        // legend instead.
        chart.getDescription().setEnabled(false);
        chart.setDrawBorders(false);//设置表格是否有边框，及背景
        //设置是否触摸图表，false禁止使用触摸
        chart.setTouchEnabled(false);
        // 滑动
        chart.setDragEnabled(true);
        //缩放
        chart.setScaleEnabled(true);
        //水平、竖直方向是否同比例缩放
        chart.setPinchZoom(false);
        //不显示数据说明
        chart.getLegend().setEnabled(false);
        // Must run after every adapter above exists, since it sets a click listener on each.
        initListener();
        // The ViewModel is scoped to this fragment and has to exist before getHeadData, which
        // calls it.
        viewModel = ViewModelProviders.of(this).get(DataAnalysisViewModel.class);
        // The results of this load reach the observers registered below and the one set inside
        // getHeadData.
        getHeadData();

        // A brief result ends any pull-to-refresh; the list must hold at least four entries, one
        // per grid, or get(3) throws IndexOutOfBoundsException.
        viewModel.briefValue.observe(this, new Observer<List<BriefBean>>() {
            @Override
            public void onChanged(List<BriefBean> briefBeans) {
                smart.finishRefresh();
                smart.finishLoadMore();
                // Each title is label, a colon, the count and the stores_in_total text, e.g. label
                // A with count 12 gives A:12 followed by that text.
                tvStoreTitle.setText(briefBeans.get(0).getLabel() + ":" + briefBeans.get(0).getCount()
                        + getResources().getString(R.string.stores_in_total));
                // Each grid shows the detail list of its entry; tapping an item opens the list
                // screen with that detail.
                statusAdapters.setNewData(briefBeans.get(0).getDetail());
                tvYanUpTitle.setText(briefBeans.get(1).getLabel() + ":" + briefBeans.get(1).getCount()
                        + getResources().getString(R.string.stores_in_total));
                yanUpAdapter.setNewData(briefBeans.get(1).getDetail());
                tvYanDownTitle.setText(briefBeans.get(2).getLabel() + ":" + briefBeans.get(2).getCount()
                        + getResources().getString(R.string.stores_in_total));
                yanDownAdapter.setNewData(briefBeans.get(2).getDetail());
                tvStopTitle.setText(briefBeans.get(3).getLabel() + ":" + briefBeans.get(3).getCount()
                        + getResources().getString(R.string.stores_in_total));
                stopAdapter.setNewData(briefBeans.get(3).getDetail());
            }
        });

        viewModel.dataCategory.observe(this, new Observer<List<DataCategoryBean>>() {
            @Override
            public void onChanged(List<DataCategoryBean> categoryBeans) {
                // categoryList is refilled in place, so the expand handlers always read the latest
                // categories.
                categoryList.clear();
                categoryList.addAll(categoryBeans);
                // An empty list hides the whole bottom block, and every expand handler then
                // returns early.
                if (categoryList.isEmpty()) {
                    llBottom.setVisibility(View.GONE);
                } else {
                    llBottom.setVisibility(View.VISIBLE);
                }
                // Titles are matched by name, not by position: exact wait_finish first, then names
                // containing new, opened or finished, then exact abnormal, delay, canceled and
                // rectifys. The first match wins, so a name containing both new and finished sets
                // only tvWeekAdd, and a name matching none is skipped.
                for (int i = 0; i < categoryBeans.size(); i++) {
                    if (categoryBeans.get(i).name.equals("wait_finish")) {
                        tvNextWeekOver.setText(categoryBeans.get(i).label + ":" + categoryBeans.get(i).count
                                + getResources().getString(R.string.stores_in_total));
                    } else if (categoryBeans.get(i).name.contains("new")) {
                        tvWeekAdd.setText(categoryBeans.get(i).label + ":" + categoryBeans.get(i).count
                                + getResources().getString(R.string.stores_in_total));
                    } else if (categoryBeans.get(i).name.contains("opened")) {
                        tvMonthAdd.setText(categoryBeans.get(i).label + ":" + categoryBeans.get(i).count
                                + getResources().getString(R.string.stores_in_total));
                    } else if (categoryBeans.get(i).name.contains("finished")) {
                        tvWeekOver.setText(categoryBeans.get(i).label + ":" + categoryBeans.get(i).count
                                + getResources().getString(R.string.stores_in_total));
                    } else if (categoryBeans.get(i).name.equals("abnormal")) {
                        tvWeekAddStop.setText(categoryBeans.get(i).label + ":" + categoryBeans.get(i).count
                                + getResources().getString(R.string.stores_in_total));
                    } else if (categoryBeans.get(i).name.equals("delay")) {
                        tvWeekDelay.setText(categoryBeans.get(i).label + ":" + categoryBeans.get(i).count
                                + getResources().getString(R.string.stores_in_total));
                    } else if (categoryBeans.get(i).name.equals("canceled")) {
                        tvWeekBreak.setText(categoryBeans.get(i).label + ":" + categoryBeans.get(i).count
                                + getResources().getString(R.string.stores_in_total));
                    } else if (categoryBeans.get(i).name.equals("rectifys")) {
                        tvWeekRectify.setText(categoryBeans.get(i).label + ":" + categoryBeans.get(i).count
                                + getResources().getString(R.string.stores_in_total));
                    }
                }
            }
        });

        viewModel.trendData.observe(this, new Observer<TrendBean>() {
            @Override
            public void onChanged(TrendBean trendBean) {
                // labels must hold at least three entries, and Color.parseColor throws
                // IllegalArgumentException for a colour string it cannot parse.
                vCj.setBackgroundColor(Color.parseColor(trendBean.getLabels().get(0).getColor()));
                vDg.setBackgroundColor(Color.parseColor(trendBean.getLabels().get(1).getColor()));
                vXm.setBackgroundColor(Color.parseColor(trendBean.getLabels().get(2).getColor()));
                tvCj.setText(trendBean.getLabels().get(0).getLabel());
                tvDg.setText(trendBean.getLabels().get(1).getLabel());
                tvXm.setText(trendBean.getLabels().get(2).getLabel());
                // setLineData uses the same label colours, so each line matches its legend swatch.
                setLineData(trendBean);
            }
        });

        viewModel.orgNameV.observe(this, new Observer<OrgNameBean>() {
            @Override
            public void onChanged(OrgNameBean orgNameBean) {
                // The fetched organisation name and id are saved into the stored user before the
                // event is posted, so the bus observer above reads the new name.
                UserBean userBean = MMKV.defaultMMKV().decodeParcelable("USERBEAN", UserBean.class);
                userBean.setOrg_name(orgNameBean.org_name);
                userBean.setShow_id(orgNameBean.org_id);
                MMKV.defaultMMKV().encode("USERBEAN", userBean);
                // Posting ProjectBoardEvent triggers the bus observer in this fragment, which
                // reloads the current mode.
                ProjectBoardEvent projectBoardEvent = new ProjectBoardEvent();
                LiveDataBus.get().post(projectBoardEvent.getClass().getSimpleName(), projectBoardEvent);
            }
        });


        // The week and month tabs disable pull-to-refresh and the day tab enables it again.
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The body reloads at once; getOrgName then leads, through orgNameV and
                // ProjectBoardEvent, to a second reload after the stored organisation is updated.
                getBodyData();
                viewModel.getOrgName();
            }
        });

    }

    /**
     * Loads the report list for type, sent as its string form such as "1" for week, selects its
     * first report and then loads the body; the result is handled in this callback rather than by
     * an initView observer.
     */
    private void getHeadData() {
        viewModel.reportList(type + "").observe(this, new Observer<HttpResponse<List<ReportHeadBean>>>() {
            @Override
            public void onChanged(HttpResponse<List<ReportHeadBean>> listHttpResponse) {
                // getData must be non-null. On a non-empty list the selection resets to index 0,
                // whose id becomes report_id.
                if (listHttpResponse.getData().size() > 0) {
                    weekList.clear();
                    weekList.addAll(listHttpResponse.getData());
                    // tvTime shows the name of the first report.
                    tvTime.setText(listHttpResponse.getData().get(0).name);
                    report_id = listHttpResponse.getData().get(0).id;
                    selectPosition = 0;
                    // Index 0 is the right-hand end, so the right arrow uses ic_data_right and is
                    // disabled after every reload; left is enabled only when the list has more
                    // than one entry.
                    imgRight.setImageResource(R.drawable.ic_data_right);
                    imgRight.setEnabled(false);
                    if (weekList.size() == 1) {
                        imgLeft.setImageResource(R.drawable.ic_data_left_gray);
                        imgLeft.setEnabled(false);
                    } else {
                        imgLeft.setImageResource(R.drawable.ic_data_left);
                        imgLeft.setEnabled(true);
                    }
                    // Day mode keeps the range and chart hidden even when reports exist.
                    if (type == 2 || type == 1) {
                        llRang.setVisibility(View.VISIBLE);
                        llChart.setVisibility(View.VISIBLE);
                    }
                } else {
                    // With no reports, report_id keeps its previous value.
                    llRang.setVisibility(View.GONE);
                    llChart.setVisibility(View.GONE);
                }
                // The body loads even for an empty list, using whatever report_id is then set.
                getBodyData();
            }
        });
    }

    /**
     * Requests brief and category data for report_id, plus trend data outside day mode; the
     * ViewModel delivers the results to the LiveData fields observed in initView.
     */
    private void getBodyData() {
        viewModel.getBrief(report_id);
        viewModel.getCategory(report_id);
        // Trend data is only needed for week and month, where the chart is shown.
        if (type != 0) {
            viewModel.getTrend(report_id);
        }
    }

    /**
     * Builds the working, sleep and abnormal lines from trendBean with x running 1 to n, then
     * configures both axes. Each series needs at least one point, and in month mode at least two,
     * or the colour overrides below throw IndexOutOfBoundsException.
     */
    private void setLineData(TrendBean trendBean) {
        List<ILineDataSet> dataSets = new ArrayList<>();
        ArrayList<Entry> values1 = new ArrayList<>();
        // One colour per point for its value text: black at every fifth x (5, 10, ...) and at
        // every point in week mode, white otherwise.
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < trendBean.getData().working.size(); i++) {
            int shu = trendBean.getData().working.get(i);
            // x starts at 1, so in week mode the first point sits where the axis formatter prints
            // mon.
            values1.add(new Entry(i + 1, shu));
            if ((i + 1) % 5 == 0 || type == 1) {
                colors.add(LanladorApplication.getAppContext().getColor(R.color.black));
            } else {
                colors.add(LanladorApplication.getAppContext().getColor(R.color.white));
            }
        }
        // The first point is always black. In month mode the last is black and the one before it
        // white, e.g. with 31 points x = 1, 5, 10, 15, 20, 25 and 31 are black and x = 30 becomes
        // white, matching the x-axis labels.
        colors.set(0, LanladorApplication.getAppContext().getColor(R.color.black));
        if (type == 2) {
            colors.set(colors.size() - 1, LanladorApplication.getAppContext().getColor(R.color.black));
            colors.set(colors.size() - 2, LanladorApplication.getAppContext().getColor(R.color.white));
        }
        LineDataSet lineDataSet1 = new LineDataSet(values1, "");
        lineDataSet1.setLineWidth(1f);
        // The working line uses label 0's colour, the same as the tvCj swatch.
        lineDataSet1.setColor(Color.parseColor(trendBean.getLabels().get(0).getColor()));
        // Lines are drawn as horizontal Bezier curves without point circles, so the circle radius
        // and colour only matter if circles are turned on.
        lineDataSet1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet1.setDrawValues(true);
        lineDataSet1.setDrawCircles(false);
        lineDataSet1.setCircleRadius(2f);
        lineDataSet1.setCircleColor(Color.parseColor(trendBean.getLabels().get(0).getColor()));
        // Values are shown as whole numbers by truncating, e.g. 3.0 is shown as 3.
        lineDataSet1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value + "";
            }
        });
        // Colours are applied by point index, so colors must line up with values1.
        lineDataSet1.setValueTextColors(colors);


        dataSets.add(lineDataSet1);

        ArrayList<Entry> values2 = new ArrayList<>();
        ArrayList<Integer> colors2 = new ArrayList<>();

        // The sleep series follows the same steps and colour rules as the working series.
        for (int i = 0; i < trendBean.getData().getSleep().size(); i++) {
            int shu2 = trendBean.getData().sleep.get(i);
            values2.add(new Entry(i + 1, shu2));
            if ((i + 1) % 5 == 0 || type == 1) {
                colors2.add(LanladorApplication.getAppContext().getColor(R.color.black));
            } else {
                colors2.add(LanladorApplication.getAppContext().getColor(R.color.white));
            }
        }
        colors2.set(0, LanladorApplication.getAppContext().getColor(R.color.black));
        if (type == 2) {
            colors2.set(colors2.size() - 1, LanladorApplication.getAppContext().getColor(R.color.black));
            colors2.set(colors2.size() - 2, LanladorApplication.getAppContext().getColor(R.color.white));
        }
        LineDataSet lineDataSet2 = new LineDataSet(values2, "");
        lineDataSet2.setLineWidth(1f);
        lineDataSet2.setCircleRadius(2f);
        // The sleep line uses label 2's colour, matching the tvXm swatch.
        lineDataSet2.setColor(Color.parseColor(trendBean.getLabels().get(2).getColor()));
        lineDataSet2.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet2.setDrawValues(true);
        lineDataSet2.setDrawCircles(false);
        lineDataSet2.setCircleColor(Color.parseColor(trendBean.getLabels().get(2).getColor()));
        lineDataSet2.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value + "";
            }
        });
        lineDataSet2.setValueTextColors(colors2);
        dataSets.add(lineDataSet2);
        ArrayList<Entry> values3 = new ArrayList<>();
        ArrayList<Integer> colors3 = new ArrayList<>();
        // The abnormal series follows the same steps and colour rules; its size also drives the
        // x-axis label count and formatter below.
        for (int i = 0; i < trendBean.getData().getAbnormal().size(); i++) {
            int shu3 = trendBean.getData().getAbnormal().get(i);
            values3.add(new Entry(i + 1, shu3));
            if ((i + 1) % 5 == 0 || type == 1) {
                colors3.add(LanladorApplication.getAppContext().getColor(R.color.black));
            } else {
                colors3.add(LanladorApplication.getAppContext().getColor(R.color.white));
            }
        }
        colors3.set(0, LanladorApplication.getAppContext().getColor(R.color.black));
        if (type == 2) {
            colors3.set(colors3.size() - 1, LanladorApplication.getAppContext().getColor(R.color.black));
            colors3.set(colors3.size() - 2, LanladorApplication.getAppContext().getColor(R.color.white));
        }
        LineDataSet lineDataSet3 = new LineDataSet(values3, "");
        lineDataSet3.setLineWidth(1f);
        lineDataSet3.setCircleRadius(2f);
        // The abnormal line uses label 1's colour, matching the tvDg swatch.
        lineDataSet3.setColor(Color.parseColor(trendBean.getLabels().get(1).getColor()));
        lineDataSet3.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet3.setDrawValues(true);
        lineDataSet3.setDrawCircles(false);
        lineDataSet3.setCircleColor(Color.parseColor(trendBean.getLabels().get(1).getColor()));
        lineDataSet3.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value + "";
            }
        });
        lineDataSet3.setValueTextColors(colors3);
        dataSets.add(lineDataSet3);
        // All three sets go into one LineData in the order working, sleep, abnormal.
        LineData lineData = new LineData(dataSets);
        chart.setData(lineData);
        XAxis xAxis = chart.getXAxis();
        //设置X坐标的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置表格是否有网格线
        xAxis.setDrawGridLines(false);
        //设置表格是否有轴线
        xAxis.setDrawAxisLine(true);
        // Y starts at 0 and granularity is on, so axis steps do not fall between whole values.
        YAxis yAxis = chart.getAxisLeft();
        yAxis.setAxisMinimum(0f);  //设置Y轴最小值
        yAxis.setDrawGridLines(false);// 格网线
        yAxis.setGranularityEnabled(true);
        YAxis rightYAxis = chart.getAxisRight();
        // Only the left axis is drawn.
        rightYAxis.setEnabled(false);
        // Week mode asks for 6 labels; the other modes ask for one per abnormal point.
        if (type == 1) {
            xAxis.setLabelCount(6);
        } else {
            xAxis.setLabelCount(trendBean.getData().abnormal.size());
        }
        // Maps an x value to its label; weekday names are used only in week mode, and the other
        // modes print numbers.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The axis value is truncated to an int before mapping, e.g. 5.0 maps to 5.
                int index = (int) value;
                String shuzi = "";
                switch (index) {
                    case 1:
                        shuzi = getResources().getString(R.string.mon);
                        break;
                    case 2:
                        shuzi = getResources().getString(R.string.tue);
                        break;
                    case 3:
                        shuzi = getResources().getString(R.string.wed);
                        break;
                    case 4:
                        shuzi = getResources().getString(R.string.thu);
                        break;
                    case 5:
                        shuzi = getResources().getString(R.string.fri);
                        break;
                    case 6:
                        shuzi = getResources().getString(R.string.sat);
                        break;
                    case 7:
                        shuzi = getResources().getString(R.string.sun);
                        break;
                    default:
                        shuzi = "";
                        break;
                }
                // Week mode returns the weekday name, or an empty string for indices outside 1 to
                // 7.
                if (type == 1) {
                    return shuzi;
                } else {
                    // With n abnormal points: n = 30 labels only multiples of 5; n below 30 labels
                    // multiples of 5 plus n, e.g. n = 28 gives 5, 10, 15, 20, 25, 28; n above 30
                    // drops 30 and adds n, e.g. n = 31 gives 5, 10, 15, 20, 25, 31.
                    if (trendBean.getData().getAbnormal().size() == 30) {
                        if (index % 5 == 0) {
                            shuzi = index + "";
                            return shuzi;
                        }
                    } else if (trendBean.getData().getAbnormal().size() < 30) {
                        if (index % 5 == 0) {
                            shuzi = index + "";
                            return shuzi;
                        } else if (index == trendBean.getData().getAbnormal().size()) {
                            shuzi = trendBean.getData().getAbnormal().size() + "";
                            return shuzi;
                        }
                    } else if (index == 30) {
                        return "";
                    } else {
                        if (index % 5 == 0) {
                            shuzi = index + "";
                            return shuzi;
                        } else if (index == trendBean.getData().getAbnormal().size()) {
                            shuzi = trendBean.getData().getAbnormal().size() + "";
                            return shuzi;
                        }
                    }
                }
                // Any index not picked above, including 0, gets no label, and a weekday name
                // computed outside week mode is dropped here.
                return "";
            }
        });
        //刷新
        chart.invalidate();
    }

    /**
     * Sets item clicks: the four brief grids open the analysis list route for the tapped detail,
     * and the eight store lists open the project board for the tapped store. report_id is read at
     * click time, so it is whichever report is then selected.
     */
    private void initListener() {
        statusAdapters.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BriefBean.DetailBean detailBean = (BriefBean.DetailBean) adapter.getItem(position);
                // Passes the current report_id with the detail's name, label and count to the list
                // screen.
                ARouter.getInstance().build("/lanlador/data/analysis/LIST")
                        .withString("report_id", report_id)
                        .withString("name", detailBean.name)
                        .withString("label", detailBean.label)
                        .withString("count", detailBean.count)
                        .navigation();
            }
        });
        // Same navigation as the first grid, for the second brief section.
        yanUpAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BriefBean.DetailBean detailBean = (BriefBean.DetailBean) adapter.getItem(position);
                ARouter.getInstance().build("/lanlador/data/analysis/LIST")
                        .withString("report_id", report_id)
                        .withString("name", detailBean.name)
                        .withString("label", detailBean.label)
                        .withString("count", detailBean.count)
                        .navigation();
            }
        });
        // Same navigation, for the third brief section.
        yanDownAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BriefBean.DetailBean detailBean = (BriefBean.DetailBean) adapter.getItem(position);
                ARouter.getInstance().build("/lanlador/data/analysis/LIST")
                        .withString("report_id", report_id)
                        .withString("name", detailBean.name)
                        .withString("label", detailBean.label)
                        .withString("count", detailBean.count)
                        .navigation();
            }
        });
        // Same navigation, for the fourth brief section.
        stopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BriefBean.DetailBean detailBean = (BriefBean.DetailBean) adapter.getItem(position);
                ARouter.getInstance().build("/lanlador/data/analysis/LIST")
                        .withString("report_id", report_id)
                        .withString("name", detailBean.name)
                        .withString("label", detailBean.label)
                        .withString("count", detailBean.count)
                        .navigation();
            }
        });
        addStoreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StatusLogBean.ResultsBean resultsBean = (StatusLogBean.ResultsBean) adapter.getItem(position);
                // A deleted store is not opened; the tap does nothing.
                if (!resultsBean.is_deleted) {
                    // The store's show_id is passed as projectId.
                    ARouter.getInstance().build("/Project/KanBanMainActivity").withString("projectId", resultsBean.getShow_id()).navigation();
                }
            }
        });

        // Each remaining store list uses the same rule: deleted stores are ignored, others open
        // the project board.
        monthAddAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StatusLogBean.ResultsBean resultsBean = (StatusLogBean.ResultsBean) adapter.getItem(position);
                if (!resultsBean.is_deleted) {
                    ARouter.getInstance().build("/Project/KanBanMainActivity").withString("projectId", resultsBean.getShow_id()).navigation();
                }
            }
        });
        addAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StatusLogBean.ResultsBean resultsBean = (StatusLogBean.ResultsBean) adapter.getItem(position);
                if (!resultsBean.is_deleted) {
                    ARouter.getInstance().build("/Project/KanBanMainActivity").withString("projectId", resultsBean.getShow_id()).navigation();
                }
            }
        });
        addOverAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StatusLogBean.ResultsBean resultsBean = (StatusLogBean.ResultsBean) adapter.getItem(position);
                if (!resultsBean.is_deleted) {
                    ARouter.getInstance().build("/Project/KanBanMainActivity").withString("projectId", resultsBean.getShow_id()).navigation();
                }
            }
        });
        addStopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StatusLogBean.ResultsBean resultsBean = (StatusLogBean.ResultsBean) adapter.getItem(position);
                if (!resultsBean.is_deleted) {
                    ARouter.getInstance().build("/Project/KanBanMainActivity").withString("projectId", resultsBean.getShow_id()).navigation();
                }
            }
        });
        addDelayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StatusLogBean.ResultsBean resultsBean = (StatusLogBean.ResultsBean) adapter.getItem(position);
                if (!resultsBean.is_deleted) {
                    ARouter.getInstance().build("/Project/KanBanMainActivity").withString("projectId", resultsBean.getShow_id()).navigation();
                }
            }
        });
        addBreakAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StatusLogBean.ResultsBean resultsBean = (StatusLogBean.ResultsBean) adapter.getItem(position);
                if (!resultsBean.is_deleted) {
                    ARouter.getInstance().build("/Project/KanBanMainActivity").withString("projectId", resultsBean.getShow_id()).navigation();
                }
            }
        });
        rectifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StatusLogBean.ResultsBean resultsBean = (StatusLogBean.ResultsBean) adapter.getItem(position);
                if (!resultsBean.is_deleted) {
                    ARouter.getInstance().build("/Project/KanBanMainActivity").withString("projectId", resultsBean.getShow_id()).navigation();
                }
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_data_analysis;
    }

    /**
     * Divider builder for the brief grids with light grey lines between cells; a new builder per
     * call keeps the grids from sharing one decoration.
     */
    private XGridBuilder bindXGrid() {
        return new XGridBuilder(getContext())
                .setSpacing(2)
                .setVLineSpacing(1)
                .setHLineSpacing(1)
                .setHLineColor(LanladorApplication.getAppContext().getColor(R.color.color_f0f0f0))
                .setVLineColor(LanladorApplication.getAppContext().getColor(R.color.color_f0f0f0))
                .setIncludeEdge(false)
                .setVerticalIncludeEdge(true);
    }

    /**
     * Handles taps on the tabs, the report selector, the email icon and the eight section headers;
     * a header toggles its store list and fetches it again on every expand.
     */
    @OnClick({R.id.tv_day, R.id.tv_time, R.id.tv_week, R.id.tv_month, R.id.img_left, R.id.img_right, R.id.right_image, R.id.rl_next_over,
            R.id.rl_week_delay, R.id.rl_week_add, R.id.rl_week_over, R.id.rl_week_rectify, R.id.rl_week_add_stop, R.id.rl_week_break, R.id.rl_month_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Day mode shows only the brief grids; it does not fetch the report list.
            case R.id.tv_day:
                type = 0;
                smart.setEnableRefresh(true);
                llBottom.setVisibility(View.GONE);
                llChart.setVisibility(View.GONE);
                llRang.setVisibility(View.GONE);
                tvDay.setBackgroundResource(R.drawable.bg_week_selected);
                tvDay.setTextColor(LanladorApplication.getAppContext().getColor(R.color.white));
                tvWeek.setBackgroundResource(R.drawable.bg_week_frame);
                tvMonth.setBackgroundResource(R.drawable.bg_week_frame);
                tvWeek.setTextColor(LanladorApplication.getAppContext().getColor(R.color.color_E8E8E8));
                tvMonth.setTextColor(LanladorApplication.getAppContext().getColor(R.color.color_E8E8E8));
                // Resetting to "0" keeps a week or month id out of the day fetches.
                report_id = "0";
                getBodyData();
                break;
            // Week and month reload the report list, which resets the selection, then empty the
            // store lists of the previous report.
            case R.id.tv_week:
                type = 1;
                smart.setEnableRefresh(false);
                llBottom.setVisibility(View.VISIBLE);
                tvDay.setTextColor(LanladorApplication.getAppContext().getColor(R.color.color_E8E8E8));
                tvDay.setBackgroundResource(R.drawable.bg_week_frame);
                tvWeek.setBackgroundResource(R.drawable.bg_week_selected);
                tvMonth.setBackgroundResource(R.drawable.bg_week_frame);
                tvWeek.setTextColor(LanladorApplication.getAppContext().getColor(R.color.white));
                tvMonth.setTextColor(LanladorApplication.getAppContext().getColor(R.color.color_E8E8E8));
                // getHeadData only starts the fetch, so the store lists are emptied before the new
                // report arrives.
                getHeadData();
                clearStoreLists();
                break;
            case R.id.tv_month:
                type = 2;
                smart.setEnableRefresh(false);
                llBottom.setVisibility(View.VISIBLE);
                tvDay.setTextColor(LanladorApplication.getAppContext().getColor(R.color.color_E8E8E8));
                tvDay.setBackgroundResource(R.drawable.bg_week_frame);
                tvWeek.setBackgroundResource(R.drawable.bg_week_frame);
                tvMonth.setBackgroundResource(R.drawable.bg_week_selected);
                tvWeek.setTextColor(LanladorApplication.getAppContext().getColor(R.color.color_E8E8E8));
                tvMonth.setTextColor(LanladorApplication.getAppContext().getColor(R.color.white));
                getHeadData();
                clearStoreLists();
                break;
            // Left moves to the next index in weekList. There is no bounds check here; it relies
            // on getHeadData and updateLeftRight disabling the arrow at the last index.
            case R.id.img_left:
                selectPosition++;
                tvTime.setText(weekList.get(selectPosition).name);
                updateLeftRight();
                break;
            // Right moves back toward index 0, relying on the arrow being disabled at 0.
            case R.id.img_right:
                selectPosition--;
                tvTime.setText(weekList.get(selectPosition).name);
                updateLeftRight();
                break;
            // Opens a picker listing every report name with the current one marked; a pick sets
            // selectPosition and reloads through updateLeftRight.
            case R.id.tv_time:
                ArrayList<String> strList = new ArrayList<>();
                // The dialog is shown first, and its list and listener are set in the same tap.
                SelectDataFragmentDialog selectDataFragmentDialog = new SelectDataFragmentDialog();
                selectDataFragmentDialog.show(getChildFragmentManager(), "data");
                // Names are taken in weekList order, so a picked position indexes weekList
                // directly.
                for (int i = 0; i < weekList.size(); i++) {
                    strList.add(weekList.get(i).name);
                }
                selectDataFragmentDialog.setNewList(strList, selectPosition);
                selectDataFragmentDialog.setListener(new SelectDataFragmentDialog.OnListener() {
                    @Override
                    public void onPick(int position) {
                        // The picked position becomes selectPosition, and updateLeftRight
                        // recomputes both arrows and reloads.
                        tvTime.setText(weekList.get(position).name);
                        selectPosition = position;
                        updateLeftRight();
                    }
                });
                break;
            // Asks for text in a dialog and sends it to sendWeekEmail together with the current
            // report_id.
            case R.id.right_image:
                SendEmail_Dialog send_email_dialog = new SendEmail_Dialog(getContext());
                send_email_dialog.setTitle(getResources().getString(R.string.send_to_email));
                send_email_dialog.setCallBack(new SendEmail_Dialog.CallBack() {
                    @Override
                    public void callBack(String content) {
                        viewModel.sendWeekEmail(content, report_id).observe(DataAnalysisFragment.this, new Observer<HttpResponse<Object>>() {
                            @Override
                            public void onChanged(HttpResponse<Object> objectHttpResponse) {
                                // The server's info message is shown as a toast for every
                                // response.
                                ToastUtils.showShort(objectHttpResponse.getInfo());
                            }
                        });

                    }
                });
                send_email_dialog.show();
                break;
            // Each header below follows one pattern: categoryList must reach its position, it
            // flips its export flag and arrow, and on expanding it fetches that position's
            // category with its count and fills its adapter. Collapsing only hides the list.
            case R.id.rl_next_over:
                // A section whose category the server did not return cannot be expanded.
                if (categoryList.isEmpty()) {
                    return;
                }
                if (export[0]) {
                    export[0] = false;
                    rcyNextOver.setVisibility(View.GONE);
                    imgUp1.setImageResource(R.drawable.down);
                } else {
                    export[0] = true;
                    imgUp1.setImageResource(R.drawable.up);
                    rcyNextOver.setVisibility(View.VISIBLE);
                    // Category and count come from position 0, whatever name that category has.
                    viewModel.getStatusLog(report_id, categoryList.get(0).category, categoryList.get(0).count).observe(DataAnalysisFragment.this, new Observer<HttpResponse<StatusLogBean>>() {
                        @Override
                        public void onChanged(HttpResponse<StatusLogBean> statusLogBeanHttpResponse) {
                            addStoreAdapter.setNewData(statusLogBeanHttpResponse.getData().results);
                        }
                    });
                }
                break;
            // Uses position 1 of categoryList, with imgUp2.
            case R.id.rl_week_add:
                if (categoryList.size() <= 1) {
                    return;
                }
                if (export[1]) {
                    export[1] = false;
                    rcyAdd.setVisibility(View.GONE);
                    imgUp2.setImageResource(R.drawable.down);
                } else {
                    export[1] = true;
                    imgUp2.setImageResource(R.drawable.up);
                    rcyAdd.setVisibility(View.VISIBLE);
                    viewModel.getStatusLog(report_id, categoryList.get(1).category, categoryList.get(1).count).observe(DataAnalysisFragment.this, new Observer<HttpResponse<StatusLogBean>>() {
                        @Override
                        public void onChanged(HttpResponse<StatusLogBean> statusLogBeanHttpResponse) {
                            addAdapter.setNewData(statusLogBeanHttpResponse.getData().results);
                        }
                    });
                }
                break;
            // Uses position 2 of categoryList, with imgUp3.
            case R.id.rl_week_over:
                if (categoryList.size() <= 2) {
                    return;
                }
                if (export[2]) {
                    export[2] = false;
                    rcyAddOver.setVisibility(View.GONE);
                    imgUp3.setImageResource(R.drawable.down);
                } else {
                    export[2] = true;
                    imgUp3.setImageResource(R.drawable.up);
                    rcyAddOver.setVisibility(View.VISIBLE);
                    viewModel.getStatusLog(report_id, categoryList.get(2).category, categoryList.get(2).count).observe(DataAnalysisFragment.this, new Observer<HttpResponse<StatusLogBean>>() {
                        @Override
                        public void onChanged(HttpResponse<StatusLogBean> statusLogBeanHttpResponse) {
                            addOverAdapter.setNewData(statusLogBeanHttpResponse.getData().results);
                        }
                    });
                }
                break;
            // Uses position 3 of categoryList, with imgUp31.
            case R.id.rl_month_add:
                if (categoryList.size() <= 3) {
                    return;
                }
                if (export[3]) {
                    export[3] = false;
                    rcyMonthAdd.setVisibility(View.GONE);
                    imgUp31.setImageResource(R.drawable.down);
                } else {
                    export[3] = true;
                    imgUp31.setImageResource(R.drawable.up);
                    rcyMonthAdd.setVisibility(View.VISIBLE);
                    viewModel.getStatusLog(report_id, categoryList.get(3).category, categoryList.get(3).count).observe(DataAnalysisFragment.this, new Observer<HttpResponse<StatusLogBean>>() {
                        @Override
                        public void onChanged(HttpResponse<StatusLogBean> statusLogBeanHttpResponse) {
                            monthAddAdapter.setNewData(statusLogBeanHttpResponse.getData().results);
                        }
                    });
                }
                break;
            // Uses position 4 of categoryList, with imgUp4.
            case R.id.rl_week_add_stop:
                if (categoryList.size() <= 4) {
                    return;
                }
                if (export[4]) {
                    export[4] = false;
                    rcyAddStop.setVisibility(View.GONE);
                    imgUp4.setImageResource(R.drawable.down);
                } else {
                    export[4] = true;
                    imgUp4.setImageResource(R.drawable.up);
                    rcyAddStop.setVisibility(View.VISIBLE);
                    viewModel.getStatusLog(report_id, categoryList.get(4).category, categoryList.get(4).count).observe(DataAnalysisFragment.this, new Observer<HttpResponse<StatusLogBean>>() {
                        @Override
                        public void onChanged(HttpResponse<StatusLogBean> statusLogBeanHttpResponse) {
                            addStopAdapter.setNewData(statusLogBeanHttpResponse.getData().results);
                        }
                    });
                }
                break;
            // Uses position 5 of categoryList, with imgUp5.
            case R.id.rl_week_delay:
                if (categoryList.size() <= 5) {
                    return;
                }
                if (export[5]) {
                    export[5] = false;
                    rcyAddDelay.setVisibility(View.GONE);
                    imgUp5.setImageResource(R.drawable.down);
                } else {
                    export[5] = true;
                    imgUp5.setImageResource(R.drawable.up);
                    rcyAddDelay.setVisibility(View.VISIBLE);
                    viewModel.getStatusLog(report_id, categoryList.get(5).category, categoryList.get(5).count).observe(DataAnalysisFragment.this, new Observer<HttpResponse<StatusLogBean>>() {
                        @Override
                        public void onChanged(HttpResponse<StatusLogBean> statusLogBeanHttpResponse) {
                            addDelayAdapter.setNewData(statusLogBeanHttpResponse.getData().results);
                        }
                    });
                }
                break;
            // Uses position 6 of categoryList, with imgUp6.
            case R.id.rl_week_break:
                if (categoryList.size() <= 6) {
                    return;
                }
                if (export[6]) {
                    export[6] = false;
                    rcyBreak.setVisibility(View.GONE);
                    imgUp6.setImageResource(R.drawable.down);
                } else {
                    export[6] = true;
                    imgUp6.setImageResource(R.drawable.up);
                    rcyBreak.setVisibility(View.VISIBLE);
                    viewModel.getStatusLog(report_id, categoryList.get(6).category, categoryList.get(6).count).observe(DataAnalysisFragment.this, new Observer<HttpResponse<StatusLogBean>>() {
                        @Override
                        public void onChanged(HttpResponse<StatusLogBean> statusLogBeanHttpResponse) {
                            addBreakAdapter.setNewData(statusLogBeanHttpResponse.getData().results);
                        }
                    });
                }
                break;
            // Uses position 7 of categoryList, with imgUp7.
            case R.id.rl_week_rectify:
                if (categoryList.size() <= 7) {
                    return;
                }
                if (export[7]) {
                    export[7] = false;
                    rcyRectify.setVisibility(View.GONE);
                    imgUp7.setImageResource(R.drawable.down);
                } else {
                    export[7] = true;
                    imgUp7.setImageResource(R.drawable.up);
                    rcyRectify.setVisibility(View.VISIBLE);
                    viewModel.getStatusLog(report_id, categoryList.get(7).category, categoryList.get(7).count).observe(DataAnalysisFragment.this, new Observer<HttpResponse<StatusLogBean>>() {
                        @Override
                        public void onChanged(HttpResponse<StatusLogBean> statusLogBeanHttpResponse) {
                            rectifyAdapter.setNewData(statusLogBeanHttpResponse.getData().results);
                        }
                    });
                }
                break;
        }
    }

    /**
     * Sets the enabled state of both arrows from selectPosition: right is disabled at 0, and left
     * is disabled at the last index. It then points report_id at the selected report, reloads the
     * body and clears the expanded store lists. weekList must not be empty.
     */
    private void updateLeftRight() {
        // At index 0 the right arrow uses ic_data_right and is disabled; elsewhere it uses
        // ic_data_right_dark.
        if (selectPosition == 0) {
            imgRight.setImageResource(R.drawable.ic_data_right);
            imgRight.setEnabled(false);
        } else {
            imgRight.setImageResource(R.drawable.ic_data_right_dark);
            imgRight.setEnabled(true);
        }
        // With one report both arrows end up disabled; e.g. with three reports and selectPosition
        // 2, right is enabled and left disabled.
        if (selectPosition == weekList.size() - 1) {
            imgLeft.setImageResource(R.drawable.ic_data_left_gray);
            imgLeft.setEnabled(false);
        } else {
            imgLeft.setImageResource(R.drawable.ic_data_left);
            imgLeft.setEnabled(true);
        }
        // From here on, brief fetches, navigation and email use the chosen report.
        report_id = weekList.get(selectPosition).id;
        getBodyData();
        // Sections left expanded keep their export flag, so they show an empty list until toggled.
        clearStoreLists();
    }

    /** Empties the expanded store lists, which belong to the report shown before. */
    private void clearStoreLists() {
        // setNewData(null) gives each adapter an empty list.
        addStoreAdapter.setNewData(null);
        addAdapter.setNewData(null);
        addOverAdapter.setNewData(null);
        monthAddAdapter.setNewData(null);
        addStopAdapter.setNewData(null);
        addDelayAdapter.setNewData(null);
        addBreakAdapter.setNewData(null);
        rectifyAdapter.setNewData(null);
    }

}
