// Stand-in for AndroidPicker (cn.qqtheme.framework): year-month(-day) wheels within a date range. Not the real library.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import cn.qqtheme.framework.util.DateUtils;
import cn.qqtheme.framework.widget.WheelView;

/**
 * Year, month and (in YEAR_MONTH_DAY mode) day wheels limited to [rangeStart, rangeEnd]; months and
 * days are 1-based and given out zero-filled ("03"). The selection starts at today, kept in range.
 * Confirm calls the OnYearMonthDayPickListener or OnYearMonthPickListener that was set.
 */
public class DatePicker extends WheelPicker {

    public static final int YEAR_MONTH_DAY = 0;
    public static final int YEAR_MONTH = 1;

    private final int mode;
    private int startYear = 2010;
    private int startMonth = 1;
    private int startDay = 1;
    private int endYear = 2050;
    private int endMonth = 12;
    private int endDay = 31;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private String yearLabel = "年";
    private String monthLabel = "月";
    private String dayLabel = "日";
    private OnDatePickListener onDatePickListener;
    private OnWheelListener onWheelListener;
    private WheelView yearView;
    private WheelView monthView;
    private WheelView dayView;

    public DatePicker(Activity activity) {
        this(activity, YEAR_MONTH_DAY);
    }

    public DatePicker(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
        Calendar today = Calendar.getInstance();
        selectedYear = today.get(Calendar.YEAR);
        selectedMonth = today.get(Calendar.MONTH) + 1;
        selectedDay = today.get(Calendar.DAY_OF_MONTH);
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
        refresh();
    }

    public void setRangeStart(int year, int month) {
        setRangeStart(year, month, 1);
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
        refresh();
    }

    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
        refresh();
    }

    public void setSelectedItem(int year, int month) {
        setSelectedItem(year, month, selectedDay);
    }

    public void setLabel(String yearLabel, String monthLabel, String dayLabel) {
        this.yearLabel = yearLabel;
        this.monthLabel = monthLabel;
        this.dayLabel = dayLabel;
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        this.onDatePickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        this.onWheelListener = listener;
    }

    public String getSelectedYear() {
        clamp();
        return String.valueOf(selectedYear);
    }

    public String getSelectedMonth() {
        clamp();
        return DateUtils.fillZero(selectedMonth);
    }

    public String getSelectedDay() {
        clamp();
        return DateUtils.fillZero(selectedDay);
    }

    // ---------------------------------------------------------------- ranges

    private int firstMonth(int year) {
        return year == startYear ? startMonth : 1;
    }

    private int lastMonth(int year) {
        return year == endYear ? endMonth : 12;
    }

    private int firstDay(int year, int month) {
        return year == startYear && month == startMonth ? startDay : 1;
    }

    private int lastDay(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        return year == endYear && month == endMonth ? Math.min(endDay, max) : max;
    }

    /** Keeps the selection inside the range. */
    private void clamp() {
        selectedYear = Math.max(startYear, Math.min(endYear, selectedYear));
        selectedMonth = Math.max(firstMonth(selectedYear), Math.min(lastMonth(selectedYear), selectedMonth));
        selectedDay = Math.max(firstDay(selectedYear, selectedMonth), Math.min(lastDay(selectedYear, selectedMonth), selectedDay));
    }

    private static List<String> numbers(int from, int to, boolean fill) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(fill ? DateUtils.fillZero(i) : String.valueOf(i));
        }
        return list;
    }

    // ---------------------------------------------------------------- view

    @Override
    protected View makeCenterView() {
        LinearLayout row = createRow();
        yearView = addWheel(row);
        addLabel(row, yearLabel);
        monthView = addWheel(row);
        addLabel(row, monthLabel);
        // The real AndroidPicker also offers a month-day mode; here any mode other than
        // YEAR_MONTH_DAY builds only the year and month wheels, and onSubmit knows only the two
        // listener kinds declared below.
        if (mode == YEAR_MONTH_DAY) {
            dayView = addWheel(row);
            addLabel(row, dayLabel);
        } else {
            dayView = null;
        }
        refresh();
        yearView.setOnItemSelectedListener(index -> {
            selectedYear = startYear + index;
            if (resetWhileWheel) {
                selectedMonth = firstMonth(selectedYear);
                selectedDay = firstDay(selectedYear, selectedMonth);
            }
            refresh();
            if (onWheelListener != null) {
                onWheelListener.onYearWheeled(index, String.valueOf(selectedYear));
            }
        });
        monthView.setOnItemSelectedListener(index -> {
            selectedMonth = firstMonth(selectedYear) + index;
            if (resetWhileWheel) {
                selectedDay = firstDay(selectedYear, selectedMonth);
            }
            refresh();
            if (onWheelListener != null) {
                onWheelListener.onMonthWheeled(index, DateUtils.fillZero(selectedMonth));
            }
        });
        if (dayView != null) {
            dayView.setOnItemSelectedListener(index -> {
                selectedDay = firstDay(selectedYear, selectedMonth) + index;
                if (onWheelListener != null) {
                    onWheelListener.onDayWheeled(index, DateUtils.fillZero(selectedDay));
                }
            });
        }
        return row;
    }

    /** Puts the current range and selection on the wheels, when they exist. */
    private void refresh() {
        if (yearView == null) {
            return;
        }
        clamp();
        yearView.setItems(numbers(startYear, endYear, false), String.valueOf(selectedYear));
        monthView.setItems(numbers(firstMonth(selectedYear), lastMonth(selectedYear), true), DateUtils.fillZero(selectedMonth));
        if (dayView != null) {
            dayView.setItems(numbers(firstDay(selectedYear, selectedMonth), lastDay(selectedYear, selectedMonth), true),
                    DateUtils.fillZero(selectedDay));
        }
    }

    @Override
    protected void onSubmit() {
        if (onDatePickListener instanceof OnYearMonthDayPickListener) {
            ((OnYearMonthDayPickListener) onDatePickListener).onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        } else if (onDatePickListener instanceof OnYearMonthPickListener) {
            ((OnYearMonthPickListener) onDatePickListener).onDatePicked(getSelectedYear(), getSelectedMonth());
        }
    }

    public interface OnDatePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnYearMonthPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }
}
