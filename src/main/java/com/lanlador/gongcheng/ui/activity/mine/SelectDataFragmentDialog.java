/*
 * A dialog that shows a single wheel picker over a list of strings and sits at the bottom of the
 * screen. Before showing it, the caller fills the list and the starting position with setNewList
 * and sets an OnListener. onViewCreated builds the wheel from that state, and onStart pins the
 * window to the bottom at full width on a transparent background. The confirm button dismisses the
 * dialog and reports the wheel's current index; the close icon only dismisses.
 */
package com.lanlador.gongcheng.ui.activity.mine;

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

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.lanlador.gongcheng.R;

import java.util.ArrayList;

/**
 * 自定义样式对话框
 */
public class SelectDataFragmentDialog extends DialogFragment implements View.OnClickListener {

    private WheelView wheel1;
    private ImageView imgClose;
    private TextView tvConfirm;
    private ArrayWheelAdapter wheelAdapter;
    /**
     * The backing list for the wheel. setNewList refills it in place rather than replacing it.
     */
    private ArrayList<String> listFrist = new ArrayList<>();
    /**
     * The index the wheel starts on; it is read once, in onViewCreated.
     */
    private int selectPosition;

    public void setListener(OnListener listener) {
        this.listener = listener;
    }

    private OnListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_dialog_data, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        wheel1 = (WheelView) view.findViewById(R.id.wheel1);
        imgClose = (ImageView) view.findViewById(R.id.cancel);
        tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        // The wheel is non-cyclic, so scrolling stops at the first and last entries instead of
        // wrapping around.
        wheel1.setCyclic(false);
        wheel1.setTextColorCenter(Color.parseColor("#333333"));
        wheel1.setTextColorOut(Color.parseColor("#A3A3A3"));
        wheel1.setDividerColor(Color.parseColor("#D3D3D3"));
        wheel1.setDividerWidth(4);
        wheel1.setTextSize(14);
        wheel1.setItemsVisibleCount(6);
        wheel1.setLineSpacingMultiplier(2.5f);
        // The adapter is built from listFrist when the view is created, so setNewList must run
        // before the dialog is shown for its items to appear.
        wheelAdapter = new ArrayWheelAdapter(listFrist);
        wheel1.setAdapter(wheelAdapter);
        wheel1.setCurrentItem(selectPosition);
        initListener();
    }

    /**
     * Copies the caller's entries into listFrist. select should be a valid index into list, for
     * example 0 to 4 for five entries.
     */
    public void setNewList(ArrayList<String> list,int select) {
        listFrist.clear();
        listFrist.addAll(list);
        selectPosition=select;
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
                dismiss();
                int currentItem = wheel1.getCurrentItem();
                // listener must be set before confirm is pressed, because it is called without a
                // null check. It receives the wheel index, for example 2 for the third entry.
                listener.onPick(currentItem);
            }
        });

    }


    @Override
    public void onStart() {
        super.onStart();
        // DialogFragment creates its dialog before onStart, so getDialog returns it here. The
        // window settings are applied again each time the dialog starts.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        //设置Gravity，让它位于屏幕底部
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        //设置透明背景
        window.setBackgroundDrawable(new ColorDrawable(0));
    }


    @Override
    public void onClick(View v) {

    }


    public interface OnListener {
        public void onPick(int position);
    }
}
