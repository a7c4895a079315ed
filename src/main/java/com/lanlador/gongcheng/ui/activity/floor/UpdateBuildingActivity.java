/*
 * Edits a building's name. It prefills the field from the injected buildingName, and on the
 * top-bar confirm it sends buildId, project_id and the trimmed name to the view model. buildId
 * comes from the id extra, read directly in initView. buildingName and project_id come from
 * ARouter injection in init. When the update's LiveData emits, an UpdateBuildEvent is posted on
 * LiveDataBus and the screen finishes.
 */
package com.lanlador.gongcheng.ui.activity.floor;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseTopBarActivity;
import com.lanlador.gongcheng.common.LiveDataBus;
import com.lanlador.gongcheng.common.event.UpdateBuildEvent;
import com.lanlador.gongcheng.response.UpdateBuildEntity;
import com.lanlador.gongcheng.utils.DisplayUtil;
import com.lanlador.gongcheng.utils.StringUtils;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.gongcheng.viewmodel.UpdateBuildActivityViewModel;
import com.lanlador.gongcheng.widget.ClearEditText;

public class UpdateBuildingActivity extends BaseTopBarActivity {
    @Autowired
    String buildingName,project_id;
    @BindView(R.id.et_build)
    ClearEditText etBuild;

    /**
     * Read from the id extra in initView rather than injected, and null if that extra is absent.
     */
    String  buildId;

    private UpdateBuildActivityViewModel viewModel;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_build;
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected String getTopBarTitle() {
        return "编辑大楼";
    }

    @Override
    protected void initView() {
        super.initView();
        buildId = getIntent().getStringExtra("id");
        // Uses the injected buildingName, so the injection in init must have run before this.
        etBuild.setText(buildingName);
        viewModel = ViewModelProviders.of(this).get(UpdateBuildActivityViewModel.class);

        setTitle(getResources().getString(R.string.edit_building_name));
        setRightText(getResources().getString(R.string.confirm));
        tvRight.setTextColor(Color.parseColor("#ffffffff"));
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setBackgroundResource(R.drawable.floor_shape1);
        tvRight.setEnabled(true);
        // Gives the confirm button a fixed size of 72 by 26 dp, converted to pixels for this
        // screen's density.
        int height = DisplayUtil.dipTopx(this,26);
        int width = DisplayUtil.dipTopx(this,72);
        ViewGroup.LayoutParams layoutParams = tvRight.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        tvRight.setLayoutParams(layoutParams);
    }

    @Override
    protected void setRightButtonListener() {
        String name = etBuild.getText().toString().trim();
        // A name that is blank after trimming is refused with a toast, and nothing is sent.
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showShort("大楼名称不能为空");
            return;
        }
        // Each confirm tap starts a new update and registers a new observer on the LiveData it
        // returns.
        viewModel.updateBuild(buildId, project_id,name).observe(this, new Observer<UpdateBuildEntity>() {
            @Override
            public void onChanged(UpdateBuildEntity updateBuildEntity) {
                // Listeners registered under UpdateBuildEvent's simple name are notified before
                // the activity finishes with its exit transition.
                LiveDataBus.get().post(UpdateBuildEvent.class.getSimpleName(), new UpdateBuildEvent());
                supportFinishAfterTransition();
            }
        });

    }
}
