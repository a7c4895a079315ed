/*
 * Provides a screen for editing one person's record. It receives a DoorwayRoleItemEntity under the
 * "worker" extra, titles itself "edit personnel info", and shows a delete label on the right of
 * the title bar. Clicks on back, delete and submit all go through one handler. Submit trims the
 * five text fields and checks them in order: department, then position, then name, phone and
 * remarks together. It shows a toast and stops at the first failure.
 */
package com.lanlador.gongcheng.ui.activity.personnel;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.response.DoorwayRoleItemEntity;

public class UpdateUserActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.tv_right)
    TextView titleRightTv;
    @BindView(R.id.department_et)
    EditText departmentEt;
    @BindView(R.id.position_et)
    EditText positionEt;
    @BindView(R.id.et_name)
    EditText nameEt;
    @BindView(R.id.et_phone)
    EditText phoneEt;
    @BindView(R.id.et_marks)
    EditText etMarks;

    /**
     * Holds the record passed in by the caller; it is null when the "worker" extra is absent.
     */
    private DoorwayRoleItemEntity mWorker;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_user;
    }

    @Override
    protected void initView() {
        super.initView();
        titleTv.setText("编辑人员信息");
        titleRightTv.setText(getResources().getString(R.string.delete));
        // The right title view is made visible here so that the delete label can be seen and
        // tapped.
        titleRightTv.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        super.initData();

        // The caller must put a serializable DoorwayRoleItemEntity under the key "worker"; a value
        // of another type fails this cast.
        mWorker = (DoorwayRoleItemEntity) getIntent().getSerializableExtra("worker");
        updateUi(mWorker);

    }

    private void updateUi(DoorwayRoleItemEntity worker) {

    }

    /**
     * One handler serves three view ids; the binding class forwards each of these views' clicks
     * here.
     */
    @OnClick({R.id.iv_back, R.id.btn_submit, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Closes the screen, running any shared-element return transition first.
                supportFinishAfterTransition();
                break;
            case R.id.tv_right:

                break;
            case R.id.btn_submit:
                // Each value is trimmed, so an entry made only of spaces counts as empty.
                String department = departmentEt.getText().toString().trim();
                String position = positionEt.getText().toString().trim();
                String name = nameEt.getText().toString().trim();
                String phone = phoneEt.getText().toString().trim();
                String marks = etMarks.getText().toString().trim();

                if (TextUtils.isEmpty(department)) {
                    showToast("部门不能为空");
                    return;
                }

                if (TextUtils.isEmpty(position)) {
                    showToast("职位不能为空");
                    return;
                }

                // Only the phone's length is checked: any 11 characters pass, while 10 or 12 fail.
                // Name and remarks must each be non-empty.
                if (TextUtils.isEmpty(name) || (phone.length() != 11) || TextUtils.isEmpty(marks)) {
                    showToast("请正确填写必要的人员信息");
                    return;
                }

                break;
        }
    }
}
