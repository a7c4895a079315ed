/*
 * Screen where the user names a new building. The confirm button stays disabled with a grey style
 * until the name field holds text. init injects project_id through ARouter, initView sets up the
 * button and the text watcher, and initData creates the view model. Confirming sends the logged-in
 * user's show id, project_id and the name to addBuild. When that result arrives, the screen posts
 * an AddBuildEvent with the returned doorway id and the name, shows a toast and closes.
 */
package com.lanlador.gongcheng.ui.activity.floor;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseTopBarActivity;
import com.lanlador.gongcheng.common.LiveDataBus;
import com.lanlador.gongcheng.common.cache.LocalSimpleCache;
import com.lanlador.gongcheng.common.event.AddBuildEvent;
import com.lanlador.gongcheng.response.AddBuildEntity;
import com.lanlador.gongcheng.ui.activity.start.bean.UserBean;
import com.lanlador.gongcheng.utils.DisplayUtil;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.gongcheng.viewmodel.AddBuildActivityViewModel;
import com.lanlador.gongcheng.widget.ClearEditText;
import com.tencent.mmkv.MMKV;

public class AddBuildingActivity extends BaseTopBarActivity {


    /**
     * Filled from the "project_id" extra by the injection in init.
     */
    @Autowired
    String project_id;

    @BindView(R.id.txt_building_name)
    ClearEditText txtBuildingName;
    private AddBuildActivityViewModel viewModel;
    String doorwayId;

    @Override
    protected void init(Bundle savedInstanceState) {

        super.init(savedInstanceState);
        // Must run before the confirm handler reads project_id.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel = ViewModelProviders.of(AddBuildingActivity.this).get(AddBuildActivityViewModel.class);

    }

    @Override
    protected void initView() {
        super.initView();
        doorwayId = LocalSimpleCache.getInstance().getDoorWayId();
        setRightText(getResources().getString(R.string.confirm));
        // Confirm starts out disabled with the shape_un_button background; jude switches it once
        // text is entered.
        tvRight.setTextColor(Color.parseColor("#ffffffff"));
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setBackgroundResource(R.drawable.shape_un_button);
        tvRight.setEnabled(false);
        // Fixes the button at 26dp high and 72dp wide, converted to pixels for this screen.
        int height = DisplayUtil.dipTopx(AddBuildingActivity.this, 26);
        int width = DisplayUtil.dipTopx(AddBuildingActivity.this, 72);
        ViewGroup.LayoutParams params = tvRight.getLayoutParams();
        params.height = height;
        params.width = width;
        tvRight.setLayoutParams(params);
        /**
         * 监听文本
         */
        txtBuildingName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                jude();
            }
        });
    }

    /**
     * Runs after every edit. TextUtils.isEmpty only treats an empty string as empty, so a name of
     * " " enables the button.
     */
    private void jude() {

        if (TextUtils.isEmpty(txtBuildingName.getText().toString())) {
            tvRight.setBackgroundResource(R.drawable.shape_un_button);
            tvRight.setEnabled(false);
        } else {
            tvRight.setBackgroundResource(R.drawable.floor_shape1);
            tvRight.setEnabled(true);

        }

    }

    @Override
    protected void setRightButtonListener() {
        // Reads the stored user under the key "USERBEAN", whose show id is the first argument to
        // addBuild.
        UserBean userBean = MMKV.defaultMMKV().decodeParcelable("USERBEAN", UserBean.class);
        String build_name = txtBuildingName.getText().toString();
        // Repeats the empty check, so a submit with no name stops here with a toast.
        if (TextUtils.isEmpty(build_name)) {
            ToastUtils.showShort("不能为空");
            return;
        }
        LiveData<AddBuildEntity> observeLiveData = viewModel.addBuild(userBean.getShow_id(), project_id, build_name);
        observeLiveData.observe(AddBuildingActivity.this, new Observer<AddBuildEntity>() {
            @Override
            public void onChanged(AddBuildEntity entity) {
                // The event is posted under the key "AddBuildEvent" and carries the server's
                // doorway id with the name as typed; the screen closes only after this result
                // arrives.
                LiveDataBus.get().post(AddBuildEvent.class.getSimpleName(), new AddBuildEvent(entity.getDoorwayId(), build_name));
                ToastUtils.showShort("新增成功");
                finish();
            }
        });
    }

    @Override
    protected String getTopBarTitle() {
        return getResources().getString(R.string.new_buildings);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_building;
    }
}
