/*
 * Shows a list of SelectMenuEntity options handed over in the launching intent, lets the user
 * check one, and returns that choice to the caller. init fills type through ARouter injection and
 * reads the list from the "data" extra, and initView then builds the RecyclerView from that list.
 * Tapping a row rewrites the check flags of every entry. The top-bar right button sends type,
 * checkName and checkId back with RESULT_OK and closes the screen.
 */
package com.lanlador.gongcheng.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.adapter.project.WeeklyFilterAdapter;
import com.lanlador.gongcheng.base.BaseTopBarActivity;
import com.lanlador.gongcheng.response.SelectMenuEntity;

import java.util.List;

public class WeeklyFilterActivity extends BaseTopBarActivity {
    /**
     * Passed to the adapter in initView; the click handler changes the check flags of these
     * entries and then calls notifyDataSetChanged to redraw the rows.
     */
    List<SelectMenuEntity> data;

    int type;
    /**
     * checkName and checkId stay null until a row is tapped, so pressing the right button first
     * returns null for both extras.
     */
    String checkName;
    String checkId;
    @BindView(R.id.rv)
    RecyclerView rv;
    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Sets type from the "type" extra, or 0 when the caller sent none.
        ARouter.getInstance().inject(this);
        // The caller must put a serializable List of SelectMenuEntity under "data"; no check is
        // made here, and the list goes straight to the adapter and the click loop.
        data = (List<SelectMenuEntity>) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void initView() {
        super.initView();
        setRightText("完成");
        getRightButton().setOnClickListener(v->{
            // The launching intent is reused as the result, so its original extras, such as data,
            // go back alongside the three values put here.
            Intent intent = getIntent();
            intent.putExtra("type", type);
            intent.putExtra("checkName", checkName);
            intent.putExtra("checkId", checkId);
            setResult(RESULT_OK, intent);
            finish();
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(layoutManager);
        rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        WeeklyFilterAdapter adapter = new WeeklyFilterAdapter(this, data);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new WeeklyFilterAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Single choice: every entry is visited, so the tapped one ends up checked and all
                // others unchecked. For example, tapping position 2 of 4 leaves only index 2
                // checked and records that entry's value and name.
                for(int i=0;i<data.size();i++){
                    SelectMenuEntity entity = data.get(i);
                    if(i==position){
                        checkId = data.get(position).getValue();
                        checkName = data.get(position).getName();
                        entity.setCheck(true);
                    }else{
                        entity.setCheck(false);
                    }
                    data.set(i, entity);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_weekly_filter;
    }

    @Override
    protected String getTopBarTitle() {
        return "筛选";
    }

}
