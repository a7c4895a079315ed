/*
 * Camera screen opened for a result. A photo either goes to the multi-image editor or is posted on
 * LiveDataBus, and a recording is returned through setResult with result code 102. onCreate first
 * checks camera and storage permission through Permission. With both granted it reads the "type",
 * "requestCode" and "from" extras and wires the camera view; otherwise it requests camera
 * permission with code 1, and onSuccess(int) repeats most of that set-up once it sees that code.
 * The "from" extra picks the photo path: non-zero posts a KanChaPhotoEvent, and zero opens
 * IMGEditMuitlyActivityOnResult. Images delivered to the base class's cameraCallBack also go to
 * that editor.
 */
package com.lanlador.gongcheng.ui.activity.project;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;

import com.luck.picture.lib.entity.LocalMedia;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseTakePhotoActivity;
import com.lanlador.gongcheng.common.LiveDataBus;
import com.lanlador.gongcheng.common.event.KanChaPhotoEvent;
import com.lanlador.gongcheng.permission.IPermisson;
import com.lanlador.gongcheng.permission.Permission;
import com.lanlador.gongcheng.utils.FileUtil;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.uilibrary.cameralibrary.JCameraView;
import com.lanlador.uilibrary.cameralibrary.listener.ClickListener;
import com.lanlador.uilibrary.cameralibrary.listener.ErrorListener;
import com.lanlador.uilibrary.cameralibrary.listener.JCameraListener;
import com.lanlador.uilibrary.cameralibrary.util.DeviceUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoVideoActivityOnRuslt extends BaseTakePhotoActivity implements IPermisson{

    @BindView(R.id.jcameraview)
    JCameraView jCameraView;
    /**
     * Taken from the "requestCode" extra, defaulting to 0. It is passed on unchanged, either to
     * the editor or inside KanChaPhotoEvent.
     */
    private int mRequestCode;
    /**
     * Read from the "type" extra with seleteCountPic (9) as its default, and copied into every
     * result and editor intent under "type". onNewIntent can also overwrite it.
     */
    private int type = 9;
    /**
     * Never reassigned in this class, so the editor always receives 9 as "seleteCountPic".
     */
    private int seleteCountPic = 9;
    private static final int SELETE_PICTURE = 0X000;
    /**
     * Value of the "from" extra, defaulting to 0. With 0 a captured photo goes to the editor
     * screen; any other value posts it on LiveDataBus instead.
     */
    private int from =0;
    /**
     * Built in onCreate with this activity passed as both arguments, the second time as its
     * IPermisson implementation.
     */
    private Permission permission;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_video;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //设置竖屏显示
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        permission = new Permission(this,this);
        // The camera is set up here only if both permissions are already held. If either is
        // missing, only camera permission is requested, with code 1, which is the code
        // onSuccess(int) checks for.
        boolean hasCamera = permission.hasCamera();
        boolean hasStorage = permission.hasStorage();
        if (hasCamera && hasStorage) {
        // If the caller sets no "type" extra, type becomes seleteCountPic, which is 9.
        type = getIntent().getIntExtra("type", seleteCountPic);
        mRequestCode = getIntent().getIntExtra("requestCode", 0);
        from = getIntent().getIntExtra("from",0);
        //初始化CameraView
        jCameraView.setSaveVideoPath(Environment.getExternalStorageDirectory().getPath() + File.separator + "JCamera");
        jCameraView.setFeatures(JCameraView.BUTTON_STATE_ONLY_CAPTURE | JCameraView.BUTTON_STATE_BOTH);
        jCameraView.setTip(getResources().getString(R.string.tap_to_take_photo));
        //设置录制质量
        jCameraView.setMediaQuality(1600 * 1000);

        //JCameraView监听
        jCameraView.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                //错误监听
                Log.i("CJT", "camera error");
                // Camera errors end the screen with result code 103 and an empty intent.
                Intent intent = new Intent();
                PhotoVideoActivityOnRuslt.this.setResult(103, intent);
                PhotoVideoActivityOnRuslt.this.finish();
            }

            @Override
            public void AudioPermissionError() {
                ToastUtils.showShort("给点录音权限可以?");
            }
        });

        jCameraView.setFeatures(JCameraView.BUTTON_STATE_ONLY_CAPTURE);
        jCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                // The capture time in milliseconds is the file name; for example, 123456789 ms
                // gives "123456789".
                String fileName = System.currentTimeMillis() + "";
                String path = FileUtil.fileSaveToPublic(PhotoVideoActivityOnRuslt.this, fileName, bitmap);
                ArrayList<String> mattie = new ArrayList<>();
                mattie.add(path);

                // With a non-zero from, no activity result is set. The photo reaches listeners
                // only through the LiveDataBus event keyed by "KanChaPhotoEvent", which carries
                // the request code, 101, and the type and paths.
                if (from != 0) {
                    Intent data = new Intent();
                    data.putExtra("type", type);
                    data.putExtra("paths", mattie);

                    LiveDataBus.get()
                            .post(KanChaPhotoEvent.class.getSimpleName(),
                                    new KanChaPhotoEvent(mRequestCode, 101, data));
                } else {
                    // With from equal to 0, the photo continues into
                    // IMGEditMuitlyActivityOnResult. The editor gets the request code, type, the
                    // limit of 9, and the single path under "mattie".
                    Intent intent = new Intent();
                    intent.setClass(PhotoVideoActivityOnRuslt.this, IMGEditMuitlyActivityOnResult.class);
                    intent.putExtra("requestCode", mRequestCode);
                    intent.putExtra("type", type);
                    intent.putExtra("seleteCountPic", seleteCountPic);
                    intent.putStringArrayListExtra("mattie", mattie);
                    startActivity(intent);
                }
                // The screen finishes in both branches, so neither the editor nor the event path
                // returns to this camera.
                PhotoVideoActivityOnRuslt.this.finish();
            }

            @Override
            public void recordSuccess(String url, Bitmap bitmap) {

                // The recording's preview bitmap is saved as an image and returned under "paths",
                // next to the untouched recording url under "video". No re-encoding happens on
                // this path.
                String fileName = System.currentTimeMillis() + "";
                String path = FileUtil.fileSaveToPublic(PhotoVideoActivityOnRuslt.this, fileName, bitmap);
                Log.i("CJT", "url = " + url + ", Bitmap = " + path);

                Intent intent = new Intent();
                ArrayList<String> paths = new ArrayList<>();
                paths.add(path);
                intent.putExtra("type", type);
                intent.putExtra("paths", paths);
                intent.putExtra("video", url);
                // Result code 102 is used for a recording, as distinct from 101 inside the photo
                // event and 103 on camera errors.
                setResult(102, intent);
                PhotoVideoActivityOnRuslt.this.finish();
            }
        });

        // The left button closes the screen without setting a result.
        jCameraView.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });

        // The right button gets an empty handler, so tapping it does nothing.
        jCameraView.setRightClickListener(new ClickListener() {
            @Override
            public void onClick() {
            }
        });
    }else {
        // Reached only when a permission is missing. The camera view stays unconfigured until
        // onSuccess(int) runs with 1.
        permission.requestCamera(1);
    }
        // Logged on both branches, whether or not the camera was configured.
        Log.i("CJT", DeviceUtil.getDeviceModel());
    }

    @Override
    public void onSuccess(Object o) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Same flags as in PhotoVideoActivity: immersive sticky full screen on KitKat and later,
        // and only the status bar hidden before that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
        jCameraView.onPause();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // On a new intent only type changes, taken from the "seleteCountPic" extra with 9 as the
        // default. requestCode and from keep their earlier values.
        type = intent.getIntExtra("seleteCountPic", 9);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards resume to the camera view after the base class, pairing with onPause.
        jCameraView.onResume();
    }

    @Override
    protected void cameraCallBack(List<LocalMedia> resultList) {
        ArrayList<String> mattie = new ArrayList<>();
        if (resultList != null && resultList.size() > 0) {
            for (int i = 0; i < resultList.size(); i++) {
                mattie.add(resultList.get(i).getPath());
            }
            Intent intent = new Intent();
            intent.setClass(PhotoVideoActivityOnRuslt.this, IMGEditMuitlyActivityOnResult.class);
            intent.putExtra("requestCode", mRequestCode);
            intent.putExtra("type", type);
            intent.putStringArrayListExtra("mattie", mattie);
            intent.putExtra("seleteCountPic", seleteCountPic);
            startActivity(intent);
            PhotoVideoActivityOnRuslt.this.finish();
        }
    }

    @Override
    public void onSuccess(int permissType) {
        // Only permission code 1, the one requested in onCreate, triggers set-up. Unlike onCreate,
        // this branch sets no right-button listener.
        if(permissType == 1){
            // Same extra reading and listener wiring as the granted branch of onCreate, which was
            // skipped when permission was missing.
            type = getIntent().getIntExtra("type", seleteCountPic);
            mRequestCode = getIntent().getIntExtra("requestCode", 0);
            from = getIntent().getIntExtra("from",0);
            //初始化CameraView
            jCameraView.setSaveVideoPath(Environment.getExternalStorageDirectory().getPath() + File.separator + "JCamera");
            jCameraView.setFeatures(JCameraView.BUTTON_STATE_ONLY_CAPTURE | JCameraView.BUTTON_STATE_BOTH);
            jCameraView.setTip(getResources().getString(R.string.tap_to_take_photo));
            //设置录制质量
            jCameraView.setMediaQuality(1600 * 1000);

            //JCameraView监听
            jCameraView.setErrorLisenter(new ErrorListener() {
                @Override
                public void onError() {
                    //错误监听
                    Log.i("CJT", "camera error");
                    Intent intent = new Intent();
                    PhotoVideoActivityOnRuslt.this.setResult(103, intent);
                    PhotoVideoActivityOnRuslt.this.finish();
                }

                @Override
                public void AudioPermissionError() {
                    ToastUtils.showShort("给点录音权限可以?");
                }
            });

            jCameraView.setFeatures(JCameraView.BUTTON_STATE_ONLY_CAPTURE);
            jCameraView.setJCameraLisenter(new JCameraListener() {
                @Override
                public void captureSuccess(Bitmap bitmap) {
                    String fileName = System.currentTimeMillis() + "";
                    String path = FileUtil.fileSaveToPublic(PhotoVideoActivityOnRuslt.this, fileName, bitmap);
                    ArrayList<String> mattie = new ArrayList<>();
                    mattie.add(path);

                    // Same routing as the capture handler in onCreate: a LiveDataBus event when
                    // from is non-zero, the editor otherwise.
                    if (from != 0) {
                        Intent data = new Intent();
                        data.putExtra("type", type);
                        data.putExtra("paths", mattie);

                        LiveDataBus.get()
                                .post(KanChaPhotoEvent.class.getSimpleName(),
                                        new KanChaPhotoEvent(mRequestCode, 101, data));
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(PhotoVideoActivityOnRuslt.this, IMGEditMuitlyActivityOnResult.class);
                        intent.putExtra("requestCode", mRequestCode);
                        intent.putExtra("type", type);
                        intent.putExtra("seleteCountPic", seleteCountPic);
                        intent.putStringArrayListExtra("mattie", mattie);
                        startActivity(intent);
                    }
                    PhotoVideoActivityOnRuslt.this.finish();
                }

                @Override
                public void recordSuccess(String url, Bitmap bitmap) {

                    String fileName = System.currentTimeMillis() + "";
                    String path = FileUtil.fileSaveToPublic(PhotoVideoActivityOnRuslt.this, fileName, bitmap);
                    Log.i("CJT", "url = " + url + ", Bitmap = " + path);

                    Intent intent = new Intent();
                    ArrayList<String> paths = new ArrayList<>();
                    paths.add(path);
                    intent.putExtra("type", type);
                    intent.putExtra("paths", paths);
                    intent.putExtra("video", url);
                    // A recording returns result code 102 here as well, with the saved preview
                    // path and the original video url.
                    setResult(102, intent);
                    PhotoVideoActivityOnRuslt.this.finish();
                }
            });

            jCameraView.setLeftClickListener(new ClickListener() {
                @Override
                public void onClick() {
                    finish();
                }
            });
        }
    }
}
