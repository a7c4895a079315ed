/*
 * Lets the user edit and resubmit an existing design-change record. The screen reads name, show_id
 * and item_id from the launching Intent, then loads the company and reason choices and the saved
 * record to fill the form, the picture grid and the voice row. Pictures and videos come back from
 * CommonCameraActivity through an activity-result launcher and are uploaded. Their URLs go into
 * the shared list behind the grid, while a recorded voice clip is uploaded on its own and its URL
 * kept in audioUploadPath. Submitting gathers the form into an UpdateDesignBean, and once the
 * server answers it posts a refresh event, opens ChangeDesignAlreadyActivity and finishes.
 */
package com.lanlador.gongcheng.ui.fragment.newwork;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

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
import com.lanlador.gongcheng.ui.dialog.SeleteContentFramentDialog;
import com.lanlador.gongcheng.ui.dialog.UpdateVideoDialog;
import com.lanlador.gongcheng.ui.fragment.main.adapter.SendProcessAdapter;
import com.lanlador.gongcheng.ui.fragment.main.bean.DesignChangeBean;
import com.lanlador.gongcheng.ui.fragment.main.bean.DesignConfigBean;
import com.lanlador.gongcheng.ui.fragment.main.bean.DesignConfigEntity;
import com.lanlador.gongcheng.ui.fragment.main.bean.RefreshBannerEvent;
import com.lanlador.gongcheng.ui.fragment.main.bean.UpdateDesignBean;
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
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements IPermisson so the Permission helper can call back into this screen. The submit
 * button's clickable state and colour are recomputed by jude() after every change to the picture
 * list.
 */
public class ChangeDesignActivity extends com.lanlador.gongcheng.base.BaseActivity implements IPermisson {

