/*
 * Full-screen portrait camera screen that takes one photo, one recorded clip, or a gallery
 * selection, passes the resulting file paths to one of two routed screens, and then closes itself.
 * The "type" intent extra picks the destination: 0 routes to "/CREATE/WORKORDERACTIVITY" and any
 * other value routes to "/CREATE_/AFTERREFORMACTIVITY". The "seleteCountPic" extra caps how many
 * gallery images may be picked. Photos and gallery picks travel as a string list under "newPath1".
 * A recording's cover frame travels as "newPath" and the processed video as "video", after a
 * background thread has run the clip through VideoProcessor.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.hw.videoprocessor.VideoProcessor;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.uilibrary.cameralibrary.JCameraView;
import com.lanlador.uilibrary.cameralibrary.listener.ClickListener;
import com.lanlador.uilibrary.cameralibrary.listener.ErrorListener;
import com.lanlador.uilibrary.cameralibrary.listener.JCameraListener;
import com.lanlador.uilibrary.cameralibrary.util.DeviceUtil;
import com.lanlador.uilibrary.cameralibrary.util.FileUtil;
import com.lanlador.uilibrary.com.zhihu.matisse.Matisse;
import com.lanlador.uilibrary.com.zhihu.matisse.MimeType;
import com.lanlador.uilibrary.com.zhihu.matisse.engine.impl.GlideEngine;
import com.lanlador.uilibrary.com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;

public class PhotoVideoActivity extends BaseActivity {

    @BindView(R.id.jcameraview)
    JCameraView jCameraView;
    /**
     * Upper limit on gallery picks, passed to Matisse maxSelectable. onCreate replaces it with the
     * "seleteCountPic" extra, which itself defaults to 9.
     */
    private int seleteCountPic = 9;
    /**
     * Destination selector read in onCreate. The photo, recording and gallery paths all branch on
     * it: 0 goes to the work-order route and every other value to the after-reform route.
     */
    private int type = 0;
    /**
     * Request code for the Matisse picker; onActivityResult compares against it to recognise the
     * picker's result.
     */
    private static final int SELETE_PICTURE=0X000;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager
                .LayoutParams.FLAG_FULLSCREEN);
        //设置竖屏显示
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The listeners below read type and seleteCountPic when an event fires, not when they are
        // created, so these extras only need to be read before the user can act.
        type = getIntent().getIntExtra("type",0);
        seleteCountPic = getIntent().getIntExtra("seleteCountPic",9);
        //初始化CameraView
        jCameraView.setSaveVideoPath(Environment.getExternalStorageDirectory().getPath() + File.separator + "JCamera");
        jCameraView.setFeatures(JCameraView.BUTTON_STATE_ONLY_CAPTURE);
        jCameraView.setTip(getResources().getString(R.string.tap_to_take_photo));
        //设置录制质量
        jCameraView.setMediaQuality(1600 * 1000);

        //JCameraView监听
        jCameraView.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                //错误监听
                Log.i("CJT", "camera error");
                // On a camera error the screen returns result code 103 with an empty intent to its
                // caller and closes without routing anywhere.
                Intent intent = new Intent();
                PhotoVideoActivity.this.setResult(103, intent);
                PhotoVideoActivity.this.finish();
            }

            @Override
            public void AudioPermissionError() {
                ToastUtils.showShort("给点录音权限可以?");
            }
        });
        jCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                // The capture time in milliseconds becomes the file name; for example, a capture
                // at 123456789 ms is saved under "123456789".
                String fileName = System.currentTimeMillis() + "";
                // The bitmap is written through the app's own FileUtil, named in full because the
                // camera library's FileUtil is the one imported. The path it returns is what gets
                // forwarded.
                String path = com.lanlador.gongcheng.utils.FileUtil.fileSaveToPublic(PhotoVideoActivity.this, fileName, bitmap);
                ArrayList<String> mattie = new ArrayList<>();
                mattie.add(path);
                // A one-element list keeps the same "newPath1" extra shape that gallery selections
                // use in onActivityResult, so the receiving screen handles both alike.
                if(type == 0){
                    ARouter.getInstance().build("/CREATE/WORKORDERACTIVITY")
                            .withStringArrayList("newPath1", mattie)
                            .navigation();
                }else {
                    ARouter.getInstance().build("/CREATE_/AFTERREFORMACTIVITY")
                            .withStringArrayList("newPath1", mattie)
                            .navigation();
                }

                // Finishing after navigation takes the camera off the back stack, so pressing back
                // on the destination does not return here.
                PhotoVideoActivity.this.finish();
            }

            @Override
            public void recordSuccess(String url, Bitmap bitmap) {
                // The recording's preview bitmap is saved as an image first; its path is sent as
                // "newPath" next to the processed video.
                String fileName = System.currentTimeMillis() + "";
                String path = com.lanlador.gongcheng.utils.FileUtil.fileSaveToPublic(PhotoVideoActivity.this, fileName, bitmap);
                // The loading indicator stays up while the clip is processed; both the success
                // branch and the exception branch close it.
                showLoading();
                // The camera library's FileUtil supplies the output location for the processed
                // copy, and the original recording at url is used only as input.
                String fullPath=FileUtil.createPath();
                // VideoProcessor.process runs synchronously, so it is placed on a plain thread to
                // keep the UI responsive. Navigation and finish also happen from this thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        boolean succeed=true;
                        try {
                            long startTime = System.currentTimeMillis();
                            // Re-encodes the recording at url into fullPath with changeAudioSpeed
                            // enabled. Any exception thrown here marks the run as failed.
                            VideoProcessor.processor(getApplicationContext())
                                    .input(url)
                                    .output(fullPath)
                                    .changeAudioSpeed(true)
                                    .process();
                            // The elapsed time is only logged; for example, a start of 1000 and an
                            // end of 3500 logs 2500.
                            long endTime = System.currentTimeMillis();
                            closeLoading();
                            Log.i("减速已完成，耗时:", (endTime - startTime) + "hs");
                        } catch(Exception e) {
                            e.printStackTrace();
                            // On failure nothing is routed and the activity is not finished, so
                            // the user stays on the camera screen.
                            succeed=false;
                            closeLoading();
                        }
                        if(succeed){
                            if(type == 0){
                                ARouter.getInstance().build("/CREATE/WORKORDERACTIVITY")
                                        .withString("newPath", path)
                                        .withString("video", fullPath)
                                        .navigation();
                            }else {
                                ARouter.getInstance().build("/CREATE_/AFTERREFORMACTIVITY")
                                        .withString("newPath", path)
                                        .withString("video", fullPath)
                                        .navigation();
                            }
                            // Reached only when processing succeeded.
                            PhotoVideoActivity.this.finish();


                        }
                    }
                }).start();

            }
        });
        // Applied again after the listeners are attached, with the same flag as before.
        jCameraView.setFeatures(JCameraView.BUTTON_STATE_ONLY_CAPTURE);

        // The left button closes the camera without returning any data.
        jCameraView.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                PhotoVideoActivity.this.finish();
            }
        });
        // The right button opens the Matisse gallery picker for images only, limited to
        // seleteCountPic items. Its result comes back through onActivityResult with
        // SELETE_PICTURE.
        jCameraView.setRightClickListener(new ClickListener() {
            @Override
            public void onClick() {
                Matisse.from(PhotoVideoActivity.this)
                        .choose(MimeType.ofImage())
                        .spanCount(4)
                        .showSingleMediaType(true)
                        .countable(true)
                        .captureStrategy(new CaptureStrategy(true, "com.lanlador.gongcheng.fileprovider", "photo"))
                        .maxSelectable(seleteCountPic)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine())
                        .showPreview(false)
                        .forResult(SELETE_PICTURE);
            }
        });
        Log.i("CJT", DeviceUtil.getDeviceModel());
    }




    @Override
    protected void onStart() {
        super.onStart();
        // On KitKat and later, the immersive sticky flags hide both the status bar and the
        // navigation bar; older versions only hide the status bar. Because this runs in onStart,
        // the flags are applied each time the screen becomes visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked. Only a non-null intent whose path list is non-empty leads to
        // navigation; otherwise the camera stays open.
        if (requestCode == SELETE_PICTURE && (data != null )){
            ArrayList<String> mattie = data.getStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH);
            if(mattie!=null&&mattie.size()>0){
                if(type == 0){
                    ARouter.getInstance().build("/CREATE/WORKORDERACTIVITY")
                            .withStringArrayList("newPath1", mattie)
                            .navigation();
                }else {
                    ARouter.getInstance().build("/CREATE_/AFTERREFORMACTIVITY")
                            .withStringArrayList("newPath1", mattie)
                            .navigation();
                }
                // finish is called only after a route was taken, so an empty selection leaves the
                // camera usable.
                finish();
            }
        }
        // super runs last, after any routing, so the base class still sees every result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
       // Forwards resume to the camera view after the base class, which pairs with the pause
       // forwarded in onPause.
       jCameraView.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
        jCameraView.onPause();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_video;
    }
}
