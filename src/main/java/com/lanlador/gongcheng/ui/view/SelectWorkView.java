/*
 * Shows a full-screen popup offering two choices, which are reported to a listener as 1 and 2,
 * plus a control that closes the popup. showSelectWorkView builds the window and must run before
 * showView.
 */
package com.lanlador.gongcheng.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lanlador.gongcheng.R;

public class SelectWorkView {
    private PopupWindow window;
    private OnSelectedListener mSelectedListener;

    public interface OnSelectedListener {
        void onSelected(int index);
    }

    public void showSelectWorkView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_select_work, null, false);
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setTouchable(true);
        window.setOutsideTouchable(true);

        view.findViewById(R.id.work_dismiss).setOnClickListener(v -> {dismissView();});
        // Neither choice closes the popup, so the listener decides whether to call dismissView. If
        // no listener is registered, the taps are ignored.
        view.findViewById(R.id.select_employer).setOnClickListener(v -> {
            if (mSelectedListener != null) {
                mSelectedListener.onSelected(1);
            }
        });
        view.findViewById(R.id.select_employee).setOnClickListener(v -> {
            if (mSelectedListener != null) {
                mSelectedListener.onSelected(2);
            }
        });
    }

    public void showView(View parentView) {
        // Anchors the popup to the bottom edge of parentView's window.
        window.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }

    public void dismissView() {
        if (window != null) {
            window.dismiss();
        }
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.mSelectedListener = listener;
    }
}
