/*
 * Lets the user submit an update to a rectification item: pick a status, edit the title, and
 * either type a remark or record a voice note, plus attach photos or videos shown in a
 * three-column grid. The grid is backed by pathString, which holds uploaded media URLs followed by
 * the literal "path" entry that draws the add tile. Camera results come back through an
 * activity-result launcher and are uploaded, videos to OSS and images through BaseViewModel,
 * before being inserted ahead of that tile. A recorded clip is uploaded at once and its returned
 * URL kept. On confirm the fields are packed into UpdateTepiBean and sent as Gson JSON; a 200
 * reply posts Reform_Event on EventBus and closes the screen.
 */
package com.lanlador.gongcheng.ui.activity.reform;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.OSSClient;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.bean.UploadPicBean;
import com.lanlador.gongcheng.manager.MediaManager;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.permission.IPermisson;
import com.lanlador.gongcheng.permission.Permission;
import com.lanlador.gongcheng.ui.activity.add.bean.SeleteFloorBean;
import com.lanlador.gongcheng.ui.activity.add.bean.UpdateTepiBean;
import com.lanlador.gongcheng.ui.activity.bigpic.BigPicActivity;
import com.lanlador.gongcheng.ui.activity.reform.bean.HistroyBean;
import com.lanlador.gongcheng.ui.activity.reform.event.Reform_Event;
import com.lanlador.gongcheng.ui.activity.reform.model.ReformCreateModel;
import com.lanlador.gongcheng.ui.activity.shop.view.GirdViewSpace;
import com.lanlador.gongcheng.ui.dialog.CommonDialog;
import com.lanlador.gongcheng.ui.dialog.SeleteContentFramentDialog;
import com.lanlador.gongcheng.ui.dialog.UpdateVideoDialog;
import com.lanlador.gongcheng.ui.view.TittleView;
import com.lanlador.gongcheng.utils.DialogUtils;
import com.lanlador.gongcheng.utils.DisplayUtil;
import com.lanlador.gongcheng.utils.GlideRoundTransform;
import com.lanlador.gongcheng.utils.NoDoubleClickUtils;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.gongcheng.utils.UpdateOssUtils;
import com.lanlador.gongcheng.viewmodel.AddLogFilesActivityViewModel;
import com.lanlador.gongcheng.widget.ClearEditText;
import com.lanlador.gongcheng.widget.audio.AudioRecordButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements IPermisson so the Permission helper built in initView can report back through the two
 * onSuccess callbacks at the bottom, which take no action here.
 */
