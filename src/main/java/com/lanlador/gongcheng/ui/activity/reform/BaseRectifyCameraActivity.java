/*
 * Base activity for three rectification screens that share one flow. init picks the entry: an
 * edited history entry, or a new one built from the extras. initView then relies on init having
 * filled logo, label, remark and mediaPaths. Every picture, clip or album pick goes through
 * onMediaTaken into mediaPaths, which drives the thumbnail, the count and the upload. The card
 * position comes from makeDraggable and is kept in locationX and locationY. submit chains three
 * steps: the checks, then uploadMedia, then buildBody. The response is handled by onSubmitted,
 * which is the only place that closes the screen after a successful send.
 */
package com.lanlador.gongcheng.ui.activity.reform;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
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
import androidx.lifecycle.LiveData;

import com.bumptech.glide.Glide;
import com.google.common.util.concurrent.ListenableFuture;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.bigpic.BigPicActivity;
import com.lanlador.gongcheng.ui.activity.reform.bean.ReFormListBean;
import com.lanlador.gongcheng.ui.activity.reform.dialog.ProblemDescDialog;
import com.lanlador.gongcheng.ui.activity.reform.event.Reform_Event;
import com.lanlador.gongcheng.ui.activity.reform.model.ReformCreateModel;
import com.lanlador.gongcheng.ui.view.TittleView;
import com.lanlador.gongcheng.utils.DateUtil;
import com.lanlador.gongcheng.utils.DisplayUtil;
import com.lanlador.gongcheng.utils.FileUtil;
import com.lanlador.gongcheng.utils.StringUtils;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import butterknife.BindView;

/**
 * The camera part shared by the rectification screens that work like a watermark camera
 * (FlowRectifyActivity, CreateWorkRectifyActivity, CreateRectifyActivity): a CameraX preview,
 * picture and video modes, album picking, the details card laid over the preview (which the user
 * can drag; its place is kept as x/y on a 375 x 667 screen, as the big-picture viewer reads it)
 * and uploading the collected media before a submit. It also reads the entry (a new one from the
 * extras project_id and logo, or the history entry "ReFormListBean" to edit), shows its problem
 * description and rectification plan, and sends it: an edited entry with
 * "reform/updateHistoryRectifys", a new one as the subclass says. Success posts Reform_Event and
 * closes the screen. The views below are bound by each screen's _ViewBinding.
 */
public abstract class BaseRectifyCameraActivity extends BaseActivity {

