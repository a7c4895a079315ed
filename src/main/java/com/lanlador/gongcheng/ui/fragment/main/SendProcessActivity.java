/*
 * Lets the user publish a new progress log or edit an existing one, with photos or videos, a
 * remark, a status, an address and an optional voice note. Media picked on the camera screen are
 * uploaded first: videos go through OSS with a progress dialog, and images go through the base
 * view model. The returned URLs are appended to the list behind the 3-column grid, and an empty
 * string at index 0 stands for the add tile while fewer than nine items are held. After any change
 * to the media or the status, jude() decides whether the title bar's submit button is enabled.
 * Submitting sends a copy of the list without the add tile to the view model's add or update call,
 * then broadcasts SendProcessEvent and finishes on code 200.
 */
package com.lanlador.gongcheng.ui.fragment.main;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.oss.OSSClient;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.common.LiveDataBus;
import com.lanlador.gongcheng.common.event.SendProcessEvent;
import com.lanlador.gongcheng.bean.UploadPicBean;
import com.lanlador.gongcheng.manager.MediaManager;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.permission.IPermisson;
import com.lanlador.gongcheng.permission.Permission;
import com.lanlador.gongcheng.response.ProcessLogsEntity;
import com.lanlador.gongcheng.response.ProcessStatusEntity;
import com.lanlador.gongcheng.ui.activity.add.bean.HitoryBean;
import com.lanlador.gongcheng.ui.activity.bigpic.BigPicActivity;
import com.lanlador.gongcheng.ui.activity.reform.CommonCameraActivity;
import com.lanlador.gongcheng.ui.dialog.CommonDialog;
import com.lanlador.gongcheng.ui.dialog.SelectProcessDialog;
import com.lanlador.gongcheng.ui.dialog.UpdateVideoDialog;
import com.lanlador.gongcheng.ui.fragment.main.adapter.SendProcessAdapter;
import com.lanlador.gongcheng.ui.view.TittleView;
import com.lanlador.gongcheng.utils.DialogUtils;
import com.lanlador.gongcheng.utils.DisplayUtil;
import com.lanlador.gongcheng.utils.UpdateOssUtils;
import com.lanlador.gongcheng.viewmodel.AddLogFilesActivityViewModel;
import com.lanlador.gongcheng.widget.ClearEditText;
import com.lanlador.gongcheng.widget.audio.AudioRecordButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 发布日志
 */
public class SendProcessActivity extends BaseActivity implements IPermisson {

