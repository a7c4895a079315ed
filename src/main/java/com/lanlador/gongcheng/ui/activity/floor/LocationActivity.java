/*
 * Lists the addresses held in LocationCache as single-choice rows and returns the chosen one to
 * the caller. Tapping a row stores its name in address and marks only that row checked. The
 * top-bar done button puts address into the launching Intent under the key address and finishes
 * with RESULT_OK. If no row was tapped, address keeps its initial value.
 */
package com.lanlador.gongcheng.ui.activity.floor;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.adapter.LocationAdapter;
import com.lanlador.gongcheng.base.BaseTopBarActivity;
import com.lanlador.gongcheng.bean.LocationBean;
import com.lanlador.gongcheng.common.cache.LocationCache;

import java.util.ArrayList;
import java.util.List;

/**
 * 所在位置
 */
public class LocationActivity extends BaseTopBarActivity {
    @BindView(R.id.rv)
    RecyclerView rv;

    private List<LocationBean> data = new ArrayList<>();
    private LocationAdapter adapter;
    /**
     * Name of the last tapped row, sent back as the result extra.
     */
    private String address = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    protected String getTopBarTitle() {
        return "所在位置";
    }

    @Override
    protected void initView() {
        super.initView();
        setRightText("完成");
        getRightButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv.setLayoutManager(manager);

        // Clearing first means a repeated initView rebuilds the rows instead of appending to them.
        // Every cached address starts unchecked.
        data.clear();
        List<String> addressList = LocationCache.getInstance().getAddressList();
        for (String s : addressList) {
            LocationBean bean = new LocationBean(s, false);
            data.add(bean);
        }
        adapter = new LocationAdapter(this, data);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new LocationAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                address = data.get(position).getName();
                // Unchecks every row and then checks only the tapped one, so at most one row is
                // ever checked. For example, tapping row 2 after row 0 leaves only row 2 checked.
                for (int i = 0; i < data.size(); i++) {
                    LocationBean bean = data.get(i);
                    bean.setCheck(false);
                    if (i == position) {
                        bean.setCheck(true);
                    }
                    data.set(i, bean);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Uses the launching Intent as the result, so its existing extras go back together with
     * address. This no-argument method overloads Activity.setResult.
     */
    public void setResult() {
        Intent intent = getIntent();
        intent.putExtra("address", address);
        setResult(RESULT_OK, intent);
        finish();
    }
}