    /**
     * The layout of every subclass must have all these ids; the card text and the form text each
     * come as a pair of views.
     */
    @BindView(R.id.view_finder)
    PreviewView previewView;
    @BindView(R.id.tv_picture)
    TextView tvPicture;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.ll_picture)
    LinearLayout llPicture;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.img_video_btn)
    ImageView imgVideoBtn;
    @BindView(R.id.img_start_stop)
    ImageView imgStartStop;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_pic)
    RelativeLayout llPic;
    @BindView(R.id.tv_pic)
    TextView tvPic;
    @BindView(R.id.img_pic)
    ImageView imgPic;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.img_voice)
    ImageView imgVoice;
    @BindView(R.id.tittle_control)
    TittleView tittleControl;
    @BindView(R.id.tv_phone_time)
    TextView tvPhoneTime;
    @BindView(R.id.tv_problem_desc)
    TextView tvProblemDesc;
    @BindView(R.id.tv_problem_desc_bom)
    TextView tvProblemDescBom;
    @BindView(R.id.tv_rectify)
    TextView tvRectify;
    @BindView(R.id.tv_rectify_bom)
    TextView tvRectifyBom;

    /**
     * Subclasses share this model; CreateRectifyActivity also uses it for searchItem.
     */
    protected final ReformCreateModel reformCreateModel = new ReformCreateModel();
    /**
     * Taken from the edited entry when there is one, otherwise from the "project_id" extra; it is
     * always sent as project_id.
     */
    protected String projectId;
    protected String logo;
    /** Problem description. */
    protected String label = "";
    /** Rectification plan. */
    protected String remark = "";
    /** Set when an existing history entry is edited. */
    protected ReFormListBean editBean;
    /** Pictures and clips of this rectification: server URLs (edited entries) and local paths. */
    protected final ArrayList<String> mediaPaths = new ArrayList<>();
    /** Place of the details card, on a 375 x 667 screen; null until the card is moved. */
    protected String locationX;
    /**
     * Set only together with locationX, on the same ACTION_UP, so the two are either both null or
     * both set.
     */
    protected String locationY;

    /**
     * Stays null until the provider future completes; takePicture and toggleRecord check their own
     * use cases instead.
     */
    private ProcessCameraProvider cameraProvider;
    private ImageCapture imageCapture;
    private VideoCapture videoCapture;
    /**
     * Starts on the back lens; switchCamera changes it only when the device has the other lens.
     */
    private int lensFacing = CameraSelector.LENS_FACING_BACK;
    /**
     * True from the start of a clip until the stop branch of toggleRecord; while it is true,
     * switchCamera does nothing.
     */
    private boolean recording;
    /**
     * Counts the clip's running time and ends the clip at its limit; it is cancelled on stop and
     * in onDestroy.
     */
    private CountDownTimer countDownTimer;

    /** Puts the subclass's own fields into the body sent, after project_id (and rectify_history_id). */
    protected abstract void putFields(JSONObject json) throws JSONException;

    /** What the user still has to fill in (shown as a toast), or null when the entry can be sent. */
    protected abstract String missingField();

    /** The request that sends a new entry's body. */
    protected abstract LiveData<HttpResponse<Object>> sendNew(String body);

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // A null result means a new entry, which reads the extras instead.
        editBean = getIntent().getParcelableExtra("ReFormListBean");
        if (editBean != null) {
            projectId = editBean.getProject_id();
            logo = editBean.logo;
            label = editBean.getLabel();
            remark = editBean.getRemark();
            // The server URLs of the old pictures go in first, so uploadMedia keeps them and only
            // uploads what is added later.
            if (editBean.getPic() != null) {
                mediaPaths.addAll(editBean.getPic());
            }
        } else {
            projectId = getIntent().getStringExtra("project_id");
            logo = getIntent().getStringExtra("logo");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        if (!TextUtils.isEmpty(logo)) {
            Glide.with(this).load(logo).into(imgLogo);
        }
        imgVoice.setVisibility(View.GONE);
        // Opens the viewer on a copy of the list at the newest item; with three items the start
        // index is 2.
        llPic.setOnClickListener(v -> {
            if (!mediaPaths.isEmpty()) {
                startActivity(BigPicActivity.getBigPicIntent(this, new ArrayList<>(mediaPaths), mediaPaths.size() - 1));
            }
        });
        // The order matters: the card gets its drag handler, picture mode is set, the texts and
        // thumbnail come from the entry, and only then does the camera start.
        makeDraggable(llContent);
        showMode(true);
        refreshTexts();
        refreshMedia();
        startCamera();
    }

    /** Shows the entry's details on the card over the preview and in the form below it. */
    protected void refreshTexts() {
        // The capture time is the current clock, and it is refreshed on every text edit and every
        // new shot.
        tvPhoneTime.setText("拍摄时间:" + DateUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd  HH:mm:ss"));
        // The card lines over the preview get a caption in front of the text, while the form lines
        // get the bare text; nonNull keeps a null from showing.
        tvProblemDesc.setText("问题描述:" + StringUtils.nonNull(label));
        tvProblemDescBom.setText(StringUtils.nonNull(label));
        tvRectify.setText("整改方案:" + StringUtils.nonNull(remark));
        tvRectifyBom.setText(StringUtils.nonNull(remark));
    }

    /** type 1 edits the problem description, type 2 the rectification plan. */
    protected void editText(int type, String content) {
        // The dialog opens with the current text; confirming writes label for type 1, and remark
        // for any other type.
        new ProblemDescDialog(this, type, StringUtils.nonNull(content), new ProblemDescDialog.ButtonClickCallback() {
            @Override
            public void clickConfirm(String text) {
                if (type == 1) {
                    label = text;
                } else {
                    remark = text;
                }
                refreshTexts();
            }

            @Override
            public void down() {
            }

            @Override
            public void up() {
            }
        }).show();
    }

    /** The newest picture and the count, or nothing while there is none. */
    private void refreshMedia() {
        // With no media, for example on a new entry, the thumbnail and the count are hidden.
        if (mediaPaths.isEmpty()) {
            llPic.setVisibility(View.GONE);
            return;
        }
        llPic.setVisibility(View.VISIBLE);
        tvPic.setText(String.valueOf(mediaPaths.size()));
        // onMediaTaken appends, so the last path is always the newest shot.
        Glide.with(this).load(mediaPaths.get(mediaPaths.size() - 1)).into(imgPic);
    }

    /** Called on the main thread for every new picture or clip (local path). */
    protected void onMediaTaken(String path) {
        // An empty path adds nothing, so the count and the thumbnail change only for a real file.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        mediaPaths.add(path);
        // The texts are refreshed too, so the shown capture time moves to the newest shot.
        refreshTexts();
        refreshMedia();
    }

    /** Click handler of the bound views: the camera controls here, the subclass's views there. */
    public void onViewClicked(View v) {
        // Ids not listed here do nothing.
        int id = v.getId();
        if (id == R.id.img_btn) {
            takePicture();
        } else if (id == R.id.tv_xiangce) {
            pickFromAlbum();
        } else if (id == R.id.tv_switch) {
            switchCamera();
        } else if (id == R.id.tv_picture) {
            showMode(true);
        } else if (id == R.id.tv_video) {
            showMode(false);
        } else if (id == R.id.img_video_btn || id == R.id.img_start_stop || id == R.id.tv_start_stop) {
            toggleRecord();
        } else if (id == R.id.img_close) {
            finish();
        }
    }

    /** Binds the preview, picture and video use cases to this screen's lifecycle. */
    protected void startCamera() {
        // The provider arrives later; the listener runs on the main executor, so bindUseCases
        // works on the main thread. If it fails, the camera stays unbound and the capture buttons
        // show the not-ready toast.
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
        // Earlier bindings are removed first, so a lens switch replaces the use cases instead of
        // adding more.
        cameraProvider.unbindAll();
        Preview preview = new Preview.Builder().build();
        preview.setSurfaceProvider(previewView.getSurfaceProvider());
        // New capture objects are made on every bind, and the fields point to the ones bound now.
        imageCapture = new ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY).build();
        videoCapture = new VideoCapture.Builder().build();
        CameraSelector selector = new CameraSelector.Builder().requireLensFacing(lensFacing).build();
        // Bound to this activity's lifecycle, so CameraX opens and closes the camera along with
        // the screen.
        cameraProvider.bindToLifecycle(this, selector, preview, imageCapture, videoCapture);
    }

    protected void switchCamera() {
        // Switching is skipped before the camera is ready and during a clip, because rebinding
        // would unbind the video capture.
        if (cameraProvider == null || recording) {
            return;
        }
        int next = lensFacing == CameraSelector.LENS_FACING_BACK ? CameraSelector.LENS_FACING_FRONT : CameraSelector.LENS_FACING_BACK;
        try {
            // If the device lacks the other lens, nothing changes and the current lens stays
            // bound.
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
        // The callback runs on the main thread, and the saved Uri is turned into a file path
        // before onMediaTaken.
        imageCapture.takePicture(com.lanlador.gongcheng.utils.CameraXUtils.getImageOutputOption(this),
                ContextCompat.getMainExecutor(this), new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(@NonNull ImageCapture.OutputFileResults results) {
                        onMediaTaken(FileUtil.uriToFileApiQ(BaseRectifyCameraActivity.this, results.getSavedUri()));
                    }

                    @Override
                    public void onError(@NonNull ImageCaptureException exception) {
                        // A failed shot only shows a toast; mediaPaths and the thumbnail stay as
                        // they were.
                        ToastUtils.showShort("拍照失败");
                    }
                });
    }

    /** Starts or stops a clip; the record buttons show the state, tvTime the running time. */
    @SuppressLint("RestrictedApi")
    protected void toggleRecord() {
        if (videoCapture == null) {
            ToastUtils.showShort("相机未就绪");
            return;
        }
        if (recording) {
            // The flag is cleared before stopping, so a second stop request takes the start
            // branch; the clip itself arrives later in onVideoSaved.
            recording = false;
            videoCapture.stopRecording();
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            imgVideoBtn.setImageResource(R.drawable.ic_camera_video_start);
            imgStartStop.setImageResource(R.drawable.ic_video_start);
            return;
        }
        recording = true;
        imgVideoBtn.setImageResource(R.drawable.ic_camera_video_stop);
        imgStartStop.setImageResource(R.drawable.ic_video_puase);
        tvTime.setText("00:00");
        // The timer runs 600000 ms with a tick every 1000 ms, a ten-minute cap; onFinish calls
        // toggleRecord while recording is still true, so it stops the clip.
        countDownTimer = new CountDownTimer(600000, 1000) {
            @Override
            public void onTick(long left) {
                // Elapsed whole seconds: with 534000 ms left, (600000 − 534000) / 1000 = 66, shown
                // as "01:06".
                int secs = (int) ((600000 - left) / 1000);
                // Locale.ROOT keeps the digits ASCII whatever the device locale is.
                tvTime.setText(String.format(Locale.ROOT, "%02d:%02d", secs / 60, secs % 60));
            }

            @Override
            public void onFinish() {
                toggleRecord();
            }
        }.start();
        // The saved clip goes through onMediaTaken like a picture; a failure only shows a toast.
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
    protected void showMode(boolean picture) {
        int active = ContextCompat.getColor(this, R.color.color_FD6835);
        // The tab that is not selected is opaque white, and the selected one uses the active color
        // resource.
        int normal = 0xffffffff;
        tvPicture.setTextColor(picture ? active : normal);
        tvVideo.setTextColor(picture ? normal : active);
        llPicture.setVisibility(picture ? View.VISIBLE : View.GONE);
        llVideo.setVisibility(picture ? View.GONE : View.VISIBLE);
    }

    /** Picks up to nine pictures from the system gallery, copied into the app's storage. */
    protected void pickFromAlbum() {
        // This maps each picked Uri string to a file path with FileUtil, and the selector keeps
        // that path as the pick's sandbox path.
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
                            // The sandbox path is used first, then the real path, then the raw
                            // path, so every pick reaches onMediaTaken with something.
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
        // Holds the pointer's last raw position between the events of one drag.
        final float[] last = new float[2];
        card.setOnTouchListener((v, event) -> {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) v.getLayoutParams();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    last[0] = event.getRawX();
                    last[1] = event.getRawY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Each move adds the change since the last event to the margins, with a floor
                    // of 0, so the card cannot leave the parent's left or top edge.
                    params.leftMargin = Math.max(0, params.leftMargin + (int) (event.getRawX() - last[0]));
                    params.topMargin = Math.max(0, params.topMargin + (int) (event.getRawY() - last[1]));
                    last[0] = event.getRawX();
                    last[1] = event.getRawY();
                    v.setLayoutParams(params);
                    return true;
                case MotionEvent.ACTION_UP:
                    // The margins are scaled to a 375 x 667 screen; for example, on a 1080 x 1920
                    // screen, margins of 540 and 960 become "187.5" and "333.5".
                    int width = DisplayUtil.getScreenWidth(this);
                    int height = DisplayUtil.getScreenHeight(this);
                    // With a zero screen size nothing is divided, and the previous location stays.
                    if (width > 0 && height > 0) {
                        locationX = String.valueOf(params.leftMargin * 375.0 / width);
                        locationY = String.valueOf(params.topMargin * 667.0 / height);
                    }
                    return true;
                default:
                    // Other actions are not consumed.
                    return false;
            }
        });
    }

    /**
     * Checks the entry (pictures first, then missingField), uploads the media and sends the entry:
     * an edited history entry with updateHistoryRectifys, a new one with sendNew.
     */
    protected void submit() {
        // Media is checked before the subclass fields, so this toast shows first.
        if (mediaPaths.isEmpty()) {
            ToastUtils.showShort("请先拍照");
            return;
        }
        String missing = missingField();
        if (missing != null) {
            ToastUtils.showShort(missing);
            return;
        }
        // The loading view closes in onSubmitted or in the upload's onError.
        showLoading();
        uploadMedia(urls -> {
            // This callback runs only after every local file has a URL, so pic holds server
            // addresses only.
            String body = buildBody(urls);
            if (editBean != null) {
                reformCreateModel.updateHistoryRectifys(body).observe(this, this::onSubmitted);
            } else {
                sendNew(body).observe(this, this::onSubmitted);
            }
        });
    }

    private String buildBody(List<String> urls) {
        JSONObject json = new JSONObject();
        try {
            json.put("project_id", projectId);
            if (editBean != null) {
                json.put("rectify_history_id", editBean.rectify_history_id);
            }
            putFields(json);
            json.put("pic", new JSONArray(urls));
            // A card that was never moved sends no location.
            if (locationX != null) {
                JSONObject location = new JSONObject();
                location.put("x", locationX);
                location.put("y", locationY);
                json.put("location", location);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    private void onSubmitted(HttpResponse<Object> response) {
        closeLoading();
        // A null response closes the loading view and leaves the screen open for another try.
        if (response == null) {
            return;
        }
        ToastUtils.showShort(response.getInfo());
        // Any code other than 200 only shows the server's info, and the screen stays open.
        if (response.getCode() == 200) {
            // Reform_Event is posted before finish, so its receivers hear about the new entry even
            // as this screen closes.
            EventBus.getDefault().post(new Reform_Event());
            finish();
        }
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
            // A path that starts with "http" counts as already uploaded.
            if (!p.startsWith("http")) {
                local.add(p);
            }
        }
        if (local.isEmpty()) {
            // A copy is passed, so the receiver's list is separate from mediaPaths.
            done.onUploaded(new ArrayList<>(mediaPaths));
            return;
        }
        BaseViewModel.upLoadImgs(local, new BaseViewModel.UploadCallback() {
            @Override
            public void onSuccess(List<String> allPath) {
                List<String> urls = new ArrayList<>();
                int i = 0;
                for (String p : mediaPaths) {
                    // Server URLs are kept in place, and each local path takes the next upload
                    // result in order. For example, [URL A, file X, file Y] with results [U1, U2]
                    // gives [URL A, U1, U2].
                    urls.add(p.startsWith("http") ? p : allPath.get(i++));
                }
                done.onUploaded(urls);
            }

            @Override
            public void onError(String msg) {
                // After an upload error the entry stays as it was, and the user can submit again.
                closeLoading();
                ToastUtils.showShort(msg == null ? "上传失败" : msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick from setting the time text after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
