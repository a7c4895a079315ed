/*
 * Every resume, and every successful user-info update reported by QuitModel, re-reads the saved
 * user from MMKV and the local settings to fill the rows, so changes saved while another screen
 * was on top show on return. onViewClicked dispatches by view id. The language switch and the user
 * type go to the server through QuitModel. Both exits end in logout, which waits for the logout
 * call before it clears the user and restarts at the login page.
 */
package com.lanlador.gongcheng.ui.activity.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.common.AppManager;
import com.lanlador.gongcheng.common.GlideImageLoader;
import com.lanlador.gongcheng.common.cache.Cache;
import com.lanlador.gongcheng.common.cache.LocalSimpleCache;
import com.lanlador.gongcheng.common.cache.UserInfoManger;
import com.lanlador.gongcheng.ui.activity.start.bean.UserBean;
import com.lanlador.gongcheng.ui.dialog.ConfirmDialogFragment;
import com.lanlador.gongcheng.ui.dialog.ModifyDialogFragment;
import com.lanlador.gongcheng.ui.mine.model.QuitModel;
import com.lanlador.gongcheng.utils.SPUtils;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.Locale;

/**
 * System settings (route /lanlador/sys_settings_page): the saved user with links to the account
 * screens, e-mail, user type, password, fingerprint, font size, language, cache, about, and the
 * two ways out (log out; cancel the account on this device, which also forgets the cached
 * sign-in). Views and clicks come from SettingActivity_ViewBinding.
 */
public class SettingActivity extends BaseActivity {

    /** SPUtils key of the UI language ("zh" or "en"), read by screens that show localised text. */
    private static final String KEY_LANGUAGE = "language";

    TextView titleTv;
    ImageView imgHead;
    TextView account;
    TextView tvUserName;
    TextView emailTv;
    TextView clearCacheTv;
    TextView tvMulti;
    FrameLayout flFinger;
    TextView tvFingerStatus;
    TextView tvUserType;

