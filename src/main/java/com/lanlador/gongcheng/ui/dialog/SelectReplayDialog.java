/*
 * A full-width dialog anchored at the bottom that lists reply options and reports the one tapped.
 * Callers add entries with setData and set an onItemClickBackListener before showing it.
 * onCreateView builds the adapter over the list field. A row tap passes that entry's id and
 * description to the listener without dismissing, while cancel dismisses. show catches exceptions
 * raised while showing, so a failed show only prints a stack trace.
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
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.bean.ReplyBean;

import java.util.ArrayList;
import java.util.List;

public class SelectReplayDialog extends DialogFragment {

    private RecyclerView rcy;
    private SelectReplayAdapter adapter;
    /**
     * The list the adapter is built over in onCreateView.
     */
    private List<ReplyBean.ResultsBean> list = new ArrayList<>();
    private TextView cancel;
    private onItemClickBackListener listener;

    public SelectReplayDialog() {
        // Required empty public constructor
    }


    public static SelectReplayDialog newInstance() {
        SelectReplayDialog fragment = new SelectReplayDialog();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // With a null root, the layout_ attributes on the layout's root element are not applied.
        View view = inflater.inflate(R.layout.view_select_replay_dialog, null);
        rcy = view.findViewById(R.id.rcy);
        cancel = view.findViewById(R.id.cancel);
        adapter = new SelectReplayAdapter(R.layout.item_select_replay, list);
        rcy.setAdapter(adapter);
        initListener();
        return view;

    }

    private void initListener() {
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Requires a listener to be set. The dialog stays open after reporting, so the
                // caller decides when to close it.
                listener.onItemBack(list.get(position).getId(), list.get(position).getItem_desc());
            }
        });
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // For example, showing after the host has saved its state throws
            // IllegalStateException, which is printed here instead of propagated.
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setData(List<ReplyBean.ResultsBean> arr) {
        // Appends without clearing, so a second call keeps the earlier entries. Entries added
        // before onCreateView appear when the adapter is built.
        list.addAll(arr);
    }

    public void setOnItemClickBackListener(onItemClickBackListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Gravity and width place the dialog along the bottom edge; the height keeps its existing
        // value.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(params);
        // A transparent window background leaves only the inflated layout visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public interface onItemClickBackListener {
        void onItemBack(int id, String name);
    }
}
