/*
 * Shows two seven-column month grids, one for the current month and one for the next, for picking
 * dates. buildCalendar lays out each month in its list as leading blank cells followed by one cell
 * per day. The current month then gets a status text on today, and on tomorrow when tomorrow falls
 * in the same month. Both lists are filled in initView before the adapters are attached to the
 * RecyclerViews, so no change notification is needed.
 */
package com.lanlador.gongcheng.ui.activity.doorWay;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.adapter.doorway.ChooseDateAdapter;
import com.lanlador.gongcheng.base.BaseTopBarActivity;
import com.lanlador.gongcheng.bean.CalendarBean;
import com.lanlador.gongcheng.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ChooseDateActivity extends BaseTopBarActivity {

    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.rv_start)
    RecyclerView rvStart;
    @BindView(R.id.rv_end)
    RecyclerView rvEnd;
    /**
     * Backing lists for the two grids. The constructor creates them so they already exist when
     * initView builds the adapters around them.
     */
    private List<CalendarBean> startData;
    private List<CalendarBean> endData;
    private ChooseDateAdapter startAdaper;
    private ChooseDateAdapter endAdapter;

    public ChooseDateActivity() {
        startData = new ArrayList<>();
        endData = new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_date;
    }

    @Override
    protected String getTopBarTitle() {
        return "选择日期";
    }

    @Override
    protected void initView() {
        super.initView();
        // Seven columns match the seven weekdays, so the cell index modulo 7 is the weekday, with
        // Sunday in column 0.
        rvStart.setLayoutManager(new GridLayoutManager(this, 7));
        rvEnd.setLayoutManager(new GridLayoutManager(this, 7));
        startAdaper = new ChooseDateAdapter(this, startData);
        endAdapter = new ChooseDateAdapter(this, endData);
        getCurrentTime();
        getNextTime();
        rvStart.setAdapter(startAdaper);
        rvEnd.setAdapter(endAdapter);
    }

    private void getCurrentTime() {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(new Date());
        int year = cal1.get(Calendar.YEAR);
        // Calendar months are zero-based, so 1 is added to get 1 to 12 for the header and for
        // DateUtil.getDaysOfMonth.
        int month = cal1.get(Calendar.MONTH) + 1;
        int date = cal1.get(Calendar.DATE);
        cal1.set(Calendar.DATE, 1);
        // The calendar is moved to the 1st so DAY_OF_WEEK gives the weekday the month starts on.
        // Calendar numbers Sunday as 1, so subtracting 1 gives the count of blank cells, from 0
        // for Sunday up to 6 for Saturday; a Tuesday start (3) gives 2.
        int day = cal1.get(Calendar.DAY_OF_WEEK) - 1;
        int days = DateUtil.getDaysOfMonth(year, month);

        tvStartDate.setText(year + "年" + month + "月");
        buildCalendar(startData, day, days);
        // Index of today: day blank cells come first, then day N sits at index day + N - 1. For
        // example, with a month starting on a Tuesday (2 blanks) and the 10th, today is at index 11.
        CalendarBean todayBean = startData.get(date + day - 1);
        todayBean.setStatus("今天");
        startData.set(date + day - 1, todayBean);
        //月末时明天不在本月
        if (date + day < startData.size()) {
            CalendarBean tomorrowBean = startData.get(date + day);
            tomorrowBean.setStatus("明天");
            startData.set(date + day, tomorrowBean);
        }


    }

    private void getNextTime() {
        Calendar cal1 = Calendar.getInstance();
        // Adding one month rolls into January of the next year when run in December. The date is
        // then reset to the 1st to find the leading blanks, in the same way as getCurrentTime.
        cal1.add(Calendar.MONTH, 1);
        int year = cal1.get(Calendar.YEAR);
        int month = cal1.get(Calendar.MONTH) + 1;
        int date = cal1.get(Calendar.DATE);
        cal1.set(Calendar.DATE, 1);
        int day = cal1.get(Calendar.DAY_OF_WEEK) - 1;
        int days = DateUtil.getDaysOfMonth(year, month);

        tvEndDate.setText(year + "年" + month + "月");
        buildCalendar(endData, day, days);

    }

    /**
     * Adds day empty cells (the weekdays before the 1st, Sunday first), then days cells numbered
     * 1..days.
     */
    private void buildCalendar(List<CalendarBean> mData, int day, int days) {
        // Cells are appended, so the list must be empty beforehand for day N to land at index day
        // + N - 1. getCurrentTime relies on that index for today and tomorrow.
        for (int i = 0; i < day; i++) {
            mData.add(new CalendarBean());
        }
        for (int i = 1; i <= days; i++) {
            mData.add(new CalendarBean(i));
        }
    }

    @Override
    protected void initData() {
        super.initData();

    }
}
