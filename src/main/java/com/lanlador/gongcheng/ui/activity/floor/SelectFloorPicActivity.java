/*
 * Shows a list backed by SelectFloorPicAdapter and opens a SelectFloorDialog when a row is tapped.
 * initView sets the title, fills the list and attaches the adapter before registering the tap
 * listener, because the listener is set on that adapter.
 */
package com.lanlador.gongcheng.ui.activity.floor;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.ui.dialog.SelectFloorDialog;

import java.util.ArrayList;
import java.util.List;

public class SelectFloorPicActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy)
    RecyclerView rcy;

    private SelectFloorPicAdapter adapter;
    private List<String> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_floor_pic;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("");
        // Three entries give the list three rows.
        list.add("");
        list.add("");
        list.add("");
        adapter = new SelectFloorPicAdapter(R.layout.select_floor_item, list);
        rcy.setAdapter(adapter);
        initListener();
    }

    private void initListener() {

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each tap builds and shows a new dialog. The tapped position is not passed to it.
                SelectFloorDialog dialog = new SelectFloorDialog(SelectFloorPicActivity.this, new SelectFloorDialog.ButtonClickCallback() {
                    @Override
                    public void clickConfirm() {

                    }
                });
                dialog.show();
            }
        });
    }



}