    @BindView(R.id.tittle_control)
    TittleView tittleControl;
    @BindView(R.id.xiangce)
    RecyclerView xiangce;
    @BindView(R.id.tittle)
    ClearEditText tittle;
    @BindView(R.id.edit_remake)
    ClearEditText editRemake;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.et_draw_no)
    EditText etDrawNo;
    @BindView(R.id.et_no)
    EditText etNo;
    @BindView(R.id.main_btn_play_sound)
    FrameLayout mainBtnPlaySound;
    @BindView(R.id.sound_iv)
    ImageView soundIv;
    @BindView(R.id.play_sound_time_tv)
    TextView playSoundTimeTv;
    @BindView(R.id.play_sound_ll)
    LinearLayout playSoundLl;
    @BindView(R.id.delete_sound_iv)
    ImageView deleteSoundIv;
    @BindView(R.id.relayout_volice)
    RelativeLayout relayoutVolice;
    @BindView(R.id.ll_voice)
    LinearLayout llVoice;
    @BindView(R.id.btn_talk)
    AudioRecordButton btnTalk;
    @BindView(R.id.btn_speech_input)
    ImageButton btnSpeechInput;
    /**
     * Shows the same list instance in a three-column grid, and each edit to list is followed by
     * setNewData(list) to redraw it.
     */
    private SendProcessAdapter adapter;
    /**
     * Registered once in initListener, and each result it receives carries a "paths" string list
     * and a "type" string.
     */
    private ActivityResultLauncher launcher;
    /**
     * Created in initData, and the listeners built in initView only reach it inside callbacks that
     * fire later.
     */
    private AddLogFilesActivityViewModel viewModel;
    private Permission permission;
    // an empty entry at index 0 is the "add picture" slot
    private List<String> list = new ArrayList<>();
    /**
     * These three come from Intent extras, and show_id and item_id are passed to Integer.parseInt
     * for preview and after submit, so they must hold decimal integer text.
     */
    private String name;
    private String show_id;
    private String item_id;
    /**
     * Remote URL of the voice clip sent on submit, where an empty string means no clip, and a
     * non-empty value makes the speech button ask before re-recording.
     */
    private String audioUploadPath = "";
    /**
     * What the play button plays, either a just-recorded local file or the saved voice URL, and it
     * is null once the clip is cleared.
     */
    private String mAudioPath;
    /**
     * Decides which panel the next speech-button tap opens, and showIsVoice flips it each time.
     */
    private boolean isVoice = true;
    private DatePicker picker;
    /**
     * Created on the first video upload and reused for later ones.
     */
    private UpdateVideoDialog dialog;
    private String titleStr;
    private String content;
    private String draw_no;
    private String no;
    private String company;
    private String reason;
    /**
     * Date sent on submit, seeded from the loaded record and replaced when the date picker
     * confirms a choice.
     */
    private String time;
    /**
     * Both lists stay empty until the config request succeeds, and they are handed to the
     * selection dialogs.
     */
    private ArrayList<String> companyList = new ArrayList<>();
    private ArrayList<String> reasonList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_design;
    }

    @Override
    protected void initView() {
        super.initView();
        name = getIntent().getStringExtra("name");
        show_id = getIntent().getStringExtra("show_id");
        item_id = getIntent().getStringExtra("item_id");
        permission = new Permission(this, this);
        tittleControl.setTxtCenter(name);
        tittleControl.setShowDialog(false);
        tittleControl.setright_txt(getResources().getString(R.string.preview));
        tittleControl.setright_txtColor(LanladorApplication.getAppContext().getColor(R.color.color_000000));
        tittleControl.setright_BackGround(R.drawable.bg_empty);
        tittleControl.setRightGone();
        // Seeds the add slot, so a fresh grid shows only the add tile and the loaded record's
        // pictures are appended after it.
        list.add("");
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        xiangce.setLayoutManager(manager);
        adapter = new SendProcessAdapter(R.layout.send_process_pic_item, list);
        xiangce.setAdapter(adapter);
        adapter.setNewData(list);
        initListener();
        // With only the add slot present (size 1) the submit button starts grey and not clickable.
        jude();
    }

    /**
     * Wires the preview callback, the camera result handler and the grid's tap and delete
     * handlers, all of which read and change the shared list.
     */
    private void initListener() {
        tittleControl.setCallBack(new TittleView.CallBack() {
            @Override
            public void confirm(int type) {
                // Requests the preview with type 11 for this show_id and item_id.
                viewModel.getPreviewDesign(show_id, 11, item_id).observe(ChangeDesignActivity.this, new Observer<HttpResponse<PreviewReportFileBean>>() {
                    @Override
                    public void onChanged(HttpResponse<PreviewReportFileBean> response) {
                        closeLoading();
                        // On code 200 it opens the web view route with the file URL, title, type
                        // description and signature state, and any other code just shows the
                        // server's info text.
                        if (response.getCode() == 200) {
                            ARouter.getInstance()
                                    .build("/lanlador/webview")
                                    .withString("url", response.getData().file_url)
                                    .withString("project_id", show_id)
                                    .withString("title", response.getData().title)
                                    .withString("type", response.getData().type_desc)
                                    .withString("sign_pic", response.getData().sign_pic)
                                    .withBoolean("is_signed", response.getData().is_signed)
                                    .withInt("from_type", 11)
                                    .withInt("item_id", Integer.parseInt(item_id))
                                    .withString("from", "preBtn")
                                    .navigation();
                        } else {
                            ToastUtils.showShort(response.getInfo());
                        }
                    }
                });
            }
        });
        // androidx requires registerForActivityResult before the activity is started, so it is
        // registered once here rather than on each tap.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only RESULT_OK is handled, so a cancelled camera screen leaves the grid
                        // unchanged.
                        if (result.getResultCode() == RESULT_OK) {
                            ArrayList<String> stringArrayListExtra = result.getData().getStringArrayListExtra("paths");
                            String type = result.getData().getStringExtra("type");
                            // A "video" result goes through the OSS upload with a progress dialog,
                            // and any other type goes through the batch image upload.
                            if (type.equals("video")) {
                                if (dialog == null) {
                                    dialog = new UpdateVideoDialog(ChangeDesignActivity.this);
                                }
                                dialog.show();
                                // Only the first returned path is uploaded for a video.
                                String path = stringArrayListExtra.get(0);
                                OSSClient ossClient = UpdateOssUtils.createOss(ChangeDesignActivity.this);
                                UpdateOssUtils ossUtils = UpdateOssUtils.getOssUtils();
                                ossUtils.setOnUpdateCallback(new UpdateOssUtils.onUpdateCallback() {
                                    @Override
                                    public void updateProgress(long currentSize, long totalSize) {
                                        // Feeds byte progress into the dialog while the OSS upload
                                        // runs.
                                        dialog.setData(currentSize, totalSize);
                                    }

                                    @Override
                                    public void updateSuccess(String fileUrl) {
                                        // The local video file is deleted once its upload
                                        // succeeds.
                                        new File(path).delete();
                                        if (dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                        list.add(fileUrl);
                                        adapter.setNewData(list);
                                        // Keeps the nine-item cap. With the slot plus 8 pictures
                                        // (size 9), one upload makes 10, and removing index 0
                                        // drops the add slot to leave 9 pictures.
                                        if (list.size() > 9) {
                                            list.remove(0);
                                        }
                                        jude();
                                    }

                                    @Override
                                    public void updateFailure() {
                                        if (dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                        // On failure the dialog closes and the grid is left as it
                                        // was.
                                        ToastUtils.showShort("上传失败");
                                    }
                                });
                                ossUtils.updateFile(ChangeDesignActivity.this, ossClient, path);
                            } else {
                                BaseViewModel.upLoadImgs(stringArrayListExtra, new BaseViewModel.UploadCallback() {
                                    @Override
                                    public void onSuccess(List<String> list1) {
                                        list.addAll(list1);
                                        adapter.setNewData(list);
                                        // Same cap for batches. With the slot plus 6 pictures the
                                        // camera was allowed 3 more, and adding 3 gives size 10,
                                        // so the slot is removed.
                                        if (list.size() > 9) {
                                            list.remove(0);
                                        }
                                        jude();
                                    }

                                    @Override
                                    public void onError(String message) {
                                        // An error only closes the loading state, and no URLs are
                                        // added.
                                        closeLoading();
                                    }
                                });
                            }
                        }
                    }
                });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int id = view.getId();
                if (id == R.id.delete) {
                    // After a removal the add slot returns whenever the grid is under its cap. For
                    // example, deleting one of 9 pictures leaves 8 with a URL at index 0, so "" is
                    // inserted at the front to give size 9.
                    list.remove(position);
                    if (list.size() < 10 && !list.get(0).equals("")) {
                        list.add(0, "");
                    }
                    adapter.setNewData(list);
                    jude();
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Tapping the add slot opens the camera with the remaining allowance as "count".
                // With ["", a, b] (size 3) that is 9 - 3 + 1 = 7.
                if (position == 0 && list.get(0).equals("")) {
                    Intent intent = new Intent(ChangeDesignActivity.this, CommonCameraActivity.class);
                    intent.putExtra("count", 9 - list.size() + 1);
                    launcher.launch(intent);
                } else {
                    // Any other tap opens the viewer on a copy of the list without the slot, so
                    // the grid's list is never altered here.
                    ArrayList<String> temp = new ArrayList<>();
                    temp.addAll(list);
                    if (temp.get(0).equals("")) {
                        temp.remove(0);
                        // Shifts the index to match the copy. With ["", a, b], tapping position 2
                        // gives temp [a, b] and position 1, which is b.
                        position--;
                    }
                    Intent bigPicIntent = BigPicActivity.getBigPicIntent(ChangeDesignActivity.this, temp, position);
                    startActivity(bigPicIntent);
                }
            }
        });
    }

    /**
     * Enables submit only when the list holds more than one entry. With the slot present, size 2
     * means one picture, while [""] keeps the button grey and not clickable.
     */
    private void jude() {
        if (list.size() > 1) {
            tvSubmit.setClickable(true);
            tvSubmit.setBackgroundColor(Color.parseColor("#FD6835"));
        } else {
            tvSubmit.setClickable(false);
            tvSubmit.setBackgroundColor(Color.parseColor("#B3B3B3"));
        }
    }

    @Override
    public void onSuccess(int requestCode) {

    }

    @Override
    protected void initData() {
        super.initData();
        // The listeners wired in initView use this instance only from their callbacks.
        viewModel = new AddLogFilesActivityViewModel();
        List<String> keys = new ArrayList<>();
        // Asks for the single config key that carries the company and reason choices.
        keys.add("design_change|config");
        DesignConfigBean bean = new DesignConfigBean();
        bean.keys = keys;
        viewModel.getDesignConfig(bean).observe(this, new Observer<HttpResponse<DesignConfigEntity>>() {
            @Override
            public void onChanged(HttpResponse<DesignConfigEntity> entityHttpResponse) {
                // Returns early on a non-200 code, null data or an empty config list, which leaves
                // both choice lists empty so the dialogs have nothing to offer.
                if (entityHttpResponse.getCode() != 200 || entityHttpResponse.getData() == null
                        || entityHttpResponse.getData().design_change_config == null
                        || entityHttpResponse.getData().design_change_config.isEmpty()) {
                    return;
                }
                // Only the first config entry's company and reason lists are used.
                companyList.addAll(entityHttpResponse.getData().design_change_config.get(0).company);
                reasonList.addAll(entityHttpResponse.getData().design_change_config.get(0).reason);
            }
        });
        // Loads the saved record for this show_id and item_id, and on failure shows the server's
        // info text and leaves the form blank.
        viewModel.getDesignChange(show_id, item_id).observe(this, new Observer<HttpResponse<DesignChangeBean>>() {
            @Override
            public void onChanged(HttpResponse<DesignChangeBean> response) {
                if (response.getCode() != 200 || response.getData() == null) {
                    ToastUtils.showShort(response.getInfo());
                    return;
                }
                ChangeDesignActivity.this.changeBean = response.getData();
                tittle.setText(changeBean.topic);
                editRemake.setText(changeBean.content);
                etDrawNo.setText(changeBean.draw_no);
                tvData.setText(changeBean.date);
                // Seeds time so submitting without touching the date picker resends the saved
                // date.
                time = changeBean.date;
                etNo.setText(changeBean.no);
                tvCompany.setText(changeBean.company);
                tvReason.setText(changeBean.reason);
                // Saved picture URLs are appended after the add slot that initView put at index 0.
                list.addAll(changeBean.img);
                audioUploadPath = changeBean.voice;
                adapter.setNewData(list);
                // A saved voice clip switches the form to the playback row instead of the input
                // rows.
                if (!TextUtils.isEmpty(audioUploadPath)) {
                    // The value from MediaManager.prepare is divided by 1000 and shown in seconds.
                    // Anything under one, such as 800 giving 0, is shown as 1秒.
                    int prepare = MediaManager.prepare(audioUploadPath) / 1000;
                    playSoundTimeTv.setText(prepare <= 0 ? "1秒" : prepare + "秒");
                    ViewGroup.LayoutParams param = mainBtnPlaySound.getLayoutParams();
                    // Widens the play button to 105 dp, converted to pixels for LayoutParams.
                    param.width = DisplayUtil.dipTopx(ChangeDesignActivity.this, 105);
                    mainBtnPlaySound.setLayoutParams(param);
                    // Points mAudioPath at the saved URL so the play button plays the stored clip,
                    // while audioUploadPath already holds the same URL for submit.
                    mAudioPath = changeBean.voice;
                    relayoutVolice.setVisibility(View.GONE);
                    playSoundLl.setVisibility(View.VISIBLE);
                    llVoice.setVisibility(View.GONE);
                }
                jude();
            }
        });
        // Runs when a recording ends, and an empty file path is ignored.
        btnTalk.setAudioFinishRecorderListener(new AudioRecordButton.AudioFinishRecorderListener() {
            @Override
            public void onFinished(float seconds, String filePath) {
                if (!TextUtils.isEmpty(filePath)) {
                    // The cast truncates, so 2.7 seconds shows 2秒, and a zero or negative length
                    // shows 1秒.
                    playSoundTimeTv.setText(seconds <= 0 ? "1秒" : (int) seconds + "秒");
                    ViewGroup.LayoutParams param = mainBtnPlaySound.getLayoutParams();
                    param.width = DisplayUtil.dipTopx(ChangeDesignActivity.this, 105);
                    mainBtnPlaySound.setLayoutParams(param);
                    mAudioPath = filePath;
                    relayoutVolice.setVisibility(View.GONE);
                    playSoundLl.setVisibility(View.VISIBLE);
                    llVoice.setVisibility(View.GONE);
                    // The clip is shown as present before its upload finishes, and audioUploadPath
                    // changes only if the upload returns 200.
                    uploadAudio();
                }
            }

            @Override
            public void onStart() {

            }
        });
    }

    /**
     * Uploads the file at mAudioPath, and on code 200 stores the returned URL in audioUploadPath
     * for the next submit.
     */
    public void uploadAudio() {
        viewModel.uploadAudio(mAudioPath).observe(this, new Observer<HttpResponse<UploadPicBean>>() {
            @Override
            public void onChanged(HttpResponse<UploadPicBean> uploadPicBeanHttpResponse) {
                if (uploadPicBeanHttpResponse.getCode() == 200) {
                    audioUploadPath = uploadPicBeanHttpResponse.getData().getUrl();
                }
                // Clears the remark field after every upload response, whatever its code.
                editRemake.setText("");
            }
        });
    }

    /**
     * One handler serves the voice controls, the date, company and reason rows and the submit
     * button, branching on the view id.
     */
    @OnClick({R.id.btn_speech_input, R.id.iv_keyborad, R.id.main_btn_play_sound, R.id.delete_sound_iv, R.id.rl_data, R.id.rl_company, R.id.rl_reason, R.id.tv_submit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.main_btn_play_sound:
                // Plays only when a clip path is set, and swaps in the animated drawable so the
                // icon moves during playback.
                if (!TextUtils.isEmpty(mAudioPath)) {
                    soundIv.setImageResource(R.drawable.play_anim);
                    AnimationDrawable animationDrawable = (AnimationDrawable) soundIv.getDrawable();
                    animationDrawable.start();
                    MediaManager.playSound(mAudioPath, new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // Resets the icon when playback completes, and the null check covers
                            // soundIv being gone by then.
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
                // Without audio permission the tap only requests it, and the user has to tap again
                // once it is granted.
                if (permission.hasAudio()) {
                    // With a clip already uploaded it asks before recording again, and the left
                    // button leaves everything as is.
                    if (!TextUtils.isEmpty(audioUploadPath)) {
                        DialogUtils.showDialog(getSupportFragmentManager(), "已有语音录入,是否重新录入", "我再想想", getResources().getString(R.string.confirm), new CommonDialog.OnButtonsItemClickListener() {

                            @Override
                            public void onRightClick() {
                                // Passes the current mode flag, so repeated taps alternate between
                                // the voice panel and the text row.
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
                // The keyboard button always switches back to the text row.
                showIsVoice(false);
                break;
            case R.id.rl_data:
                showYearMonthDayPicker();
                break;
            case R.id.rl_company:
                showCompanyDialog();
                break;
            case R.id.rl_reason:
                showReasonDialog();
                break;
            case R.id.tv_submit:
                // Strip the add slot from a copy so only picture URLs are sent; the grid keeps it
                // if the submit fails.
                List<String> pics = new ArrayList<>(list);
                if (pics.get(0).isEmpty()) {
                    pics.remove(0);
                }
                // Form values are trimmed before sending, and company and reason are read from the
                // labels the selection dialogs fill in.
                titleStr = tittle.getText().toString().trim();
                content = editRemake.getText().toString().trim();
                draw_no = etDrawNo.getText().toString().trim();
                no = etNo.getText().toString().trim();
                company = tvCompany.getText().toString().trim();
                reason = tvReason.getText().toString().trim();
                UpdateDesignBean bean = new UpdateDesignBean();
                bean.show_id = show_id;
                bean.item_id = item_id;
                bean.img = pics;
                bean.topic = titleStr;
                bean.content = content;
                // Empty when no clip was uploaded or the clip was deleted.
                bean.voice = audioUploadPath;
                bean.draw_no = draw_no;
                bean.no = no;
                // time holds the saved record's date until the date picker sets a new one.
                bean.date = time;
                bean.company = company;
                bean.reason = reason;
                showLoading();
                viewModel.updateDesignChange(bean).observe(this, new Observer<HttpResponse<Object>>() {
                    @Override
                    public void onChanged(HttpResponse<Object> objectHttpResponse) {
                        closeLoading();
                        EventBus.getDefault().post(new RefreshBannerEvent("design_change"));
                        Intent intent = new Intent(ChangeDesignActivity.this, ChangeDesignAlreadyActivity.class);
                        // Both ids are sent on as ints, so non-numeric text here would throw
                        // NumberFormatException.
                        intent.putExtra("show_id", Integer.parseInt(show_id));
                        intent.putExtra("name", name);
                        intent.putExtra("item_id", Integer.parseInt(item_id));
                        startActivity(intent);
                        finish();
                    }
                });
                break;
        }
    }

    @Override
    public void onSuccess(Object data) {
    }

    /**
     * Shows the company choices under the "key" argument, and the picked text goes to tvCompany,
     * where submit reads it.
     */
    void showCompanyDialog() {
        SeleteContentFramentDialog dialog = new SeleteContentFramentDialog();
        dialog.setCallBack(new SeleteContentFramentDialog.CallBack() {
            @Override
            public void onSeleted(SeleteContentFramentDialog.SeleteBean bean) {
                tvCompany.setText(bean.getContent());
            }
        });
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("key", companyList);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "tittle");

    }

    /**
     * Same as the company dialog but for reasons, writing the choice to tvReason.
     */
    void showReasonDialog() {
        SeleteContentFramentDialog dialog = new SeleteContentFramentDialog();
        dialog.setCallBack(new SeleteContentFramentDialog.CallBack() {
            @Override
            public void onSeleted(SeleteContentFramentDialog.SeleteBean bean) {
                tvReason.setText(bean.getContent());
            }
        });
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("key", reasonList);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "tittle");

    }

    public void showYearMonthDayPicker() {
        // Built once and reused, so the range, colours and listeners set here carry over to later
        // openings.
        if (picker == null) {
            picker = new DatePicker(this);
            picker.setCanceledOnTouchOutside(true);
            picker.setUseWeight(true);
            picker.setTopPadding(DisplayUtil.dipTopx(this, 10));
            // Selectable dates run from 2010-01-01 to 2100-01-11.
            picker.setRangeEnd(2100, 1, 11);
            picker.setRangeStart(2010, 1, 1);
            Calendar calendar = Calendar.getInstance();
            picker.setDividerColor(ContextCompat.getColor(this, R.color.violet));
            picker.setPressedTextColor(ContextCompat.getColor(this, R.color.violet));
            picker.setTextColor(ContextCompat.getColor(this, R.color.violet), ContextCompat.getColor(this, R.color.no_violet));
            picker.setLabelTextColor(ContextCompat.getColor(this, R.color.violet));
            picker.setCancelTextColor(ContextCompat.getColor(this, R.color.no_violet));
            picker.setTopLineColor(ContextCompat.getColor(this, R.color.no_violet));
            picker.setSubmitTextColor(ContextCompat.getColor(this, R.color.violet));
            // Calendar.MONTH counts from 0, so 1 is added to preselect today in the picker's
            // 1-based months.
            picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
            picker.setResetWhileWheel(false);
            picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                @Override
                public void onDatePicked(String year, String month, String day) {
                    // Joins the picker's year, month and day strings with dashes, and the same
                    // text is shown and kept in time for submit.
                    tvData.setText(year + "-" + month + "-" + day);
                    time = year + "-" + month + "-" + day;
                }
            });
            // Keeps the picker title showing the date currently under the wheels while any of the
            // three wheels turns.
            picker.setOnWheelListener(new DatePicker.OnWheelListener() {
                @Override
                public void onYearWheeled(int index, String year) {
                    picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
                }

                @Override
                public void onMonthWheeled(int index, String month) {
                    picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
                }

                @Override
                public void onDayWheeled(int index, String day) {
                    picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
                }
            });
        }
        picker.show();
    }

    /**
     * When isShow is true it opens the voice panel, keeps the playback row only if a clip path
     * exists, and sets isVoice false. When false it restores the text row and sets isVoice true.
     */
    private void showIsVoice(boolean isShow) {
        if (isShow) {
            llVoice.setVisibility(View.VISIBLE);
            relayoutVolice.setVisibility(View.GONE);
            if (mAudioPath != null) {
                playSoundLl.setVisibility(View.VISIBLE);
            } else {
                playSoundLl.setVisibility(View.GONE);
            }
            isVoice = false;
        } else {
            llVoice.setVisibility(View.GONE);
            playSoundLl.setVisibility(View.GONE);
            relayoutVolice.setVisibility(View.VISIBLE);
            editRemake.setEnabled(true);
            isVoice = true;
            // Leaving voice mode clears the local clip path, but audioUploadPath is kept, so an
            // uploaded clip is still sent on submit.
            mAudioPath = null;
            playSoundLl.setVisibility(View.GONE);
        }
    }

    /**
     * Removes the clip for both playback and submit by clearing the local path and the uploaded
     * URL, then hides the playback row.
     */
    public void delAudio() {
        mAudioPath = null;
        audioUploadPath = "";
        playSoundLl.setVisibility(View.GONE);
        relayoutVolice.setVisibility(View.VISIBLE);
    }

    /**
     * Holds the record loaded in initData, set only when that request returns 200 with data.
     */
    private DesignChangeBean changeBean;

}
