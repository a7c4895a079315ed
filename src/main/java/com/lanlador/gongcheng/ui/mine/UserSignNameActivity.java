/*
 * Lets the user draw a signature on a SignView, save it as a JPEG in the app's external cache,
 * upload it, and store the returned URL on the user's profile. The screen has two modes, chosen by
 * isPortrait and applied by configurationChanged: a portrait preview of the stored signature with
 * an edit icon, and a landscape drawing pad with save and clear. initView picks the starting mode
 * from the user cached in MMKV, and userModel, created in initData, carries the upload and the
 * profile update. After the profile update succeeds, a MineEvent is posted, and a caller marked
 * "web" gets the new URL back as the result.
 */
package com.lanlador.gongcheng.ui.mine;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.bean.UploadPicBean;
import com.lanlador.gongcheng.common.GlideImageLoader;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.start.bean.UserBean;
import com.lanlador.gongcheng.ui.mine.event.MineEvent;
import com.lanlador.gongcheng.ui.mine.model.UserModel;
import com.lanlador.gongcheng.ui.view.SignView;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户签名
 */
public class UserSignNameActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView tvTitle;

    @BindView(R.id.huaban)
    SignView signView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.img_edit)
    ImageView img_edit;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_sign_content1)
    TextView tvSignContent1;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.lin_sign_content1)
    LinearLayout linSignContent1;
    @BindView(R.id.lin_sign_content2)
    LinearLayout linSignContent2;
    @BindView(R.id.iv_show_sign_name)
    ImageView ivShowSignName;

    UserModel userModel;

    /**
     * from comes from the "from" intent extra and is compared with "web" and "mine". url holds the
     * last uploaded signature URL: the upload observer sets it and the profile-update observer
     * returns it.
     */
    private String from,url;

    /**
     * Set isPortrait before each configurationChanged call, because that method reads it to decide
     * which views to show.
     */
    boolean isPortrait = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_sign_name;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText(getResources().getString(R.string.authorized_signature));
        from = getIntent().getStringExtra("from");

        // In landscape drawing mode, back returns to the portrait preview instead of leaving the
        // screen. Only a back press in portrait finishes the activity.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isPortrait){
                    finish();
                }else {
                    UserSignNameActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    isPortrait = true;
                    configurationChanged();
                }

            }

        });

        // Save starts disabled. dispatchTouchEvent enables it once the pad reports a signature.
        tvSave.setEnabled(false);

        // A null user or an empty sign_pic means no signature has been saved yet.
        UserBean data = MMKV.defaultMMKV().decodeParcelable("USERBEAN", UserBean.class);

        // If the cached user has a signature picture, it is loaded into ivShowSignName and the
        // screen opens in portrait preview. If there is none, the screen opens straight into
        // landscape drawing with an empty pad.
        if (data != null&&!TextUtils.isEmpty(data.getSign_pic())) {

            GlideImageLoader.loadImageStandard(getBaseContext(), data.getSign_pic(), ivShowSignName);

            UserSignNameActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            isPortrait = true;
            configurationChanged();

        }else {

            UserSignNameActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            isPortrait = false;
            configurationChanged();

        }

    }

    @Override
    protected void initData() {
        super.initData();
        userModel = ViewModelProviders.of(this).get(UserModel.class);

        // Receives the result of updateUserInfo, which the upload observer triggers. On code 200
        // it shows the server message and posts MineEvent so other screens can refresh. Any other
        // code is ignored here.
        userModel.updateUserInfoData.observe(this, new Observer<HttpResponse<String>>() {
            @Override
            public void onChanged(HttpResponse<String> response) {
                if (response.getCode() == 200) {
                    ToastUtils.showShort(response.getInfo());
                    EventBus.getDefault().post(new MineEvent());

                    // A "web" caller receives the uploaded URL as the "url" extra with RESULT_OK,
                    // and the screen closes. Any other caller stays on this screen.
                    if (from.equals("web")){
                        Intent intent = new Intent();
                        intent.putExtra("url",url);
                        setResult(RESULT_OK,intent);
                        finish();
                    }

                }
            }
        });
    }

    /**
     * One handler serves the edit icon, clear and save. The binding class wires all three to it.
     */
    @OnClick({R.id.img_edit, R.id.tv_clear, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_edit:

                // Switching to landscape also wipes the pad and disables save, through the clear()
                // call inside configurationChanged.
                UserSignNameActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                isPortrait = false;
                configurationChanged();
                break;
            case R.id.tv_clear:
                clear();
                break;
            case R.id.tv_save:
                // The file path is the external cache directory plus "/Pictures", and the name is
                // the current millisecond time followed by "sign.jpg", for example
                // "12345sign.jpg". A new name on each save keeps earlier files from being
                // overwritten.
                String tDir = getExternalCacheDir() + "/Pictures";
                String tName = System.currentTimeMillis() + "sign.jpg";

                try {
                    // If writing the drawing throws IOException, the catch below shows a toast and
                    // no upload starts.
                    signView.save(tDir, tName);

                    // The upload result is observed on the LiveData that upLoadPic returns for
                    // this file path.
                    userModel.upLoadPic(tDir + "/" + tName).observe(this, new Observer<HttpResponse<UploadPicBean>>() {
                        @Override
                        public void onChanged(HttpResponse<UploadPicBean> response) {

                           if (response.getCode()==200){

                               // The URL is kept in the field so the profile-update observer can
                               // return it to a "web" caller. updateUserInfo's result arrives at
                               // the observer registered in initData.
                               url = response.getData().getUrl();
                               userModel.updateUserInfo(url);

                               // A "mine" caller sees the new signature straight away and returns
                               // to portrait preview. A "web" caller instead waits for the profile
                               // update, which then closes the screen.
                               if (from.equals("mine")){

                                   GlideImageLoader.loadImageStandard(getBaseContext(), url, ivShowSignName);

                                   UserSignNameActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                   isPortrait = true;
                                   configurationChanged();

                               }

                           }

                        }
                    });

                } catch (IOException e) {
                    showToast("签名获取失败");
                }

                break;
        }
    }

    /**
     * Disables save before wiping the pad. The save button comes back only after the user draws
     * again.
     */
    public void clear() {
        if (signView != null) {
            tvSave.setEnabled(false);
        }
        signView.clear();
    }

    /**
     * This runs for every touch on the window before the event reaches any child view. The signed
     * state it reads reflects events already delivered to the pad. Save is enabled at most once
     * per cleared drawing, because the check skips it once it is already enabled.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (signView != null && signView.isSigned() && !tvSave.isEnabled()) {
            tvSave.setEnabled(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Landscape mode clears the pad, shows save, clear and lin_sign_content1, and hides
     * lin_sign_content2 and the edit icon. Portrait mode shows the reverse set of views. Because
     * of the clear, entering landscape always starts from an empty pad with save disabled.
     */
    public void configurationChanged() {

        if (!isPortrait) {
            clear();
            tvSave.setVisibility(View.VISIBLE);
            tvClear.setVisibility(View.VISIBLE);
            linSignContent1.setVisibility(View.VISIBLE);
            linSignContent2.setVisibility(View.GONE);
            img_edit.setVisibility(View.GONE);
        } else {
            tvSave.setVisibility(View.GONE);
            tvClear.setVisibility(View.GONE);
            linSignContent1.setVisibility(View.GONE);
            linSignContent2.setVisibility(View.VISIBLE);
            img_edit.setVisibility(View.VISIBLE);
        }
    }

}
