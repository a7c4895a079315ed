/*
 * Builds and configures wheel-picker dialogs. The two year-month-day overloads adapt their
 * callbacks to one private DateSink, so both share yearMonthDay. showHour_MinutePicker builds its
 * own list of times and turns the picked indexes back into hours and minutes. A null callback is
 * allowed and makes a pick do nothing.
 */
package com.lanlador.gongcheng.utils;

import android.app.Activity;

import com.lanlador.gongcheng.ui.activity.shop.examine.adapter.Pending_BaseIMPLAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.DoublePicker;

/**
 * Ready-made wheel pickers. Each method returns the picker unshown; the caller calls show().
 */
public class DatePickerUtil {

    /** First and last selectable day of the date picker (3000 is offered as "long-term"). */
    public static final int START_YEAR = 2000;
    public static final int END_YEAR = 3000;

    /** Step of the time wheels, in minutes. */
    private static final int TIME_STEP_MINUTES = 5;

    private DatePickerUtil() {
    }

    /**
     * Year-month-day picker starting on today; the picked day reaches {@code callBack} as
     * "yyyy-MM-dd".
     */
    public static DatePicker showYearMonthDayPicker(Activity activity, Pending_BaseIMPLAdapter.DateCallBack callBack) {
        return yearMonthDay(activity, date -> {
            if (callBack != null) {
                callBack.dateCallBack(date);
            }
        });
    }

    /** Same picker, reporting to an {@link IYearMonthDayPicker}. */
    public static DatePicker showYearMonthDayPicker(Activity activity, IYearMonthDayPicker callBack) {
        return yearMonthDay(activity, date -> {
            if (callBack != null) {
                callBack.setDate(date);
            }
        });
    }

    /**
     * Lets both overloads share one picker setup while keeping their different callback types.
     */
    private interface DateSink {
        void accept(String date);
    }

    private static DatePicker yearMonthDay(Activity activity, DateSink sink) {
        DatePicker picker = new DatePicker(activity);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setRangeStart(START_YEAR, 1, 1);
        picker.setRangeEnd(END_YEAR, 12, 31);
        Calendar today = Calendar.getInstance();
        // Calendar months start at 0, hence + 1 for the picker's 1-based month.
        picker.setSelectedItem(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1,
                today.get(Calendar.DAY_OF_MONTH));
        picker.setResetWhileWheel(false);
        // The parts are joined with hyphens as the picker hands them over; no padding is added
        // here.
        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year, month, day) ->
                sink.accept(year + "-" + month + "-" + day));
        return picker;
    }

    /**
     * Start-time / end-time picker (two "HH:mm" wheels in 5-minute steps, starting on 08:00 and
     * 18:00); the pick reaches {@code callBack} as four ints.
     */
    public static DoublePicker showHour_MinutePicker(Activity activity, IHour_MinutePicker callBack) {
        List<String> times = new ArrayList<>();
        // One entry every 5 minutes: 24 * 60 / 5 = 288 entries, from "00:00" to "23:55", where
        // index i is i * 5 minutes after midnight.
        for (int m = 0; m < 24 * 60; m += TIME_STEP_MINUTES) {
            // Locale.US keeps the digits ASCII whatever the device locale.
            times.add(String.format(Locale.US, "%02d:%02d", m / 60, m % 60));
        }
        DoublePicker picker = new DoublePicker(activity, times, times);
        picker.setCanceledOnTouchOutside(true);
        picker.setTitleText("开始时间 - 结束时间");
        // Index 8 * 60 / 5 = 96 is "08:00" and 18 * 60 / 5 = 216 is "18:00"; both wheels share the
        // same list.
        picker.setSelectedIndex(8 * 60 / TIME_STEP_MINUTES, 18 * 60 / TIME_STEP_MINUTES);
        picker.setOnPickListener((first, second) -> {
            if (callBack != null) {
                // The picked indexes go back to minutes: index 100 is 500 minutes, passed on as 8
                // and 20. Nothing checks that the end comes after the start.
                int start = first * TIME_STEP_MINUTES;
                int end = second * TIME_STEP_MINUTES;
                callBack.setDate(start / 60, start % 60, end / 60, end % 60);
            }
        });
        return picker;
    }

    /**
     * Receives the picked day as "yyyy-MM-dd". An abstract class rather than an interface so that
     * a lambda passed to showYearMonthDayPicker always means the DateCallBack overload.
     */
    public abstract static class IYearMonthDayPicker {
        public abstract void setDate(String date);
    }

    /** Receives a picked time range. */
    public interface IHour_MinutePicker {
        void setDate(int startHour, int startMinute, int endHour, int endMinute);
    }
}
