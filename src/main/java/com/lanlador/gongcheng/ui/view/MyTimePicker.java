/*
 * Shows a start time and an end time in one dialog. The host picker builds two inner TimePicker
 * instances at construction and uses their content views, side by side with a dash between them,
 * as its own center view. On submit it reads the hour and minute from each inner picker and hands
 * all four strings to the registered listener. Only the two inner pickers carry the user's
 * choices; the host's own wheel view is built and then dropped.
 */
package com.lanlador.gongcheng.ui.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.qqtheme.framework.picker.DateTimePicker;
import cn.qqtheme.framework.picker.TimePicker;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.utils.DisplayUtil;

import java.util.Calendar;

/**
 * 支持两个时间选择
 */
public class MyTimePicker extends TimePicker {
    /**
     * Receives the four strings on submit. While it is null, onSubmit reports nothing.
     */
    private OnTimePickListener onPickListener;

    /**
     * Start (picker1) and end (picker2) pickers. Only their content views are used, and both are
     * borrowed by makeCenterView.
     */
    TimePicker picker1, picker2;

    public MyTimePicker(Activity activity) {
        super(activity);
        init(activity);
    }

    public MyTimePicker(Activity activity, int theme) {
        super(activity, theme);
        init(activity);
    }

    /**
     * Runs from both constructors, so makeCenterView always finds picker1 and picker2 filled.
     */
    private void init(final Activity activity) {
        picker1 = getPicker(activity);
        picker2 = getPicker(activity);
    }

    /**
     * Builds one inner picker covering the whole day, 00:00 to 23:59. It is preselected at the
     * device's current hour and minute and styled in the violet and no_violet colours.
     */
    private TimePicker getPicker(Activity activity) {
        TimePicker picker = new TimePicker(activity);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(DisplayUtil.dipTopx(activity, 10));
        picker.setRangeEnd(23, 59);
        picker.setRangeStart(0, 0);
        Calendar calendar = Calendar.getInstance();
        picker.setSelectedItem(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        picker.setResetWhileWheel(false);
        picker.setTextColor(ContextCompat.getColor(activity, R.color.violet), ContextCompat.getColor(activity, R.color.no_violet));
        picker.setPressedTextColor(ContextCompat.getColor(activity, R.color.violet));
        picker.setDividerColor(ContextCompat.getColor(activity, R.color.violet));
        picker.setLabelTextColor(ContextCompat.getColor(activity, R.color.violet));
        picker.setCancelTextColor(ContextCompat.getColor(activity, R.color.no_violet));
        picker.setSubmitTextColor(ContextCompat.getColor(activity, R.color.violet));
        picker.setResetWhileWheel(false);
        return picker;
    }

    @Override
    protected View makeCenterView() {
        // The parent's center view is built and then discarded; the layout returned below replaces
        // it.
        super.makeCenterView();

        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);

        View view1 = picker1.getContentView();
        View view2 = picker2.getContentView();

        // Width 0 with weight 1 on both pickers splits the row's free width evenly between start
        // and end, while the dash keeps its natural width.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams
                (
                        0,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        1.0f
                );
        view1.setLayoutParams(params1);

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams
                (
                        0,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        1.0f
                );
        view2.setLayoutParams(params2);

        layout.addView(view1);

        TextView textView = new TextView(activity);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Uses this host picker's label colour, not the one set on the inner pickers.
        textView.setTextColor(labelTextColor);
        textView.setTextSize(20f);
        textView.setText("——");
        layout.addView(textView);

        layout.addView(view2);
        return layout;
    }

    @Override
    protected void onSubmit() {
        super.onSubmit();
        // Start values come from picker1 and end values from picker2. No ordering check is made,
        // so a start of 18:00 with an end of 09:00 passes through unchanged.
        String startHour = picker1.getSelectedHour();
        String startMinute = picker1.getSelectedMinute();
        String endHour = picker2.getSelectedHour();
        String endMinute = picker2.getSelectedMinute();
        if (onPickListener != null) {
            onPickListener.onDateTimePicked(startHour, startMinute, endHour, endMinute);
        }
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        this.onPickListener = listener;
    }

    /**
     * Extends the library's date-time listener type and adds the four-argument callback that
     * onSubmit calls.
     */
    public interface OnTimePickListener extends DateTimePicker.OnDateTimePickListener {
        void onDateTimePicked(String startHour, String startMinute, String endHour, String endMinute);
    }

}
