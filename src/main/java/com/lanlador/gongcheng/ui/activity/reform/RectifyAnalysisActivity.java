/*
 * Shows statistics for one show_id as three pie charts, each with up to ten legend rows that pair
 * a colored marker with a name and count. initView loads the report periods and selects the first.
 * getData then queries the statistics for the selected period's date range and refills wordList,
 * problemList and numList, which initDataWork, initDataProblem and initDataNum draw into pieChart,
 * pieChart2 and pieChart3. The arrows and the period picker change selectPosition and go through
 * updateLeftRight, which resets the arrows and calls getData again. Tapping a legend row or an rl_
 * block opens the rectify list screen through ARouter, passing the row's name as a filter.
 */
package com.lanlador.gongcheng.ui.activity.reform;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.LanladorApplication;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.bean.ProjectStaticsBean;
import com.lanlador.gongcheng.bean.ReportHeadBean;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.mine.DataAnalysisViewModel;
import com.lanlador.gongcheng.ui.activity.mine.SelectDataFragmentDialog;
import com.lanlador.gongcheng.ui.view.TittleView;
import com.lanlador.gongcheng.utils.DateUtil;
import com.lanlador.gongcheng.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * ButterKnife binds the fields below from activity_rectify_analysis. Each chart's legend rows
 * share one naming pattern: an ll_ container plus a tv_num_ marker and a tv_name_ label with the
 * same suffix. The suffixes run 1 to 10, 21 to 210 and 31 to 310, and suffix position n maps to
 * list index n - 1.
 */
public class RectifyAnalysisActivity extends BaseActivity {

