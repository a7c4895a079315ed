/*
 * Shows the signed-in user's profile and lets them edit the name and email, change the avatar, and
 * go back. initView finds the views and sends row taps to onClick; initData fills those views from
 * the UserBean cached in MMKV and observes updateUserInfoData, so the views must be found before
 * initData runs. Name and email edits go through one reused ModifyDialogFragment: onConfirmClick
 * shows the new text at once and asks the view model to save it, and a failed save restores the
 * text from the cache. cameraCallBack uploads the first picked image and shows it once the upload
 * succeeds.
 */
package com.lanlador.gongcheng.ui.activity.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.luck.picture.lib.entity.LocalMedia;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseTakePhotoActivity;
import com.lanlador.gongcheng.common.GlideImageLoader;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.start.bean.UserBean;
import com.lanlador.gongcheng.ui.dialog.ModifyDialogFragment;
import com.lanlador.gongcheng.ui.mine.event.MineEvent;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.gongcheng.viewmodel.UserInfoActivityViewModel;
import com.tencent.mmkv.MMKV;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserInfoActivity extends BaseTakePhotoActivity implements View.OnClickListener, ModifyDialogFragment.OnConfirmClickListener {

    private ImageView mAvatarIv;
    private TextView mLoginAccountTv;
    private TextView mUserNameTv;
    private TextView mCompanyNameTv;
    /**
     * 修改个人资料
     */
    private ModifyDialogFragment mModifyUserDialog;
    private TextView emailTv;
    private UserInfoActivityViewModel viewModel;

    @Override
    protected void initData() {
        super.initData();
        //监听个人信息修改结果
        viewModel = ViewModelProviders.of(this).get(UserInfoActivityViewModel.class);
        // Code 200 shows the server message and posts MineEvent; any other code undoes the text
        // shown early in onConfirmClick by reloading it from the cache. closeLoading runs in both
        // cases, matching showLoading.
        viewModel.updateUserInfoData.observe(this, new Observer<HttpResponse<String>>() {
            @Override
            public void onChanged(HttpResponse<String> user) {
                if (user.getCode() == 200) {
                    ToastUtils.showShort(user.getInfo());
                    EventBus.getDefault().post(new MineEvent());
                } else {
                    UserBean saved = MMKV.defaultMMKV().decodeParcelable("USERBEAN", UserBean.class);
                    mUserNameTv.setText(saved.getUsername());
                    emailTv.setText(saved.email);
                }
                closeLoading();
            }
        });
        //获取本地存储个人信息
        UserBean mUserBean = MMKV.defaultMMKV().decodeParcelable("USERBEAN", UserBean.class);
        GlideImageLoader.loadImage(this, mUserBean.getAvatar(), mAvatarIv);
        String mobile = mUserBean.getMobile();
        // Only an 11-character number is masked: "13812345678" becomes "138****5678". Other
        // lengths leave the account text as it is.
        if (mobile != null && mobile.length() == 11) {
            String replace = mobile.substring(0, 3) + "****" + mobile.substring(7);
            mLoginAccountTv.setText(replace);
        }

        mUserNameTv.setText(mUserBean.getUsername());
        emailTv.setText(mUserBean.email);
    }

    @Override
    protected void initView() {
        super.initView();
        mAvatarIv = findViewById(R.id.avatar_iv);
        mLoginAccountTv = findViewById(R.id.login_account_tv);
        mUserNameTv = findViewById(R.id.user_name_tv);
        mCompanyNameTv = findViewById(R.id.company_name_tv);
        emailTv = findViewById(R.id.email_tv);

        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("个人信息");
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.avatar_rl).setOnClickListener(this);
        findViewById(R.id.user_name_rl).setOnClickListener(this);
        findViewById(R.id.company_name_rl).setOnClickListener(this);
        findViewById(R.id.email_rl).setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.email_rl:
                // The type code picks the field: 5 email, 2 company, 1 user name; the dialog hands
                // the same code back to onConfirmClick.
                openModifyUserText(5);
                break;
            case R.id.company_name_rl:
                openModifyUserText(2);
                break;
            case R.id.user_name_rl:
                openModifyUserText(1);
                break;
            case R.id.avatar_rl:
                openPickImageDialog();
                break;
            case R.id.iv_back:
                supportFinishAfterTransition();
                break;
            default:
                break;
        }
    }

    /**
     * 打开修改个人信息的弹窗
     */
    private void openModifyUserText(int message) {
        // The dialog is built once and reused; only the message type changes between openings.
        if (mModifyUserDialog == null) {
            mModifyUserDialog = new ModifyDialogFragment();
            mModifyUserDialog.setOnConfirmClickListener(this);
        }
        mModifyUserDialog.setMessageType(message);
        mModifyUserDialog.show(getSupportFragmentManager(), "modity");
    }

    @Override
    public void onConfirmClick(int messageType, String text) {
        // Empty input is rejected before any view or request is touched.
        if (TextUtils.isEmpty(text)) {
            showToast("输入不能为空");
            return;
        }
        switch (messageType) {
            // Code 10 only changes the displayed name and sends no request.
            case 10:
                mUserNameTv.setText(text);
                break;
            case 1:
                mUserNameTv.setText(text);
                showLoading();
                // The first argument carries the name and the third the email; the field not being
                // changed is passed as an empty string.
                viewModel.updateUserInfo(text, "", "");
                break;
            case 5:
                emailTv.setText(text);
                showLoading();
                viewModel.updateUserInfo("", "", text);
                break;
            // The company name is only shown; no save request is made for it.
            case 2:
                //TODO 修改公司
                mCompanyNameTv.setText(text);
                break;
        }
    }

    @Override
    protected void cameraCallBack(List<LocalMedia> images) {
        // An empty pick does nothing, and only the first image is used. Its sandbox path is both
        // uploaded and loaded into the avatar view after a successful upload.
        if (images.size() > 0) {
            String path = images.get(0).getSandboxPath();
            showLoading();
            // Each upload gets its own observer; a failure keeps the old avatar and shows the
            // server's message.
            viewModel.updateHeaderPic(path).observe(this, new Observer<HttpResponse<String>>() {
                @Override
                public void onChanged(HttpResponse<String> ads) {
                    if (ads.getCode() == 200) {
                        ToastUtils.showShort(ads.getInfo());
                        EventBus.getDefault().post(new MineEvent());
                        GlideImageLoader.loadImage(UserInfoActivity.this, path, mAvatarIv);
                    } else {
                        ToastUtils.showShort(ads.getInfo());
                    }
                    closeLoading();
                }
            });
        }
    }
}
