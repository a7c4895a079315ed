// Stand-in for AndroidPicker (cn.qqtheme.framework): hour and minute wheels within a time range. Not the real library.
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
 * Hour and minute wheels (24-hour) limited to [rangeStart, rangeEnd]; values are given out
 * zero-filled ("07"). The selection starts at the current time, kept in range. This stand-in has no
 * pick listener of its own: subclasses override {@link #onSubmit()} and read getSelectedHour/Minute.
 */
public class TimePicker extends WheelPicker {

    private int startHour = 0;
    private int startMinute = 0;
    private int endHour = 23;
    private int endMinute = 59;
    private int selectedHour;
    private int selectedMinute;
    private String hourLabel = "时";
    private String minuteLabel = "分";
    private WheelView hourView;
    private WheelView minuteView;

    public TimePicker(Activity activity) {
        this(activity, 0);
    }

    /** The mode is kept only; the wheels always run 0-23. */
    public TimePicker(Activity activity, int mode) {
        super(activity);
        Calendar now = Calendar.getInstance();
        selectedHour = now.get(Calendar.HOUR_OF_DAY);
        selectedMinute = now.get(Calendar.MINUTE);
    }

    public void setRangeStart(int hour, int minute) {
        startHour = hour;
        startMinute = minute;
        refresh();
    }

    public void setRangeEnd(int hour, int minute) {
        endHour = hour;
        endMinute = minute;
        refresh();
    }

    public void setSelectedItem(int hour, int minute) {
        selectedHour = hour;
        selectedMinute = minute;
        refresh();
    }

    public String getSelectedHour() {
        clamp();
        return DateUtils.fillZero(selectedHour);
    }

    public String getSelectedMinute() {
        clamp();
        return DateUtils.fillZero(selectedMinute);
    }

    private int firstMinute(int hour) {
        return hour == startHour ? startMinute : 0;
    }

    private int lastMinute(int hour) {
        return hour == endHour ? endMinute : 59;
    }

    private void clamp() {
        selectedHour = Math.max(startHour, Math.min(endHour, selectedHour));
        selectedMinute = Math.max(firstMinute(selectedHour), Math.min(lastMinute(selectedHour), selectedMinute));
    }

    private static List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(DateUtils.fillZero(i));
        }
        return list;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = createRow();
        hourView = addWheel(row);
        addLabel(row, hourLabel);
        minuteView = addWheel(row);
        addLabel(row, minuteLabel);
        refresh();
        hourView.setOnItemSelectedListener(index -> {
            selectedHour = startHour + index;
            if (resetWhileWheel) {
                selectedMinute = firstMinute(selectedHour);
            }
            refresh();
        });
        minuteView.setOnItemSelectedListener(index -> selectedMinute = firstMinute(selectedHour) + index);
        return row;
    }

    private void refresh() {
        if (hourView == null) {
            return;
        }
        clamp();
        hourView.setItems(numbers(startHour, endHour), DateUtils.fillZero(selectedHour));
        minuteView.setItems(numbers(firstMinute(selectedHour), lastMinute(selectedHour)), DateUtils.fillZero(selectedMinute));
    }

    /** Nothing to report here; subclasses override this. */
    @Override
    protected void onSubmit() {
    }
}
