// Stand-in for AndroidPicker (cn.qqtheme.framework): two independent wheels of strings. Not the real library.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.widget.WheelView;

/** Two wheels over two string lists; confirm (or a direct onSubmit()) hands both indexes to the OnPickListener. */
public class DoublePicker extends WheelPicker {

    private final List<String> firstData;
    private final List<String> secondData;
    private int selectedFirstIndex;
    private int selectedSecondIndex;
    private OnPickListener onPickListener;
    private OnWheelListener onWheelListener;
    private WheelView firstView;
    private WheelView secondView;

    public DoublePicker(Activity activity, List<String> firstData, List<String> secondData) {
        super(activity);
        this.firstData = new ArrayList<>(firstData);
        this.secondData = new ArrayList<>(secondData);
    }

    /** Start indexes; values outside the lists select the first item. */
    public void setSelectedIndex(int firstIndex, int secondIndex) {
        selectedFirstIndex = firstIndex >= 0 && firstIndex < firstData.size() ? firstIndex : 0;
        selectedSecondIndex = secondIndex >= 0 && secondIndex < secondData.size() ? secondIndex : 0;
        if (firstView != null) {
            firstView.setCurrentItem(selectedFirstIndex);
            secondView.setCurrentItem(selectedSecondIndex);
        }
    }

    public void setOnPickListener(OnPickListener listener) {
        this.onPickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        this.onWheelListener = listener;
    }

    public String getSelectedFirstItem() {
        return firstData.isEmpty() ? "" : firstData.get(selectedFirstIndex);
    }

    public String getSelectedSecondItem() {
        return secondData.isEmpty() ? "" : secondData.get(selectedSecondIndex);
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = createRow();
        firstView = addWheel(row);
        secondView = addWheel(row);
        firstView.setItems(firstData, firstData.isEmpty() ? null : firstData.get(selectedFirstIndex));
        secondView.setItems(secondData, secondData.isEmpty() ? null : secondData.get(selectedSecondIndex));
        firstView.setOnItemSelectedListener(index -> {
            selectedFirstIndex = index;
            if (onWheelListener != null) {
                onWheelListener.onFirstWheeled(index, firstData.get(index));
            }
        });
        secondView.setOnItemSelectedListener(index -> {
            selectedSecondIndex = index;
            if (onWheelListener != null) {
                onWheelListener.onSecondWheeled(index, secondData.get(index));
            }
        });
        return row;
    }

    @Override
    public void onSubmit() {
        if (onPickListener != null) {
            onPickListener.onPicked(selectedFirstIndex, selectedSecondIndex);
        }
    }

    public interface OnPickListener {
        void onPicked(int selectedFirstIndex, int selectedSecondIndex);
    }

    public interface OnWheelListener {
        void onFirstWheeled(int index, String item);

        void onSecondWheeled(int index, String item);
    }
}