public class Create_AfterReformActivity extends BaseActivity implements IPermisson {
    @BindView(R.id.tittle_control)
    TittleView tittleControl;
    @BindView(R.id.tittle)
    ClearEditText tittle;
    @BindView(R.id.pickerView)
    RelativeLayout pickerView;
    @BindView(R.id.time_txt)
    TextView timeTxt;
    @BindView(R.id.time_icon_arrow)
    ImageView timeIconArrow;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.selete_address)
    RelativeLayout seleteAddress;
    @BindView(R.id.txt_weizhi)
    TextView txtWeizhi;
    @BindView(R.id.mendian_icon_arrow)
    ImageView mendianIconArrow;
    @BindView(R.id.mendian)
    TextView mendian;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.type_icon_arrow)
    ImageView typeIconArrow;
    @BindView(R.id.edit_remake)
    ClearEditText editRemake;
    @BindView(R.id.xiangce)
    RecyclerView xiangce;
    @BindView(R.id.problem_ID)
    TextView problemID;
    @BindView(R.id.problem_RelativeLayout)
    RelativeLayout problemRelativeLayout;
    /**
     * Hold-to-record button; the finish listener set in initData turns its output file into
     * mAudioPath and starts the upload.
     */
    @BindView(R.id.btn_talk)
    AudioRecordButton btnTalk;
    @BindView(R.id.ll_voice)
    LinearLayout llVoice;
    @BindView(R.id.btn_speech_input)
    ImageButton btnSpeechInput;
    @BindView(R.id.iv_keyborad)
    ImageView ivKeyborad;
    /**
     * Text-entry panel; showIsVoice and delAudio swap its visibility against the voice panel
     * llVoice and the playback row playSoundLl.
     */
    @BindView(R.id.relayout_volice)
    RelativeLayout relayoutVolice;
    @BindView(R.id.sound_iv)
    ImageView soundIv;
    @BindView(R.id.delete_sound_iv)
    ImageView deleteSoundIv;
    @BindView(R.id.play_sound_time_tv)
    TextView playSoundTimeTv;
    @BindView(R.id.main_btn_play_sound)
    FrameLayout mainBtnPlaySound;
    @BindView(R.id.play_sound_ll)
    LinearLayout playSoundLl;

    /**
     * Starts true, so the first press of the speech button opens the voice panel; showIsVoice
     * stores the opposite mode after each switch, so repeated presses alternate between the voice
     * and text panels.
     */
    private boolean isVoice = true;//是否录入根据语音识别文字

    private AddLogFilesActivityViewModel viewModel;
    /**
     * Local file of the last recording; showIsVoice(false) and delAudio clear it, which hides the
     * playback row.
     */
    private String mAudioPath;//音频地址
    /**
     * Server URL of the uploaded clip, filled asynchronously by uploadAudio; it is submitted only
     * when the remark field is empty.
     */
    private String audioUploadPath;//音频上传地址
    /**
     * Intent extra keys read in initView; LABLE supplies both the title-bar text and the initial
     * title.
     */
    public static final String RECTIFY_ID = "rectify_id";
    public static final String PROJECT_ID = "project_id";
    public static final String LABLE = "LABLE";
    private String lable, rectify_id, project_id;

    private SeleteFloorBean seleteFloorBean;
    /**
     * Shared with the adapter as its backing list, so every change here must be followed by
     * notifyDataSetChanged. The "path" marker is kept as the last entry, which the item-click
     * handler relies on to detect the add tile.
     */
    private ArrayList<String> pathString = new ArrayList<String>();
    private BaseQuickAdapter<String, BaseViewHolder> baseQuickAdapter;
    private RequestOptions requestOptions;
    private UpdateVideoDialog dialog;
    /**
     * Read from the "RECT_TYPE" extra, defaulting to 0, and sent unchanged as rectType.
     */
    public int currRectType;
    /**
     * Optional "history" extra; when present its pictures and remark prefill the form.
     */
    private HistroyBean histroyBean;

    private Permission permission;

    /**
     * Called at setup and after title edits, status picks and media deletion; it passes true every
     * time, without checking the fields.
     */
    void judge() {
        tittleControl.setRightSeleted(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses any voice clip started from the playback row so it does not keep playing while
        // the screen is hidden.
        MediaManager.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the shared player once the activity is gone.
        MediaManager.release();
    }

    private ReformCreateModel reformCreateModel = new ReformCreateModel();

    /**
     * Stays false until the status picker returns "完成"; on submit it maps to status 2, otherwise
     * 1.
     */
    private boolean isDone = false;

    /**
     * Opens a picker with two status labels passed as a string list under the "key" argument; the
     * chosen label is shown in timeTxt.
     */
    void showYes() {
        SeleteContentFramentDialog seleteContentFramentDialog = new SeleteContentFramentDialog();
        seleteContentFramentDialog.setCallBack(new SeleteContentFramentDialog.CallBack() {
            @Override
            public void onSeleted(SeleteContentFramentDialog.SeleteBean bean) {
                // Compared against the same literal added to the option list below, so both must
                // change together or "done" can never be chosen.
                isDone = bean.getContent().equals("完成");
                timeTxt.setText(bean.getContent());
                judge();
            }
        });
        Bundle bundle = new Bundle();
        ArrayList<String> strings = new ArrayList<>();
        strings.add("进行中");
        strings.add("完成");
        bundle.putStringArrayList("key", strings);
        seleteContentFramentDialog.setArguments(bundle);
        seleteContentFramentDialog.show(getSupportFragmentManager(), "tittle");
    }

    @Override
    protected void initView() {
        super.initView();
        permission = new Permission(this, this);
        // Camera permission is requested first, before the camera screen can be opened from the
        // add tile.
        permission.requestCamera();
        lable = getIntent().getStringExtra(LABLE);
        tittleControl.setTxtCenter(lable);
        project_id = getIntent().getStringExtra(PROJECT_ID);
        rectify_id = getIntent().getStringExtra(RECTIFY_ID);
        tittle.setText(lable);
        currRectType = getIntent().getIntExtra("RECT_TYPE", 0);
        // Only types 1001 and 1002 replace the remark hint; any other value keeps the hint from
        // the layout.
        if (currRectType == 1001) {
            editRemake.setHint("详细备注说明");
        } else if (currRectType == 1002) {
            editRemake.setHint("详细备注说明");
        }
        histroyBean = getIntent().getParcelableExtra("history");
        // Only afterTextChanged acts, refreshing the title bar after each edit of the title.
        tittle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                judge();
            }
        });
        tittleControl.setCallBack(new TittleView.CallBack() {
            @Override
            public void confirm(int type) {
                // Rejects a confirm that comes too soon after the previous one, so one tap cannot
                // send two requests.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    ToastUtils.showShort("请务重复提交");
                    return;
                }
                showLoading();
                UpdateTepiBean updateTepiBean = new UpdateTepiBean();
                // The marker is removed before submitting, so the server receives only real media
                // URLs. If the request does not succeed, the marker is restored and the grid is
                // refreshed.
                pathString.remove("path");
                updateTepiBean.setPic(pathString);
                //判断录入内容类型，备注则提交录入文件，语音则提交语音文件
                if (TextUtils.isEmpty(editRemake.getText())) {
                    updateTepiBean.setVoice(audioUploadPath);
                } else {
                    updateTepiBean.setRemark(editRemake.getText().toString());
                }
                // 2 means done and 1 means in progress, as chosen in showYes.
                updateTepiBean.setStatus(isDone ? 2 : 1);
                updateTepiBean.setRectify_name(tittle.getText().toString());
                updateTepiBean.setProject_id(project_id);
                updateTepiBean.setRectType(currRectType);
                updateTepiBean.setRectify_id(rectify_id);
                // The result LiveData is observed with this activity as owner, so the callback
                // only runs while the screen is active.
                reformCreateModel.update_plan_rectifys(new Gson().toJson(updateTepiBean)).observe(Create_AfterReformActivity.this, new Observer<HttpResponse<Object>>() {
                    @Override
                    public void onChanged(HttpResponse<Object> objectHttpResponse) {
                        // Only code 200 counts as success; the server's info text is toasted and
                        // the event lets listeners elsewhere refresh before the screen closes.
                        if (objectHttpResponse.getCode() == 200) {
                            ToastUtils.showShort(objectHttpResponse.getInfo());
                            //发送一条消息
                            EventBus.getDefault().post(new Reform_Event());
                            finish();
                        } else {
                            // The add tile is restored only below nine entries, matching the cap
                            // used when media are added.
                            if (!pathString.contains("path") && pathString.size() < 9) {
                                pathString.add("path");
                            }
                            baseQuickAdapter.notifyDataSetChanged();
                        }
                        // Runs for both outcomes, so the loading overlay opened before the request
                        // is always dismissed when a reply arrives.
                        closeLoading();
                    }
                });
            }
        });
        tittleControl.setShowDialog(false);
        // Registered here during setup because the AndroidX result API requires launchers to be
        // registered before the activity reaches STARTED; the add tile later launches the camera
        // screen through it.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    // The camera screen returns a list under "paths" and a "type" string; for
                    // "video" only the first path is uploaded.
                    ArrayList<String> paths = result.getData().getStringArrayListExtra("paths");
                    String type = result.getData().getStringExtra("type");
                    if (type.equals("video")) {
                        if (dialog == null) {
                            // One progress dialog is created lazily and reused for later video
                            // uploads.
                            dialog = new UpdateVideoDialog(Create_AfterReformActivity.this);
                        }
                        dialog.show();
                        String path = paths.get(0);
                        OSSClient ossClient = UpdateOssUtils.createOss(Create_AfterReformActivity.this);
                        UpdateOssUtils instance = UpdateOssUtils.getOssUtils();
                        instance.setOnUpdateCallback(new UpdateOssUtils.onUpdateCallback() {
                            @Override
                            public void updateProgress(long a, long b) {
                                // Transferred and total byte counts from the OSS upload go
                                // straight to the progress bar.
                                dialog.setData(a, b);
                            }

                            @Override
                            public void updateFailure() {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                ToastUtils.showShort("视频上传失败");
                            }

                            @Override
                            public void updateSuccess(String url) {
                                closeLoading();
                                // The local video file is deleted only after a successful upload,
                                // since the grid now points at the returned URL.
                                new File(path).delete();
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                // The marker is moved behind the new entry: with seven URLs plus
                                // the marker, removing it leaves 7, adding the URL gives 8, and
                                // since 8 < 9 the marker returns as the ninth entry.
                                pathString.remove("path");
                                pathString.add(url);
                                if (pathString.size() < 9) {
                                    pathString.add("path");
                                }
                                baseQuickAdapter.notifyDataSetChanged();
                            }
                        });
                        instance.updateFile(Create_AfterReformActivity.this, ossClient, path);
                    } else {
                        // All selected images are uploaded in one call; on success every returned
                        // URL is appended before the marker is re-added under the same nine-entry
                        // rule.
                        BaseViewModel.upLoadImgs(paths, new BaseViewModel.UploadCallback() {
                            @Override
                            public void onSuccess(List<String> imgs) {
                                pathString.remove("path");
                                pathString.addAll(imgs);
                                if (pathString.size() < 9) {
                                    pathString.add("path");
                                }
                                baseQuickAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onError(String msg) {
                                closeLoading();
                            }
                        });
                    }
                }
            }
        });
        if (histroyBean != null) {
            // History pictures are appended before the marker is added, so they appear ahead of
            // the add tile.
            if (histroyBean.getPic() != null && histroyBean.getPic().size() > 0) {
                for (String url : histroyBean.getPic()) {
                    pathString.add(url);
                }
            }
            editRemake.setText(histroyBean.getRemark());
        }
        // Guarantees exactly one add tile after prefilling.
        if (!pathString.contains("path")) {
            pathString.add("path");
        }
        judge();
        xiangce.setNestedScrollingEnabled(false);
        xiangce.setHasFixedSize(true);
        xiangce.setFocusable(false);
        // Spacing decoration for three columns with a 10dp gap, matching the three-span grid
        // manager set below.
        xiangce.addItemDecoration(new GirdViewSpace(3, DisplayUtil.dipTopx(this, 10)));
        requestOptions = new RequestOptions();
        requestOptions.transform(new GlideRoundTransform(8, GlideRoundTransform.CornerType.ALL));
        requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
        // The adapter holds pathString itself, not a copy, so edits by the upload callbacks and
        // delete buttons show up after a notify.
        baseQuickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.uoload_piclist, pathString) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, String s) {
                // The marker row shows the add icon and hides the delete, edit and play overlays.
                if (s.equals("path")) {
                    baseViewHolder.setVisible(R.id.delete, false);

                    baseViewHolder.setVisible(R.id.edit_img, false);
                    baseViewHolder.setImageResource(R.id.image_xc, R.drawable.tianjiazhaopian);
                    baseViewHolder.setVisible(R.id.video_play_button, false);
                } else {
                    baseViewHolder.setVisible(R.id.edit_img, false);
                    baseViewHolder.setVisible(R.id.delete, true);
                    // Removes the tapped URL by value, so if the same URL appears twice the first
                    // copy goes. A grid full at nine URLs has no add tile, so deleting one brings
                    // it back: 8 URLs plus the marker.
                    baseViewHolder.getView(R.id.delete).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (pathString.contains(s)) {
                                pathString.remove(s);
                                judge();
                            }
                            if (!pathString.contains("path")) {
                                pathString.add("path");
                            }
                            notifyDataSetChanged();

                        }
                    });
                    ImageView imageView = baseViewHolder.getView(R.id.image_xc);
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions.transform(new GlideRoundTransform(8, GlideRoundTransform.CornerType.ALL));
                    Glide.with(mContext).load(s).apply(requestOptions).into(imageView);
                    // Any URL containing "mp4" anywhere counts as a video and gets the play
                    // overlay.
                    if (s.contains("mp4")) {
                        baseViewHolder.setVisible(R.id.video_play_button, true);
                    } else {

                        baseViewHolder.setVisible(R.id.video_play_button, false);
                    }
                }
            }
        };
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        xiangce.setLayoutManager(gridLayoutManager);
        xiangce.setAdapter(baseQuickAdapter);

        baseQuickAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Returning false leaves long presses on child views unconsumed.
                return false;
            }
        });
        baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap counts as "add" only when it hits the last position and that entry is the
            // marker. The size check counts the marker too: a history with nine pictures plus the
            // marker gives size 10, so the limit toast shows instead of the camera.
            if (position == pathString.size() - 1 && pathString.get(pathString.size() - 1).equals("path")) {
                if (pathString.size() >= 10) {
                    ToastUtils.showShort("最多只能上传9张图片");
                    return;
                }
                Intent intent = new Intent(Create_AfterReformActivity.this, CommonCameraActivity.class);
                launcher.launch(intent);
            } else {
                // The preview gets a copy without the marker; because the marker is last, the
                // tapped position still indexes the same media item in the copy.
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.addAll(pathString);
                arrayList.remove("path");
                startActivity(BigPicActivity.getBigPicIntent(Create_AfterReformActivity.this, arrayList, position));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_after_reform;
    }

    @Override
    protected void initData() {
        super.initData();
        // View model used by uploadAudio; it must exist before any recording finishes.
        viewModel = new AddLogFilesActivityViewModel();
        //底部语音按钮设置监听
        btnTalk.setAudioFinishRecorderListener(new AudioRecordButton.AudioFinishRecorderListener() {
            @Override
            public void onFinished(float seconds, String filePath) {
                if (!TextUtils.isEmpty(filePath)) {
                    // Durations are truncated to whole seconds and shown as at least one: 3.7
                    // gives "3秒", 0 gives "1秒".
                    playSoundTimeTv.setText(seconds <= 0 ? "1秒" : (int) seconds + "秒");
                    ViewGroup.LayoutParams layoutParams = mainBtnPlaySound.getLayoutParams();
                    // Widens the playback bubble to 105dp once a clip exists.
                    layoutParams.width = DisplayUtil.dipTopx(Create_AfterReformActivity.this, 105);
                    mainBtnPlaySound.setLayoutParams(layoutParams);
                    mAudioPath = filePath;
                    relayoutVolice.setVisibility(View.GONE);
                    playSoundLl.setVisibility(View.VISIBLE);
                    llVoice.setVisibility(View.GONE);
                    // Upload starts as soon as recording ends; audioUploadPath is set only when
                    // the response arrives, so a quick submit can go out without it.
                    uploadAudio();
                }
            }

            @Override
            public void onStart() {

            }
        });
    }

    /**
     * true shows the voice panel, with the playback row only if a local clip exists; false shows
     * the text panel and drops the local clip path while keeping any uploaded URL. The field is
     * then set to the other mode for the next press.
     */
    private void showIsVoice(boolean isVoice) {
        if (isVoice) {
            llVoice.setVisibility(View.VISIBLE);
            relayoutVolice.setVisibility(View.GONE);
            if (mAudioPath != null) {
                playSoundLl.setVisibility(View.VISIBLE);
            } else {
                playSoundLl.setVisibility(View.GONE);
            }
            this.isVoice = false;
        } else {
            llVoice.setVisibility(View.GONE);
            playSoundLl.setVisibility(View.GONE);
            relayoutVolice.setVisibility(View.VISIBLE);
            editRemake.setEnabled(true);
            this.isVoice = true;
            mAudioPath = null;
            playSoundLl.setVisibility(View.GONE);
        }
    }

    /**
     * On code 200 the returned URL replaces audioUploadPath; any other code leaves the previous
     * value in place.
     */
    public void uploadAudio() {
        viewModel.uploadAudio(mAudioPath).observe(this, new Observer<HttpResponse<UploadPicBean>>() {
            @Override
            public void onChanged(HttpResponse<UploadPicBean> tHttpResponse) {
                if (tHttpResponse.getCode() == 200) {
                    audioUploadPath = tHttpResponse.getData().getUrl();
                }
            }
        });
    }

    @OnClick({R.id.btn_speech_input, R.id.iv_keyborad, R.id.pickerView, R.id.main_btn_play_sound, R.id.delete_sound_iv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_speech_input:
                // Without audio permission the tap only requests it; the permission callbacks do
                // nothing, so the user has to press again after granting.
                if (permission.hasAudio()) {
                    // With no uploaded clip and an empty remark the panel switches at once;
                    // otherwise a confirmation dialog asks first, and its left button does
                    // nothing.
                    if (TextUtils.isEmpty(audioUploadPath) && TextUtils.isEmpty(editRemake.getText().toString())) {
                        showIsVoice(isVoice);
                    } else {
                        DialogUtils.showDialog(getSupportFragmentManager(), "已有语音录入,是否重新录入", "我再想想", getResources().getString(R.string.confirm), new CommonDialog.OnButtonsItemClickListener() {
                            @Override
                            public void onRightClick() {
                                showIsVoice(isVoice);
                            }

                            @Override
                            public void onLeftClick() {

                            }
                        });
                    }
                } else {
                    permission.requestAudio();
                }
                break;
            case R.id.iv_keyborad:
                showIsVoice(false);
                break;
            case R.id.main_btn_play_sound:
                if (!TextUtils.isEmpty(mAudioPath)) {
                    // Swaps in the animated icon and starts it; the completion listener puts back
                    // the static icon when playback ends.
                    soundIv.setImageResource(R.drawable.play_anim);
                    AnimationDrawable animationDrawable = (AnimationDrawable) soundIv.getDrawable();
                    animationDrawable.start();
                    MediaManager.playSound(mAudioPath, new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            if (soundIv != null)
                                soundIv.setImageResource(R.drawable.icon_voice3);
                        }
                    });
                }
                break;
            case R.id.delete_sound_iv:
                delAudio();
                break;
            case R.id.pickerView:
                showYes();
                break;
        }
    }

    /**
     * Clears both the local and uploaded audio, so a later submit with an empty remark sends no
     * voice URL, and returns to the text panel.
     */
    public void delAudio() {
        mAudioPath = null;
        audioUploadPath = null;
        playSoundLl.setVisibility(View.GONE);
        relayoutVolice.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 1 carries an address string and a parcelable floor selection; the
            // selection is stored and the address, when present, replaces the location text.
            case 1:
                if (data != null) {
                    String address = data.getStringExtra("address");
                    seleteFloorBean = data.getParcelableExtra("json");
                    if (address != null) {
                        txtWeizhi.setText(address);
                    }
                }
                break;
        }
    }

    /**
     * Permission results need no follow-up here; the speech button checks permission again on each
     * press.
     */
    @Override
    public void onSuccess(int code) {

    }

    @Override
    public void onSuccess(Object bean) {

    }
}
