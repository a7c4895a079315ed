/*
 * Shows a full-screen popup with two linked wheels, where wheel 2 lists the children of the row
 * chosen on wheel 1, taken from list2. The third wheel in the layout is hidden. showCityView
 * builds the popup and its listeners and must run before showView. Confirm closes the popup and
 * reports both wheel positions.
 */
package com.lanlador.gongcheng.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.lanlador.gongcheng.R;

import java.util.ArrayList;
import java.util.List;

public class SelectProjectKeyView {
    private WheelView wheel1, wheel2;
    private ArrayWheelAdapter adapter1, adapter2;
    private View empty;
    private TextView tvConfirm;

    private OnClickConfirmListener listener;
    private PopupWindow window;
    /**
     * Items shown on wheel 2. adapter2 wraps this list object, which is cleared and refilled
     * whenever wheel 1's selection changes.
     */
    private List<String> listCity = new ArrayList<>();

    public interface OnClickConfirmListener {
        void onClickConfirm(int position1, int position2);
    }

    /**
     * list2.get(i) holds the wheel 2 items for list1 item i. This method does not set wheel 1's
     * position.
     */
    public void showCityView(Context context, ArrayList<String> list1, ArrayList<ArrayList<String>> list2) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_select_project, null, false);
        wheel1 = view.findViewById(R.id.wheel1);
        wheel2 = view.findViewById(R.id.wheel2);
        // The shared layout has three wheels, and only two are used here.
        view.findViewById(R.id.wheel3).setVisibility(View.GONE);
        empty = view.findViewById(R.id.empty_view);
        tvConfirm = view.findViewById(R.id.tv_confirm);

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
        wheel1.setTextSize(14);
        wheel2.setTextSize(14);
        wheel1.setItemsVisibleCount(6);
        wheel2.setItemsVisibleCount(6);
        wheel1.setLineSpacingMultiplier(2.5f);
        wheel2.setLineSpacingMultiplier(2.5f);
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setTouchable(true);
        window.setOutsideTouchable(true);

        // Wheel 2 starts with the children of list1's first item. If list2 is empty, both wheel 2
        // and the confirm result for wheel 2 refer to an empty list.
        listCity.clear();
        if (list2.size() > 0) {
            listCity.addAll(list2.get(0));
        }
        adapter1 = new ArrayWheelAdapter(list1);
        wheel1.setAdapter(adapter1);
        adapter2 = new ArrayWheelAdapter(listCity);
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
                dismissView();
                // The popup closes before the callback runs. There is no null check, so a listener
                // must be registered before confirm is tapped.
                listener.onClickConfirm(wheel1.getCurrentItem(), wheel2.getCurrentItem());
            }
        });
        wheel1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Example: selecting row 3 on wheel 1 fills wheel 2 from list2.get(3) and moves it
                // to row 0. When list2 is empty, wheel 2 is simply cleared.
                listCity.clear();
                if (list2.size() > 0) {
                    listCity.addAll(list2.get(index));
                    wheel2.setCurrentItem(0);
                }
            }
        });
    }

    /**
     * Anchors the popup to the top of parentView's window with no offset.
     */
    public void showView(View parentView) {
        window.showAtLocation(parentView, Gravity.TOP, 0, 0);
    }

    public void dismissView() {
        if (window != null) {
            window.dismiss();
        }
    }

    public void setOnClickConfirmListener(OnClickConfirmListener listener) {
        this.listener = listener;
    }
}
