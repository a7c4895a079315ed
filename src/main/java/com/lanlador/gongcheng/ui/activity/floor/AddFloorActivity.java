/*
 * Lets the user build up a list of floors for one building from a start and end number, remove a
 * floor by tapping it, and submit the floor names. init fills the @Autowired fields through
 * ARouter, and initView wires the list to AddFloorAdapter. addFloor checks the range and appends
 * one FloorBean per floor to data. submit sends the adapter's floor names to the view model. When
 * that result arrives, it posts a RefreshFloorEvent carrying add_building and finishes.
 */
package com.lanlador.gongcheng.ui.activity.floor;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.adapter.floor.AddFloorAdapter;
import com.lanlador.gongcheng.base.BaseTopBarActivity;
import com.lanlador.gongcheng.bean.FloorBean;
import com.lanlador.gongcheng.common.LiveDataBus;
import com.lanlador.gongcheng.common.event.RefreshFloorEvent;
import com.lanlador.gongcheng.utils.DisplayUtil;
import com.lanlador.gongcheng.utils.StringUtils;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.gongcheng.viewmodel.AddFloorActivityVIewModel;

import java.util.ArrayList;
import java.util.List;

public class AddFloorActivity extends BaseTopBarActivity {

    @Autowired
    String buildingId;
    @Autowired(name = "buildingName")
    String buildName;
    @Autowired
    String project_id;
    /**
     * Not used on this screen except to be passed on in RefreshFloorEvent.
     */
    @Autowired
    boolean add_building;
    @BindView(R.id.tv_build_name)
    TextView tvBuildName;
    @BindView(R.id.et_start)
    EditText etStart;
    @BindView(R.id.et_end)
    EditText etEnd;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.ll_create_floor)
    LinearLayout llCreateFloor;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Floors created so far; addFloor appends to it and the item click removes from it by
     * position.
     */
    private List<FloorBean> data = new ArrayList<>();
    private AddFloorAdapter adapter;
    private AddFloorActivityVIewModel viewModel;

    @Override
    protected void init(Bundle savedInstanceState) {

        super.init(savedInstanceState);
        // Fills buildingId, buildName, project_id and add_building from the intent extras.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel = ViewModelProviders.of(AddFloorActivity.this).get(AddFloorActivityVIewModel.class);
    }

    @Override
    protected void initView() {
        super.initView();
        tvBuildName.setText(buildName);
        setRightText(getResources().getString(R.string.confirm));
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setTextColor(Color.parseColor("#ffffffff"));
        // Unlike the building screen, confirm is enabled from the start; submit rejects an empty
        // list instead.
        tvRight.setBackgroundResource(R.drawable.floor_shape1);
        int width = DisplayUtil.dipTopx(AddFloorActivity.this, 72);
        int height = DisplayUtil.dipTopx(AddFloorActivity.this, 26);
        ViewGroup.LayoutParams params = tvRight.getLayoutParams();
        params.height = height;
        params.width = width;
        tvRight.setLayoutParams(params);

        LinearLayoutManager manager = new LinearLayoutManager(AddFloorActivity.this);
        rv.setLayoutManager(manager);
        adapter = new AddFloorAdapter(AddFloorActivity.this, data);
        rv.setAdapter(adapter);
        adapter.setOnClickListener(new AddFloorAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Removes the tapped floor and redraws the whole list.
                data.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void setRightButtonListener() {
        submit();
    }

    @Override
    protected String getTopBarTitle() {
        return getResources().getString(R.string.new_floor);
    }

    private void submit() {
        // Reads the floor list through adapter.getData() rather than through the data field.
        if (adapter.getData().size() == 0) {
            ToastUtils.showShort("请点击创建楼层后再提交");
            return;
        }
        ArrayList<String> floorList = new ArrayList<>();
        // Names go in list order, for example "3层" and "4层".
        for (FloorBean floorBean : adapter.getData()) {
            floorList.add(floorBean.getName());
        }
        LiveData<Object> observeLiveData = viewModel.addFloor(buildingId, project_id, floorList);
        observeLiveData.observe(AddFloorActivity.this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // The event is posted under the key "RefreshFloorEvent", and the screen finishes
                // only after addFloor's result arrives.
                LiveDataBus.get().post(RefreshFloorEvent.class.getSimpleName(), new RefreshFloorEvent(add_building));
                supportFinishAfterTransition();
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_floor;
    }

    @OnClick({R.id.tv_create})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_create:
                addFloor();
                break;
        }
    }

    /**
     * Both fields must be filled. size is the end number minus the start number, so it must be
     * between 0 and 14, which allows at most 15 floors. Example: 3 to 5 gives 2 and adds floors 3,
     * 4 and 5, while 1 to 16 gives 15 and is rejected.
     */
    private void addFloor() {
        String startStr = etStart.getText().toString().trim();
        String endStr = etEnd.getText().toString().trim();
        if (StringUtils.isEmpty(startStr) || StringUtils.isEmpty(endStr)) {
            ToastUtils.showShort("请输入楼层");
            return;
        }
        int size = Integer.parseInt(endStr) - Integer.parseInt(startStr);
        if (size < 0) {
            ToastUtils.showShort("楼层输入有误");
            return;
        }
        if (size > 14) {
            ToastUtils.showShort("一次最多创建15个楼层");
            return;
        }
        // Every floor in the range is checked before any is added, so one clash adds nothing.
        // Example: with floor 4 already listed, the range 3 to 5 only shows a toast.
        for (int i = Integer.parseInt(startStr); i <= Integer.parseInt(endStr); i++) {
            if (checkFloorExsit(i, data)) {
                ToastUtils.showShort("该楼层已存在");
                return;
            }
        }
        for (int i = Integer.parseInt(startStr); i <= Integer.parseInt(endStr); i++) {
            FloorBean floor = new FloorBean();
            floor.setId(i);
            // The name is the floor number followed by 层; the id keeps the bare number for
            // checkFloorExsit.
            floor.setName(i + "层");
            data.add(floor);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Scans the list for a FloorBean whose id equals the floor number, and returns false for an
     * empty list.
     */
    private boolean checkFloorExsit(int floor, List<FloorBean> floorList) {

        for (FloorBean floorBean : floorList) {
            if (floor == floorBean.getId()) {
                return true;
            }
        }
        return false;
    }
}
