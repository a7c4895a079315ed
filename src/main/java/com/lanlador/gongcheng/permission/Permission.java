/*
 * Wraps RxPermissions for one activity or fragment. Each request method asks for a fixed set of
 * runtime permissions and calls the IPermisson callback only when every one of them is granted. A
 * denial, and for most methods an error in the stream, shows a toast and opens this app's system
 * details page so access can be granted there. Which onSuccess overload runs, and with what value,
 * depends on the method: some pass back a type, others pass Boolean true or null. The has methods
 * check the current grant state without prompting.
 */
package com.lanlador.gongcheng.permission;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.lanlador.gongcheng.utils.LogUtils;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class Permission {

    /**
     * Only one of activity or fragment is set, depending on which constructor was used.
     * jumpSettings uses that to find the package name and to start the settings screen.
     */
    private RxPermissions rxPermissions;
    private IPermisson permisson;
    private AppCompatActivity activity;
    private Fragment fragment;

    public Permission(AppCompatActivity activity, IPermisson permisson) {
        this.activity = activity;
        this.permisson = permisson;
        rxPermissions = new RxPermissions(activity);
    }

    public boolean hasCamera(){
        return rxPermissions.isGranted(Manifest.permission.CAMERA);
    }

    public boolean hasAudio(){
        return rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO);
    }

    public boolean hasLocation(){
        return rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Storage counts as granted only when both write and read external storage are granted.
     */
    public boolean hasStorage(){
        return rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) && rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public Permission(Fragment fragment, IPermisson permisson) {
        this.permisson = permisson;
        this.fragment = fragment;
        rxPermissions = new RxPermissions(fragment);
    }

    /**
     * 权限申请全部
     */
    public void requestAll() {
        // Seven permissions are requested at once. RxPermissions' request emits a single Boolean
        // that is true only if all of them were granted, so denying any one, such as audio, sends
        // the user to settings. Success reports type 1.
        String[] permissions = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.CAMERA
                , Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.ACCESS_FINE_LOCATION
                , Manifest.permission.ACCESS_COARSE_LOCATION
                , Manifest.permission.READ_PHONE_STATE
                , Manifest.permission.RECORD_AUDIO};
        rxPermissions.request(permissions).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    permisson.onSuccess(1);
                } else {
                    permissonError();
                }
            }
        });
    }

    /**
     * 发起分享前需要 电话，手机状态，位置，存储，账户权限
     */
    public void requestShare(int type) {
        // Six permissions, including CALL_PHONE and GET_ACCOUNTS, are requested. On success the
        // caller's type is passed back unchanged. An error in the stream is only logged and does
        // not open settings.
        String[] permissions = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.ACCESS_FINE_LOCATION
                , Manifest.permission.CALL_PHONE
                , Manifest.permission.READ_PHONE_STATE
                , Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.GET_ACCOUNTS};
        rxPermissions.request(permissions).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isGranted) {
                if (isGranted) {
                    permisson.onSuccess(type);
                } else {
                    permissonError();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.d(throwable.toString());
            }
        });
    }


    /**
     * 权限申请存储
     */
    public void requestStorage() {

        // Success passes Boolean true as the payload, and both a denial and a stream error lead to
        // permissonError.
        String[] permissions = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE};
        rxPermissions.request(permissions).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    permisson.onSuccess(new Boolean(true));
                } else {
                    permissonError();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                permissonError();
            }
        });
    }

    /**
     * 权限申请相机
     */
    public void requestCamera(int type) {

        // Camera is requested together with both storage permissions, so denying any of the three
        // counts as failure. On success the caller's type is returned.
        String[] permissons = new String[]{
                Manifest.permission.CAMERA
                , Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE};
        rxPermissions.request(permissons).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    permisson.onSuccess(type);
                } else {
                    permissonError();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                permissonError();
            }
        });
    }

    /**
     * 权限申请音频
     */
    public void requestAudio() {
        // Only audio is requested, and success reports Boolean true through the object overload.
        String[] permissons = {
                Manifest.permission.RECORD_AUDIO};
        rxPermissions.request(permissons).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    permisson.onSuccess(new Boolean(true));
                } else {
                    permissonError();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                permissonError();
            }
        });
    }

    /**
     * 权限申请位置
     */
    public void requestLocation() {
        // Both fine and coarse location are requested, while hasLocation checks only the fine one.
        String[] permissons = {
                Manifest.permission.ACCESS_FINE_LOCATION
                , Manifest.permission.ACCESS_COARSE_LOCATION};
        rxPermissions.request(permissons).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    permisson.onSuccess(new Boolean(true));
                } else {
                    permissonError();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                permissonError();
            }
        });
    }

    /**
     * 权限申请相机
     */
    public void requestCamera() {
        // This overload asks for the camera alone, unlike requestCamera(int), which also needs
        // both storage permissions.
        String[] permissons = {
                Manifest.permission.CAMERA};
        rxPermissions.request(permissons).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    permisson.onSuccess(new Boolean(true));
                } else {
                    permissonError();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                permissonError();
            }
        });
    }

    /**
     * 权限申请录音、相机和存储
     */
    public void audioPermisson() {
        // Audio, camera and both storage permissions are requested together. Success reports
        // Boolean true, and no error consumer is passed, as in requestAll and contactPermisson.
        String[] permissions = {
                Manifest.permission.RECORD_AUDIO
                , Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.CAMERA
                , Manifest.permission.READ_EXTERNAL_STORAGE};

        rxPermissions.request(permissions).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isGranted) throws Exception {
                if (isGranted) {
                    permisson.onSuccess(new Boolean(true));
                } else {
                    permissonError();
                }
            }
        });
    }


    /**
     * 权限申请读取通讯录
     */
    public void contactPermisson() {
        // Only contacts are requested, and success reports Boolean true.
        String[] permissions = {
                Manifest.permission.READ_CONTACTS};
        rxPermissions.request(permissions).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isGranted) throws Exception {
                if (isGranted) {
                    permisson.onSuccess(new Boolean(true));
                } else {
                    permissonError();
                }
            }
        });
    }

    public void projectLogRequest(){
        // Only write storage is requested, listed twice. Success passes null as the payload, so
        // the receiver must accept a null object.
        String[] permissons = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.WRITE_EXTERNAL_STORAGE};
        rxPermissions.request(permissons).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    permisson.onSuccess(null);
                }else {
                    permissonError();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                permissonError();
            }
        });
    }




    /**
     * Every denial path ends here: a fixed toast, then an immediate jump to the app's settings
     * page, which opens over the current screen.
     */
    private void permissonError() {
        ToastUtils.showShort("获取权限失败,请前往设置授权");
        jumpSettings();
    }

    /**
     * Opens the system app details page for this package, taking the package name from the
     * activity if one was given and otherwise from the fragment's activity. FLAG_ACTIVITY_NEW_TASK
     * starts it as a separate task. On the fragment path the fragment must be attached, since
     * getActivity() has to return an activity.
     */
    public void jumpSettings() {
        Intent mIntent = new Intent();
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 9) {
            mIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            if (activity != null) {
                mIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            } else {
                mIntent.setData(Uri.fromParts("package", fragment.getActivity().getPackageName(), null));
            }
        } else if (Build.VERSION.SDK_INT <= 8) {
            mIntent.setAction(Intent.ACTION_VIEW);
            mIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            mIntent.putExtra("com.android.settings.ApplicationPkgName", activity.getPackageName());
        }
        if (activity != null) {
            activity.startActivity(mIntent);
        } else {
            fragment.getActivity().startActivity(mIntent);
        }
    }
}
