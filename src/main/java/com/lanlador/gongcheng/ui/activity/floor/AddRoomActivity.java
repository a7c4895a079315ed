/*
 * Lets the user build a list of numbered rooms for one floor from a start and an end number,
 * remove rows by tapping them, and send the room names with the top-bar confirm button. The floor
 * and building values come from ARouter injection in init, and initData reads buildName and
 * floorName. One list instance is shared by addRoom, the row-click removal and the adapter. submit
 * reads the adapter's list, and once the view model's LiveData emits it posts a RefreshFloorEvent
 * on LiveDataBus and finishes.
 */
package com.lanlador.gongcheng.ui.activity.floor;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.lanlador.gongcheng.viewmodel.AddRoomActivityViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增房间
 */
public class AddRoomActivity extends BaseTopBarActivity {

    /**
     * Set from the launching Intent's extras of the same names by ARouter injection, and null when
     * an extra is absent.
     */
    @Autowired
    String floorId, buildName, floorName;

    @BindView(R.id.et_start)
    EditText etStart;
    @BindView(R.id.et_end)
    EditText etEnd;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.ll_create_room)
    LinearLayout llCreateRoom;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_build_name)
    TextView tvBuildName;

    /**
     * Rows change only through this one list instance. addRoom and the row-click handler change it
     * in place and then notify the adapter.
     */
    private List<FloorBean> data = new ArrayList<>();
    private AddFloorAdapter adapter;
    private AddRoomActivityViewModel viewModel;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Fills the Autowired fields from the Intent. initData reads buildName and floorName, so
        // it depends on this having run first.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Shows the building and floor joined by a hyphen. For example, buildName A and floorName
        // 3 give A-3. An absent extra shows as the text null.
        tvBuildName.setText(buildName + "-" + floorName);
        viewModel = ViewModelProviders.of(this).get(AddRoomActivityViewModel.class);

    }

    @Override
    protected void setRightButtonListener() {
        // The top-bar confirm button sends the current room list.
        submit();
    }

    @Override
    protected void initView() {
        super.initView();
        setRightText(getResources().getString(R.string.confirm));
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setTextColor(Color.parseColor("#ffffffff"));
        tvRight.setBackgroundResource(R.drawable.floor_shape1);
        // Gives the confirm button a fixed size of 72 by 26 dp, converted to pixels for this
        // screen's density.
        int width  = DisplayUtil.dipTopx(this,72);
        int height = DisplayUtil.dipTopx(this,26);
        ViewGroup.LayoutParams layoutParams = tvRight.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        tvRight.setLayoutParams(layoutParams);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv.setLayoutManager(manager);

        adapter = new AddFloorAdapter(this, data);
        rv.setAdapter(adapter);

        adapter.setOnClickListener(new AddFloorAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Tapping a row removes that room. notifyDataSetChanged redraws the whole list, so
                // the rows after it move up one position.
                data.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected String getTopBarTitle() {
        return getResources().getString(R.string.add_room);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_room;
    }


    /**
     * Only tv_create is bound to this handler, through AddRoomActivity_ViewBinding's debounced
     * listener.
     */
    @OnClick({R.id.tv_create})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_create:
                addRoom();
                break;
            default:
                break;
        }
    }

    /**
     * Turns the start and end fields into an inclusive range of room numbers. It appends one
     * FloorBean per number, with the id equal to the number and the name set to its decimal text.
     */
    private void addRoom() {
        String startStr = etStart.getText().toString().trim();
        String endStr = etEnd.getText().toString().trim();


        int startNum;
        int endNum;
        // When only one field is filled, the other takes the same value, so exactly one room is
        // made. For example, an empty start and an end of 305 give the range 305..305.
        if (StringUtils.isEmpty(startStr) && StringUtils.isEmpty(endStr)) {
            ToastUtils.showShort("请输入房间");
            return;
        } else if (StringUtils.isEmpty(startStr) && !StringUtils.isEmpty(endStr)) {
            startStr = endStr;
        } else if (StringUtils.isEmpty(endStr) && !StringUtils.isEmpty(startStr)) {
            endStr = startStr;
        }
        // An end lower than the start is rejected. For example, start 10 and end 8 give a
        // difference of -2.
        if (Integer.parseInt(endStr) - Integer.parseInt(startStr) < 0) {
            ToastUtils.showShort("房间输入有误");
            return;
        } else {
            // Both ends are included, so a difference above 14 means more than 15 rooms. 101 to
            // 115 gives 14, which is 15 rooms and passes. 101 to 116 is refused.
            if (Integer.parseInt(endStr) - Integer.parseInt(startStr) > 14) {
                ToastUtils.showShort("一次最多创建15个房间");
                return;
            }
            startNum = Integer.parseInt(startStr);
            endNum = Integer.parseInt(endStr);
        }

        // The whole range is checked against the current list before any room is added, so room
        // numbers stay unique.
        for (int i = startNum; i <= endNum; i++) {
            if (checkFloorExsit(i, data)) {
                ToastUtils.showShort("该房间已存在");
                return;
            }
        }
        // New rooms are appended after the existing rows, in ascending order.
        for (int i = startNum; i <= endNum; i++) {
            FloorBean floorBean = new FloorBean();
            floorBean.setId(i);
            floorBean.setName(i + "");
            data.add(floorBean);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 判断楼层是否已存在
     */
    private boolean checkFloorExsit(int number, List<FloorBean> list) {
        // Compares the number with each bean's id in turn. It is called once per number in the
        // range, so the check costs range length times list size.
        for (FloorBean bean : list) {
            if (number == bean.getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Refuses an empty list. Otherwise it collects each row's name in list order and asks the view
     * model to add them under floorId.
     */
    private void submit() {
        List<FloorBean> dataList = adapter.getData();
        if (dataList.size() == 0) {
            ToastUtils.showShort("请点击创建房间后再提交");
            return;
        }
        ArrayList<String> roomNames = new ArrayList<>();
        for (FloorBean floorBean : adapter.getData()) {
            String floorName = floorBean.getName();
            roomNames.add(floorName);
        }
        // The observer reacts to any emitted value without inspecting it.
        viewModel.addRoom(floorId, roomNames).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object object) {
                // Listeners registered under RefreshFloorEvent's simple name are notified before
                // the activity finishes with its exit transition.
                LiveDataBus.get().post(RefreshFloorEvent.class.getSimpleName(), new RefreshFloorEvent());
                supportFinishAfterTransition();
            }
        });
    }


}