    private QuitModel quitModel;
    /**
     * Created on first use and then kept, so its confirm listener is attached only once.
     */
    private ModifyDialogFragment userTypeDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        super.initView();
        titleTv.setText(getString(R.string.act1_setting));
    }

    @Override
    protected void initData() {
        super.initData();
        // The observer lives as long as this activity, so every later updateUserInfo result lands
        // here. Code 200 re-reads the saved user; any other code shows the server's message.
        quitModel = ViewModelProviders.of(this).get(QuitModel.class);
        quitModel.updateUserInfoData.observe(this, response -> {
            if (response.getCode() == 200) {
                showUser();
            } else {
                ToastUtils.showShort(response.getInfo());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        showUser();
    }

    /** Fills the rows from the saved user and the local settings. */
    private void showUser() {
        // With no saved user the header rows keep their current text, but the fingerprint,
        // language and cache rows below are still refreshed.
        UserBean bean = MMKV.defaultMMKV().decodeParcelable("USERBEAN", UserBean.class);
        if (bean != null) {
            GlideImageLoader.loadImage(this, bean.getAvatar(), imgHead);
            tvUserName.setText(bean.getUsername());
            String mobile = bean.getMobile();
            // Only an 11-character number is masked, keeping the first three characters and
            // everything from index 7: 12345678901 becomes 123****8901. Any other length, or null,
            // is shown unchanged.
            if (mobile != null && mobile.length() == 11) {
                mobile = mobile.substring(0, 3) + "****" + mobile.substring(7);
            }
            account.setText(mobile);
            emailTv.setText(bean.email);
            tvUserType.setText(bean.role_remark);
        }
        tvFingerStatus.setText(LocalSimpleCache.getInstance().getIsSetFinger() ? "已开启" : "未开启");
        // Any stored value other than "en" shows the Chinese label, including a missing value,
        // which defaults to "zh".
        tvMulti.setText("en".equals(SPUtils.get(this, KEY_LANGUAGE, "zh")) ? "English" : "简体中文");
        clearCacheTv.setText(formatSize(sizeOf(getCacheDir())));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_user:
            case R.id.img_head:
                ARouter.getInstance().build("/lanlador/userinfo_page").navigation(this);
                break;
            case R.id.email_rl:
                ARouter.getInstance().build("/user/mine/email").navigation(this);
                break;
            case R.id.rl_user_type:
                editUserType();
                break;
            case R.id.password_layout:
                // type 1: the code goes to the saved user's phone, then the new password is set
                // and the user signs in again.
                ARouter.getInstance().build("/user/forget_password").withInt("type", 1).navigation(this);
                break;
            case R.id.fl_finger:
                ARouter.getInstance().build("/lanlador/finger_print_page").navigation(this);
                break;
            case R.id.rl_size:
                startActivity(new android.content.Intent(this, FontSizeActivity.class));
                break;
            case R.id.fl_multi:
                switchLanguage();
                break;
            case R.id.clear_cache_rl:
                // Empties the cache directory but keeps the directory itself. It then measures the
                // directory again so the row shows what is left, which is 0B when everything was
                // deleted.
                deleteContents(getCacheDir());
                clearCacheTv.setText(formatSize(sizeOf(getCacheDir())));
                ToastUtils.showShort("缓存已清除");
                break;
            case R.id.about_layout:
                ARouter.getInstance().build("/user/about_us_page").navigation(this);
                break;
            case R.id.rl_out:
                // Cancelling the account asks for confirmation first. On confirm it blanks the
                // cached phone and password and turns fingerprint login off, then logs out, so
                // none of these stay stored for the next sign-in.
                ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance("确认注销账号？本机保存的登录信息将被清除");
                dialog.setOnConfirmClickListener(() -> {
                    Cache.put("phone", "");
                    Cache.put("psd", "");
                    LocalSimpleCache.getInstance().setFinger(false);
                    logout();
                });
                dialog.show(getSupportFragmentManager(), "rl_out");
                break;
            case R.id.logout:
                // Logs out at once without confirmation, and keeps the cached phone, password and
                // fingerprint setting.
                logout();
                break;
            default:
                break;
        }
    }

    private void editUserType() {
        if (userTypeDialog == null) {
            userTypeDialog = new ModifyDialogFragment();
            // Empty input is refused with a toast and nothing is sent. Otherwise the text goes in
            // the fourth argument of updateUserInfo, and the result reaches the observer set in
            // initData.
            userTypeDialog.setOnConfirmClickListener((msgType, text) -> {
                if (TextUtils.isEmpty(text)) {
                    showToast("输入不能为空");
                    return;
                }
                quitModel.updateUserInfo(null, null, null, text);
            });
        }
        // The message type and prompt are set again on every show because the dialog instance is
        // reused.
        userTypeDialog.setMessageType(0);
        userTypeDialog.setMessage("请输入用户类型");
        userTypeDialog.show(getSupportFragmentManager(), "user_type");
    }

    private void switchLanguage() {
        // Flips the stored language: "en" becomes "zh", and anything else becomes "en", including
        // the default "zh". The label is updated right away, without waiting for the server.
        String lang = "en".equals(SPUtils.get(this, KEY_LANGUAGE, "zh")) ? "zh" : "en";
        SPUtils.put(this, KEY_LANGUAGE, lang);
        quitModel.updateUserInfo(lang);
        tvMulti.setText("en".equals(lang) ? "English" : "简体中文");
    }

    /** Tells the server, forgets the saved user, closes every screen and opens the login page. */
    private void logout() {
        // The observer ignores the response, so any response from the logout call clears the user
        // and restarts at the login page. The application context is used because the line before
        // also finishes this activity.
        quitModel.loginOut().observe(this, response -> {
            UserInfoManger.clear();
            AppManager.getAppManager().finishAllActivity();
            ARouter.getInstance().build("/user/login_page").navigation(getApplicationContext());
        });
    }

    /**
     * Total bytes under a path: the length of a plain file, or the recursive sum for a directory.
     * It is 0 for null, for a missing path, or for a directory whose listFiles returns null.
     */
    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /**
     * Children are emptied before they are deleted because File.delete fails on a non-empty
     * directory. A delete that fails is not reported, and that file still counts in the next
     * sizeOf.
     */
    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }

    /**
     * Uses binary units with one decimal place, and Locale.US so the decimal point is never a
     * comma: 1023 gives 1023B, 1536 gives 1.5K and 2621440 gives 2.5M.
     */
    private static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        } else if (bytes < 1024 * 1024) {
            return String.format(Locale.US, "%.1fK", bytes / 1024f);
        }
        return String.format(Locale.US, "%.1fM", bytes / (1024f * 1024f));
    }
}
