package com.lanlador.gongcheng.ui.activity.reform;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraInfoUnavailableException;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.core.VideoCapture;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.utils.DisplayUtil;
import com.lanlador.gongcheng.utils.FileUtil;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The camera part shared by the rectification screens that work like a watermark camera
 * (FlowRectifyActivity, CreateWorkRectifyActivity, CreateRectifyActivity): a CameraX preview,
 * picture and video modes, album picking, the details card laid over the preview (which the user
 * can drag; its place is kept as x/y on a 375 x 667 screen, as the big-picture viewer reads it)
 * and uploading the collected media before a submit.
 */
public abstract class BaseRectifyCameraActivity extends BaseActivity {

    /** Pictures and clips of this rectification: server URLs (edited entries) and local paths. */
    protected final ArrayList<String> mediaPaths = new ArrayList<>();
    /** Place of the details card, on a 375 x 667 screen; null until the card is moved. */
    protected String locationX;
    protected String locationY;

    private ProcessCameraProvider cameraProvider;
    private ImageCapture imageCapture;
    private VideoCapture videoCapture;
    private PreviewView previewView;
    private int lensFacing = CameraSelector.LENS_FACING_BACK;
    private boolean recording;
    private CountDownTimer countDownTimer;

    /** Called on the main thread for every new picture or clip (local path). */
    protected abstract void onMediaTaken(String path);

    /** Binds the preview, picture and video use cases to this screen's lifecycle. */
    protected void startCamera(PreviewView view) {
        previewView = view;
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(this);
        future.addListener(() -> {
            try {
                cameraProvider = future.get();
                bindUseCases();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, ContextCompat.getMainExecutor(this));
    }

    private void bindUseCases() {
        if (cameraProvider == null) {
            return;
        }
        cameraProvider.unbindAll();
        Preview preview = new Preview.Builder().build();
        preview.setSurfaceProvider(previewView.getSurfaceProvider());
        imageCapture = new ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY).build();
        videoCapture = new VideoCapture.Builder().build();
        CameraSelector selector = new CameraSelector.Builder().requireLensFacing(lensFacing).build();
        cameraProvider.bindToLifecycle(this, selector, preview, imageCapture, videoCapture);
    }

    protected void switchCamera() {
        if (cameraProvider == null) {
            return;
        }
        int next = lensFacing == CameraSelector.LENS_FACING_BACK ? CameraSelector.LENS_FACING_FRONT : CameraSelector.LENS_FACING_BACK;
        try {
            if (cameraProvider.hasCamera(new CameraSelector.Builder().requireLensFacing(next).build())) {
                lensFacing = next;
                bindUseCases();
            }
        } catch (CameraInfoUnavailableException e) {
            e.printStackTrace();
        }
    }

    protected void takePicture() {
        if (imageCapture == null) {
            ToastUtils.showShort("相机未就绪");
            return;
        }
        imageCapture.takePicture(com.lanlador.gongcheng.utils.CameraXUtils.getImageOutputOption(this),
                ContextCompat.getMainExecutor(this), new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(@NonNull ImageCapture.OutputFileResults results) {
                        onMediaTaken(FileUtil.uriToFileApiQ(BaseRectifyCameraActivity.this, results.getSavedUri()));
                    }

                    @Override
                    public void onError(@NonNull ImageCaptureException exception) {
                        ToastUtils.showShort("拍照失败");
                    }
                });
    }

    /** Starts or stops a clip; the record button shows the state, tvTime the running time. */
    @SuppressLint("RestrictedApi")
    protected void toggleRecord(ImageView recordButton, ImageView pauseButton, TextView tvTime) {
        if (videoCapture == null) {
            ToastUtils.showShort("相机未就绪");
            return;
        }
        if (recording) {
            recording = false;
            videoCapture.stopRecording();
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            recordButton.setImageResource(R.drawable.ic_camera_video_start);
            pauseButton.setImageResource(R.drawable.ic_video_start);
            return;
        }
        recording = true;
        recordButton.setImageResource(R.drawable.ic_camera_video_stop);
        pauseButton.setImageResource(R.drawable.ic_video_puase);
        tvTime.setText("00:00");
        countDownTimer = new CountDownTimer(600000, 1000) {
            @Override
            public void onTick(long left) {
                int secs = (int) ((600000 - left) / 1000);
                tvTime.setText(String.format(Locale.ROOT, "%02d:%02d", secs / 60, secs % 60));
            }

            @Override
            public void onFinish() {
                toggleRecord(recordButton, pauseButton, tvTime);
            }
        }.start();
        videoCapture.startRecording(com.lanlador.gongcheng.utils.CameraXUtils.getVideoOutputOption(this),
                ContextCompat.getMainExecutor(this), new VideoCapture.OnVideoSavedCallback() {
                    @Override
                    public void onVideoSaved(@NonNull VideoCapture.OutputFileResults results) {
                        onMediaTaken(FileUtil.uriToFileApiQ(BaseRectifyCameraActivity.this, results.getSavedUri()));
                    }

                    @Override
                    public void onError(int error, @NonNull String message, Throwable cause) {
                        ToastUtils.showShort("录像失败");
                    }
                });
    }

