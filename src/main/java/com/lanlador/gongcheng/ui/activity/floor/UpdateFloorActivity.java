/*
 * Edits one floor of a building. initView reads the four extras, fills the building label and the
 * name field, and wires the delete link. initData creates the view model that both actions use.
 * Saving trims the name and rejects an empty one, while deleting first asks for confirmation. Each
 * call returns LiveData observed with this screen as owner, and the first value delivered ends the
 * action.
 */
package com.lanlador.gongcheng.ui.activity.floor;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseTopBarActivity;
import com.lanlador.gongcheng.common.LiveDataBus;
import com.lanlador.gongcheng.common.event.RefreshFloorEvent;
import com.lanlador.gongcheng.utils.StringUtils;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.gongcheng.viewmodel.UpdateFloorActivityViewModel;
import com.lanlador.gongcheng.widget.ClearEditText;

/**
 * Renames or deletes one floor (storey) of a building. Route "/floor/update_floor_page" with the
 * string extras floorId (the storey), buildName, floorName and buildingId. Both actions post
 * RefreshFloorEvent on LiveDataBus and close the screen.
 */
public class UpdateFloorActivity extends BaseTopBarActivity {

    private String floorId;
    private String buildName;
    private String floorName;
    private String buildingId;
    private ClearEditText etFloor;
    private UpdateFloorActivityViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_floor;
    }

    @Override
    protected String getTopBarTitle() {
        return "编辑楼层";
    }

    @Override
    protected void initView() {
        // Any extra the caller omits is null, and the label and name field then start empty.
        floorId = getIntent().getStringExtra("floorId");
        buildName = getIntent().getStringExtra("buildName");
        floorName = getIntent().getStringExtra("floorName");
        buildingId = getIntent().getStringExtra("buildingId");
        super.initView();
        // setRightText and tvRight come from BaseTopBarActivity; here the confirm label is styled
        // white on its own background.
        setRightText(getResources().getString(R.string.confirm));
        tvRight.setTextColor(Color.parseColor("#ffffffff"));
        tvRight.setBackgroundResource(R.drawable.floor_shape1);
        ((TextView) findViewById(R.id.tv_build_name)).setText(buildName);
        etFloor = findViewById(R.id.et_floor);
        etFloor.setText(floorName);
        // Delete goes through confirmDelete, so a single tap cannot remove the floor.
        findViewById(R.id.tv_del).setOnClickListener(v -> confirmDelete());
    }

    @Override
    protected void initData() {
        super.initData();
        // Both actions use viewModel, and it is set only here, so neither can work before initData
        // has run.
        viewModel = ViewModelProviders.of(this).get(UpdateFloorActivityViewModel.class);
    }

    /** Saves the new floor name (confirm button of the title bar). */
    @Override
    protected void setRightButtonListener() {
        // Example: "  3F " is sent as "3F"; a field of only spaces becomes empty, a toast is shown
        // and nothing is sent.
        String name = etFloor.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showShort("楼层名称不能为空");
            return;
        }
        // The delivered value s is not read: any value the model posts leads to the event, the
        // toast and finish. The owner stops delivery once the screen is destroyed.
        viewModel.updateFloor(floorId, buildingId, name).observe(this, s -> {
            // The key is the class's simple name, "RefreshFloorEvent", so listeners must observe
            // that same key.
            LiveDataBus.get().post(RefreshFloorEvent.class.getSimpleName(), new RefreshFloorEvent());
            ToastUtils.showShort("修改成功");
            finish();
        });
    }

    private void confirmDelete() {
        // Cancel has a null listener, so it only dismisses the dialog; only confirm calls
        // delete().
        new AlertDialog.Builder(this)
                .setMessage("确定删除该楼层吗?")
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (d, w) -> delete())
                .show();
    }

    /** delFloor sends its first argument as storey_id and its second as floor_id. */
    private void delete() {
        // Unlike saving, deletion shows no toast before closing.
        viewModel.delFloor(floorId, buildingId).observe(this, o -> {
            LiveDataBus.get().post(RefreshFloorEvent.class.getSimpleName(), new RefreshFloorEvent());
            finish();
        });
    }
}
