/*
 * Shows a bottom-anchored, full-width dialog with three linked wheel pickers for a three-level
 * choice, and reports the chosen positions through OnListener. The caller passes the levels to
 * setNewList before the view is built. onViewCreated styles the wheels, fills them from the first
 * entry of each level, and installs listeners that refill the lower wheels when a higher one
 * moves. Confirm passes back the three current indices, not the strings.
 */
package com.lanlador.gongcheng.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.lanlador.gongcheng.R;

import java.util.ArrayList;

public class WorkStatusFragmentDialog extends DialogFragment implements View.OnClickListener{
    private WheelView wheel1, wheel2, wheel3;
    private ImageView imgClose;
    private TextView tvConfirm;
    private ArrayWheelAdapter adapter1, adapter2, adapter3;

    private OnListener listener;
    /**
     * Last index chosen on the first wheel; the second wheel's listener needs it to find which
     * branch of listThree holds its items.
     */
    private int twoPosition = 0;
    /**
     * Backing lists for the second and third wheels; they are cleared and refilled in place
     * whenever a higher wheel changes.
     */
    private ArrayList<String> data1 = new ArrayList<>();
    private ArrayList<String> data2 = new ArrayList<>();
    /**
     * Held copies of the setNewList data: listTwo[i] holds the second-level entries under
     * first-level entry i, and listThree[i][j] the third-level entries under its second-level
     * entry j.
     */
    private ArrayList<String> listFrist = new ArrayList<>();
    private ArrayList<ArrayList<String>> listTwo = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> listThree = new ArrayList<>();

    public void setListener(OnListener listener) {
        this.listener = listener;
    }

    public interface OnListener {
        void onPick(int id1, int id2, int id3);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_status, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        wheel1 = view.findViewById(R.id.wheel1);
        wheel2 = view.findViewById(R.id.wheel2);
        wheel3 = view.findViewById(R.id.wheel3);
        imgClose = view.findViewById(R.id.cancel);
        tvConfirm = view.findViewById(R.id.tv_confirm);

        // 不循环滚动
        wheel1.setCyclic(false);
        wheel2.setCyclic(false);
        wheel3.setCyclic(false);
        //字体颜色
        wheel1.setTextColorCenter(Color.parseColor("#333333"));
        wheel2.setTextColorCenter(Color.parseColor("#333333"));
        wheel3.setTextColorCenter(Color.parseColor("#333333"));
        //外调字体
        wheel1.setTextColorOut(Color.parseColor("#A3A3A3"));
        wheel2.setTextColorOut(Color.parseColor("#A3A3A3"));
        wheel3.setTextColorOut(Color.parseColor("#A3A3A3"));
        //分界线颜色
        wheel1.setDividerColor(Color.parseColor("#D3D3D3"));
        wheel2.setDividerColor(Color.parseColor("#D3D3D3"));
        wheel3.setDividerColor(Color.parseColor("#D3D3D3"));
        //分界线粗细
        wheel1.setDividerWidth(4);
        wheel2.setDividerWidth(4);
        wheel3.setDividerWidth(4);
        //字体大小
        wheel1.setTextSize(14);
        wheel2.setTextSize(14);
        wheel3.setTextSize(14);

        //同时显示的item个数
        wheel1.setItemsVisibleCount(6);
        wheel2.setItemsVisibleCount(6);
        wheel3.setItemsVisibleCount(6);
        //间距
        wheel1.setLineSpacingMultiplier(2.5f);
        wheel2.setLineSpacingMultiplier(2.5f);
        wheel3.setLineSpacingMultiplier(2.5f);

        // The adapters are built over data1 and data2 while those lists are still empty; later
        // code only mutates these same list objects and never replaces them.
        adapter1 = new ArrayWheelAdapter(listFrist);
        wheel1.setAdapter(adapter1);

        adapter2 = new ArrayWheelAdapter(data1);
        wheel2.setAdapter(adapter2);

        // Seeds the second wheel with the children of top-level entry 0, matching the first
        // wheel's starting position; with no data the wheel stays empty.
        if (!listTwo.isEmpty()){
            if (!listTwo.get(0).isEmpty()){
                data1.addAll(listTwo.get(0));
            }
        }

        adapter3 = new ArrayWheelAdapter(data2);
        wheel3.setAdapter(adapter3);

        // Seeds the third wheel with listThree[0][0], checking each level for emptiness first.
        if (!listThree.isEmpty()){
            if (!listThree.get(0).isEmpty()){
                if (!listThree.get(0).get(0).isEmpty()){
                    data2.addAll(listThree.get(0).get(0));
                }
            }
        }

        wheel1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index1) {
                twoPosition = index1;
                data1.clear();
                data2.clear();
                if (!listTwo.isEmpty()){
                    data1.addAll(listTwo.get(index1));
                    wheel2.setCurrentItem(0);
                    wheel3.setCurrentItem(0);
                }
                if (!listThree.isEmpty()){
                    if (!listThree.get(index1).isEmpty()){
                        data2.addAll(listThree.get(index1).get(0));
                        wheel3.setCurrentItem(0);
                    }
                }
            }
        });

        wheel2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                data2.clear();
                if (!listThree.isEmpty()){
                    if (!listThree.get(twoPosition).isEmpty()){
                        data2.addAll(listThree.get(twoPosition).get(index));
                        wheel3.setCurrentItem(0);
                    }
                }
            }
        });

        initListener();
    }

    /**
     * Empties the held lists and adds the given lists' elements, so inner lists are shared rather
     * than copied; the wheels start filled only if this runs before onViewCreated.
     */
    public void setNewList(ArrayList<String> listFrist, ArrayList<ArrayList<String>> listTwo, ArrayList<ArrayList<ArrayList<String>>> listThree){
        this.listFrist.clear();
        this.listTwo.clear();
        this.listThree.clear();
        this.listFrist.addAll(listFrist);
        this.listTwo.addAll(listTwo);
        this.listThree.addAll(listThree);
    }

    private void initListener() {
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then reports the positions as indices into listFrist,
                // listTwo[p1] and listThree[p1][p2], which the caller maps back to its data.
                dismiss();
                int p1 = wheel1.getCurrentItem();
                int p2 = wheel2.getCurrentItem();
                int p3 = wheel3.getCurrentItem();
                listener.onPick(p1, p2, p3);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the gravity, width and background are reapplied each time the
        // dialog is shown.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        /**
         * 用{@link Gravity#BOTTOM}使窗口紧贴在屏幕的底部。
         */
        wlp.gravity = Gravity.BOTTOM;

        /**
         * width - 让window宽度匹配屏幕
         *
         * @see ViewGroup.LayoutParams
         */
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);

        /**
         * 透明的窗口背景
         */
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onClick(View v) {

    }

}
