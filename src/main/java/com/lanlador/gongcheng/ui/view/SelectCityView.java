/*
 * Shows a two-wheel popup: the first wheel picks a top-level entry and the second lists the
 * entries that belong to it. showCityView builds the popup and wires the wheels, then showView
 * displays it. Confirming reports the two selected indices to the listener, not the strings. The
 * layout's third wheel is hidden because only two levels are used.
 */
package com.lanlador.gongcheng.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.lanlador.gongcheng.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 两级联动选择城市
 */

public class SelectCityView {
    private OnClickConfirmListener listener;
    private PopupWindow window;
    private View empty;
    private TextView tvConfirm;
    private WheelView wheel1;
    private WheelView wheel2;
    private ArrayWheelAdapter adapter1;
    private ArrayWheelAdapter adapter2;

    /**
     * The single list behind the second wheel. It is cleared and refilled in place rather than
     * replaced, since adapter2 is built around this instance.
     */
    private List<String> listCity = new ArrayList<>();

    /**
     * cityList.get(i) must hold the second-level entries for listFirst.get(i). cityList needs at
     * least as many entries as listFirst, because selecting index i on the first wheel reads
     * cityList.get(i).
     */
    public void showCityView(Context context, final ArrayList<String> listFirst, final ArrayList<ArrayList<String>> cityList) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_select_city, null, false);
        wheel1 = view.findViewById(R.id.wheel1);
        wheel2 = view.findViewById(R.id.wheel2);
        View wheel3 = view.findViewById(R.id.wheel3);
        wheel3.setVisibility(View.GONE);
        empty = view.findViewById(R.id.empty_view);
        tvConfirm = view.findViewById(R.id.tv_confirm);

        // Non-cyclic, so scrolling stops at the first and last entries instead of wrapping around.
        wheel1.setCyclic(false);
        wheel2.setCyclic(false);
        wheel1.setTextColorCenter(Color.parseColor("#333333"));
        wheel2.setTextColorCenter(Color.parseColor("#333333"));
        wheel1.setTextColorOut(Color.parseColor("#A3A3A3"));
        wheel2.setTextColorOut(Color.parseColor("#A3A3A3"));
        wheel1.setDividerColor(Color.parseColor("#D3D3D3"));
        wheel2.setDividerColor(Color.parseColor("#D3D3D3"));
        wheel1.setDividerWidth(4);
        wheel2.setDividerWidth(4);
        wheel1.setTextSize(14f);
        wheel2.setTextSize(14f);
        wheel1.setItemsVisibleCount(6);
        wheel2.setItemsVisibleCount(6);
        wheel1.setLineSpacingMultiplier(2.5f);
        wheel2.setLineSpacingMultiplier(2.5f);

        // -1 makes the popup fill the screen in both directions. Tapping empty_view closes it.
        window = new PopupWindow(view, -1, -1, true);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setTouchable(true);
        window.setOutsideTouchable(true);
        listCity.clear();
        // With an empty cityList the second wheel starts empty; otherwise it starts with the
        // children of the first entry.
        if (cityList.size() > 0) {
            listCity.addAll(cityList.get(0));
        }
        adapter1 = new ArrayWheelAdapter<String>(listFirst);
        wheel1.setAdapter(adapter1);
        adapter2 = new ArrayWheelAdapter<String>(listCity);
        wheel2.setAdapter(adapter2);

        empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissView();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wheels keep their positions after dismissal. setOnClickConfirmListener must
                // be called before the user can confirm, since the listener is called directly.
                // For example, indices 2 and 0 mean listFirst.get(2) and cityList.get(2).get(0).
                dismissView();
                listener.onClickConfirm(wheel1.getCurrentItem(), wheel2.getCurrentItem());
            }
        });

        wheel1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Swaps the second wheel's entries for those of the chosen parent and moves the
                // wheel back to the top, so an index left over from the previous parent is not
                // kept.
                listCity.clear();
                listCity.addAll(cityList.get(index));
                wheel2.setCurrentItem(0);
            }
        });
    }

    /**
     * Requires a prior showCityView, which creates window.
     */
    public void showView(View view) {
        window.showAtLocation(view, Gravity.TOP, 0, 0);
    }

    public void dismissView() {
        // Does nothing if showCityView has not run yet.
        if (window != null) {
            window.dismiss();
        }
    }

    public void setOnClickConfirmListener(OnClickConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnClickConfirmListener {
        void onClickConfirm(int index1, int index2);
    }
}
