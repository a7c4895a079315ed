/*
 * Drives a form for a visa change record: a reason in the title field, a remark, an optional voice
 * note and up to nine uploaded photos or videos. initData creates the view model and fills the
 * form from the stored record, while initView sets up the title bar, the three-column grid and
 * every listener. The shared list backs the grid and keeps an empty string at index 0 as an "add"
 * tile while there is room. Picked media and recordings are uploaded first, and only their
 * returned URLs enter list or audioUploadPath. Submit sends those URLs with the texts and, on
 * success, moves to ProjectSignAlreadyActivity.
 */
package com.lanlador.gongcheng.ui.fragment.newwork;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.LanladorApplication;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.bean.PreviewReportFileBean;
import com.lanlador.gongcheng.bean.UploadPicBean;
import com.lanlador.gongcheng.manager.MediaManager;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.permission.IPermisson;
import com.lanlador.gongcheng.permission.Permission;
import com.lanlador.gongcheng.ui.activity.bigpic.BigPicActivity;
import com.lanlador.gongcheng.ui.activity.reform.CommonCameraActivity;
import com.lanlador.gongcheng.ui.dialog.CommonDialog;
import com.lanlador.gongcheng.ui.dialog.UpdateVideoDialog;
import com.lanlador.gongcheng.ui.fragment.main.adapter.SendProcessAdapter;
import com.lanlador.gongcheng.ui.fragment.main.bean.RefreshBannerEvent;
import com.lanlador.gongcheng.ui.fragment.main.bean.UpdateVisaBean;
import com.lanlador.gongcheng.ui.fragment.main.bean.VisaChangeBean;
import com.lanlador.gongcheng.ui.view.TittleView;
import com.lanlador.gongcheng.utils.DialogUtils;
import com.lanlador.gongcheng.utils.DisplayUtil;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.gongcheng.utils.UpdateOssUtils;
import com.lanlador.gongcheng.viewmodel.AddLogFilesActivityViewModel;
import com.lanlador.gongcheng.widget.ClearEditText;
import com.lanlador.gongcheng.widget.audio.AudioRecordButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProjectSignActivity extends BaseActivity implements IPermisson {

    private AddLogFilesActivityViewModel viewModel;
    private String name;
    private String show_id;
    private String item_id;
    private SendProcessAdapter adapter;
    /**
     * Grid data shared by the adapter, the upload callbacks and submit: an empty string at index 0
     * marks the add tile and every other entry is an uploaded file URL.
     */
    private List<String> list = new ArrayList<>();
    private UpdateVideoDialog dialog;
    private VisaChangeBean visaBean;
    @BindView(R.id.tittle_control)
    TittleView tittleControl;
    @BindView(R.id.tittle)
    ClearEditText tittle;
    @BindView(R.id.xiangce)
    RecyclerView xiangce;

    /**
     * Opens CommonCameraActivity and receives the picked file paths, which it uploads before
     * adding them to list.
     */
    private ActivityResultLauncher launcher;
    private Permission permission;
    @BindView(R.id.btn_speech_input)
    ImageButton btnSpeechInput;
    @BindView(R.id.btn_talk)
    AudioRecordButton btnTalk;
    @BindView(R.id.delete_sound_iv)
    ImageView deleteSoundIv;
    @BindView(R.id.sound_iv)
    ImageView soundIv;
    @BindView(R.id.play_sound_time_tv)
    TextView playSoundTimeTv;
    @BindView(R.id.main_btn_play_sound)
    FrameLayout mainBtnPlaySound;
    @BindView(R.id.play_sound_ll)
    LinearLayout playSoundLl;
    @BindView(R.id.relayout_volice)
    RelativeLayout relayoutVolice;
    @BindView(R.id.edit_remake)
    ClearEditText editRemake;
    @BindView(R.id.ll_voice)
    LinearLayout llVoice;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Path that playback uses: the local recording, or the stored voice URL after a load. It is
     * null when no voice is shown.
     */
    private String mAudioPath;
    /**
     * Uploaded voice URL sent as bean.voice; the empty string means no voice.
     */
    private String audioUploadPath = "";
    /**
     * Which panel the speech button opens next; showIsVoice flips it each time.
     */
    private boolean isVoice = true;
    public String reason;
    public String content;
    public String voice;

    @Override
    protected void initView() {
        // The three ids read here are reused for the preview, the load, the submit bean and the
        // follow-up screen.
        super.initView();
        permission = new Permission(this, this);
        name = getIntent().getStringExtra("name");
        show_id = getIntent().getStringExtra("show_id");
        item_id = getIntent().getStringExtra("item_id");

        tittleControl.setTxtCenter(name);
        tittleControl.setShowDialog(false);
        // The preview text is set up on the right of the title bar, but setRightGone hides it, so
        // confirm only runs if something shows that button again.
        tittleControl.setright_txt(getResources().getString(R.string.preview));
        tittleControl.setright_txtColor(LanladorApplication.getAppContext().getColor(R.color.color_000000));
        tittleControl.setright_BackGround(R.drawable.bg_empty);
        tittleControl.setRightGone();
        // Seeds the add tile; with list holding only this entry, jude keeps submit disabled.
        list.add("");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        xiangce.setLayoutManager(gridLayoutManager);
        adapter = new SendProcessAdapter(R.layout.send_process_pic_item, list);
        xiangce.setAdapter(adapter);
        adapter.setNewData(list);
        initListener();
        jude();
    }

    private void initListener() {
        tittleControl.setCallBack(new TittleView.CallBack() {
            @Override
            public void confirm(int callbackPos) {
                // Preview request passes 12 both here and as from_type in the route below. item_id
                // must parse as an int or parseInt throws.
                viewModel.getPreviewDesign(show_id, 12, item_id).observe(ProjectSignActivity.this, new Observer<HttpResponse<PreviewReportFileBean>>() {
                    @Override
                    public void onChanged(HttpResponse<PreviewReportFileBean> previewReportFileBeanHttpResponse) {
                        closeLoading();
                        if (previewReportFileBeanHttpResponse.getCode() == 200) {
                            ARouter.getInstance()
                                    .build("/lanlador/webview")
                                    .withString("url", previewReportFileBeanHttpResponse.getData().file_url)
                                    .withString("project_id", show_id)
                                    .withString("title", previewReportFileBeanHttpResponse.getData().title)
                                    .withString("type", previewReportFileBeanHttpResponse.getData().type_desc)
                                    .withString("sign_pic", previewReportFileBeanHttpResponse.getData().sign_pic)
                                    .withBoolean("is_signed", previewReportFileBeanHttpResponse.getData().is_signed)
                                    .withInt("from_type", 12)
                                    .withInt("item_id", Integer.parseInt(item_id))
                                    .withString("from", "preBtn")
                                    .navigation();
                        } else {
                            ToastUtils.showShort(previewReportFileBeanHttpResponse.getInfo());
                        }
                    }
                });
            }
        });
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Any result other than RESULT_OK, such as the user backing out, is ignored and
                // list stays as it was.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // The result Intent must carry both "paths" and "type"; "type" is dereferenced
                    // without a null check.
                    ArrayList list = result.getData().getStringArrayListExtra("paths");
                    // A video upload uses only the first path and goes to OSS with a progress
                    // dialog. Any other type is treated as images and sent as one batch.
                    if (result.getData().getStringExtra("type").equals("video")) {
                        // One dialog instance is reused across uploads.
                        if (dialog == null) {
                            dialog = new UpdateVideoDialog(ProjectSignActivity.this);
                        }
                        dialog.show();
                        String path = (String) list.get(0);
                        OSSClient ossClient = UpdateOssUtils.createOss(ProjectSignActivity.this);
                        UpdateOssUtils utils = UpdateOssUtils.getOssUtils();
                        utils.setOnUpdateCallback(new UpdateOssUtils.onUpdateCallback() {
                            @Override
                            public void updateProgress(long progress, long total) {
                                dialog.setData(progress, total);
                            }

                            @Override
                            public void updateSuccess(String url) {
                                // The local video file is deleted once its URL is known, so only
                                // the remote copy remains.
                                File file = new File(path);
                                file.delete();
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                ProjectSignActivity.this.list.add(url);
                                adapter.setNewData(ProjectSignActivity.this.list);
                                // Keeps at most nine media entries by dropping the add tile once
                                // list passes nine. For example, ["", a..h] plus one URL gives ten
                                // entries, and removing index 0 leaves nine media and no tile.
                                if (ProjectSignActivity.this.list.size() > 9) {
                                    ProjectSignActivity.this.list.remove(0);
                                }
                                jude();
                            }

                            @Override
                            public void updateFailure() {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                ToastUtils.showShort("上传失败");
                            }
                        });
                        utils.updateFile(ProjectSignActivity.this, ossClient, path);
                    } else {
                        // Image upload: every returned URL is appended after the existing entries.
                        // The camera's count limit keeps the total within nine media, and the same
                        // trim then removes the tile.
                        BaseViewModel.upLoadImgs(list, new BaseViewModel.UploadCallback() {
                            @Override
                            public void onSuccess(List<String> result) {
                                ProjectSignActivity.this.list.addAll(result);
                                adapter.setNewData(ProjectSignActivity.this.list);
                                if (ProjectSignActivity.this.list.size() > 9) {
                                    ProjectSignActivity.this.list.remove(0);
                                }
                                jude();
                            }

                            @Override
                            public void onError(String errorMsg) {
                                // Only closes the loading view. No toast is shown and list is
                                // unchanged.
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
                switch (view.getId()) {
                    case R.id.delete:
                        // Delete removes the tapped entry and then restores the add tile if it was
                        // missing. With nine media and no tile, deleting one gives eight media,
                        // and the tile is put back at index 0.
                        list.remove(position);
                        if (list.size() < 10) {
                            if (!list.get(0).equals("")) {
                                list.add(0, "");
                            }
                        }
                        adapter.setNewData(list);
                        jude();
                        break;

                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the add tile opens the camera with count = 9 - list.size() + 1, the
                // slots left. For ["", a, b] that is 7, so the total can reach nine.
                if (position == 0 && list.get(0).equals("")) {
                    Intent intent = new Intent(ProjectSignActivity.this, CommonCameraActivity.class);
                    intent.putExtra("count", 9 - list.size() + 1);
                    launcher.launch(intent);
                } else {
                    // Taps on media open the full-size viewer on a copy without the tile, with
                    // position shifted down by one to match. Tapping index 2 of ["", a, b] opens b
                    // at index 1.
                    ArrayList data = new ArrayList();
                    data.addAll(list);
                    if (data.get(0).equals("")) {
                        data.remove(0);
                        position--;
                    }
                    Intent intent = BigPicActivity.getBigPicIntent(ProjectSignActivity.this, data, position);
                    startActivity(intent);
                }
            }
        });
        btnTalk.setAudioFinishRecorderListener(new AudioRecordButton.AudioFinishRecorderListener() {
            @Override
            public void onFinished(float seconds, String path) {
                // An empty path means nothing was recorded, so the view stays as it is.
                if (!TextUtils.isEmpty(path)) {
                    // A recording shorter than one second still reads "1秒".
                    playSoundTimeTv.setText(seconds <= 0 ? "1秒" : (int) seconds + "秒");
                    ViewGroup.LayoutParams layoutParams = mainBtnPlaySound.getLayoutParams();
                    layoutParams.width = DisplayUtil.dipTopx(ProjectSignActivity.this, 105);
                    mainBtnPlaySound.setLayoutParams(layoutParams);
                    mAudioPath = path;
                    // Swaps the recorder for the playback row before uploading, so the length
                    // shows at once.
                    relayoutVolice.setVisibility(View.GONE);
                    playSoundLl.setVisibility(View.VISIBLE);
                    llVoice.setVisibility(View.GONE);
                    // Upload runs right after recording. Submit reads audioUploadPath, so
                    // submitting before the response arrives sends the old or empty voice.
                    uploadAudio();
                }
            }

            @Override
            public void onStart() {

            }
        });
    }

    public void uploadAudio() {
        // On 200 the returned URL becomes the voice to submit. Otherwise the recording is dropped
        // through delAudio. In both cases the remark field is cleared.
        viewModel.uploadAudio(mAudioPath).observe(this, new Observer<HttpResponse<UploadPicBean>>() {
            @Override
            public void onChanged(HttpResponse<UploadPicBean> uploadPicBeanHttpResponse) {
                if (uploadPicBeanHttpResponse.getCode() == 200) {
                    //上传成功
                    audioUploadPath = uploadPicBeanHttpResponse.getData().getUrl();
                } else {
                    ToastUtils.showShort(uploadPicBeanHttpResponse.getInfo());
                    delAudio();
                }
                editRemake.setText("");
            }
        });
    }

    private void jude() {
        // More than one entry means at least one media URL while the tile is present. With nine
        // media and no tile, size is nine, so submit stays enabled.
        if (list.size() > 1) {
            tvSubmit.setClickable(true);
            tvSubmit.setBackgroundColor(Color.parseColor("#FD6835"));
        } else {
            tvSubmit.setClickable(false);
            tvSubmit.setBackgroundColor(Color.parseColor("#B3B3B3"));
        }
    }

    @OnClick({R.id.tv_submit, R.id.btn_speech_input, R.id.iv_keyborad, R.id.main_btn_play_sound, R.id.delete_sound_iv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_speech_input:
                // If the permission is missing this branch only asks for it. The permission
                // callbacks below are empty, so the user has to press again after granting.
                if (permission.hasAudio()) {
                    // An uploaded voice already exists, so the user confirms before the voice
                    // panel switches. Declining does nothing.
                    if (!TextUtils.isEmpty(audioUploadPath)) {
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
                // Forces the text panel, which also clears mAudioPath.
                showIsVoice(false);
                break;
            case R.id.main_btn_play_sound:
                if (!TextUtils.isEmpty(mAudioPath)) {
                    // The playback icon is swapped for an animation drawable and started. Playback
                    // does not stop it; it ends when onCompletion replaces the image with the
                    // static icon.
                    soundIv.setImageResource(R.drawable.play_anim);
                    AnimationDrawable animationDrawable = (AnimationDrawable) soundIv.getDrawable();
                    animationDrawable.start();
                    MediaManager.playSound(mAudioPath, new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // Guards against the bound view being null by the time playback
                            // finishes.
                            if (soundIv != null) {
                                soundIv.setImageResource(R.drawable.icon_voice3);
                            }
                        }
                    });
                }
                break;
            case R.id.delete_sound_iv:
                // Removes both the local path and the uploaded URL, so a later submit sends an
                // empty voice.
                delAudio();
                break;
            case R.id.tv_submit:
                // The add tile is removed from a copy so that only file URLs are sent in bean.url;
                // the shown list keeps it.
                List<String> urls = new ArrayList<>(list);
                if (urls.get(0).isEmpty()) {
                    urls.remove(0);
                }
                // Both texts are trimmed, and empty values are still sent. Submit applies no
                // checks beyond jude's clickability.
                reason = tittle.getText().toString().trim();
                content = editRemake.getText().toString().trim();
                UpdateVisaBean bean = new UpdateVisaBean();
                bean.show_id = show_id;
                bean.item_id = item_id;
                bean.url = urls;
                bean.voice = audioUploadPath;
                bean.reason = reason;
                bean.content = content;
                // Paired with closeLoading in the observer, which runs before the response code is
                // checked.
                showLoading();

                // On a 200 response, the activity posts a "project_visa" refresh event, opens the
                // signed-state screen with the same ids and finishes.
                viewModel.updateVisaChange(bean).observe(this, new Observer<HttpResponse<Object>>() {
                    @Override
                    public void onChanged(HttpResponse<Object> objectBaseModel) {
                        closeLoading();
                        if (objectBaseModel.getCode() != 200) {
                            ToastUtils.showShort(objectBaseModel.getInfo());
                            return;
                        }
                        EventBus.getDefault().post(new RefreshBannerEvent("project_visa"));
                        Intent intent = new Intent(ProjectSignActivity.this, ProjectSignAlreadyActivity.class);
                        intent.putExtra("show_id", show_id);
                        intent.putExtra("name", name);
                        // bean.item_id is the same value as the item_id field, so the next screen
                        // gets the ids this one received.
                        intent.putExtra("item_id", bean.item_id);
                        startActivity(intent);
                        finish();
                    }
                });
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The view model is created here. The title-bar, audio-upload and submit paths all use it,
        // so they depend on this having run.
        viewModel = new AddLogFilesActivityViewModel();
        viewModel.getVisaChange(show_id, item_id).observe(this, new Observer<HttpResponse<VisaChangeBean>>() {
            @Override
            public void onChanged(HttpResponse<VisaChangeBean> visaChangeBeanBaseModel) {
                // A non-200 response shows its message and leaves the form empty, with submit
                // still disabled from initView.
                if (visaChangeBeanBaseModel.getCode() != 200) {
                    ToastUtils.showShort(visaChangeBeanBaseModel.getInfo());
                    return;
                }
                // A successful response with no data also leaves the form unchanged.
                if (visaChangeBeanBaseModel.getData() == null) {
                    return;
                }
                visaBean = visaChangeBeanBaseModel.getData();
                tittle.setText(visaBean.reason);
                editRemake.setText(visaBean.content);
                if (visaBean.url != null) {
                    // Stored URLs are appended after the add tile. No nine-item cap is applied
                    // here, unlike after an upload.
                    list.addAll(visaBean.url);
                }
                // The stored voice URL becomes the value to submit again unless it is replaced or
                // deleted.
                audioUploadPath = visaBean.voice;
                adapter.setNewData(list);
                if (!TextUtils.isEmpty(audioUploadPath)) {
                    // The prepare result is divided by 1000 to show seconds. For example 2500
                    // gives "2秒", and 800 gives 0, which shows "1秒".
                    int length = MediaManager.prepare(audioUploadPath) / 1000;
                    playSoundTimeTv.setText(length <= 0 ? "1秒" : length + "秒");
                    ViewGroup.LayoutParams layoutParams = mainBtnPlaySound.getLayoutParams();
                    layoutParams.width = DisplayUtil.dipTopx(ProjectSignActivity.this, 105);
                    mainBtnPlaySound.setLayoutParams(layoutParams);
                    // Playback then streams the stored URL, since there is no local recording.
                    mAudioPath = visaBean.voice;
                    relayoutVolice.setVisibility(View.GONE);
                    playSoundLl.setVisibility(View.VISIBLE);
                    llVoice.setVisibility(View.GONE);
                }
                // Runs after the URLs are added, so a record with media enables submit.
                jude();
            }
        });
    }


    /**
     * Switches between the voice panel and the text panel and stores the opposite flag for the
     * next press of the speech button.
     */
    private void showIsVoice(boolean isVoice) {
        if (isVoice) {
            llVoice.setVisibility(View.VISIBLE);
            relayoutVolice.setVisibility(View.GONE);
            // The playback row shows only if a recording or loaded voice exists.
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
            // Clears the playback path but not audioUploadPath, so an uploaded voice URL is still
            // sent on submit.
            mAudioPath = null;
            playSoundLl.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_sign;
    }

    /**
     * Permission results are not handled, so granting audio triggers nothing here.
     */
    @Override
    public void onSuccess(Object callbackData) {

    }

    @Override
    public void onSuccess(int intExtra) {

    }

    public void delAudio() {
        // Resets both voice fields, so play does nothing and submit sends an empty voice. It is
        // also called when an audio upload fails.
        mAudioPath = null;
        audioUploadPath = "";
        playSoundLl.setVisibility(View.GONE);
        relayoutVolice.setVisibility(View.VISIBLE);
    }
}
