/*
 * Shows a full-screen popup with three linked, non-cyclic wheels, where wheel 2 lists the children
 * of wheel 1's row and wheel 3 lists the children of wheel 2's row. showProgressView inflates the
 * layout, styles the wheels, builds the PopupWindow and wires every listener, so it must run
 * before showView or dismissView can show or hide anything. Wheels 2 and 3 are backed by two lists
 * held in fields, which the selection listeners clear and refill in place. Confirm closes the
 * popup and reports the three current positions to the registered listener.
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

public class SelectProgressView {
    private WheelView wheel1, wheel2, wheel3;
    private ArrayWheelAdapter adapter1, adapter2, adapter3;
    private View empty;
    private TextView tvConfirm;

    private OnClickConfirmListener listener;
    private PopupWindow window;
    /**
     * Items shown on wheel 2. adapter2 is built over this list object, so wheel 1's listener
     * clears and refills it rather than building a new adapter.
     */
    private List<String> listCity = new ArrayList<>();
    /**
     * Items shown on wheel 3. It is refilled in place, the same way as listCity, whenever wheel 1
     * or wheel 2 changes.
     */
    private ArrayList<String> listThree = new ArrayList<>();
    /**
     * Wheel 1 position that listCity was last filled from. Wheel 2's listener needs it to pick the
     * right branch of list3, because that listener only receives wheel 2's own index.
     */
    private int twoPosition = 0;

    public interface OnClickConfirmListener {
        void onClickConfirm(int position1, int position2, int position3);
    }

    /**
     * list2.get(i) holds the children of list1 item i, and list3.get(i).get(j) holds the children
     * of list2.get(i).get(j). index is the row wheel 1 starts on and must be a valid position in
     * list1.
     */
    public void showProgressView(Context context, ArrayList<String> list1, ArrayList<ArrayList<String>> list2, ArrayList<ArrayList<ArrayList<String>>> list3, int index) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_select_city, null, false);
        wheel1 = view.findViewById(R.id.wheel1);
        wheel2 = view.findViewById(R.id.wheel2);
        wheel3 = view.findViewById(R.id.wheel3);
        empty = view.findViewById(R.id.empty_view);
        tvConfirm = view.findViewById(R.id.tv_confirm);

        wheel1.setCyclic(false);
        wheel2.setCyclic(false);
        wheel3.setCyclic(false);
        wheel1.setTextColorCenter(Color.parseColor("#333333"));
        wheel2.setTextColorCenter(Color.parseColor("#333333"));
        wheel3.setTextColorCenter(Color.parseColor("#333333"));
        wheel1.setTextColorOut(Color.parseColor("#A3A3A3"));
        wheel2.setTextColorOut(Color.parseColor("#A3A3A3"));
        wheel3.setTextColorOut(Color.parseColor("#A3A3A3"));
        wheel1.setDividerColor(Color.parseColor("#D3D3D3"));
        wheel2.setDividerColor(Color.parseColor("#D3D3D3"));
        wheel3.setDividerColor(Color.parseColor("#D3D3D3"));
        wheel1.setDividerWidth(4);
        wheel2.setDividerWidth(4);
        wheel3.setDividerWidth(4);
        wheel1.setTextSize(14);
        wheel2.setTextSize(14);
        wheel3.setTextSize(14);
        wheel1.setItemsVisibleCount(6);
        wheel2.setItemsVisibleCount(6);
        wheel3.setItemsVisibleCount(6);
        wheel1.setLineSpacingMultiplier(2.5f);
        wheel2.setLineSpacingMultiplier(2.5f);
        wheel3.setLineSpacingMultiplier(2.5f);
        // The last argument makes the popup focusable, and it is sized to fill its parent. The
        // ColorDrawable(0) background is fully transparent, so any part of the layout left
        // unpainted shows what lies beneath.
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setTouchable(true);
        window.setOutsideTouchable(true);

        // Wheels 2 and 3 start out showing the children of the starting item on wheel 1.
        twoPosition = index;
        listCity.clear();
        listThree.clear();
        if (!list2.isEmpty()) {
            listCity.addAll(list2.get(index));
        }
        // Assumes list3 has an entry whenever list2 is non-empty, since list3.get(index) is read
        // without its own size check.
        if (!list2.isEmpty() && !list3.get(index).isEmpty()) {
            listThree.addAll(list3.get(index).get(0));
        }
        adapter1 = new ArrayWheelAdapter(list1);
        wheel1.setAdapter(adapter1);
        adapter2 = new ArrayWheelAdapter(listCity);
        wheel2.setAdapter(adapter2);
        adapter3 = new ArrayWheelAdapter(listThree);
        wheel3.setAdapter(adapter3);
        // Tapping the empty area only closes the popup and does not notify the listener.
        empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissView();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the callback runs. listener is called without a null
                // check, so setOnClickConfirmListener must be called before the user can tap
                // confirm.
                dismissView();
                listener.onClickConfirm(wheel1.getCurrentItem(), wheel2.getCurrentItem(), wheel3.getCurrentItem());
            }
        });
        // This is set before the selection listener is attached; wheels 2 and 3 were already
        // filled for the starting index above.
        wheel1.setCurrentItem(index);
        wheel1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Example: if wheel 1 moves to row 2, listCity becomes list2.get(2), wheel 2 goes
                // back to row 0, and listThree becomes list3.get(2).get(0). When list2.get(2) is
                // empty, wheel 2 is left empty.
                listCity.clear();
                if (!list2.get(index).isEmpty()) {
                    listCity.addAll(list2.get(index));
                }
                wheel2.setCurrentItem(0);
                twoPosition = index;
                listThree.clear();
                if (!list3.get(index).isEmpty()) {
                    listThree.addAll(list3.get(index).get(0));
                }
                wheel3.setCurrentItem(0);
                wheel3.setCurrentItem(0);
            }
        });
        wheel2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Example: with twoPosition 2 and wheel 2 moved to row 1, listThree becomes
                // list3.get(2).get(1). When either list is empty, wheel 3 stays empty, and the &&
                // check keeps get(index) from running on an empty outer list.
                listThree.clear();
                if (!list3.get(twoPosition).isEmpty() && !list3.get(twoPosition).get(index).isEmpty()) {
                    listThree.addAll(list3.get(twoPosition).get(index));
                }
                wheel3.setCurrentItem(0);
            }
        });
    }

    /**
     * location is the vertical offset from the top of the window that holds parentView.
     */
    public void showView(View parentView, int location) {
        window.showAtLocation(parentView, Gravity.TOP, 0, location);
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
