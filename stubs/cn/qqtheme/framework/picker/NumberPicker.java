// Stand-in for AndroidPicker (cn.qqtheme.framework): one wheel of whole numbers. Not the real library.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.widget.WheelView;

/** A wheel of the numbers start..end (step 1) with an optional label; confirm reports the chosen one. */
public class NumberPicker extends WheelPicker {

    private final List<Integer> numbers = new ArrayList<>();
    private int selectedIndex;
    private String label = "";
    private OnNumberPickListener onNumberPickListener;
    private WheelView wheelView;

    public NumberPicker(Activity activity) {
        super(activity);
    }

    public void setRange(int start, int end) {
        numbers.clear();
        for (int i = start; i <= end; i++) {
            numbers.add(i);
        }
        selectedIndex = 0;
    }

    /** Selects the given number (the first one when it is not in the range). */
    public void setSelectedItem(int item) {
        selectedIndex = Math.max(0, numbers.indexOf(item));
        if (wheelView != null) {
            wheelView.setCurrentItem(selectedIndex);
        }
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOnNumberPickListener(OnNumberPickListener listener) {
        this.onNumberPickListener = listener;
    }

    /** The wheel (made if needed); it sits in a horizontal LinearLayout. */
    public WheelView getWheelView() {
        getContentView();
        return wheelView;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = createRow();
        wheelView = addWheel(row);
        addLabel(row, label);
        List<String> texts = new ArrayList<>();
        for (Integer number : numbers) {
            texts.add(String.valueOf(number));
        }
        wheelView.setItems(texts, texts.isEmpty() ? null : texts.get(selectedIndex));
        wheelView.setOnItemSelectedListener(index -> selectedIndex = index);
        return row;
    }

    @Override
    protected void onSubmit() {
        if (onNumberPickListener != null && !numbers.isEmpty()) {
            onNumberPickListener.onNumberPicked(selectedIndex, numbers.get(selectedIndex));
        }
    }

    public interface OnNumberPickListener {
        void onNumberPicked(int index, Number item);
    }
}
