/*
 * A settings screen with one switch that turns fingerprint verification on or off. The switch
 * starts from the flag kept in LocalSimpleCache. Turning it on runs checkIsFinger and, if the
 * device qualifies, shows FingerPrintFragment, whose success callback stores the flag as true
 * through bindFinger. Turning it off stores false at once. checkIsFinger uses the two system
 * handles created in initData, so they must exist before the user can touch the switch.
 */
package com.lanlador.gongcheng.ui.activity.mine;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import butterknife.BindView;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.LanladorApplication;
import com.lanlador.gongcheng.base.BaseTopBarActivity;
import com.lanlador.gongcheng.common.cache.LocalSimpleCache;
import com.lanlador.gongcheng.ui.mine.FingerPrintFragment;
import com.lanlador.gongcheng.utils.ToastUtils;

public class FingerActivity extends BaseTopBarActivity {
    @BindView(R.id.sw)
    CheckBox sw;
    private FingerprintManagerCompat managerCompat;
    private KeyguardManager keyguardManager;

    @Override
    protected String getTopBarTitle() {
        return "指纹识别";
    }

    @Override
    protected void initView() {
        super.initView();
        // The saved state is applied before the listener is attached, so restoring it does not
        // fire the on or off branches or their toasts.
        if (LocalSimpleCache.getInstance().getIsSetFinger()) {
            sw.setChecked(true);
        } else {
            sw.setChecked(false);
        }
        // When code unchecks the switch, as checkIsFinger does, this listener also fires with
        // isChecked false and runs the off branch.
        sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (checkIsFinger()) {
                        // The flag is stored only after the dialog reports success; showing the
                        // dialog alone saves nothing.
                        FingerPrintFragment fragment = new FingerPrintFragment();
                        fragment.show(getSupportFragmentManager(), "finger");
                        fragment.setFingerCheckListener(new FingerPrintFragment.OnFingerCheckListener() {
                            @Override
                            public void onResult() {
                                //开启指纹验证
                                bindFinger();
                            }

                            @Override
                            public void onError() {
                            }
                        });
                    }
                } else {
                    //关闭指纹验证
                    LocalSimpleCache.getInstance().setFinger(false);
                    ToastUtils.showShort("关闭指纹验证");
                }

            }
        });


    }


    public void bindFinger() {
        // Persists the enabled flag and confirms it with a toast. It is called from the dialog's
        // success callback.
        LocalSimpleCache.getInstance().setFinger(true);
        ToastUtils.showShort("开启指纹验证成功");
    }


    /**
     * 检查是否支持指纹
     */
    public boolean checkIsFinger() {
        // Checks run in a fixed order: hardware, then a secure lock screen, then enrolled
        // fingerprints. The first failure shows its message, unchecks the switch and returns
        // false, so a device without a sensor never reaches the later checks. Below API 23 the
        // result is always false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 判断当前设备是否支持指纹识别
            if (!managerCompat.isHardwareDetected()) {
                ToastUtils.showShort("亲，您的手机咱不支持指纹识别");
                sw.setChecked(false);
                return false;
            }
            // 判断是否开启锁屏密码
            if (!keyguardManager.isKeyguardSecure()) {
                ToastUtils.showShort("没有开启锁屏密码，请先去设置中开启指纹识别");
                sw.setChecked(false);
                return false;
            }
            // 是否已录入指纹
            if (!managerCompat.hasEnrolledFingerprints()) {
                ToastUtils.showShort("没有录入指纹，请先去设置中录入指纹");
                sw.setChecked(false);
                return false;
            }

            return true;

        } else {
            sw.setChecked(false);
            ToastUtils.showShort("很遗憾，亲的手机设备版本太低不支持指纹识别");
            return false;
        }
    }


    @Override
    protected void initData() {
        super.initData();
        //创建对象
        managerCompat = FingerprintManagerCompat.from(LanladorApplication.getAppContext());
        // 获取系统服务，用于判断是否开启锁屏密码
        keyguardManager = (KeyguardManager) this.getSystemService(Context.KEYGUARD_SERVICE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finger;
    }
}
