/*
 * Shows a full-screen popup menu that lists SelectMenuEntity items in a RecyclerView. Items are
 * supplied with setData before showMenu, which copies them into its own list and adapter;
 * updateData can later refill that list in place. A tap on an item posts the chosen entity on the
 * mainPagerMenu LiveDataBus channel, closes the popup and then notifies the optional item
 * listener. Any dismissal notifies the optional dismiss listener.
 */
package com.lanlador.gongcheng.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.adapter.MainPageSelectMenuAdapter;
import com.lanlador.gongcheng.common.LiveDataBus;
import com.lanlador.gongcheng.response.SelectMenuEntity;

import java.util.ArrayList;
import java.util.List;

public class PushMenuView {
    /**
     * Holds the caller's list until showMenu runs. After that it is a private copy, which
     * updateData clears and refills.
     */
    private List<SelectMenuEntity> data;
    private MainPageSelectMenuAdapter adapter;
    private OnItemClickListener listener;
    private OnMenuDismissListenr onMenuDismissListenr;

    /**
     * Each call builds a new popup and a new adapter. yOffset is the downward offset from the top
     * of the window that holds view.
     */
    public void showMenu(Context context, View view, int yOffset) {
        View menuView = LayoutInflater.from(context).inflate(R.layout.view_single_choose, null, false);
        RecyclerView rvMenu = menuView.findViewById(R.id.rv_select_menu);
        LinearLayout llMenuOut = menuView.findViewById(R.id.ll_menu_out);
        LinearLayoutManager lm = new LinearLayoutManager(context);
        rvMenu.setLayoutManager(lm);
        // Copying means later changes to the caller's list do not reach the menu, and a null list
        // gives an empty menu.
        data = data == null ? new ArrayList<>() : new ArrayList<>(data);
        adapter = new MainPageSelectMenuAdapter(context, data);
        rvMenu.addItemDecoration(CommItemDecoration.createVertical(context, context.getResources().getColor(R.color.color_f2f6fc), 1));
        rvMenu.setAdapter(adapter);
        // -1 is MATCH_PARENT for both width and height, so the popup covers the screen; true makes
        // it focusable.
        PopupWindow window = new PopupWindow(menuView, -1, -1, true);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setTouchable(true);
        window.setOutsideTouchable(true);
        window.showAtLocation(view, Gravity.TOP, 0, yOffset);
        adapter.setOnItemClickListener(new MainPageSelectMenuAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The entity is posted before the popup is dismissed and before the item listener
                // runs, so bus observers see the choice first.
                LiveDataBus.get().post("mainPagerMenu", data.get(position));
                window.dismiss();
                if (listener != null) {
                    listener.onClick(view, position);
                }
            }
        });
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (onMenuDismissListenr != null) {
                    onMenuDismissListenr.dismiss();
                }
            }
        });
        // A tap on the outer layout closes the menu, which also fires the dismiss listener set
        // above.
        llMenuOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });

    }

    /**
     * Needs a prior showMenu, which creates the adapter and the private list this clears. A null
     * argument leaves the menu empty.
     */
    public void updateData(List<SelectMenuEntity> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Takes effect at the next showMenu call; it does not change a menu already on screen.
     */
    public void setData(List<SelectMenuEntity> data) {
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnMenuDismissListener(OnMenuDismissListenr onMenuDismissListenr) {
        this.onMenuDismissListenr = onMenuDismissListenr;
    }

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    public interface OnMenuDismissListenr {
        void dismiss();
    }
}