    /**
     * Read from the launching intent's show_id extra in initView, and null if that extra is
     * absent. It is sent with every statistics query and put into every route opened from
     * onViewClicked.
     */
    private String show_id;
    @BindView(R.id.tittle_control)
    TittleView tittleControl;
    /**
     * First chart. initDataWork draws it from wordList. Its legend rows use suffixes 1 to 10, and
     * tapping one searches by that word's name.
     */
    @BindView(R.id.chart1)
    PieChart pieChart;
    @BindView(R.id.tv_num_1)
    TextView tvNum1;
    @BindView(R.id.tv_name_1)
    TextView tvName1;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.tv_num_2)
    TextView tvNum2;
    @BindView(R.id.tv_name_2)
    TextView tvName2;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.tv_num_3)
    TextView tvNum3;
    @BindView(R.id.tv_name_3)
    TextView tvName3;
    @BindView(R.id.ll_3)
    LinearLayout ll3;
    @BindView(R.id.tv_num_4)
    TextView tvNum4;
    @BindView(R.id.tv_name_4)
    TextView tvName4;
    @BindView(R.id.ll_4)
    LinearLayout ll4;
    @BindView(R.id.tv_num_5)
    TextView tvNum5;
    @BindView(R.id.tv_name_5)
    TextView tvName5;
    @BindView(R.id.ll_5)
    LinearLayout ll5;
    @BindView(R.id.tv_num_6)
    TextView tvNum6;
    @BindView(R.id.tv_name_6)
    TextView tvName6;
    @BindView(R.id.ll_6)
    LinearLayout ll6;
    @BindView(R.id.tv_num_7)
    TextView tvNum7;
    @BindView(R.id.tv_name_7)
    TextView tvName7;
    @BindView(R.id.ll_7)
    LinearLayout ll7;
    @BindView(R.id.tv_num_8)
    TextView tvNum8;
    @BindView(R.id.tv_name_8)
    TextView tvName8;
    @BindView(R.id.ll_8)
    LinearLayout ll8;
    @BindView(R.id.tv_num_9)
    TextView tvNum9;
    @BindView(R.id.tv_name_9)
    TextView tvName9;
    @BindView(R.id.ll_9)
    LinearLayout ll9;
    @BindView(R.id.tv_num_10)
    TextView tvNum10;
    @BindView(R.id.tv_name_10)
    TextView tvName10;
    @BindView(R.id.ll_10)
    LinearLayout ll10;
    /**
     * Left and right arrows move selectPosition up and down. updateLeftRight disables each arrow
     * at its end of weekList so the index cannot leave the list. tvTime shows the selected period
     * and opens the picker when tapped.
     */
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.img_right2)
    ImageView imgRight;
    @BindView(R.id.ll_rang)
    LinearLayout llRang;
    /**
     * Second chart. initDataProblem draws it from problemList. Its rows use suffixes 21 to 210,
     * and tapping one filters the list by problem category name.
     */
    @BindView(R.id.chart2)
    PieChart pieChart2;
    @BindView(R.id.tv_num_21)
    TextView tvNum21;
    @BindView(R.id.tv_name_21)
    TextView tvName21;
    @BindView(R.id.ll_21)
    LinearLayout ll21;
    @BindView(R.id.tv_num_22)
    TextView tvNum22;
    @BindView(R.id.tv_name_22)
    TextView tvName22;
    @BindView(R.id.ll_22)
    LinearLayout ll22;
    @BindView(R.id.tv_num_23)
    TextView tvNum23;
    @BindView(R.id.tv_name_23)
    TextView tvName23;
    @BindView(R.id.ll_23)
    LinearLayout ll23;
    @BindView(R.id.tv_num_24)
    TextView tvNum24;
    @BindView(R.id.tv_name_24)
    TextView tvName24;
    @BindView(R.id.ll_24)
    LinearLayout ll24;
    @BindView(R.id.tv_num_25)
    TextView tvNum25;
    @BindView(R.id.tv_name_25)
    TextView tvName25;
    @BindView(R.id.ll_25)
    LinearLayout ll25;
    @BindView(R.id.tv_num_26)
    TextView tvNum26;
    @BindView(R.id.tv_name_26)
    TextView tvName26;
    @BindView(R.id.ll_26)
    LinearLayout ll26;
    @BindView(R.id.tv_num_27)
    TextView tvNum27;
    @BindView(R.id.tv_name_27)
    TextView tvName27;
    @BindView(R.id.ll_27)
    LinearLayout ll27;
    @BindView(R.id.tv_num_28)
    TextView tvNum28;
    @BindView(R.id.tv_name_28)
    TextView tvName28;
    @BindView(R.id.ll_28)
    LinearLayout ll28;
    @BindView(R.id.tv_num_29)
    TextView tvNum29;
    @BindView(R.id.tv_name_29)
    TextView tvName29;
    @BindView(R.id.ll_29)
    LinearLayout ll29;
    @BindView(R.id.tv_num_210)
    TextView tvNum210;
    @BindView(R.id.tv_name_210)
    TextView tvName210;
    @BindView(R.id.ll_210)
    LinearLayout ll210;
    /**
     * Third chart. initDataNum draws it from numList. Its rows use suffixes 31 to 310, and tapping
     * one searches by the entry's name, like the first chart.
     */
    @BindView(R.id.chart3)
    PieChart pieChart3;
    @BindView(R.id.tv_num_31)
    TextView tvNum31;
    @BindView(R.id.tv_name_31)
    TextView tvName31;
    @BindView(R.id.ll_31)
    LinearLayout ll31;
    @BindView(R.id.tv_num_32)
    TextView tvNum32;
    @BindView(R.id.tv_name_32)
    TextView tvName32;
    @BindView(R.id.ll_32)
    LinearLayout ll32;
    @BindView(R.id.tv_num_33)
    TextView tvNum33;
    @BindView(R.id.tv_name_33)
    TextView tvName33;
    @BindView(R.id.ll_33)
    LinearLayout ll33;
    @BindView(R.id.tv_num_34)
    TextView tvNum34;
    @BindView(R.id.tv_name_34)
    TextView tvName34;
    @BindView(R.id.ll_34)
    LinearLayout ll34;
    @BindView(R.id.tv_num_35)
    TextView tvNum35;
    @BindView(R.id.tv_name_35)
    TextView tvName35;
    @BindView(R.id.ll_35)
    LinearLayout ll35;
    @BindView(R.id.tv_num_36)
    TextView tvNum36;
    @BindView(R.id.tv_name_36)
    TextView tvName36;
    @BindView(R.id.ll_36)
    LinearLayout ll36;
    @BindView(R.id.tv_num_37)
    TextView tvNum37;
    @BindView(R.id.tv_name_37)
    TextView tvName37;
    @BindView(R.id.ll_37)
    LinearLayout ll37;
    @BindView(R.id.tv_num_38)
    TextView tvNum38;
    @BindView(R.id.tv_name_38)
    TextView tvName38;
    @BindView(R.id.ll_38)
    LinearLayout ll38;
    @BindView(R.id.tv_num_39)
    TextView tvNum39;
    @BindView(R.id.tv_name_39)
    TextView tvName39;
    @BindView(R.id.ll_39)
    LinearLayout ll39;
    @BindView(R.id.tv_num_310)
    TextView tvNum310;
    @BindView(R.id.tv_name_310)
    TextView tvName310;
    @BindView(R.id.ll_310)
    LinearLayout ll310;

    /**
     * Ten slice and marker text colors, filled in initView. Index i colors both the i-th pie slice
     * and the i-th legend row's marker in every chart, so a slice and its row always match.
     */
    private ArrayList<Integer> colorList = new ArrayList<>();
    /**
     * Background tints paired index by index with colorList. Each one is set on the matching
     * marker's GradientDrawable background while the rows are rebuilt.
     */
    private ArrayList<Integer> colorBgList = new ArrayList<>();

    /**
     * Supplies the report period list and the per-period statistics, both as LiveData of
     * HttpResponse. It is obtained in initView before any request is made.
     */
    private DataAnalysisViewModel viewModel;

    /**
     * Statistics for the selected period. Each list is cleared and refilled on every
     * projectStatics response. Row clicks index into these lists by row position, and a row is
     * visible only when its index existed at the last rebuild.
     */
    private List<ProjectStaticsBean.WordsBean> wordList = new ArrayList<>();
    private List<ProjectStaticsBean.WordsBean> numList = new ArrayList<>();
    private List<ProjectStaticsBean.WordsBean> problemList = new ArrayList<>();

    /**
     * Report periods from reportList. Index 0 is selected on load, and the left arrow steps toward
     * higher indexes.
     */
    List<ReportHeadBean> weekList = new ArrayList<>();

    /**
     * Index into weekList of the period whose statistics are shown. The arrow enabling in initView
     * and updateLeftRight keeps it between 0 and weekList.size() - 1.
     */
    private int selectPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rectify_analysis;
    }

    /**
     * Sets up the title, view model, chart styling and color palettes, then requests the period
     * list. Statistics are fetched only once that list answers, because getData needs a selected
     * period to build its date range.
     */
    @Override
    protected void initView() {
        super.initView();
        tittleControl.setRightGone();
        viewModel = ViewModelProviders.of(this).get(DataAnalysisViewModel.class);
        show_id = getIntent().getStringExtra("show_id");

        // The title shows the store name kept by SPUtils under store_name. The String cast matches
        // the String default, and the title is empty when nothing is stored.
        String storeName = (String) SPUtils.get(this, "store_name", "");
        tittleControl.setTxtCenter(storeName);

        // Chart styling is applied once here, before any data exists. Each later setData keeps
        // these settings.
        initPieChart();

        // Order matters: position i here is the color of slice i and legend row i in all three
        // charts.
        colorList.add(LanladorApplication.getAppContext().getColor(R.color.color_D53530));
        colorList.add(LanladorApplication.getAppContext().getColor(R.color.color_EF6D0E));
        colorList.add(LanladorApplication.getAppContext().getColor(R.color.color_F1CC0E));
        colorList.add(LanladorApplication.getAppContext().getColor(R.color.color_10CE67));
        colorList.add(LanladorApplication.getAppContext().getColor(R.color.color_91CE10));
        colorList.add(LanladorApplication.getAppContext().getColor(R.color.color_32CDC4));
        colorList.add(LanladorApplication.getAppContext().getColor(R.color.color_10A0CE));
        colorList.add(LanladorApplication.getAppContext().getColor(R.color.color_2B68DF));
        colorList.add(LanladorApplication.getAppContext().getColor(R.color.color_8552EF));
        colorList.add(LanladorApplication.getAppContext().getColor(R.color.color_333333));

        // Same order as colorList, so each row's marker background tint belongs to the same hue as
        // its text color.
        colorBgList.add(LanladorApplication.getAppContext().getColor(R.color.color_1aD53530));
        colorBgList.add(LanladorApplication.getAppContext().getColor(R.color.color_1aEF6D0E));
        colorBgList.add(LanladorApplication.getAppContext().getColor(R.color.color_1aF1CC0E));
        colorBgList.add(LanladorApplication.getAppContext().getColor(R.color.color_1a10CE67));
        colorBgList.add(LanladorApplication.getAppContext().getColor(R.color.color_1a91CE10));
        colorBgList.add(LanladorApplication.getAppContext().getColor(R.color.color_1a32CDC4));
        colorBgList.add(LanladorApplication.getAppContext().getColor(R.color.color_1a10A0CE));
        colorBgList.add(LanladorApplication.getAppContext().getColor(R.color.color_1a2B68DF));
        colorBgList.add(LanladorApplication.getAppContext().getColor(R.color.color_1a8552EF));
        colorBgList.add(LanladorApplication.getAppContext().getColor(R.color.color_1a333333));

        // Observation is tied to this activity's lifecycle. Each non-empty emission replaces
        // weekList and resets the selection to the first period.
        viewModel.reportList("2").observe(this, new Observer<HttpResponse<List<ReportHeadBean>>>() {
            @Override
            public void onChanged(HttpResponse<List<ReportHeadBean>> response) {
                // An empty list leaves weekList and selectPosition as they were. getData then
                // returns early if no period was ever loaded.
                if (response.getData().size() > 0) {
                    weekList.clear();
                    weekList.addAll(response.getData());
                    // The period name shows only briefly, because getData overwrites tvTime with
                    // the formatted date range.
                    tvTime.setText(response.getData().get(0).name);
                    selectPosition = 0;
                    // At index 0 the right arrow is disabled, since stepping right would make
                    // selectPosition negative.
                    imgRight.setImageResource(R.drawable.ic_data_right);
                    imgRight.setEnabled(false);

                    // With one period the left arrow is also disabled, because index 1 does not
                    // exist. Otherwise it is enabled so the user can step to index 1.
                    if (weekList.size() == 1) {
                        imgLeft.setImageResource(R.drawable.ic_data_left_gray);
                        imgLeft.setEnabled(false);
                    } else {
                        imgLeft.setImageResource(R.drawable.ic_data_left);
                        imgLeft.setEnabled(true);
                    }
                }
                // Runs even on an empty response, so an earlier selection, if one exists, is still
                // queried.
                getData();
            }
        });

    }

    /**
     * Builds the date range for weekList[selectPosition], requests statistics for it and, when
     * they arrive, rebuilds all three charts and their rows.
     */
    private void getData() {
        // no report period to query yet
        if (weekList.isEmpty()) {
            return;
        }

        // Both bounds are formatted with DateUtil in yyyy-MM-dd form. These same strings are shown
        // in tvTime and sent as the query range.
        String start_time = DateUtil.getFormatTime(weekList.get(selectPosition).start_time, "yyyy-MM-dd");
        String end_time = DateUtil.getFormatTime(weekList.get(selectPosition).end_time, "yyyy-MM-dd");

        // Replaces any period name written earlier with the two formatted dates joined by a
        // hyphen.
        tvTime.setText(start_time + "-" + end_time);

        // Until this observer fires, the charts keep showing the previous period's data.
        viewModel.projectStatics(show_id, start_time, end_time).observe(this, new Observer<HttpResponse<ProjectStaticsBean>>() {
            @Override
            public void onChanged(HttpResponse<ProjectStaticsBean> response) {
                // All three lists are cleared before refilling so entries from an earlier period
                // never remain. The clicks in onViewClicked read these same lists by index.
                wordList.clear();
                numList.clear();
                problemList.clear();
                wordList.addAll(response.getData().words);
                numList.addAll(response.getData().nums);
                problemList.addAll(response.getData().problem_categories);

                // Each builder first hides its ten rows and then shows one per entry, so a shorter
                // list also hides rows left from a longer one.
                initDataWork();
                initDataNum();
                initDataProblem();
            }
        });
    }

    /**
     * One handler serves the period controls, the three rl_ blocks and all thirty legend rows. The
     * arrow and picker cases change selectPosition and end in updateLeftRight. Every other case
     * opens /RECTIFY/_MAINACTIVITY with show_id and type 0, plus a filter when a row was tapped.
     */
    @OnClick({R.id.img_left, R.id.img_right2, R.id.tv_time, R.id.rl_1, R.id.rl_2, R.id.rl_3, R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_4,
            R.id.ll_5, R.id.ll_6, R.id.ll_7, R.id.ll_8, R.id.ll_9, R.id.ll_10, R.id.ll_21, R.id.ll_22, R.id.ll_23, R.id.ll_24, R.id.ll_25,
            R.id.ll_26, R.id.ll_27, R.id.ll_28, R.id.ll_29, R.id.ll_210, R.id.ll_31, R.id.ll_32, R.id.ll_33, R.id.ll_34, R.id.ll_35,
            R.id.ll_36, R.id.ll_37, R.id.ll_38, R.id.ll_39, R.id.ll_310})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Left moves to the next index. For example, with three periods at selectPosition 1 it
            // goes to 2, and updateLeftRight then disables left because 2 equals size - 1.
            case R.id.img_left:
                selectPosition++;
                // The name shows until getData replaces it with the date range.
                tvTime.setText(weekList.get(selectPosition).name);
                updateLeftRight();
                break;
            // Right moves back toward index 0. From 1 it goes to 0, and updateLeftRight then
            // disables the right arrow.
            case R.id.img_right2:
                selectPosition--;
                tvTime.setText(weekList.get(selectPosition).name);
                updateLeftRight();
                break;
            case R.id.tv_time:
                // The picker lists period names in weekList order and opens with the current
                // selection marked.
                ArrayList<String> newList = new ArrayList<>();
                SelectDataFragmentDialog dialog = new SelectDataFragmentDialog();
                dialog.show(getSupportFragmentManager(), "data");
                for (int i = 0; i < weekList.size(); i++) {
                    newList.add(weekList.get(i).name);
                }
                dialog.setNewList(newList, selectPosition);
                // onPick's index becomes selectPosition directly, so it has to be a valid weekList
                // index. updateLeftRight then sets the arrows for that position and reloads.
                dialog.setListener(new SelectDataFragmentDialog.OnListener() {
                    @Override
                    public void onPick(int index) {
                        tvTime.setText(weekList.get(index).name);
                        selectPosition = index;
                        updateLeftRight();
                    }
                });
                break;

            // The summary blocks open the list with no search or problem filter, only show_id and
            // type 0.
            case R.id.rl_1:
            case R.id.rl_2:
            case R.id.rl_3:
                ARouter.getInstance()
                        .build("/RECTIFY/_MAINACTIVITY")
                        .withString("show_id", show_id)
                        .withInt("type", 0)
                        .navigation();
                break;

            // Rows 31 to 310 map to numList entries 0 to 9 and pass the name under the search key,
            // the same key the first chart's rows use.
            case R.id.ll_31:
                ARouter.getInstance()
                        .build("/RECTIFY/_MAINACTIVITY")
                        .withString("show_id", show_id)
                        .withString("search", numList.get(0).name)
                        .withInt("type", 0)
                        .navigation();
                break;
            case R.id.ll_32:
                ARouter.getInstance()
                        .build("/RECTIFY/_MAINACTIVITY")
                        .withString("show_id", show_id)
                        .withString("search", numList.get(1).name)
                        .withInt("type", 0)
                        .navigation();
                break;
            case R.id.ll_33:
                ARouter.getInstance()
                        .build("/RECTIFY/_MAINACTIVITY")
                        .withString("show_id", show_id)
                        .withString("search", numList.get(2).name)
                        .withInt("type", 0)
                        .navigation();
                break;
            case R.id.ll_34:
                ARouter.getInstance()
                        .build("/RECTIFY/_MAINACTIVITY")
                        .withString("show_id", show_id)
                        .withString("search", numList.get(3).name)
                        .withInt("type", 0)
                        .navigation();
                break;
            case R.id.ll_35:
                ARouter.getInstance()
                        .build("/RECTIFY/_MAINACTIVITY")
                        .withString("show_id", show_id)
                        .withString("search", numList.get(4).name)
                        .withInt("type", 0)
                        .navigation();
                break;
            case R.id.ll_36:
                ARouter.getInstance()
                        .build("/RECTIFY/_MAINACTIVITY")
                        .withString("show_id", show_id)
                        .withString("search", numList.get(5).name)
                        .withInt("type", 0)
                        .navigation();
                break;
            case R.id.ll_37:
                ARouter.getInstance()
                        .build("/RECTIFY/_MAINACTIVITY")
                        .withString("show_id", show_id)
                        .withString("search", numList.get(6).name)
                        .withInt("type", 0)
                        .navigation();
                break;
            case R.id.ll_38:
                ARouter.getInstance()
                        .build("/RECTIFY/_MAINACTIVITY")
                        .withString("show_id", show_id)
                        .withString("search", numList.get(7).name)
                        .withInt("type", 0)
                        .navigation();
                break;
            case R.id.ll_39:
                ARouter.getInstance()
                        .build("/RECTIFY/_MAINACTIVITY")
                        .withString("show_id", show_id)
                        .withString("search", numList.get(8).name)
                        .withInt("type", 0)
                        .navigation();
                break;
            // The last row of the third chart reads index 9. numList entries past the tenth still
            // get a slice but no row, so they cannot be opened from here.
            case R.id.ll_310:
                ARouter.getInstance()
                        .build("/RECTIFY/_MAINACTIVITY")
                        .withString("show_id", show_id)
                        .withString("search", numList.get(9).name)
                        .withInt("type", 0)
                        .navigation();
                break;


            // Rows 21 to 210 map to problemList entries 0 to 9 and pass the name under the problem
            // key instead of search.
            case R.id.ll_21:
                ARouter.getInstance()
                        .build("/RECTIFY/_MAINACTIVITY")
                        .withString("show_id", show_id)
                        .withString("problem", problemList.get(0).name)
                        .withInt("type", 0)
                        .navigation();
                break;
            case R.id.ll_22:
                ARouter.getInstance()
                        .build("/RECTIFY/_MAINACTIVITY")
                        .withString("show_id", show_id)
                        .withString("problem", problemList.get(1).name)
                        .withInt("type", 0)
                        .navigation();
                break;
            case R.id.ll_23:
                ARouter.getInstance()
                        .build("/RECTIFY/_MAINACTIVITY")
                        .withString("show_id", show_id)
                        .withString("problem", problemList.get(2).name)
                        .withInt("type", 0)
                        .navigation();
                break;
            case R.id.ll_24:
                ARouter.getInstance()
                        .build("/RECTIFY/_MAINACTIVITY")
                        .withString("show_id", show_id)
                        .withString("problem", problemList.get(3).name)
                        .withInt("type", 0)
                        .navigation();
                break;
            case R.id.ll_25:
                ARouter.getInstance()
                        .build("/RECTIFY/_MAINACTIVITY")
                        .withString("show_id", show_id)
                        .withString("problem", problemList.get(4).name)
                        .withInt("type", 0)
                        .navigation();
                break;
            case R.id.ll_26:
                ARouter.getInstance()
                        .build("/RECTIFY/_MAINACTIVITY")
                        .withString("show_id", show_id)
                        .withString("problem", problemList.get(5).name)
                        .withInt("type", 0)
                        .navigation();
                break;
            case R.id.ll_27:
                ARouter.getInstance()
                        .build("/RECTIFY/_MAINACTIVITY")
                        .withString("show_id", show_id)
                        .withString("problem", problemList.get(6).name)
                        .withInt("type", 0)
                        .navigation();
                break;
            case R.id.ll_28:
                ARouter.getInstance()
                        .build("/RECTIFY/_MAINACTIVITY")
                        .withString("show_id", show_id)
                        .withString("problem", problemList.get(7).name)
                        .withInt("type", 0)
                        .navigation();
                break;
            case R.id.ll_29:
                ARouter.getInstance()
                        .build("/RECTIFY/_MAINACTIVITY")
                        .withString("show_id", show_id)
                        .withString("problem", problemList.get(8).name)
                        .withInt("type", 0)
                        .navigation();
                break;
            // The last problem row reads index 9. Later problemList entries appear only as slices.
            case R.id.ll_210:
                ARouter.getInstance()
                        .build("/RECTIFY/_MAINACTIVITY")
                        .withString("show_id", show_id)
                        .withString("problem", problemList.get(9).name)
                        .withInt("type", 0)
                        .navigation();
                break;

            // Rows 1 to 10 map to wordList entries 0 to 9 and pass the word under the search key.
            case R.id.ll_1:
                ARouter.getInstance()
                        .build("/RECTIFY/_MAINACTIVITY")
                        .withString("show_id", show_id)
                        .withString("search", wordList.get(0).name)
                        .withInt("type", 0)
                        .navigation();
                break;
            case R.id.ll_2:
                ARouter.getInstance()
                        .build("/RECTIFY/_MAINACTIVITY")
                        .withString("show_id", show_id)
                        .withString("search", wordList.get(1).name)
                        .withInt("type", 0)
                        .navigation();
                break;
            case R.id.ll_3:
                ARouter.getInstance()
                        .build("/RECTIFY/_MAINACTIVITY")
                        .withString("show_id", show_id)
                        .withString("search", wordList.get(2).name)
                        .withInt("type", 0)
                        .navigation();
                break;
            case R.id.ll_4:
                ARouter.getInstance()
                        .build("/RECTIFY/_MAINACTIVITY")
                        .withString("show_id", show_id)
                        .withString("search", wordList.get(3).name)
                        .withInt("type", 0)
                        .navigation();
                break;
            case R.id.ll_5:
                ARouter.getInstance()
                        .build("/RECTIFY/_MAINACTIVITY")
                        .withString("show_id", show_id)
                        .withString("search", wordList.get(4).name)
                        .withInt("type", 0)
                        .navigation();
                break;
            case R.id.ll_6:
                ARouter.getInstance()
                        .build("/RECTIFY/_MAINACTIVITY")
                        .withString("show_id", show_id)
                        .withString("search", wordList.get(5).name)
                        .withInt("type", 0)
                        .navigation();
                break;
            case R.id.ll_7:
                ARouter.getInstance()
                        .build("/RECTIFY/_MAINACTIVITY")
                        .withString("show_id", show_id)
                        .withString("search", wordList.get(6).name)
                        .withInt("type", 0)
                        .navigation();
                break;
            case R.id.ll_8:
                ARouter.getInstance()
                        .build("/RECTIFY/_MAINACTIVITY")
                        .withString("show_id", show_id)
                        .withString("search", wordList.get(7).name)
                        .withInt("type", 0)
                        .navigation();
                break;
            case R.id.ll_9:
                ARouter.getInstance()
                        .build("/RECTIFY/_MAINACTIVITY")
                        .withString("show_id", show_id)
                        .withString("search", wordList.get(8).name)
                        .withInt("type", 0)
                        .navigation();
                break;
            // The last row of the first chart reads index 9. It is visible only when wordList held
            // at least ten entries at the last rebuild.
            case R.id.ll_10:
                ARouter.getInstance()
                        .build("/RECTIFY/_MAINACTIVITY")
                        .withString("show_id", show_id)
                        .withString("search", wordList.get(9).name)
                        .withInt("type", 0)
                        .navigation();
                break;
        }
    }

    /**
     * Recomputes both arrows from selectPosition, then refetches. Every selection change after
     * startup ends here, so this is where statistics reload. Right is disabled at index 0 and left
     * at the last index, and with a single period both are disabled.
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

        // The arrows update before the refetch, so they match the new index even before the data
        // returns.
        getData();
    }


    /**
     * Gives all three charts the same styling. Values are in percent mode; entry labels, the hole,
     * center text, legend and rotation are off; and the no-data text is empty, so a chart without
     * data draws nothing.
     */
    private void initPieChart() {
        // Percent mode turns each slice's value into its share of the total, so counts 3 and 1
        // become 75 and 25. The data builders then hide those values.
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setText("");
        pieChart.setHighlightPerTapEnabled(true);
        // animateX(0) runs with zero duration, so new data appears at once with no sweep.
        pieChart.animateX(0);
        pieChart.setDrawEntryLabels(false);
        pieChart.setEntryLabelColor(Color.WHITE);
        pieChart.setEntryLabelTextSize(10f);
        // The pie is drawn solid, with no hole in the center.
        pieChart.setDrawHoleEnabled(false);
        pieChart.setHoleRadius(0f);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setDrawCenterText(false);
        pieChart.setTransparentCircleRadius(31f);
        pieChart.setTransparentCircleColor(Color.BLACK);
        pieChart.setTransparentCircleAlpha(50);
        pieChart.setRotationAngle(0);
        // Rotation is off, so slices always start at the fixed angle 0 set just above.
        pieChart.setRotationEnabled(false);
        pieChart.setExtraOffsets(0, 0, 0, 0);
        pieChart.getLegend().setEnabled(false);
        // An empty no-data text keeps a chart blank instead of showing a message before the first
        // response.
        pieChart.setNoDataText("");

        // Same settings as the first chart. Keep the three blocks in step so the charts look
        // alike.
        pieChart2.setUsePercentValues(true);
        pieChart2.getDescription().setText("");
        pieChart2.setHighlightPerTapEnabled(true);
        pieChart2.animateX(0);
        pieChart2.setDrawEntryLabels(false);
        pieChart2.setEntryLabelColor(Color.WHITE);
        pieChart2.setEntryLabelTextSize(10f);
        pieChart2.setDrawHoleEnabled(false);
        pieChart2.setHoleRadius(0f);
        pieChart2.setHoleColor(Color.WHITE);
        pieChart2.setDrawCenterText(false);
        pieChart2.setTransparentCircleRadius(31f);
        pieChart2.setTransparentCircleColor(Color.BLACK);
        pieChart2.setTransparentCircleAlpha(50);
        pieChart2.setRotationAngle(0);
        pieChart2.setRotationEnabled(false);
        pieChart2.setExtraOffsets(0, 0, 0, 0);
        pieChart2.getLegend().setEnabled(false);
        pieChart2.setNoDataText("");

        // Same settings again, for the third chart.
        pieChart3.setUsePercentValues(true);
        pieChart3.getDescription().setText("");
        pieChart3.setHighlightPerTapEnabled(true);
        pieChart3.animateX(0);
        pieChart3.setDrawEntryLabels(false);
        pieChart3.setEntryLabelColor(Color.WHITE);
        pieChart3.setEntryLabelTextSize(10f);
        pieChart3.setDrawHoleEnabled(false);
        pieChart3.setHoleRadius(0f);
        pieChart3.setHoleColor(Color.WHITE);
        pieChart3.setDrawCenterText(false);
        pieChart3.setTransparentCircleRadius(31f);
        pieChart3.setTransparentCircleColor(Color.BLACK);
        pieChart3.setTransparentCircleAlpha(50);
        pieChart3.setRotationAngle(0);
        pieChart3.setRotationEnabled(false);
        pieChart3.setExtraOffsets(0, 0, 0, 0);
        pieChart3.getLegend().setEnabled(false);
        pieChart3.setNoDataText("");
    }

    /**
     * Rebuilds pieChart3 and rows 31 to 310 from numList. For example, entries (A, 4) and (B, 2)
     * show rows 31 and 32 as "A 4" and "B 2" in the first two palette colors, with slices of two
     * thirds and one third.
     */
    private void initDataNum() {
        ArrayList<PieEntry> entries = new ArrayList<>();

        // Hiding all ten rows first removes rows left over from a longer earlier list.
        ll31.setVisibility(View.GONE);
        ll32.setVisibility(View.GONE);
        ll33.setVisibility(View.GONE);
        ll34.setVisibility(View.GONE);
        ll35.setVisibility(View.GONE);
        ll36.setVisibility(View.GONE);
        ll37.setVisibility(View.GONE);
        ll38.setVisibility(View.GONE);
        ll39.setVisibility(View.GONE);
        ll310.setVisibility(View.GONE);

        // Every entry becomes a slice, but only indexes 0 to 9 get a row. The chart reuses the ten
        // palette colors in a cycle, so an eleventh slice takes the first color again.
        for (int i = 0; i < numList.size(); i++) {
            // num is cast to float for the entry. The label is empty because entry labels are
            // switched off in initPieChart.
            entries.add(new PieEntry((float) numList.get(i).num, ""));

            if (i == 0) {
                ll31.setVisibility(View.VISIBLE);

                tvNum31.setTextColor(colorList.get(i));
                // The marker's background has to be a GradientDrawable, or this cast throws.
                // setColor then tints it with the paired background color.
                GradientDrawable gradientDrawable31 = (GradientDrawable) tvNum31.getBackground();
                gradientDrawable31.setColor(colorBgList.get(i));
                // The row text is the name and the count joined by a space.
                tvName31.setText(numList.get(i).name + " " + numList.get(i).num);

            } else if (i == 1) {
                ll32.setVisibility(View.VISIBLE);

                tvNum32.setTextColor(colorList.get(i));
                GradientDrawable gradientDrawable32 = (GradientDrawable) tvNum32.getBackground();
                gradientDrawable32.setColor(colorBgList.get(i));
                tvName32.setText(numList.get(i).name + " " + numList.get(i).num);

            } else if (i == 2) {
                ll33.setVisibility(View.VISIBLE);

                tvNum33.setTextColor(colorList.get(i));
                GradientDrawable gradientDrawable33 = (GradientDrawable) tvNum33.getBackground();
                gradientDrawable33.setColor(colorBgList.get(i));
                tvName33.setText(numList.get(i).name + " " + numList.get(i).num);
            } else if (i == 3) {
                ll34.setVisibility(View.VISIBLE);

                tvNum34.setTextColor(colorList.get(i));
                GradientDrawable gradientDrawable34 = (GradientDrawable) tvNum34.getBackground();
                gradientDrawable34.setColor(colorBgList.get(i));
                tvName34.setText(numList.get(i).name + " " + numList.get(i).num);
            } else if (i == 4) {
                ll35.setVisibility(View.VISIBLE);

                tvNum35.setTextColor(colorList.get(i));
                GradientDrawable gradientDrawable35 = (GradientDrawable) tvNum35.getBackground();
                gradientDrawable35.setColor(colorBgList.get(i));
                tvName35.setText(numList.get(i).name + " " + numList.get(i).num);
            } else if (i == 5) {
                ll36.setVisibility(View.VISIBLE);

                tvNum36.setTextColor(colorList.get(i));
                GradientDrawable gradientDrawable36 = (GradientDrawable) tvNum36.getBackground();
                gradientDrawable36.setColor(colorBgList.get(i));
                tvName36.setText(numList.get(i).name + " " + numList.get(i).num);
            } else if (i == 6) {
                ll37.setVisibility(View.VISIBLE);

                tvNum37.setTextColor(colorList.get(i));
                GradientDrawable gradientDrawable37 = (GradientDrawable) tvNum37.getBackground();
                gradientDrawable37.setColor(colorBgList.get(i));
                tvName37.setText(numList.get(i).name + " " + numList.get(i).num);
            } else if (i == 7) {
                ll38.setVisibility(View.VISIBLE);

                tvNum38.setTextColor(colorList.get(i));
                GradientDrawable gradientDrawable38 = (GradientDrawable) tvNum38.getBackground();
                gradientDrawable38.setColor(colorBgList.get(i));
                tvName38.setText(numList.get(i).name + " " + numList.get(i).num);
            } else if (i == 8) {
                ll39.setVisibility(View.VISIBLE);

                tvNum39.setTextColor(colorList.get(i));
                GradientDrawable gradientDrawable39 = (GradientDrawable) tvNum39.getBackground();
                gradientDrawable39.setColor(colorBgList.get(i));
                tvName39.setText(numList.get(i).name + " " + numList.get(i).num);
            } else if (i == 9) {
                ll310.setVisibility(View.VISIBLE);

                tvNum310.setTextColor(colorList.get(i));
                GradientDrawable gradientDrawable310 = (GradientDrawable) tvNum310.getBackground();
                gradientDrawable310.setColor(colorBgList.get(i));
                tvName310.setText(numList.get(i).name + " " + numList.get(i).num);
            }


        }

        // The set label is null, and the chart legend that would show it is disabled.
        PieDataSet dataSet = new PieDataSet(entries, null);
        // A 1-unit gap separates the slices, and a selection shift of 0 keeps a tapped slice from
        // sliding outward.
        dataSet.setSliceSpace(1f);
        dataSet.setSelectionShift(0f);
        // This is the same list the rows take their colors from, so slice i and row i match.
        dataSet.setColors(colorList);

        PieData data = new PieData(dataSet);
        // Values are hidden, and the formatter returns an empty string as well, so no text is ever
        // drawn on the slices.
        data.setDrawValues(false);
        data.setValueTextColor(Color.WHITE);
        data.setValueTextSize(12f);
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "";
            }
        });

        // highlightValues(null) clears any highlight kept from the earlier data, then invalidate
        // redraws with the new set.
        pieChart3.setData(data);
        pieChart3.highlightValues(null);
        pieChart3.invalidate();
    }

    /**
     * Same procedure as initDataNum, but from problemList into pieChart2 and rows 21 to 210.
     */
    private void initDataProblem() {
        ArrayList<PieEntry> entries = new ArrayList<>();

        // Rows are hidden first so a shorter problem list leaves no stale rows.
        ll21.setVisibility(View.GONE);
        ll22.setVisibility(View.GONE);
        ll23.setVisibility(View.GONE);
        ll24.setVisibility(View.GONE);
        ll25.setVisibility(View.GONE);
        ll26.setVisibility(View.GONE);
        ll27.setVisibility(View.GONE);
        ll28.setVisibility(View.GONE);
        ll29.setVisibility(View.GONE);
        ll210.setVisibility(View.GONE);

        // Each category becomes a slice. Only the first ten also get a row, in palette order.
        for (int i = 0; i < problemList.size(); i++) {
            entries.add(new PieEntry((float) problemList.get(i).num, ""));

            if (i == 0) {
                ll21.setVisibility(View.VISIBLE);

                tvNum21.setTextColor(colorList.get(i));
                // The cast requires the marker background to be a GradientDrawable, which is then
                // tinted with the paired background color.
                GradientDrawable gradientDrawable21 = (GradientDrawable) tvNum21.getBackground();
                gradientDrawable21.setColor(colorBgList.get(i));
                tvName21.setText(problemList.get(i).name + " " + problemList.get(i).num);

            } else if (i == 1) {

                ll22.setVisibility(View.VISIBLE);

                tvNum22.setTextColor(colorList.get(i));
                GradientDrawable gradientDrawable22 = (GradientDrawable) tvNum22.getBackground();
                gradientDrawable22.setColor(colorBgList.get(i));
                tvName22.setText(problemList.get(i).name + " " + problemList.get(i).num);
            } else if (i == 2) {
                ll23.setVisibility(View.VISIBLE);

                tvNum23.setTextColor(colorList.get(i));
                GradientDrawable gradientDrawable23 = (GradientDrawable) tvNum23.getBackground();
                gradientDrawable23.setColor(colorBgList.get(i));
                tvName23.setText(problemList.get(i).name + " " + problemList.get(i).num);
            } else if (i == 3) {
                ll24.setVisibility(View.VISIBLE);

                tvNum24.setTextColor(colorList.get(i));
                GradientDrawable gradientDrawable24 = (GradientDrawable) tvNum24.getBackground();
                gradientDrawable24.setColor(colorBgList.get(i));
                tvName24.setText(problemList.get(i).name + " " + problemList.get(i).num);
            } else if (i == 4) {
                ll25.setVisibility(View.VISIBLE);

                tvNum25.setTextColor(colorList.get(i));
                GradientDrawable gradientDrawable25 = (GradientDrawable) tvNum25.getBackground();
                gradientDrawable25.setColor(colorBgList.get(i));
                tvName25.setText(problemList.get(i).name + " " + problemList.get(i).num);
            } else if (i == 5) {
                ll26.setVisibility(View.VISIBLE);

                tvNum26.setTextColor(colorList.get(i));
                GradientDrawable gradientDrawable26 = (GradientDrawable) tvNum26.getBackground();
                gradientDrawable26.setColor(colorBgList.get(i));
                tvName26.setText(problemList.get(i).name + " " + problemList.get(i).num);
            } else if (i == 6) {
                ll27.setVisibility(View.VISIBLE);

                tvNum27.setTextColor(colorList.get(i));
                GradientDrawable gradientDrawable27 = (GradientDrawable) tvNum27.getBackground();
                gradientDrawable27.setColor(colorBgList.get(i));
                tvName27.setText(problemList.get(i).name + " " + problemList.get(i).num);
            } else if (i == 7) {
                ll28.setVisibility(View.VISIBLE);

                tvNum28.setTextColor(colorList.get(i));
                GradientDrawable gradientDrawable28 = (GradientDrawable) tvNum28.getBackground();
                gradientDrawable28.setColor(colorBgList.get(i));
                tvName28.setText(problemList.get(i).name + " " + problemList.get(i).num);
            } else if (i == 8) {
                ll29.setVisibility(View.VISIBLE);

                tvNum29.setTextColor(colorList.get(i));
                GradientDrawable gradientDrawable29 = (GradientDrawable) tvNum29.getBackground();
                gradientDrawable29.setColor(colorBgList.get(i));
                tvName29.setText(problemList.get(i).name + " " + problemList.get(i).num);
            } else if (i == 9) {
                ll210.setVisibility(View.VISIBLE);

                tvNum210.setTextColor(colorList.get(i));
                GradientDrawable gradientDrawable210 = (GradientDrawable) tvNum210.getBackground();
                gradientDrawable210.setColor(colorBgList.get(i));
                tvName210.setText(problemList.get(i).name + " " + problemList.get(i).num);
            }

        }

        // Same slice gap, no selection shift and shared palette as the other charts.
        PieDataSet dataSet = new PieDataSet(entries, null);
        dataSet.setSliceSpace(1f);
        dataSet.setSelectionShift(0f);
        dataSet.setColors(colorList);

        PieData data = new PieData(dataSet);
        data.setDrawValues(false);
        data.setValueTextColor(Color.WHITE);
        data.setValueTextSize(12f);
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "";
            }
        });

        // Clears the old highlight, then redraws the second chart.
        pieChart2.setData(data);
        pieChart2.highlightValues(null);
        pieChart2.invalidate();
    }


    /**
     * Same procedure from wordList into pieChart and rows 1 to 10. It runs first of the three
     * builders after each statistics response.
     */
    private void initDataWork() {

        ArrayList<PieEntry> entries = new ArrayList<>();


        // All ten rows start hidden, and the loop below reveals one per wordList entry.
        ll1.setVisibility(View.GONE);
        ll2.setVisibility(View.GONE);
        ll3.setVisibility(View.GONE);
        ll4.setVisibility(View.GONE);
        ll5.setVisibility(View.GONE);
        ll6.setVisibility(View.GONE);
        ll7.setVisibility(View.GONE);
        ll8.setVisibility(View.GONE);
        ll9.setVisibility(View.GONE);
        ll10.setVisibility(View.GONE);

        // For example, a three-entry wordList yields three slices and shows rows 1 to 3, while
        // rows 4 to 10 stay hidden.
        for (int i = 0; i < wordList.size(); i++) {

            entries.add(new PieEntry((float) wordList.get(i).num, ""));


            if (i == 0) {
                ll1.setVisibility(View.VISIBLE);

                tvNum1.setTextColor(colorList.get(i));
                // The marker background is cast to GradientDrawable and tinted with colorBgList at
                // the same index as the text color.
                GradientDrawable gradientDrawable1 = (GradientDrawable) tvNum1.getBackground();
                gradientDrawable1.setColor(colorBgList.get(i));
                tvName1.setText(wordList.get(i).name + " " + wordList.get(i).num);

            } else if (i == 1) {
                ll2.setVisibility(View.VISIBLE);

                tvNum2.setTextColor(colorList.get(i));
                GradientDrawable gradientDrawable2 = (GradientDrawable) tvNum2.getBackground();
                gradientDrawable2.setColor(colorBgList.get(i));
                tvName2.setText(wordList.get(i).name + " " + wordList.get(i).num);

            } else if (i == 2) {
                ll3.setVisibility(View.VISIBLE);

                tvNum3.setTextColor(colorList.get(i));
                GradientDrawable gradientDrawable3 = (GradientDrawable) tvNum3.getBackground();
                gradientDrawable3.setColor(colorBgList.get(i));
                tvName3.setText(wordList.get(i).name + " " + wordList.get(i).num);
            } else if (i == 3) {
                ll4.setVisibility(View.VISIBLE);

                tvNum4.setTextColor(colorList.get(i));
                GradientDrawable gradientDrawable4 = (GradientDrawable) tvNum4.getBackground();
                gradientDrawable4.setColor(colorBgList.get(i));
                tvName4.setText(wordList.get(i).name + " " + wordList.get(i).num);
            } else if (i == 4) {
                ll5.setVisibility(View.VISIBLE);

                tvNum5.setTextColor(colorList.get(i));
                GradientDrawable gradientDrawable5 = (GradientDrawable) tvNum5.getBackground();
                gradientDrawable5.setColor(colorBgList.get(i));
                tvName5.setText(wordList.get(i).name + " " + wordList.get(i).num);
            } else if (i == 5) {
                ll6.setVisibility(View.VISIBLE);

                tvNum6.setTextColor(colorList.get(i));
                GradientDrawable gradientDrawable6 = (GradientDrawable) tvNum6.getBackground();
                gradientDrawable6.setColor(colorBgList.get(i));
                tvName6.setText(wordList.get(i).name + " " + wordList.get(i).num);
            } else if (i == 6) {
                ll7.setVisibility(View.VISIBLE);

                tvNum7.setTextColor(colorList.get(i));
                GradientDrawable gradientDrawable7 = (GradientDrawable) tvNum7.getBackground();
                gradientDrawable7.setColor(colorBgList.get(i));
                tvName7.setText(wordList.get(i).name + " " + wordList.get(i).num);
            } else if (i == 7) {
                ll8.setVisibility(View.VISIBLE);

                tvNum8.setTextColor(colorList.get(i));
                GradientDrawable gradientDrawable8 = (GradientDrawable) tvNum8.getBackground();
                gradientDrawable8.setColor(colorBgList.get(i));
                tvName8.setText(wordList.get(i).name + " " + wordList.get(i).num);
            } else if (i == 8) {
                ll9.setVisibility(View.VISIBLE);

                tvNum9.setTextColor(colorList.get(i));
                GradientDrawable gradientDrawable9 = (GradientDrawable) tvNum9.getBackground();
                gradientDrawable9.setColor(colorBgList.get(i));
                tvName9.setText(wordList.get(i).name + " " + wordList.get(i).num);
            } else if (i == 9) {
                ll10.setVisibility(View.VISIBLE);

                tvNum10.setTextColor(colorList.get(i));
                GradientDrawable gradientDrawable10 = (GradientDrawable) tvNum10.getBackground();
                gradientDrawable10.setColor(colorBgList.get(i));
                tvName10.setText(wordList.get(i).name + " " + wordList.get(i).num);
            }

        }


        // Slice colors come from the shared palette, matching row i to slice i.
        PieDataSet dataSet = new PieDataSet(entries, null);
        dataSet.setSliceSpace(1f);
        dataSet.setSelectionShift(0f);
        dataSet.setColors(colorList);

        PieData data = new PieData(dataSet);
        data.setDrawValues(false);
        data.setValueTextColor(Color.WHITE);
        data.setValueTextSize(12f);
        // The empty formatter together with setDrawValues(false) keeps the slices free of value
        // text.
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "";
            }
        });

        // Installs the new data, clears any earlier highlight and redraws the first chart.
        pieChart.setData(data);
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }
}