    /** Picture mode shows the shutter row, video mode the record row. */
    protected void showMode(boolean picture, TextView tvPicture, TextView tvVideo, LinearLayout llPicture, LinearLayout llVideo) {
        int active = ContextCompat.getColor(this, R.color.color_FD6835);
        int normal = 0xffffffff;
        tvPicture.setTextColor(picture ? active : normal);
        tvVideo.setTextColor(picture ? normal : active);
        llPicture.setVisibility(picture ? View.VISIBLE : View.GONE);
        llVideo.setVisibility(picture ? View.GONE : View.VISIBLE);
    }

    /** Picks up to nine pictures from the system gallery, copied into the app's storage. */
    protected void pickFromAlbum() {
        UriToFileTransformEngine sandbox = (context, srcPath, mimeType, call) ->
                call.onCallback(srcPath, FileUtil.uriToFileApiQ(context, Uri.parse(srcPath)));
        PictureSelector.create(this)
                .openSystemGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setSandboxFileEngine(sandbox)
                .forSystemResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            String path = media.getSandboxPath() != null ? media.getSandboxPath() : media.getRealPath();
                            if (path == null) {
                                path = media.getPath();
                            }
                            onMediaTaken(path);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Lets the user drag the details card inside its RelativeLayout parent and keeps its place in
     * locationX/locationY.
     */
    @SuppressLint("ClickableViewAccessibility")
    protected void makeDraggable(View card) {
        final float[] last = new float[2];
        card.setOnTouchListener((v, event) -> {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) v.getLayoutParams();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    last[0] = event.getRawX();
                    last[1] = event.getRawY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    params.leftMargin = Math.max(0, params.leftMargin + (int) (event.getRawX() - last[0]));
                    params.topMargin = Math.max(0, params.topMargin + (int) (event.getRawY() - last[1]));
                    last[0] = event.getRawX();
                    last[1] = event.getRawY();
                    v.setLayoutParams(params);
                    return true;
                case MotionEvent.ACTION_UP:
                    int width = DisplayUtil.getScreenWidth(this);
                    int height = DisplayUtil.getScreenHeight(this);
                    if (width > 0 && height > 0) {
                        locationX = String.valueOf(params.leftMargin * 375.0 / width);
                        locationY = String.valueOf(params.topMargin * 667.0 / height);
                    }
                    return true;
                default:
                    return false;
            }
        });
    }

    /** Callback of {@link #uploadMedia}. */
    protected interface UploadDone {
        void onUploaded(List<String> urls);
    }

    /**
     * Uploads the local files of mediaPaths (server URLs are kept as they are) and reports all URLs
     * in the original order; on an upload error the loading view closes and a toast says why.
     */
    protected void uploadMedia(UploadDone done) {
        List<String> local = new ArrayList<>();
        for (String p : mediaPaths) {
            if (!p.startsWith("http")) {
                local.add(p);
            }
        }
        if (local.isEmpty()) {
            done.onUploaded(new ArrayList<>(mediaPaths));
            return;
        }
        BaseViewModel.upLoadImgs(local, new BaseViewModel.UploadCallback() {
            @Override
            public void onSuccess(List<String> allPath) {
                List<String> urls = new ArrayList<>();
                int i = 0;
                for (String p : mediaPaths) {
                    urls.add(p.startsWith("http") ? p : allPath.get(i++));
                }
                done.onUploaded(urls);
            }

            @Override
            public void onError(String msg) {
                closeLoading();
                ToastUtils.showShort(msg == null ? "上传失败" : msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