    @BindView(R.id.tittle_control)
    TittleView tittleControl;
    @BindView(R.id.xiangce)
    RecyclerView xiangce;
    @BindView(R.id.edit_remake)
    ClearEditText editRemake;
    @BindView(R.id.btn_speech_input)
    ImageButton btnSpeechInput;
    @BindView(R.id.relayout_volice)
    RelativeLayout relayoutVolice;
    @BindView(R.id.sound_iv)
    ImageView soundIv;
    @BindView(R.id.play_sound_time_tv)
    TextView playSoundTimeTv;
    @BindView(R.id.delete_sound_iv)
    ImageView deleteSoundIv;
    @BindView(R.id.play_sound_ll)
    LinearLayout playSoundLl;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.main_btn_play_sound)
    FrameLayout mainBtnPlaySound;
    @BindView(R.id.btn_talk)
    AudioRecordButton btnTalk;
    @BindView(R.id.ll_voice)
    LinearLayout llVoice;

    /**
     * Started from the grid's add tile. Its callback receives the captured paths and a type extra,
     * and uploads them before their URLs enter list.
     */
    private ActivityResultLauncher launcher;
    private SendProcessAdapter adapter;
    /**
     * Filled in initData. SelectProcessDialog returns an index into this list, so the label and
     * the status code are both read from it by that index.
     */
    private List<ProcessStatusEntity> statusList = new ArrayList<>();
    private String showId;
    /**
     * Backs the grid. It holds remote URLs and, at index 0, an empty string for the add tile
     * whenever fewer than nine media are present.
     */
    private List<String> list = new ArrayList<>();
    private Permission permission;
    /**
     * Item id from the launching intent, used as the target of a new log. Edits use the log's own
     * id instead.
     */
    private int id;
    private ProcessLogsEntity.LogsBean logsBean;//历史日志 编辑
    public HitoryBean.BuildingBean building;
    /**
     * Remote URL of the voice note that is submitted. It is set from an edited log or by
     * uploadAudio, and cleared by delAudio.
     */
    private String audioUploadPath = "";
    private AddLogFilesActivityViewModel viewModel;
    /**
     * Path the play button plays: a local recording or, when editing, the log's stored voice
     * value. showIsVoice treats null as no voice note.
     */
    private String mAudioPath;
    /**
     * Created on the first video upload and reused afterwards.
     */
    private UpdateVideoDialog dialog;
    /**
     * Status code that is submitted. It comes from the intent and is replaced by an edited log's
     * status or by the status picker.
     */
    private int status;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_process;
    }

    @Override
    protected void initView() {
        super.initView();
        tittleControl.setTxtCenter(getResources().getString(R.string.publish_log));
        permission = new Permission(this, this);
        // showId is later passed to the address picker as the project id. itemId defaults to 0
        // when the extra is absent.
        showId = getIntent().getStringExtra("showId");
        id = getIntent().getIntExtra("itemId", 0);
        logsBean = getIntent().getParcelableExtra("logsBean");
        status = getIntent().getIntExtra("status", 0);

        // Seeds the add tile so that an empty grid still offers the way to the camera.
        list.add("");
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 3);
        xiangce.setLayoutManager(linearLayoutManager);
        adapter = new SendProcessAdapter(R.layout.send_process_pic_item, list);
        xiangce.setAdapter(adapter);
        adapter.setNewData(list);
        initListener();

        //编辑 数据回显
        if (logsBean != null) {
            building = logsBean.building;
            // With nine or more stored images the add tile is dropped before they are added, so
            // editing a full log shows no add slot.
            if (logsBean.img_urls.size() >= 9) {
                list.remove("");
            }
            list.addAll(logsBean.img_urls);
            adapter.setNewData(list);
            editRemake.setText(logsBean.content);
            status = logsBean.status;
            tvAddress.setText(logsBean.address);
            tvStatus.setText(logsBean.status_words);
            if (!TextUtils.isEmpty(logsBean.voice)) {
                audioUploadPath = logsBean.voice;
                // The value from prepare is divided by 1000 for the seconds label. For example,
                // 2500 becomes 2, and 400 becomes 0, which is shown as 1.
                int duration = MediaManager.prepare(logsBean.voice)/1000;
                playSoundTimeTv.setText((duration <= 0 ? "1" : duration) + "秒");
                ViewGroup.LayoutParams layoutParams = mainBtnPlaySound.getLayoutParams();
                // The play bubble is widened to 105 dip, converted to pixels. This is the same
                // width used after a fresh recording.
                layoutParams.width = DisplayUtil.dipTopx(this, 35 * 3);
                mainBtnPlaySound.setLayoutParams(layoutParams);
                mAudioPath = logsBean.voice;
                // relayoutVolice and llVoice are hidden so that only the playback row remains.
                relayoutVolice.setVisibility(View.GONE);
                playSoundLl.setVisibility(View.VISIBLE);
                llVoice.setVisibility(View.GONE);
            }
        }
        // Evaluated once here so the submit button starts in the right state for both new and
        // edited logs.
        jude();
    }

    private void initListener() {
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // A cancelled capture leaves the list untouched.
                if (result.getResultCode() == RESULT_OK) {
                    //  回调逻辑
                    ArrayList<String> paths = result.getData().getStringArrayListExtra("paths");
                    String type = result.getData().getStringExtra("type");
                    // A video is uploaded on its own: only the first path is used, and progress is
                    // shown in the reused dialog.
                    if (type.equals("video")) {
                        if (dialog == null) {
                            dialog = new UpdateVideoDialog(SendProcessActivity.this);
                        }
                        dialog.show();
                        String path = paths.get(0);
                        OSSClient client = UpdateOssUtils.createOss(SendProcessActivity.this);
                        UpdateOssUtils ossUtils = UpdateOssUtils.getOssUtils();
                        ossUtils.setOnUpdateCallback(new UpdateOssUtils.onUpdateCallback() {
                            @Override
                            public void updateProgress(long current, long max) {
                                dialog.setData(current, max);
                            }

                            @Override
                            public void updateSuccess(String url) {
                                // The local video file is deleted only after a successful upload;
                                // on failure it stays and the progress dialog is closed.
                                File file = new File(path);
                                file.delete();
                                if (dialog.isShowing())
                                    dialog.dismiss();
                                list.add(url);
                                adapter.setNewData(list);
                                // Once the total passes nine, index 0 (the add tile) is removed.
                                // For example, the tile plus eight items plus the new URL makes
                                // ten, which leaves nine media.
                                if (list.size() > 9) {
                                    list.remove(0);
                                }
                                jude();
                            }

                            @Override
                            public void updateFailure() {
                                if (dialog.isShowing())
                                    dialog.dismiss();
                            }
                        });
                        ossUtils.updateFile(SendProcessActivity.this, client, path);
                    } else {
                        BaseViewModel.upLoadImgs(paths, new BaseViewModel.UploadCallback() {
                            @Override
                            public void onSuccess(List<String> data) {
                                // The trim below removes one entry, the add tile, once the total
                                // passes nine. How many images can be picked is capped by the
                                // count given to the camera.
                                list.addAll(data);
                                adapter.setNewData(list);
                                if (list.size() > 9) {
                                    list.remove(0);
                                }
                                jude();
                            }

                            @Override
                            public void onError(String error) {
                                closeLoading();
                            }
                        });
                    }
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete icon inside a cell is handled here.
                int id = view.getId();
                if (id == R.id.delete) {
                    list.remove(position);
                    // After a removal the add tile is put back at index 0 if it was missing. For
                    // example, deleting one of nine media leaves eight, and the tile returns.
                    if (list.size() < 10) {
                        if (!list.get(0).equals("")) {
                            list.add(0, "");
                        }
                    }
                    adapter.setNewData(list);
                    jude();
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the add tile opens the camera with the room left. The list already
                // counts the tile, so the tile plus three media (size 4) allows 9 - 4 + 1 = 6
                // more.
                if (position == 0 && list.get(0).equals("")) {
                    Intent intent = new Intent(SendProcessActivity.this, CommonCameraActivity.class);
                    intent.putExtra("count", 9 - list.size() + 1);
                    launcher.launch(intent);
                } else {
                    ArrayList<String> strings = new ArrayList<>();
                    strings.addAll(list);
                    // The preview gets the media without the add tile, so the tapped position
                    // shifts down by one. With the tile present, tapping position 2 opens the
                    // image at index 1.
                    if (strings.get(0).equals("")) {
                        strings.remove(0);
                        position = position - 1;
                    }
                    Intent intent = BigPicActivity.getBigPicIntent(SendProcessActivity.this, strings, position);
                    startActivity(intent);
                }
            }
        });

        tittleControl.setCallBack(new TittleView.CallBack() {
            @Override
            public void confirm(int position) {
                String remark = editRemake.getText().toString().trim();
                String address = tvAddress.getText().toString().trim();
                List<String> pics = new ArrayList<>(list);
                if (!pics.isEmpty()) {
                    // The add tile is stripped from a copy before submitting so it is not sent as
                    // an image; the shown list keeps it.
                    if (pics.get(0).equals("")) {
                        pics.remove(0);
                    }
                }
                showLoading();
                // A new log is added to the process; an edited one is saved under its own id.
                (logsBean == null
                        ? viewModel.sendLogs(pics, status, remark, id, address, building, null, audioUploadPath)
                        : viewModel.updateLog(pics, status, remark, logsBean.id, address, building, null, audioUploadPath))
                        .observe(SendProcessActivity.this, response -> {
                            // Loading closes on any response. Only code 200 posts SendProcessEvent
                            // on LiveDataBus under its simple class name and closes the screen;
                            // otherwise the form stays open for another try.
                            closeLoading();
                            if (response.getCode() == 200) {
                                LiveDataBus.get().post(SendProcessEvent.class.getSimpleName(), new SendProcessEvent());
                                finish();
                            }
                        });
            }
        });
    }

    /**
     * Switches between the record panel and text entry and flips isVoice, so repeated taps on the
     * speech button alternate. True shows llVoice and shows the playback row only when a recording
     * path exists. False hides both voice rows, re-enables the remark field and forgets
     * mAudioPath, while audioUploadPath keeps its value.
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

    @Override
    protected void initData() {
        super.initData();
        viewModel = new AddLogFilesActivityViewModel();
        viewModel.getStatus().observe(this, new Observer<HttpResponse<List<ProcessStatusEntity>>>() {
            @Override
            public void onChanged(HttpResponse<List<ProcessStatusEntity>> listHttpResponse) {
                statusList.addAll(listHttpResponse.getData());
                String st = "";
                // Builds a slash-joined hint from every status, and the trailing slash is cut
                // below. Statuses A and B give A/B/ and then A/B; an empty response leaves st
                // empty, and no hint is set.
                for (int i = 0; i < statusList.size(); i++) {
                    st += statusList.get(i).status_words + "/";
                    // The process's own status shows as the chosen one until another is picked.
                    if (statusList.get(i).status == status && TextUtils.isEmpty(tvStatus.getText())) {
                        tvStatus.setText(statusList.get(i).status_words);
                        jude();
                    }
                }

                if (!TextUtils.isEmpty(st)) {
                    tvStatus.setHint(st.substring(0, st.length() - 1));
                }
            }
        });

        btnTalk.setAudioFinishRecorderListener(new AudioRecordButton.AudioFinishRecorderListener() {
            @Override
            public void onFinished(float seconds, String filePath) {
                // An empty path means nothing was recorded, and the UI stays as it is.
                if (!TextUtils.isEmpty(filePath)) {
                    // Seconds are truncated to an int, and anything at or below zero is shown as
                    // 1. For example, 3.7 shows as 3.
                    playSoundTimeTv.setText((seconds <= 0 ? "1" : (int) (seconds)) + "秒");
                    ViewGroup.LayoutParams layoutParams = mainBtnPlaySound.getLayoutParams();
                    layoutParams.width = DisplayUtil.dipTopx(SendProcessActivity.this, 35 * 3);
                    mainBtnPlaySound.setLayoutParams(layoutParams);
                    mAudioPath = filePath;
                    relayoutVolice.setVisibility(View.GONE);
                    playSoundLl.setVisibility(View.VISIBLE);
                    llVoice.setVisibility(View.GONE);
                    // The upload starts after the display changes, so the playback row appears
                    // before audioUploadPath is updated.
                    uploadAudio();
                }
            }

            @Override
            public void onStart() {

            }
        });
    }

    /**
     * Uploads mAudioPath and keeps the returned URL only on code 200. On any other code
     * audioUploadPath keeps its previous value, and that value is what a submit sends.
     */
    public void uploadAudio() {
        viewModel.uploadAudio(mAudioPath).observe(this, new Observer<HttpResponse<UploadPicBean>>() {
            @Override
            public void onChanged(HttpResponse<UploadPicBean> httpResponse) {
                if (httpResponse.getCode() == 200) {
                    audioUploadPath = httpResponse.getData().getUrl();
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 matches the address picker opened from rl_address. Its json extra
        // replaces building even when no address comes back, and the label changes only when one
        // does.
        if (requestCode == 1) {
            if (data != null) {
                String address = data.getStringExtra("address");
                building = data.getParcelableExtra("json");
                if (address != null) {
                    tvAddress.setText(address);
                }
            }
        }

    }

    @OnClick({R.id.btn_speech_input, R.id.iv_keyborad, R.id.rl_status, R.id.rl_address,R.id.main_btn_play_sound,R.id.delete_sound_iv})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.main_btn_play_sound://播放录音
                // Switches to the animated drawable, starts it and resets the icon on completion.
                // The null check covers a completion that arrives after the views were unbound.
                if (!TextUtils.isEmpty(mAudioPath)) {
                    soundIv.setImageResource(R.drawable.play_anim);
                    AnimationDrawable animationDrawable = (AnimationDrawable) soundIv.getDrawable();
                    animationDrawable.start();
                    MediaManager.playSound(mAudioPath, new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            if (soundIv != null) {
                                soundIv.setImageResource(R.drawable.icon_voice3);
                            }
                        }
                    });
                }
                break;
            case R.id.delete_sound_iv:
                delAudio();
                break;
            case R.id.btn_speech_input:
                // Audio permission is checked on every tap. Without it, permission is requested
                // and the panel does not change.
                if (permission.hasAudio()) {
                    if (!TextUtils.isEmpty(audioUploadPath)) {
                        // An already uploaded voice note needs confirmation before the panel
                        // switches. The left button does nothing.
                        DialogUtils.showDialog(getSupportFragmentManager(), "已有语音录入,是否重新录入", "我再想想", getResources().getString(R.string.confirm), new CommonDialog.OnButtonsItemClickListener() {
                            @Override
                            public void onRightClick() {
                                showIsVoice(isVoice);
                            }

                            @Override
                            public void onLeftClick() {

                            }
                        });
                    } else {
                        showIsVoice(isVoice);
                    }
                } else {
                    permission.requestAudio();
                }
                break;
            case R.id.iv_keyborad:
                // The keyboard icon always returns to text entry.
                showIsVoice(false);
                break;
            case R.id.rl_status:
                showYes();
                break;
            case R.id.rl_address:
                Gson gson = new Gson();
                // The current building is sent to the picker as JSON, or as an empty string when
                // none is chosen.
                String jsonList = building != null ? gson.toJson(building) : "";
                ARouter.getInstance().build("/SELETE/_ADDRESS").withString("projectid", showId).withString("building", jsonList).navigation(this, 1);
                break;
        }
    }

    /**
     * True means the next showIsVoice(isVoice) call opens the record panel. showIsVoice flips this
     * field on every call.
     */
    private boolean isVoice = true;

    /**
     * These permission callbacks do nothing; speech input re-checks the permission on each tap
     * instead.
     */
    @Override
    public void onSuccess(int position) {

    }

    @Override
    public void onSuccess(Object list) {

    }

    /**
     * Opens the status picker. The returned index sets both the shown label and the submitted
     * status code.
     */
    void showYes() {
        new SelectProcessDialog(SendProcessActivity.this, statusList, new SelectProcessDialog.ButtonClickCallback() {
            @Override
            public void clickConfirm(int id) {
                tvStatus.setText(statusList.get(id).status_words);
                status = statusList.get(id).status;
                jude();
            }
        }).show();
    }

    /**
     * Enables the title's right button only when there is at least one media item and a status.
     * The size check counts the add tile: the tile plus one URL gives size 2, which passes, and a
     * full list of nine without the tile also passes.
     */
    private void jude() {
        boolean is1 = list.size() < 2 ? false : true;
        boolean is2 = TextUtils.isEmpty(tvStatus.getText().toString()) ? false : true;
        boolean allSected = is1 && is2;

        if (allSected) {
            tittleControl.setRightSeleted(true);
            tittleControl.setRightEnbaled(true);
        } else {
            tittleControl.setRightEnbaled(false);
            tittleControl.setRightSeleted(false);
        }
    }

    /**
     * Forgets both the local path and the uploaded URL, so a later submit passes null for the
     * voice. Also shows relayoutVolice again.
     */
    public void delAudio() {
        mAudioPath = null;
        audioUploadPath = null;
        playSoundLl.setVisibility(View.GONE);
        relayoutVolice.setVisibility(View.VISIBLE);
    }
}
