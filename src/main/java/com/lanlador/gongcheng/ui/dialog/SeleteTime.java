/*
 * Bottom-sheet picker for a time span: two hour wheels and two minute wheels share one hour list
 * and one minute list, and ok reports the span as "HH:mm-HH:mm". The range is set through
 * setTimeRangeStart and then setTimeRangeEnd. Only setTimeRangeEnd calls initHourData, which fills
 * the lists and picks the items the wheels start on, so both must be called before the view is
 * created. onViewCreated then loads the lists into the wheels and styles them, and ok checks start
 * against end with DateUtil.compareTime.
 */
package com.lanlador.gongcheng.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.util.DateUtils;
import cn.qqtheme.framework.widget.WheelView;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.utils.DateUtil;
import com.lanlador.gongcheng.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;

public class SeleteTime extends CusTomBottomDialogFrament {
    @BindView(R.id.btn_quxiao)
    TextView btnQuxiao;
    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.hour1)
    WheelView hour1;
    @BindView(R.id.minute1)
    WheelView minute1;
    @BindView(R.id.hour2)
    WheelView hour2;
    @BindView(R.id.minute2)
    WheelView minute2;
    private CallBack callBack;

    /**
     * hour can't set
     */
    public static final int NONE = -1;
    /**
     * 0 - 24
     */
    public static final int HOUR_24 = 3;
    /**
     * 0 - 12
     */
    public static final int HOUR_12 = 4;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onSeleted(String time);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.time_selete;
    }

    /**
     * Zero-padded strings the wheels start on; set by initHourData or setSelectedItem.
     */
    private String selectedHour = "";
    private String selectedMinute = "";
    /**
     * set time format mode
     */
    private int timeMode = HOUR_24;
    /**
     * set time's range
     */
    private int startHour, startMinute = 0;
    /**
     * endMinute starts at 59, but endHour starts at 0 until setTimeRangeEnd sets it.
     */
    private int endHour, endMinute = 59;


    /**
     * set time range start
     *
     * @param hour   start hour
     * @param minute start minute
     * @throws IllegalArgumentException if set error, will be thrown
     */
    public void setTimeRangeStart(int hour, int minute) {
        // Both setters reject NONE mode; in the default HOUR_24 mode, hours 0 to 23 and minutes 0
        // to 59 pass.
        if (timeMode == NONE) {
            throw new IllegalArgumentException("Time mode invalid");
        }
        boolean outOfRange = hour < 0 || minute < 0 || minute > 59;
        if (timeMode == HOUR_12) {
            // In 12-hour mode, 0 is rejected and 1 to 12 pass, e.g. 12 passes and 13 fails.
            outOfRange |= hour == 0 || hour > 12;
        } else if (timeMode == HOUR_24) {
            outOfRange |= hour >= 24;
        }
        if (outOfRange) {
            throw new IllegalArgumentException("Time out of range");
        }
        this.startHour = hour;
        this.startMinute = minute;
    }

    /**
     * set time range end, includes
     *
     * @param hour   end hour
     * @param minute end minute
     * @throws IllegalArgumentException if set error, will be thrown
     */
    public void setTimeRangeEnd(int hour, int minute) {
        if (timeMode == NONE) {
            throw new IllegalArgumentException("Time mode invalid");
        }
        boolean outOfRange = hour < 0 || minute < 0 || minute > 59;
        if (timeMode == HOUR_12) {
            outOfRange |= hour == 0 || hour > 12;
        } else if (timeMode == HOUR_24) {
            outOfRange |= hour >= 24;
        }
        if (outOfRange) {
            throw new IllegalArgumentException("Time out of range");
        }
        this.endHour = hour;
        this.endMinute = minute;
        // Only the end setter rebuilds the lists, so setTimeRangeStart must come first for its
        // values to take effect.
        initHourData();
    }

    /**
     * Both hour wheels and both minute wheels share these lists; the ok handler maps each wheel's
     * selected index back into them.
     */
    private ArrayList<String> hours = new ArrayList<>();
    private ArrayList<String> minutes = new ArrayList<>();

    private void initHourData() {
        hours.clear();
        int selectedHour = 0;
        if (timeMode == HOUR_24) {
            // The current hour, in the scale of the mode, is the default if it lies in range; e.g.
            // at 14:05 with a range of 8 to 18 the hour wheels start on 14.
            selectedHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        } else {
            selectedHour = Calendar.getInstance().get(Calendar.HOUR);
        }
        for (int i = startHour; i <= endHour; i++) {
            String hourStr = DateUtils.fillZero(i);
            if (i == selectedHour) {
                this.selectedHour = hourStr;
            }
            hours.add(hourStr);
        }
        for (int i = startMinute; i <= endMinute; i++) {
            minutes.add(DateUtils.fillZero(i));
        }
        // The fallback is the first entry, startHour, which needs endHour >= startHour so the list
        // is not empty.
        if (hours.indexOf(this.selectedHour) == -1) {
            //current hour is not in the range
            this.selectedHour = hours.get(0);
        }
        // The minute default is the current minute, whether or not it lies between startMinute and
        // endMinute.
        final Calendar now = Calendar.getInstance();
        selectedMinute = DateUtils.fillZero(now.get(Calendar.MINUTE));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hour1.setCycleDisable(true);//是否禁用循环
        hour1.setTextSize(18.f);
        hour1.setUseWeight(true);
        // Both hour wheels get the same list and the same starting item.
        hour1.setItems(hours, selectedHour);
        hour2.setCycleDisable(true);//是否禁用循环
        hour2.setUseWeight(true);
        hour2.setTextSize(18.f);
        hour2.setItems(hours, selectedHour);
        minute1.setCycleDisable(true);//是否禁用循环
        minute1.setTextSize(18.f);
        minute1.setUseWeight(true);
        minute1.setItems(minutes, selectedMinute);
        minute2.setCycleDisable(true);//是否禁用循环
        minute2.setTextSize(18.f);
        minute2.setItems(minutes, selectedMinute);
        minute2.setUseWeight(true);
        hour2.setTextColor(ContextCompat.getColor(getContext(), R.color.no_violet),
                ContextCompat.getColor(getContext(), R.color.violet));
        hour1.setDividerColor(ContextCompat.getColor(getContext(), R.color.violet));
        hour1.setTextColor(ContextCompat.getColor(getContext(), R.color.no_violet),
                ContextCompat.getColor(getContext(), R.color.violet));
        hour2.setDividerColor(ContextCompat.getColor(getContext(), R.color.violet));

        minute1.setTextColor(ContextCompat.getColor(getContext(), R.color.no_violet),
                ContextCompat.getColor(getContext(), R.color.violet));
        minute1.setDividerColor(ContextCompat.getColor(getContext(), R.color.violet));

        minute2.setTextColor(ContextCompat.getColor(getContext(), R.color.no_violet),
                ContextCompat.getColor(getContext(), R.color.violet));
        minute2.setDividerColor(ContextCompat.getColor(getContext(), R.color.violet));
    }


    /**
     * set selected item, includes hour, minute.
     *
     * @param hour   hour you may set
     * @param minute minute you may set
     */
    public void setSelectedItem(int hour, int minute) {
        // Ignored in NONE mode; the padded values reach the wheels only if this runs before
        // onViewCreated loads them.
        if (timeMode == NONE) {
            return;
        }
        this.selectedHour = DateUtils.fillZero(hour);
        this.selectedMinute = DateUtils.fillZero(minute);
    }

    @OnClick({R.id.btn_quxiao, R.id.ok})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_quxiao:
                dissmissAnimal();
                break;
            case R.id.ok:
                // Each wheel's index points into the shared lists, e.g. index 2 of an hour list
                // starting at 8 gives 10.
                String h1 = hours.get(hour1.getSelectedIndex());
                String h2 = hours.get(hour2.getSelectedIndex());
                String m1 = minutes.get(minute1.getSelectedIndex());
                String m2 = minutes.get(minute2.getSelectedIndex());
                String s = h1 + ":" + m1;
                // If compareTime returns false, a toast shows and the dialog stays open.
                if (DateUtil.compareTime(s, h2 + ":" + m2)) {
                    if (callBack != null) {
                        // Result is start hour:minute, a dash, then end hour:minute, e.g.
                        // 08:30-17:00.
                        callBack.onSeleted(h1 + ":" + m1 + "-" + h2 + ":" + m2);
                    }
                    dissmissAnimal();
                } else {
                    ToastUtils.showShort("起始时间不能大于结束时间");
                }

                break;
        }
    }
}
