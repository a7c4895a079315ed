/*
 * Drives a dashboard screen that shows store counts for a day, week or month report, chosen by the
 * type field (0, 1 or 2). initView wires up the count grids, the store-row lists and the line
 * chart, then getHeadData loads the report periods for the current type, selects the newest one
 * into report_id and calls getBodyData. getBodyData asks the view model for brief counts, category
 * counts and, outside day mode, the trend series. Results arrive through LiveData observers that
 * fill the four count grids, seven category headers and the chart. The arrows and the period
 * picker move selectPosition through weekList and reload through updateLeftRight, while tapping a
 * category header expands its list and fetches its rows on demand.
 */
package com.lanlador.gongcheng.ui.activity.mine;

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
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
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
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.bean.BriefBean;
import com.lanlador.gongcheng.bean.DataCategoryBean;
import com.lanlador.gongcheng.bean.ReportHeadBean;
import com.lanlador.gongcheng.bean.StatusLogBean;
import com.lanlador.gongcheng.bean.TrendBean;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.dialog.SendEmail_Dialog;
import com.lanlador.gongcheng.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DataAnalysisActivity extends BaseActivity {
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.tv_title)
    TextView titleTv;
    /**
     * One expand flag per category section, in the same order as the seven header click cases and
     * as the categoryList entries they read: index 0 is the next-over list and index 6 the break
     * list. A true entry means that list is shown and its rows were requested.
     */
    private Boolean[] export = new Boolean[]{false, false, false, false, false, false, false};

    /**
     * Order matters here: the adapters must exist before initListener attaches click handlers to
     * them, and viewModel must be assigned before getHeadData and the observers use it.
     */
    @Override
    protected void initView() {
        super.initView();
        // The right header icon becomes the email action handled by the right_image click case.
        rightImage.setVisibility(View.VISIBLE);
        titleTv.setText("数据看板");
        rightImage.setImageResource(R.drawable.ic_data_email);
        // Each of the four count grids gets a three-column layout and its own divider decoration;
        // all four start from the same empty list field until the brief observer hands each its
        // own detail list.
        statusAdapters = new DataStatusAdapter(R.layout.item_data_analysis, list);
        rcyStoreNum.setLayoutManager(new GridLayoutManager(this, 3));
        rcyStoreNum.addItemDecoration(bindXGrid().build());
        rcyStoreNum.setAdapter(statusAdapters);
        yanUpAdapter = new DataStatusAdapter(R.layout.item_data_analysis, list);
        rcyYanUp.setLayoutManager(new GridLayoutManager(this, 3));
        rcyYanUp.addItemDecoration(bindXGrid().build());
        rcyYanUp.setAdapter(yanUpAdapter);
        yanDownAdapter = new DataStatusAdapter(R.layout.item_data_analysis, list);
        rcyYanDown.setLayoutManager(new GridLayoutManager(this, 3));
        rcyYanDown.addItemDecoration(bindXGrid().build());
        rcyYanDown.setAdapter(yanDownAdapter);
        stopAdapter = new DataStatusAdapter(R.layout.item_data_analysis, list);
        rcyStop.setLayoutManager(new GridLayoutManager(this, 3));
        rcyStop.addItemDecoration(bindXGrid().build());
        rcyStop.setAdapter(stopAdapter);
        // Seven store-row lists, one per category section, start empty and only get rows when
        // their header is expanded in onViewClicked.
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
        // No description, border, grid background or legend is drawn, because the series colours
        // and names are shown by the vCj, vDg and vXm swatches and their captions, filled from the
        // trend labels.
        chart.setDrawGridBackground(false);
        Description description = chart.getDescription();
        description.setEnabled(false);
        chart.setDrawBorders(false);
        // Touch is turned off, so the chart acts as a static picture of the trend.
        chart.setTouchEnabled(false);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setPinchZoom(false);
        Legend legend = chart.getLegend();
        legend.setEnabled(false);
        initListener();
        viewModel = ViewModelProviders.of(this).get(DataAnalysisViewModel.class);
        // First load for day mode (type 0): the head request runs now, and its observer then
        // starts the body request.
        getHeadData();
        viewModel.briefValue.observe(this, new Observer<List<BriefBean>>() {
            @Override
            public void onChanged(List<BriefBean> briefBeans) {
                // Both refresh animations are stopped whenever new counts arrive, which ends a
                // pull-to-refresh that getBodyData started in day mode.
                smart.finishRefresh();
                smart.finishLoadMore();
                // Entries are read by fixed position, 0 to 3 for the store, up, down and stop
                // groups, so the list must hold at least four items. Each title is label, colon,
                // count and a unit suffix; a label "A" with count 12 reads "A:12" followed by the
                // suffix.
                tvStoreTitle.setText(briefBeans.get(0).getLabel() + ":" + briefBeans.get(0).getCount() + "家");
                statusAdapters.setNewData(briefBeans.get(0).getDetail());
                tvYanUpTitle.setText(briefBeans.get(1).getLabel() + ":" + briefBeans.get(1).getCount() + "家");
                yanUpAdapter.setNewData(briefBeans.get(1).getDetail());
                tvYanDownTitle.setText(briefBeans.get(2).getLabel() + ":" + briefBeans.get(2).getCount() + "家");
                yanDownAdapter.setNewData(briefBeans.get(2).getDetail());
                tvStopTitle.setText(briefBeans.get(3).getLabel() + ":" + briefBeans.get(3).getCount() + "家");
                stopAdapter.setNewData(briefBeans.get(3).getDetail());
            }
        });
        viewModel.dataCategory.observe(this, new Observer<List<DataCategoryBean>>() {
            @Override
            public void onChanged(List<DataCategoryBean> dataCategoryBeans) {
                // The categories are kept in categoryList so the expand handlers can later look up
                // the category and count for a section by its index.
                categoryList.clear();
                categoryList.addAll(dataCategoryBeans);
                // Headers are matched by name: exactly for wait_finish, abnormal, delay and
                // canceled, by substring for new, opened and finished. The first matching branch
                // wins, so a name containing both "new" and "finished" sets only tvWeekAdd, and
                // names that match nothing change no header.
                for (int i = 0; i < dataCategoryBeans.size(); i++) {
                    if (dataCategoryBeans.get(i).name.equals("wait_finish")) {
                        tvNextWeekOver.setText(dataCategoryBeans.get(i).label + ":" + dataCategoryBeans.get(i).count + "家");
                    } else if (dataCategoryBeans.get(i).name.contains("new")) {
                        tvWeekAdd.setText(dataCategoryBeans.get(i).label + ":" + dataCategoryBeans.get(i).count + "家");
                    } else if (dataCategoryBeans.get(i).name.contains("opened")) {
                        tvMonthAdd.setText(dataCategoryBeans.get(i).label + ":" + dataCategoryBeans.get(i).count + "家");
                    } else if (dataCategoryBeans.get(i).name.contains("finished")) {
                        tvWeekOver.setText(dataCategoryBeans.get(i).label + ":" + dataCategoryBeans.get(i).count + "家");
                    } else if (dataCategoryBeans.get(i).name.equals("abnormal")) {
                        tvWeekAddStop.setText(dataCategoryBeans.get(i).label + ":" + dataCategoryBeans.get(i).count + "家");
                    } else if (dataCategoryBeans.get(i).name.equals("delay")) {
                        tvWeekDelay.setText(dataCategoryBeans.get(i).label + ":" + dataCategoryBeans.get(i).count + "家");
                    } else if (dataCategoryBeans.get(i).name.equals("canceled")) {
                        tvWeekBreak.setText(dataCategoryBeans.get(i).label + ":" + dataCategoryBeans.get(i).count + "家");
                    }
                }
            }
        });
        viewModel.trendData.observe(this, new Observer<TrendBean>() {
            @Override
            public void onChanged(TrendBean trendBean) {
                // The first three labels give the swatch colour and caption for each series;
                // setLineData pairs label 0 with the working series, label 1 with abnormal and
                // label 2 with sleep. Color.parseColor throws IllegalArgumentException on a colour
                // string it cannot parse.
                vCj.setBackgroundColor(Color.parseColor(trendBean.getLabels().get(0).getColor()));
                vDg.setBackgroundColor(Color.parseColor(trendBean.getLabels().get(1).getColor()));
                vXm.setBackgroundColor(Color.parseColor(trendBean.getLabels().get(2).getColor()));
                tvCj.setText(trendBean.getLabels().get(0).getLabel());
                tvDg.setText(trendBean.getLabels().get(1).getLabel());
                tvXm.setText(trendBean.getLabels().get(2).getLabel());
                setLineData(trendBean);
            }
        });
        // Pull-to-refresh reloads only the body for the current report_id and does not refetch the
        // period list; refresh is switched on only in day mode.
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getBodyData();
            }
        });
    }

    /**
     * Requests the periods for the current type, sent as its decimal string (for example "1" in
     * week mode), then reloads the body from inside the observer so the request uses the report_id
     * just chosen.
     */
    private void getHeadData() {
        viewModel.reportList(type + "").observe(this, new Observer<HttpResponse<List<ReportHeadBean>>>() {
            @Override
            public void onChanged(HttpResponse<List<ReportHeadBean>> listHttpResponse) {
                // On a non-empty list the newest period, index 0, becomes selected: report_id
                // takes its id, the right (newer) arrow is disabled, and the left (older) arrow is
                // disabled only when there is a single period. On an empty list weekList,
                // report_id and the arrows keep their earlier values, and the body is reloaded
                // with them.
                if (listHttpResponse.getData().size() > 0) {
                    weekList.clear();
                    weekList.addAll(listHttpResponse.getData());
                    tvTime.setText(listHttpResponse.getData().get(0).name);
                    report_id = listHttpResponse.getData().get(0).id;
                    selectPosition = 0;
                    imgRight.setImageResource(R.drawable.ic_data_right);
                    imgRight.setEnabled(false);
                    if (weekList.size() == 1) {
                        imgLeft.setImageResource(R.drawable.ic_data_left_gray);
                        imgLeft.setEnabled(false);
                    } else {
                        imgLeft.setImageResource(R.drawable.ic_data_left);
                        imgLeft.setEnabled(true);
                    }

                }
                getBodyData();
            }
        });
    }

    /**
     * Requests the body data sets for report_id; results arrive later through the briefValue,
     * dataCategory and trendData observers registered in initView. Day mode (type 0) hides the
     * chart, so the trend is not requested there and the chart keeps whatever it last drew.
     */
    private void getBodyData() {
        viewModel.getBrief(report_id);
        viewModel.getCategory(report_id);
        if (type != 0) {
            viewModel.getTrend(report_id);
        }
    }

    private DataAnalysisViewModel viewModel;
    private DataStatusAdapter statusAdapters;
    private DataStatusAdapter yanUpAdapter;
    private DataStatusAdapter yanDownAdapter;
    private DataStatusAdapter stopAdapter;
    private AddStoreAdapter addStoreAdapter;
    private AddStoreAdapter addAdapter;
    private AddStoreAdapter addOverAdapter;
    private AddStoreAdapter monthAddAdapter;
    private AddStoreAdapter addStopAdapter;
    private AddStoreAdapter addDelayAdapter;
    private AddStoreAdapter addBreakAdapter;
    /**
     * Report granularity: 0 day, 1 week, 2 month, set by the tv_day, tv_week and tv_month clicks.
     * It decides which period list is fetched, whether the trend is requested and how the chart's
     * value colours and x labels are chosen.
     */
    private int type = 0;
    /**
     * Initial data for the four count grids, replaced per grid by the brief observer.
     */
    private List<BriefBean.DetailBean> list = new ArrayList<>();
    /**
     * Report periods for the current type, newest at index 0; selectPosition indexes into it and
     * the picker shows its names in this order.
     */
    List<ReportHeadBean> weekList = new ArrayList<>();
    /**
     * Category counts in server order; expandable section i reads entry i for its category and
     * count.
     */
    List<DataCategoryBean> categoryList = new ArrayList<>();
    /**
     * Initial data for the seven store-row lists.
     */
    List<StatusLogBean.ResultsBean> statusLogList = new ArrayList<>();
    /**
     * Index of the shown period in weekList; 0 is the newest, so the left arrow raises it and the
     * right arrow lowers it.
     */
    private int selectPosition = 0;
    /**
     * Id of the shown report, sent with every body, row and email request; day mode sets it to
     * "0".
     */
    private String report_id = "0";

    /**
     * Builds three series on x positions 1..n from the trend's working, sleep and abnormal lists,
     * with integer point labels, then configures both axes and redraws. All three loops share one
     * colouring rule for point labels: black on every fifth point and on every point in week mode,
     * white otherwise, with the first point always black; in month mode the last point is forced
     * black and the one before it white.
     */
    private void setLineData(TrendBean cJBean) {
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        ArrayList<Entry> values = new ArrayList<>();
        ArrayList<Integer> color1 = new ArrayList<>();
        for (int j = 0; j < cJBean.getData().working.size(); j++) {
            int k = cJBean.getData().working.get(j);
            values.add(new Entry(j + 1, k));//索引和对应元素
            // Worked example in month mode with 31 points: x = 1, 5, 10, 15, 20, 25 and 30 are
            // black after the loop and after the first-point rule; the month rule then turns x =
            // 31 black and x = 30 white, matching the x axis, which labels 31 and hides 30.
            if ((j + 1) % 5 == 0 || type == 1) {
                color1.add(LanladorApplication.getAppContext().getColor(R.color.black));
            } else {
                color1.add(LanladorApplication.getAppContext().getColor(R.color.white));
            }
        }
        // The first point's value is always shown, in every mode.
        color1.set(0, LanladorApplication.getAppContext().getColor(R.color.black));
        // With 28 points this turns x = 28 black and leaves x = 27 white, so the final day shows
        // its value just as the axis labels it.
        if (type == 2) {
            color1.set(color1.size() - 1, LanladorApplication.getAppContext().getColor(R.color.black));
            color1.set(color1.size() - 2, LanladorApplication.getAppContext().getColor(R.color.white));
        }
        // The label is empty because the legend is disabled; the swatches above the chart name the
        // series instead.
        LineDataSet lineDataSet1 = new LineDataSet(values, "");
        lineDataSet1.setLineWidth(1f);
        // The working series takes label 0's colour; circles are off, so circle colour and radius
        // only take effect if circles are turned on.
        lineDataSet1.setColor(Color.parseColor(cJBean.getLabels().get(0).getColor()));
        lineDataSet1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet1.setDrawValues(true);
        lineDataSet1.setDrawCircles(false);
        lineDataSet1.setCircleRadius(2f);
        lineDataSet1.setCircleColor(Color.parseColor(cJBean.getLabels().get(0).getColor()));
        // Point labels print the value truncated to int, so 7.0 shows as "7" with no decimal part.
        lineDataSet1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int value1 = (int) value;
                return value1 + "";
            }
        });
        // Colours are applied per point in entry order, so color1 holds exactly one entry per
        // value.
        lineDataSet1.setValueTextColors(color1);
        dataSets.add(lineDataSet1);
        ArrayList<Entry> values2 = new ArrayList<>();
        ArrayList<Integer> color2 = new ArrayList<>();
        // Sleep series: same x positions and colouring rule as the working series, drawn with
        // label 2's colour.
        for (int j = 0; j < cJBean.getData().getSleep().size(); j++) {
            int k = cJBean.getData().sleep.get(j);
            values2.add(new Entry(j + 1, k));//索引和对应元素
            if ((j + 1) % 5 == 0 || type == 1) {
                color2.add(LanladorApplication.getAppContext().getColor(R.color.black));
            } else {
                color2.add(LanladorApplication.getAppContext().getColor(R.color.white));
            }
        }
        color2.set(0, LanladorApplication.getAppContext().getColor(R.color.black));
        if (type == 2) {
            color2.set(color2.size() - 1, LanladorApplication.getAppContext().getColor(R.color.black));
            color2.set(color2.size() - 2, LanladorApplication.getAppContext().getColor(R.color.white));
        }
        LineDataSet lineDataSet2 = new LineDataSet(values2, "");
        lineDataSet2.setLineWidth(1f);
        lineDataSet2.setCircleRadius(2f);
        lineDataSet2.setColor(Color.parseColor(cJBean.getLabels().get(2).getColor()));
        lineDataSet2.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet2.setDrawValues(true);
        lineDataSet2.setDrawCircles(false);
        lineDataSet2.setCircleColor(Color.parseColor(cJBean.getLabels().get(2).getColor()));
        lineDataSet2.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int value1 = (int) value;
                return value1 + "";
            }
        });
        lineDataSet2.setValueTextColors(color2);
        dataSets.add(lineDataSet2);
        ArrayList<Entry> values3 = new ArrayList<>();
        ArrayList<Integer> color3 = new ArrayList<>();
        // Abnormal series, drawn with label 1's colour; its size also sets the x-axis label count
        // and drives the month labelling in the axis formatter.
        for (int j = 0; j < cJBean.getData().getAbnormal().size(); j++) {
            int k = cJBean.getData().getAbnormal().get(j);
            values3.add(new Entry(j + 1, k));//索引和对应元素
            if ((j + 1) % 5 == 0 || type == 1) {
                color3.add(LanladorApplication.getAppContext().getColor(R.color.black));
            } else {
                color3.add(LanladorApplication.getAppContext().getColor(R.color.white));
            }
        }
        color3.set(0, LanladorApplication.getAppContext().getColor(R.color.black));
        if (type == 2) {
            color3.set(color3.size() - 1, LanladorApplication.getAppContext().getColor(R.color.black));
            color3.set(color3.size() - 2, LanladorApplication.getAppContext().getColor(R.color.white));
        }
        LineDataSet lineDataSet3 = new LineDataSet(values3, "");
        lineDataSet3.setLineWidth(1f);
        lineDataSet3.setCircleRadius(2f);
        lineDataSet3.setColor(Color.parseColor(cJBean.getLabels().get(1).getColor()));
        lineDataSet3.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet3.setDrawValues(true);
        lineDataSet3.setDrawCircles(false);
        lineDataSet3.setCircleColor(Color.parseColor(cJBean.getLabels().get(1).getColor()));
        lineDataSet3.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int value1 = (int) value;
                return value1 + "";
            }
        });
        lineDataSet3.setValueTextColors(color3);
        dataSets.add(lineDataSet3);
        // All three series go into one LineData, and setData replaces whatever the chart showed
        // for an earlier period.
        LineData lineData = new LineData(dataSets);
        chart.setData(lineData);
        //取得左侧Y轴
        YAxis yl = chart.getAxisLeft();
        //左侧Y轴设置始终在0
        yl.setAxisMinimum(0f);
        //不显示网格线
        yl.setDrawGridLines(false);
        // With granularity on, the left axis does not place ticks closer than its granularity, so
        // small whole-number counts don't get fractional steps.
        yl.setGranularityEnabled(true);
        //右侧Y轴不显示
        YAxis yr = chart.getAxisRight();
        yr.setEnabled(false);
        XAxis xAxis = chart.getXAxis();
        //x轴底层显示
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        //绘制底层轴线
        xAxis.setDrawAxisLine(true);
        // Week mode asks for six labels; otherwise one label per abnormal point is requested, for
        // example 30 for a 30-point month.
        if (type == 1) {
            xAxis.setLabelCount(6);
        } else {
            xAxis.setLabelCount(cJBean.getData().abnormal.size());
        }
        // Maps x positions to axis text, reading the abnormal size of this same trend. In week
        // mode 1 to 7 become the weekday characters from Monday to Sunday, and any other value is
        // blank.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int value1 = (int) value;
                String s = "";
                switch (value1) {
                    case 1:
                        s = "一";
                        break;
                    case 2:
                        s = "二";
                        break;
                    case 3:
                        s = "三";
                        break;
                    case 4:
                        s = "四";
                        break;
                    case 5:
                        s = "五";
                        break;
                    case 6:
                        s = "六";
                        break;
                    case 7:
                        s = "日";
                        break;
                }
                if (type == 1) {
                    return s;
                }
                // Exactly 30 points: only multiples of 5 are labelled, giving 5, 10, 15, 20, 25
                // and 30.
                if (cJBean.getData().getAbnormal().size() == 30) {
                    if (value1 % 5 == 0) {
                        return value1 + "";
                    } else {
                        return "";
                    }
                } else if (cJBean.getData().getAbnormal().size() < 30) {
                    if (value1 % 5 == 0) {
                        return value1 + "";
                    } else if (value1 == cJBean.getData().getAbnormal().size()) {//最后一个单独绘制
                        return cJBean.getData().getAbnormal().size() + "";
                    } else {
                        return "";
                    }
                } else {
                    // More than 30 points: 30 is left blank and the last point is labelled
                    // instead, so 31 points gives 5, 10, 15, 20, 25 and 31.
                    if (value1 == 30) {
                        return "";
                    }
                    if (value1 % 5 == 0) {
                        return value1 + "";
                    } else if (value1 == cJBean.getData().getAbnormal().size()) {//最后一个单独绘制
                        return cJBean.getData().getAbnormal().size() + "";
                    } else {
                        return "";
                    }
                }

            }
        });
        // Redraws so the new data and axis settings appear.
        chart.invalidate();
    }

    /**
     * Click handlers read report_id at tap time, so every navigation names the period currently
     * shown rather than the one loaded at setup.
     */
    private void initListener() {
        // A tap on a count cell opens the analysis list screen with the report id and that
        // detail's name, label and count.
        statusAdapters.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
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
        // A tap on a store row opens that project's board by its show id; rows flagged is_deleted
        // ignore the tap.
        addStoreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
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
    }

    @BindView(R.id.rcy_store_num)
    RecyclerView rcyStoreNum;
    @BindView(R.id.rcy_yan_up)
    RecyclerView rcyYanUp;
    @BindView(R.id.rcy_yan_down)
    RecyclerView rcyYanDown;
    @BindView(R.id.rcy_stop)
    RecyclerView rcyStop;
    /**
     * The seven expandable store lists, in the same section order as export and the header click
     * cases.
     */
    @BindView(R.id.rcy_next_over)
    RecyclerView rcyNextOver;
    @BindView(R.id.rcy_add)
    RecyclerView rcyAdd;
    @BindView(R.id.rcy_add_over)
    RecyclerView rcyAddOver;
    @BindView(R.id.rcy_month_add)
    RecyclerView rcyMonthAdd;
    @BindView(R.id.rcy_add_stop)
    RecyclerView rcyAddStop;
    @BindView(R.id.rcy_add_delay)
    RecyclerView rcyAddDelay;
    @BindView(R.id.rcy_break)
    RecyclerView rcyBreak;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.ll_chart)
    LinearLayout llChart;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_rang)
    LinearLayout llRang;
    /**
     * Caption and colour swatch pairs for the three trend series, filled by the trend observer.
     */
    @BindView(R.id.tv_dg)
    TextView tvDg;
    @BindView(R.id.tv_xm)
    TextView tvXm;
    @BindView(R.id.tv_cj)
    TextView tvCj;
    @BindView(R.id.v_dg)
    View vDg;
    @BindView(R.id.v_xm)
    View vXm;
    @BindView(R.id.v_cj)
    View vCj;
    @BindView(R.id.tv_store_title)
    TextView tvStoreTitle;
    @BindView(R.id.tv_yan_up_title)
    TextView tvYanUpTitle;
    @BindView(R.id.tv_yan_down_title)
    TextView tvYanDownTitle;
    @BindView(R.id.tv_stop_title)
    TextView tvStopTitle;

    @BindView(R.id.tv_month_add)
    TextView tvMonthAdd;
    @BindView(R.id.tv_week_add)
    TextView tvWeekAdd;
    @BindView(R.id.tv_week_break)
    TextView tvWeekBreak;
    @BindView(R.id.tv_week_delay)
    TextView tvWeekDelay;
    @BindView(R.id.tv_week_over)
    TextView tvWeekOver;
    @BindView(R.id.tvt_week_add_stop)
    TextView tvWeekAddStop;
    @BindView(R.id.tv_next_week_over)
    TextView tvNextWeekOver;
    /**
     * Period arrows: left steps to an older period, right to a newer one; their enabled state is
     * kept by getHeadData and updateLeftRight.
     */
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.chart)
    LineChart chart;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    /**
     * Expand indicators for the seven sections, showing up while a list is open and down while it
     * is closed.
     */
    @BindView(R.id.img_up1)
    ImageView imgUp1;
    @BindView(R.id.img_up2)
    ImageView imgUp2;
    @BindView(R.id.img_up3)
    ImageView imgUp3;
    @BindView(R.id.img_up31)
    ImageView imgUp31;
    @BindView(R.id.img_up4)
    ImageView imgUp4;
    @BindView(R.id.img_up5)
    ImageView imgUp5;
    @BindView(R.id.img_up6)
    ImageView imgUp6;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_data_analysis;
    }

    @OnClick({R.id.rl_next_over, R.id.rl_week_add, R.id.rl_week_over, R.id.rl_month_add,
            R.id.rl_week_add_stop, R.id.rl_week_delay, R.id.rl_week_break, R.id.img_left, R.id.img_right,
            R.id.tv_time, R.id.iv_back, R.id.tv_day, R.id.tv_week, R.id.tv_month, R.id.right_image})
    public void onViewClicked(View view) {
        // One switch handles every section header, mode tab, arrow, the period label, back and the
        // email icon.
        switch (view.getId()) {
            // Each section header toggles its list. Closing only hides it and keeps its rows.
            // Opening needs categoryList to hold that section's index, otherwise the click does
            // nothing; it then fetches rows for the category and count at that index, so section 0
            // shows the rows of categoryList entry 0 whatever that entry's name is.
            case R.id.rl_next_over://点击列表
                if (export[0]) {
                    export[0] = false;
                    rcyNextOver.setVisibility(View.GONE);
                    imgUp1.setImageResource(R.drawable.down);
                } else {
                    if (categoryList.size() <= 0) break;
                    export[0] = true;
                    imgUp1.setImageResource(R.drawable.up);
                    rcyNextOver.setVisibility(View.VISIBLE);
                    // Each opening registers a new observer on the returned LiveData, and the
                    // fetched rows replace the adapter data when they arrive.
                    viewModel.getStatusLog(report_id, categoryList.get(0).category, categoryList.get(0).count).observe(this, new Observer<HttpResponse<StatusLogBean>>() {
                        @Override
                        public void onChanged(HttpResponse<StatusLogBean> statusLogBeanHttpResponse) {
                            addStoreAdapter.setNewData(statusLogBeanHttpResponse.getData().results);
                        }
                    });
                }

                break;
            case R.id.rl_week_add:
                if (export[1]) {
                    export[1] = false;
                    rcyAdd.setVisibility(View.GONE);
                    imgUp2.setImageResource(R.drawable.down);
                } else {
                    if (categoryList.size() <= 1) break;
                    export[1] = true;
                    rcyAdd.setVisibility(View.VISIBLE);
                    imgUp2.setImageResource(R.drawable.up);
                    viewModel.getStatusLog(report_id, categoryList.get(1).category, categoryList.get(1).count).observe(this, new Observer<HttpResponse<StatusLogBean>>() {
                        @Override
                        public void onChanged(HttpResponse<StatusLogBean> statusLogBeanHttpResponse) {
                            addAdapter.setNewData(statusLogBeanHttpResponse.getData().results);
                        }
                    });
                }

                break;
            case R.id.rl_week_over:
                if (export[2]) {
                    export[2] = false;
                    rcyAddOver.setVisibility(View.GONE);
                    imgUp3.setImageResource(R.drawable.down);
                } else {
                    if (categoryList.size() <= 2) break;
                    export[2] = true;
                    imgUp3.setImageResource(R.drawable.up);
                    rcyAddOver.setVisibility(View.VISIBLE);
                    viewModel.getStatusLog(report_id, categoryList.get(2).category, categoryList.get(2).count).observe(this, new Observer<HttpResponse<StatusLogBean>>() {
                        @Override
                        public void onChanged(HttpResponse<StatusLogBean> statusLogBeanHttpResponse) {
                            addOverAdapter.setNewData(statusLogBeanHttpResponse.getData().results);
                        }
                    });
                }

                break;
            case R.id.rl_month_add:
                if (export[3]) {
                    export[3] = false;
                    rcyMonthAdd.setVisibility(View.GONE);
                    imgUp31.setImageResource(R.drawable.down);
                } else {
                    if (categoryList.size() <= 3) break;
                    export[3] = true;
                    imgUp31.setImageResource(R.drawable.up);
                    rcyMonthAdd.setVisibility(View.VISIBLE);
                    viewModel.getStatusLog(report_id, categoryList.get(3).category, categoryList.get(3).count).observe(this, new Observer<HttpResponse<StatusLogBean>>() {
                        @Override
                        public void onChanged(HttpResponse<StatusLogBean> statusLogBeanHttpResponse) {
                            monthAddAdapter.setNewData(statusLogBeanHttpResponse.getData().results);
                        }
                    });
                }

                break;
            case R.id.rl_week_add_stop:
                if (export[4]) {
                    export[4] = false;
                    rcyAddStop.setVisibility(View.GONE);
                    imgUp4.setImageResource(R.drawable.down);
                } else {
                    if (categoryList.size() <= 4) break;
                    export[4] = true;
                    imgUp4.setImageResource(R.drawable.up);
                    rcyAddStop.setVisibility(View.VISIBLE);
                    viewModel.getStatusLog(report_id, categoryList.get(4).category, categoryList.get(4).count).observe(this, new Observer<HttpResponse<StatusLogBean>>() {
                        @Override
                        public void onChanged(HttpResponse<StatusLogBean> statusLogBeanHttpResponse) {
                            addStopAdapter.setNewData(statusLogBeanHttpResponse.getData().results);
                        }
                    });
                }

                break;
            case R.id.rl_week_delay:
                if (export[5]) {
                    export[5] = false;
                    rcyAddDelay.setVisibility(View.GONE);
                    imgUp5.setImageResource(R.drawable.down);
                } else {
                    if (categoryList.size() <= 5) break;
                    export[5] = true;
                    imgUp5.setImageResource(R.drawable.up);
                    rcyAddDelay.setVisibility(View.VISIBLE);
                    viewModel.getStatusLog(report_id, categoryList.get(5).category, categoryList.get(5).count).observe(this, new Observer<HttpResponse<StatusLogBean>>() {
                        @Override
                        public void onChanged(HttpResponse<StatusLogBean> statusLogBeanHttpResponse) {
                            addDelayAdapter.setNewData(statusLogBeanHttpResponse.getData().results);
                        }
                    });
                }

                break;
            case R.id.rl_week_break:
                if (export[6]) {
                    export[6] = false;
                    rcyBreak.setVisibility(View.GONE);
                    imgUp6.setImageResource(R.drawable.down);
                } else {
                    if (categoryList.size() <= 6) break;
                    export[6] = true;
                    imgUp6.setImageResource(R.drawable.up);
                    rcyBreak.setVisibility(View.VISIBLE);
                    viewModel.getStatusLog(report_id, categoryList.get(6).category, categoryList.get(6).count).observe(this, new Observer<HttpResponse<StatusLogBean>>() {
                        @Override
                        public void onChanged(HttpResponse<StatusLogBean> statusLogBeanHttpResponse) {
                            addBreakAdapter.setNewData(statusLogBeanHttpResponse.getData().results);
                        }
                    });
                }
                break;
            // Day mode: refresh on, chart, range and bottom areas hidden, report_id set to "0" and
            // the body reloaded directly without fetching a period list; getBodyData skips the
            // trend here.
            case R.id.tv_day://切换日按钮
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
                report_id = "0";
                getBodyData();
                break;
            // Week mode: refresh off and chart areas shown. getHeadData reloads periods and then
            // body asynchronously, while the store lists are emptied at once so rows from the old
            // period are not shown in the meantime.
            case R.id.tv_week://切换周按钮
                type = 1;
                smart.setEnableRefresh(false);
                llBottom.setVisibility(View.VISIBLE);
                llChart.setVisibility(View.VISIBLE);
                llRang.setVisibility(View.VISIBLE);
                tvDay.setTextColor(LanladorApplication.getAppContext().getColor(R.color.color_E8E8E8));
                tvDay.setBackgroundResource(R.drawable.bg_week_frame);
                tvWeek.setBackgroundResource(R.drawable.bg_week_selected);
                tvMonth.setBackgroundResource(R.drawable.bg_week_frame);
                tvWeek.setTextColor(LanladorApplication.getAppContext().getColor(R.color.white));
                tvMonth.setTextColor(LanladorApplication.getAppContext().getColor(R.color.color_E8E8E8));
                getHeadData();
                clearStoreLists();
                break;
            // Month mode follows the week flow with type 2, which changes the chart's value
            // colours and x-axis labels.
            case R.id.tv_month://切换月按钮
                type = 2;
                smart.setEnableRefresh(false);
                llBottom.setVisibility(View.VISIBLE);
                llChart.setVisibility(View.VISIBLE);
                llRang.setVisibility(View.VISIBLE);
                tvDay.setTextColor(LanladorApplication.getAppContext().getColor(R.color.color_E8E8E8));
                tvDay.setBackgroundResource(R.drawable.bg_week_frame);
                tvWeek.setBackgroundResource(R.drawable.bg_week_frame);
                tvMonth.setBackgroundResource(R.drawable.bg_week_selected);
                tvWeek.setTextColor(LanladorApplication.getAppContext().getColor(R.color.color_E8E8E8));
                tvMonth.setTextColor(LanladorApplication.getAppContext().getColor(R.color.white));
                getHeadData();
                clearStoreLists();
                break;
            case R.id.tv_time:
                // Passes the period names in weekList order and the current index to the picker; a
                // pick updates the label and selectPosition, then updateLeftRight switches
                // report_id and reloads.
                ArrayList<String> list = new ArrayList<>();
                SelectDataFragmentDialog fragmentDialog = new SelectDataFragmentDialog();
                fragmentDialog.show(getSupportFragmentManager(), "data");
                for (int i = 0; i < weekList.size(); i++) {
                    list.add(weekList.get(i).name);
                }
                fragmentDialog.setNewList(list, selectPosition);
                fragmentDialog.setListener(new SelectDataFragmentDialog.OnListener() {
                    @Override
                    public void onPick(int positions) {
                        tvTime.setText(weekList.get(positions).name);
                        selectPosition = positions;
                        updateLeftRight();
                    }
                });
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.img_left:
                // Steps to the next older period; updateLeftRight disables this arrow once the
                // oldest index is reached.
                selectPosition++;
                tvTime.setText(weekList.get(selectPosition).name);
                updateLeftRight();
                break;
            case R.id.img_right:
                // Steps to the next newer period; index 0 is the newest, where updateLeftRight
                // disables this arrow.
                selectPosition--;
                tvTime.setText(weekList.get(selectPosition).name);
                updateLeftRight();
                break;
            case R.id.right_image:
                // The text entered in the dialog is sent with the current report_id through
                // sendWeekEmail, and the server's info message is shown as a toast.
                SendEmail_Dialog sendEmail_dialog = new SendEmail_Dialog(this);
                sendEmail_dialog.setTitle(getResources().getString(R.string.send_to_email));
                sendEmail_dialog.setCallBack(new SendEmail_Dialog.CallBack() {
                    @Override
                    public void callBack(String content) {
                        viewModel.sendWeekEmail(content, report_id).observe(DataAnalysisActivity.this, new Observer<HttpResponse<Object>>() {
                            @Override
                            public void onChanged(HttpResponse<Object> response) {
                                ToastUtils.showShort(response.getInfo());
                            }
                        });
                    }
                });
                sendEmail_dialog.show();
                break;
        }
    }

    /**
     * Syncs both arrows with selectPosition, where 0 is the newest period and the last index is
     * the oldest. It then switches report_id to the selected period, reloads the body and empties
     * the expanded store lists, which belong to the period shown before. With a single period,
     * both arrows end up disabled.
     */
    private void updateLeftRight() {
        if (selectPosition == 0) {
            imgRight.setImageResource(R.drawable.ic_data_right);
            imgRight.setEnabled(false);
        } else {
            imgRight.setImageResource(R.drawable.ic_data_right_dark);
            imgRight.setEnabled(true);
        }
        if (selectPosition == weekList.size() - 1) {
            imgLeft.setImageResource(R.drawable.ic_data_left_gray);
            imgLeft.setEnabled(false);
        } else {
            imgLeft.setImageResource(R.drawable.ic_data_left);
            imgLeft.setEnabled(true);
        }
        // report_id is switched before getBodyData so the reload fetches the newly selected
        // period.
        report_id = weekList.get(selectPosition).id;
        getBodyData();
        clearStoreLists();
    }

    /** Empties the expanded store lists, which belong to the period shown before. */
    private void clearStoreLists() {
        // setNewData(null) leaves each adapter with no rows; the open or closed flags in export
        // stay as they are.
        addStoreAdapter.setNewData(null);
        addAdapter.setNewData(null);
        addOverAdapter.setNewData(null);
        monthAddAdapter.setNewData(null);
        addStopAdapter.setNewData(null);
        addDelayAdapter.setNewData(null);
        addBreakAdapter.setNewData(null);
    }

    /**
     * Returns a new decoration on every call because each grid in initView adds its own; all four
     * grids share the same spacing and line colour.
     */
    private XGridBuilder bindXGrid() {
        return new XGridBuilder(this)
                .setSpacing(2.0f)
                .setVLineSpacing(1)
                .setHLineSpacing(1)
                .setHLineColor(LanladorApplication.getAppContext().getColor(R.color.color_f0f0f0))
                .setVLineColor(LanladorApplication.getAppContext().getColor(R.color.color_f0f0f0))
                .setIncludeEdge(false)
                .setVerticalIncludeEdge(true);
    }
}
