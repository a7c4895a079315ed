/*
 * Edits a pending daily work log and saves it. initData asks WorkLogViewModel for the log detail
 * and for the worker-type list, and the observers copy the reply into the weather, today-work,
 * tomorrow-plan, worker, picture and two description views. Each description, one for the
 * constructor side and one for the supervisor side, is either typed text or a voice recording. A
 * recording is uploaded for a URL while speech recognition fills in its text, and istepijianli
 * decides which side the shared recording panel serves. The title bar confirm gathers everything
 * into an UpdateLogBean and sends it as JSON through updateLogSave; a submitData emission then
 * closes the screen.
 */
package com.lanlador.gongcheng.ui.fragment.worklog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.bean.PreviewReportFileBean;
import com.lanlador.gongcheng.bean.UploadPicBean;
import com.lanlador.gongcheng.common.LiveDataBus;
import com.lanlador.gongcheng.common.event.KanChaPhotoEvent;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.permission.IPermisson;
import com.lanlador.gongcheng.permission.Permission;
import com.lanlador.gongcheng.ui.dialog.CommonDialog;
import com.lanlador.gongcheng.ui.fragment.main.ProcessDetailsActivity;
import com.lanlador.gongcheng.ui.fragment.worklog.bean.CustomListBean;
import com.lanlador.gongcheng.ui.fragment.worklog.bean.LogDetailBean;
import com.lanlador.gongcheng.ui.fragment.worklog.bean.SubmitEvent;
import com.lanlador.gongcheng.ui.fragment.worklog.bean.UpdateLogBean;
import com.lanlador.gongcheng.ui.view.TittleView;
import com.lanlador.gongcheng.utils.DialogUtils;
import com.lanlador.gongcheng.utils.DisplayUtil;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.gongcheng.widget.audio.AudioRecordButton;
import com.lanlador.gongcheng.manager.MediaManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Implements IPermisson so the Permission helper built in initView can report back to it; hasAudio
 * and requestAudio gate both speech buttons.
 */
public class PendingLogActivity extends BaseActivity implements IPermisson {
    @BindView(R.id.tittle_control)
    TittleView tittleControl;
    @BindView(R.id.tv_weather)
    TextView tvWeather;
    @BindView(R.id.rcy_work)
    RecyclerView rcyWork;
    @BindView(R.id.tv_process)
    TextView tvProcess;
    @BindView(R.id.et_tomorrow_input)
    TextView etTomorrowInput;
    @BindView(R.id.rcy_tomorrow)
    RecyclerView rcyTomorrow;
    @BindView(R.id.btn_speech_input2)
    ImageButton btnSpeechInput2;
    @BindView(R.id.edit_remake)
    EditText editRemake;
    @BindView(R.id.placehodler)
    FrameLayout placehodler;
    @BindView(R.id.btn_speech_input)
    ImageButton btnSpeechInput;
    @BindView(R.id.tv_shigong)
    TextView tvShigong;
    @BindView(R.id.et_input_today)
    EditText etInputToday;
    @BindView(R.id.rcy_person)
    RecyclerView rcyPerson;
    @BindView(R.id.tv_jianli)
    TextView tvJianli;
    @BindView(R.id.edit_remake2)
    EditText editRemake2;
    @BindView(R.id.placehodler2)
    FrameLayout placehodler2;
    @BindView(R.id.rcy_pic)
    RecyclerView rcyPic;

    /**
     * Assigned in initData; the photo, preview and audio observers set up in initView and
     * initListener read it only when their events fire.
     */
    private WorkLogViewModel mViewModel;
    private WorkPersonAdapter adapter;
    private WorkContentAdapter todayWorkAdapter;
    private TomorrowPlanAdapter tomorrowPlanAdapter;
    /**
     * Backs the worker adapter and is sent as number_of_workers on confirm. Rows are appended from
     * the log detail, added empty by img_add and removed by img_close, and the picker fills in
     * their desc.
     */
    private List<LogDetailBean.NumberOfWorkersBean> personList = new ArrayList<>();
    private List<LogDetailBean.WorkTodayBean> todayWorkList = new ArrayList<>();
    /**
     * Loaded tomorrow plans are appended here and shown by tomorrowPlanAdapter; nothing on this
     * screen edits them.
     */
    private List<LogDetailBean.TomorrowPlanBean> tomorrowList = new ArrayList<>();
    @BindView(R.id.btn_talk)
    AudioRecordButton btnTalk;
    @BindView(R.id.main_btn_play_sound)
    FrameLayout mainBtnPlaySound;
    @BindView(R.id.sound_iv)
    ImageView soundIv;
    @BindView(R.id.play_sound_time_tv)
    TextView playSoundTimeTv;
    @BindView(R.id.delete_sound_iv)
    ImageView deleteSoundIv;
    @BindView(R.id.play_sound_ll)
    LinearLayout playSoundLl;
    @BindView(R.id.relayout_volice)
    RelativeLayout relayoutVolice;
    @BindView(R.id.main_btn_play_sound2)
    FrameLayout mainBtnPlaySound2;
    @BindView(R.id.sound_iv2)
    ImageView soundIv2;
    @BindView(R.id.play_sound_time_tv2)
    TextView playSoundTimeTv2;
    @BindView(R.id.delete_sound_iv2)
    ImageView deleteSoundIv2;
    @BindView(R.id.play_sound_ll2)
    LinearLayout playSoundLl2;
    @BindView(R.id.relayout_volice2)
    RelativeLayout relayoutVolice2;
    @BindView(R.id.ll_voice)
    LinearLayout llVoice;
    @BindView(R.id.tv_voice_title1)
    TextView tvVoiceTitle1;
    @BindView(R.id.tv_voice_title2)
    TextView tvVoiceTitle2;

    /**
     * Log id and project id come from the launching Intent extras and go into each view-model
     * request and into the saved bean.
     */
    private String id;
    private String project_id;
    private String title;
    /**
     * Holds the last loaded detail; the click and confirm handlers declare their own local bean
     * that shadows this field.
     */
    private LogDetailBean bean;
    /**
     * false routes the shared record panel, recorder and recognizer output to the constructor
     * description (editRemake, tvShigong); true routes them to the supervisor description
     * (editRemake2, tvJianli). Only the two speech-input buttons set it.
     */
    private boolean istepijianli = false;
    /**
     * Next mode each speech button asks for: true opens the voice panel, false returns to typing.
     * showIsVoice and showIsVoice2 store the opposite value after each call, so repeated taps
     * alternate.
     */
    boolean isVoice = true;
    boolean isVoice2 = true;

    private Permission permission;

    /**
     * Grid data for pictures: an empty string at index 0 is the add slot, followed by uploaded
     * URLs. The upload handler stops at nine URLs and then drops the add slot.
     */
    private List<String> picList = new ArrayList<>();
    private PicAddAdapter picAddAdapter;
    /**
     * Worker-type options from getCustomList; each entry's desc fills the first picker column and
     * its sub_val the second. Stays empty until the reply arrives.
     */
    private List<CustomListBean> customList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pending_log;
    }

    /**
     * Reads the Intent extras, wires the four lists and listens for picked photos; the pictures
     * grid starts with only the add slot.
     */
    @Override
    protected void initView() {
        super.initView();
        // 设置你申请的应用appid
        SpeechUtility.createUtility(this, "appid=YOUR_APP_ID");
        permission = new Permission(this, this);
        id = getIntent().getStringExtra("id");
        project_id = getIntent().getStringExtra("project_id");
        title = getIntent().getStringExtra("title");
        tittleControl.setTxtCenter(title);
        tittleControl.setRightEnbaled(true);
        tittleControl.setRightSeleted(true);

        // Both lists back their adapters and are later changed in place, then handed back through
        // setNewData.
        adapter = new WorkPersonAdapter(R.layout.work_person_item, personList);
        rcyPerson.setAdapter(adapter);

        todayWorkAdapter = new WorkContentAdapter(R.layout.content_work_item, todayWorkList);
        rcyWork.setAdapter(todayWorkAdapter);

        tomorrowPlanAdapter = new TomorrowPlanAdapter(R.layout.content_work_item, tomorrowList);
        rcyTomorrow.setAdapter(tomorrowPlanAdapter);

        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rcyPic.setLayoutManager(manager);
        picAddAdapter = new PicAddAdapter(R.layout.uoload_piclist_adapter);
        // The empty string is the add-slot placeholder and must stay at index 0, because the
        // upload and delete handlers test picList.get(0).
        picList.add("");
        rcyPic.setAdapter(picAddAdapter);
        picAddAdapter.setNewData(picList);

        // Photo picks arrive through LiveDataBus keyed by the event class name; only requestCode
        // 33 is handled, and each path in the paths extra is uploaded on its own, so replies come
        // back one at a time.
        LiveDataBus.get()
                .with(KanChaPhotoEvent.class.getSimpleName())
                .observe(this, new Observer<KanChaPhotoEvent>() {
                    @Override
                    public void onChanged(@Nullable KanChaPhotoEvent event) {
                        if (event.requestCode == 33) {
                            ArrayList<String> pathList = event.data.getStringArrayListExtra("paths");
                            for (String path : pathList) {
                                mViewModel.upLoadPic(path).observe(PendingLogActivity.this, new Observer<HttpResponse<UploadPicBean>>() {
                                    @Override
                                    public void onChanged(@Nullable HttpResponse<UploadPicBean> response) {
                                        if (response.getCode() == 200) {
                                            // Counts real pictures by leaving out the placeholder.
                                            // Example: placeholder plus 8 URLs is size 9, and 9 -
                                            // 1 = 8 < 9, so the URL is appended; a further upload
                                            // then sees 9 real pictures and is dropped.
                                            if (picList.size() - (picList.contains("") ? 1 : 0) < 9) {
                                                picList.add(response.getData().getUrl());
                                            }
                                            // Continuing the example, the list is now the
                                            // placeholder plus 9 URLs, size 10, so the add slot is
                                            // removed and the grid shows nine pictures with
                                            // nothing left to tap for more.
                                            if (picList.size() == 10 && picList.get(0).equals("")) {
                                                picList.remove(0);
                                            }
                                            picAddAdapter.setNewData(picList);
                                        }
                                    }
                                });
                            }

                        }
                    }
                });

        initListener();
    }

    /**
     * Registers the text watchers, then the click handlers for pictures, today's work, tomorrow's
     * plan and worker rows.
     */
    private void initListener() {

        editRemake.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Any edit of the constructor text throws away that side's recording, so confirm then
            // sends the typed text with an empty voice field. The loader calls setText only in its
            // no-voice branch, so a saved voice URL is not cleared by loading.
            @Override
            public void afterTextChanged(Editable editable) {
                //AudioPath=“”，重置audioUploadPath ="",
                tvShigong.setVisibility(View.GONE);
                audioUploadPath = "";
                mAudioPath = "";
            }
        });

        editRemake2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Same rule for the supervisor side: typing drops audioUploadPath2 and mAudioPath2 and
            // hides the recognized text.
            @Override
            public void afterTextChanged(Editable editable) {
                tvJianli.setVisibility(View.GONE);
                audioUploadPath2 = "";
                mAudioPath2 = "";
            }
        });

        picAddAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete icon is handled; taps on other children of a picture do nothing.
                if (view.getId() == R.id.delete) {
                    picList.remove(position);
                    // Deleting from a full list of nine real images leaves eight with no add-slot,
                    // so the "" slot is put back at the front when index 0 holds a picture.
                    if (picList.size() < 9) {
                        if (!picList.get(0).equals("")) {
                            picList.add(0, "");
                        }
                    }
                    picAddAdapter.setNewData(picList);
                }
            }
        });
        todayWorkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This local bean shadows the bean field and is captured by the preview observer
                // below.
                LogDetailBean.WorkTodayBean bean = (LogDetailBean.WorkTodayBean) adapter.getItem(position);
                // Keys not listed here fall through with no action.
                switch (bean.key) {
                    case 2://关联流程
                        Intent intent = new Intent(PendingLogActivity.this, ProcessDetailsActivity.class);
                        intent.putExtra("itemId", bean.item_id + "");
                        intent.putExtra("showId", project_id);
                        startActivity(intent);
                        break;
                    case 1://材料报审
                    case 3://施工报审
                    case 4://进度报审
                    case 6://工程联系单
                    case 7://开工令
                    case 8://停工令
                    case 9://检查记录
                    case 10://设计变更打开预览页
                        // The spinner shown here is closed as the first step of the observer, so
                        // it goes away whether the reply succeeds or fails.
                        showLoading();
                        mViewModel.getPreview(project_id, bean.type, bean.item_id + "")
                                .observe(PendingLogActivity.this, new Observer<HttpResponse<PreviewReportFileBean>>() {
                                    @Override
                                    public void onChanged(@Nullable HttpResponse<PreviewReportFileBean> response) {
                                        closeLoading();
                                        if (response.getCode() == 200 && response.getData() != null) {
                                            // This local id shadows the Activity field. An empty
                                            // item_id gives 0; otherwise item_id must parse as an
                                            // int, and bean.type is also parsed for from_type, so
                                            // both must be numeric strings.
                                            int id = 0;
                                            if (!TextUtils.isEmpty(bean.item_id)) {
                                                id = Integer.parseInt(bean.item_id);
                                            }
                                            ARouter.getInstance().build("/lanlador/webview").withString("url", response.getData().file_url)
                                                    .withString("project_id", project_id)
                                                    .withString("title", response.getData().title)
                                                    .withString("sign_pic", response.getData().sign_pic)
                                                    .withBoolean("is_signed", response.getData().is_signed)
                                                    .withInt("from_type", Integer.parseInt(bean.type))
                                                    .withInt("item_id", id)
                                                    .withString("type", bean.desc)
                                                    .navigation();
                                        } else {
                                            ToastUtils.showShort(response.getInfo());
                                        }
                                    }
                                });
                        break;
                    // Unlike the preview keys, this passes item_id as a string, with the submit
                    // and isOne flags both set to true.
                    case 5:
                        //关联资料调转到关联资料页面，选中列表
                        ARouter.getInstance().build("/doorway/project_refer_source_page")
                                .withString("project_id", project_id)
                                .withString("tab_name", bean.name)//对应tab栏
                                .withString("item_id", bean.item_id)//id对应tab栏的id
                                .withBoolean("submit", true)
                                .withBoolean("isOne", true)
                                .navigation();
                        break;
                }
            }
        });

        tomorrowPlanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every tomorrow-plan row opens process details; unlike today's work there is no
                // key check.
                LogDetailBean.TomorrowPlanBean item = (LogDetailBean.TomorrowPlanBean) adapter.getItem(position);
                Intent intent = new Intent(PendingLogActivity.this, ProcessDetailsActivity.class);
                intent.putExtra("itemId", item.item_id);
                intent.putExtra("showId", project_id);
                startActivity(intent);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_close:
                        // Removing a row only changes the list that confirm sends; no separate
                        // delete request is made.
                        personList.remove(position);
                        PendingLogActivity.this.adapter.setNewData(personList);
                        break;
                    case R.id.rl_select:
                        // Builds the second picker column as one list of counts per worker type,
                        // in customList order, so options1 indexes both lists.
                        final ArrayList<List<String>> two = new ArrayList<>();
                        for (CustomListBean bean : customList) {
                            two.add(bean.sub_val);
                        }
                        OptionsPickerView pvOptions = new OptionsPickerBuilder(PendingLogActivity.this, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                String showStr = "";
                                // A type with no counts shows just its desc. Otherwise desc, the
                                // separator, the chosen count and 人 are joined: desc X with count
                                // 5 gives X、5人.
                                if (two.get(options1).isEmpty()) {
                                    showStr = customList.get(options1).desc;
                                } else {
                                    showStr = customList.get(options1).desc + "、" + two.get(options1).get(options2) + "人";
                                }
                                // position comes from the tap, so the picked text goes into the
                                // row that opened the picker.
                                personList.get(position).desc = showStr;
                                PendingLogActivity.this.adapter.setNewData(personList);
                            }
                        }).setTitleBgColor(0xFFFFFFFF)
                                .setTitleText(getResources().getString(R.string.select))
                                .setCancelColor(Color.parseColor("#999999"))
                                .setSubmitColor(Color.parseColor("#FD6835"))
                                .setDividerColor(Color.parseColor("#d8d8d8"))
                                .setTextColorCenter(Color.parseColor("#333333"))
                                .setContentTextSize(16)
                                .isRestoreItem(true)
                                .build();
                        pvOptions.setPicker(customList, two);
                        pvOptions.show();
                        break;
                }
            }
        });
    }

    /**
     * Creates the view model, starts both loads, then attaches the recorder and LiveData
     * observers; LiveData hands a stored value to an observer when it is registered, so requests
     * may start first.
     */
    @Override
    protected void initData() {
        super.initData();
        mViewModel = ViewModelProviders.of(this).get(WorkLogViewModel.class);
        mViewModel.getLogDetail(id, project_id);
        mViewModel.getCustomList(project_id);
        btnTalk.setAudioFinishRecorderListener(new AudioRecordButton.AudioFinishRecorderListener() {
            @Override
            public void onFinished(float seconds, String filePath) {
                // mIat is created by initSpeech from onStart, so a finish relies on an earlier
                // start. The recognizer is stopped before the file is handled, and an empty path
                // ends the callback after that.
                mIat.stopListening();
                if (TextUtils.isEmpty(filePath)) return;
                // istepijianli picks the side that gets the clip. Seconds are truncated, so 3.7
                // shows 3秒, and zero or less shows 1秒. The play button is widened to 105dp, the
                // panel closes and the upload starts at once.
                if (istepijianli) {
                    playSoundTimeTv2.setText(seconds > 0 ? (int) seconds + "秒" : "1秒");
                    ViewGroup.LayoutParams layoutParams = mainBtnPlaySound2.getLayoutParams();
                    layoutParams.width = DisplayUtil.dipTopx(PendingLogActivity.this, 105);
                    mainBtnPlaySound2.setLayoutParams(layoutParams);
                    mAudioPath2 = filePath;
                    relayoutVolice2.setVisibility(View.GONE);
                    playSoundLl2.setVisibility(View.VISIBLE);
                    llVoice.setVisibility(View.GONE);
                    uploadAudio2();
                } else {
                    playSoundTimeTv.setText(seconds > 0 ? (int) seconds + "秒" : "1秒");
                    ViewGroup.LayoutParams layoutParams = mainBtnPlaySound.getLayoutParams();
                    layoutParams.width = DisplayUtil.dipTopx(PendingLogActivity.this, 105);
                    mainBtnPlaySound.setLayoutParams(layoutParams);
                    mAudioPath = filePath;
                    relayoutVolice.setVisibility(View.GONE);
                    playSoundLl.setVisibility(View.VISIBLE);
                    llVoice.setVisibility(View.GONE);
                    uploadAudio();
                }
            }

            // A recording start also creates and starts the recognizer, so dictation runs
            // alongside the recorder.
            @Override
            public void onStart() {
                initSpeech();
            }
        });
        // Assumes a non-null response and data. The lists are appended to, not replaced, so the
        // add slot stays at index 0 ahead of the loaded pictures.
        mViewModel.logDetailData.observe(this, new Observer<HttpResponse<LogDetailBean>>() {
            @Override
            public void onChanged(@Nullable HttpResponse<LogDetailBean> response) {
                bean = response.getData();
                tvWeather.setText(bean.weather);
                todayWorkAdapter.setNewData(bean.work_today);
                tvProcess.setText(bean.project_progress);
                tomorrowList.addAll(response.getData().tomorrow_plan);
                tomorrowPlanAdapter.setNewData(tomorrowList);

                picList.addAll(response.getData().img);
                picAddAdapter.setNewData(picList);

                personList.addAll(response.getData().number_of_workers);
                adapter.setNewData(personList);

                // A saved voice URL wins over text. The row is set up for playback, both path
                // fields point to the URL so confirm resends it, and the stored text goes to
                // tvShigong rather than editRemake, which keeps the text watcher from clearing the
                // URL.
                if (!TextUtils.isEmpty(response.getData().constructor_desc_voice)) {
                    // The prepared length is divided by 1000 into whole seconds: 4500 gives 4, and
                    // anything under 1000 shows 1秒.
                    int recoderSecond = MediaManager.prepare(response.getData().constructor_desc_voice) / 1000;
                    playSoundTimeTv.setText(recoderSecond > 0 ? recoderSecond + "秒" : "1秒");
                    ViewGroup.LayoutParams layoutParams = mainBtnPlaySound.getLayoutParams();
                    layoutParams.width = DisplayUtil.dipTopx(PendingLogActivity.this, 105);
                    mainBtnPlaySound.setLayoutParams(layoutParams);
                    mAudioPath = response.getData().constructor_desc_voice;
                    audioUploadPath = response.getData().constructor_desc_voice;
                    relayoutVolice.setVisibility(View.GONE);
                    playSoundLl.setVisibility(View.VISIBLE);
                    llVoice.setVisibility(View.GONE);
                    tvShigong.setVisibility(View.VISIBLE);
                    tvShigong.setText(response.getData().constructor_desc);
                } else {
                    editRemake.setText(response.getData().constructor_desc);
                }

                // Same handling for the supervisor voice and text, using the second set of views
                // and paths.
                if (!TextUtils.isEmpty(response.getData().supervisor_desc_voice)) {
                    int recoderSecond = MediaManager.prepare(response.getData().supervisor_desc_voice) / 1000;
                    playSoundTimeTv2.setText(recoderSecond > 0 ? recoderSecond + "秒" : "1秒");
                    ViewGroup.LayoutParams layoutParams = mainBtnPlaySound2.getLayoutParams();
                    layoutParams.width = DisplayUtil.dipTopx(PendingLogActivity.this, 105);
                    mainBtnPlaySound2.setLayoutParams(layoutParams);
                    mAudioPath2 = response.getData().supervisor_desc_voice;
                    audioUploadPath2 = response.getData().supervisor_desc_voice;
                    relayoutVolice2.setVisibility(View.GONE);
                    playSoundLl2.setVisibility(View.VISIBLE);
                    llVoice.setVisibility(View.GONE);
                    tvJianli.setVisibility(View.VISIBLE);
                    tvJianli.setText(response.getData().supervisor_desc);
                } else {
                    editRemake2.setText(response.getData().supervisor_desc);
                }
                // Today's content and tomorrow's plan text have no watchers, so setting them here
                // has no side effects.
                etInputToday.setText(response.getData().today_content);
                etTomorrowInput.setText(response.getData().tomorrow_plan_text);
            }
        });

        mViewModel.customListData.observe(this, new Observer<HttpResponse<List<CustomListBean>>>() {
            @Override
            public void onChanged(@Nullable HttpResponse<List<CustomListBean>> response) {
                // Replaces the list reference; the picker reads customList when a row is tapped,
                // so it always uses the newest reply.
                customList = response.getData();
            }
        });

        tittleControl.setCallBack(new TittleView.CallBack() {
            @Override
            public void confirm(int position) {
                picList.remove("");
                String shigongzhuxi = editRemake.getText().toString().trim();
                String jianlishuoming = editRemake2.getText().toString().trim();
                String today = etInputToday.getText().toString().trim();
                String tomorrow = etTomorrowInput.getText().toString().trim();

                UpdateLogBean bean = new UpdateLogBean();
                bean.today_content = today;
                bean.tomorrow_plan_text = tomorrow;
                bean.id = id;
                bean.project_id = project_id;
                bean.img = picList;
                bean.number_of_workers = personList;
                // A non-empty upload URL means voice mode, and the URL plus the recognized text
                // from tvShigong are sent. Otherwise the typed text goes with an empty voice
                // field, which includes the time before the upload reply sets audioUploadPath.
                if (!TextUtils.isEmpty(audioUploadPath)) {
                    bean.constructor_desc_voice = audioUploadPath;
                    bean.constructor_desc = tvShigong.getText().toString();
                } else {
                    bean.constructor_desc_voice = "";
                    bean.constructor_desc = shigongzhuxi;
                }

                // Same choice for the supervisor side, using audioUploadPath2 and tvJianli.
                if (!TextUtils.isEmpty(audioUploadPath2)) {
                    bean.supervisor_desc_voice = audioUploadPath2;
                    bean.supervisor_desc = tvJianli.getText().toString();
                } else {
                    bean.supervisor_desc = jianlishuoming;
                    bean.supervisor_desc_voice = "";
                }
                // Gson writes the bean's fields as JSON; number_of_workers carries each row's desc
                // as set by the picker.
                String json = new Gson().toJson(bean);
                mViewModel.updateLogSave(json);
            }
        });

        // The Boolean is not checked. Any emission shows the toast, posts SubmitEvent for other
        // subscribers and closes the screen.
        mViewModel.submitData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean success) {
                ToastUtils.showShort("提交成功");
                EventBus.getDefault().post(new SubmitEvent());
                finish();
            }
        });

        // Runs before the button's own touch handling. On press, if the active side already has an
        // uploaded clip, returning true consumes the touch so no recording starts, and a dialog
        // asks whether to re-record. Without a clip, or for any other action, false lets the
        // button record.
        btnTalk.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (istepijianli) {
                    if (!TextUtils.isEmpty(audioUploadPath2)) {
                        DialogUtils.showDialog(getSupportFragmentManager(), "已有语音录入,是否重新录入", "我再想想", getResources().getString(R.string.confirm), new CommonDialog.OnButtonsItemClickListener() {
                            @Override
                            public void onLeftClick() {
                            }

                            @Override
                            public void onRightClick() {
                                // Setting isVoice2 to true before the call makes showIsVoice2
                                // reopen the voice panel rather than the text input.
                                delAudio2();
                                audioUploadPath2 = null;
                                isVoice2 = true;
                                showIsVoice2(isVoice2);
                            }
                        });
                    } else {
                        return false;
                    }
                    return true;

                } else {
                    if (!TextUtils.isEmpty(audioUploadPath)) {
                        DialogUtils.showDialog(getSupportFragmentManager(), "已有语音录入,是否重新录入", "我再想想", getResources().getString(R.string.confirm), new CommonDialog.OnButtonsItemClickListener() {
                            @Override
                            public void onLeftClick() {
                            }

                            @Override
                            public void onRightClick() {
                                // Same re-record path for the constructor side, reopening the
                                // panel through showIsVoice.
                                delAudio();
                                audioUploadPath = null;
                                isVoice = true;
                                showIsVoice(isVoice);
                            }
                        });
                    } else {
                        return false;
                    }
                }
                return true;
            }
            return false;
        });
    }


    /**
     * Handles the speech, delete, play, keyboard and add-worker buttons; any other view id does
     * nothing.
     */
    @OnClick({R.id.btn_speech_input, R.id.btn_speech_input2, R.id.delete_sound_iv,R.id.iv_keyborad,
            R.id.delete_sound_iv2, R.id.img_add, R.id.main_btn_play_sound, R.id.main_btn_play_sound2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.delete_sound_iv://删除施工录音
                delAudio();
                break;
            case R.id.delete_sound_iv2://删除监理录音
                delAudio2();
                break;
            case R.id.img_add:
                // A new empty worker row is added only when every existing row has a desc. With no
                // rows the loop never runs, so a first row can always be added.
                boolean allSelect = true;
                for (int i = 0; i < personList.size(); i++) {
                    if (TextUtils.isEmpty(personList.get(i).desc)) allSelect = false;
                }
                if (allSelect) {
                    LogDetailBean.NumberOfWorkersBean bean = new LogDetailBean.NumberOfWorkersBean();
                    personList.add(bean);
                    adapter.setNewData(personList);
                } else {
                    ToastUtils.showShort("清先选择出勤人数和工种");
                }
                break;
            case R.id.main_btn_play_sound://播放施工录音
                if (!TextUtils.isEmpty(mAudioPath)) {
                    // Swaps in the animated icon and starts it; the completion callback restores
                    // the still icon after a null check on the view.
                    soundIv.setImageResource(R.drawable.play_anim);
                    AnimationDrawable anim = (AnimationDrawable) soundIv.getDrawable();
                    anim.start();
                    MediaManager.playSound(mAudioPath, mediaPlayer -> {
                        if (soundIv != null) {
                            soundIv.setImageResource(R.drawable.icon_voice3);
                        }
                    });
                }
                break;
            case R.id.main_btn_play_sound2://播放监理录音
                if (!TextUtils.isEmpty(mAudioPath2)) {
                    soundIv2.setImageResource(R.drawable.play_anim);
                    AnimationDrawable anim = (AnimationDrawable) soundIv2.getDrawable();
                    anim.start();
                    MediaManager.playSound(mAudioPath2, mediaPlayer -> {
                        if (soundIv2 != null) {
                            soundIv2.setImageResource(R.drawable.icon_voice3);
                        }
                    });
                }
                break;
            case R.id.btn_speech_input://施工注释按钮语音录入
                // Without audio permission only the request is made, and the user must tap again.
                // With it, the constructor side becomes active, and if a clip or text already
                // exists a confirm dialog comes first. Either way showIsVoice takes the isVoice
                // toggle, so the button alternates between voice panel and typing.
                if (permission.hasAudio()) {
                    istepijianli = false;
                    if ((!TextUtils.isEmpty(audioUploadPath)) || (!TextUtils.isEmpty(editRemake.getText().toString()))) {
                        DialogUtils.showDialog(getSupportFragmentManager(), "已有语音录入,是否重新录入", "我再想想", getResources().getString(R.string.confirm), new CommonDialog.OnButtonsItemClickListener() {
                            @Override
                            public void onLeftClick() {
                            }

                            @Override
                            public void onRightClick() {
                                showIsVoice(isVoice);
                            }
                        });
                    } else {
                        showIsVoice(isVoice);
                    }
                } else {
                    permission.requestAudio();
                }
                break;
            // Returns whichever side is active to typing, which also clears that side's local
            // playback path.
            case R.id.iv_keyborad:
                if (istepijianli) {
                    showIsVoice2(false);
                } else {
                    showIsVoice(false);
                }
                break;
            case R.id.btn_speech_input2://监理说明语音录入
                if (permission.hasAudio()) {
                    istepijianli = true;
                    // Closes the constructor panel first because llVoice is shared;
                    // showIsVoice(false) also clears mAudioPath and shows the constructor text
                    // input.
                    if (llVoice.getVisibility() == View.VISIBLE) {
                        showIsVoice(false);
                    }
                    if ((!TextUtils.isEmpty(audioUploadPath2)) || (!TextUtils.isEmpty(editRemake2.getText().toString()))) {
                        DialogUtils.showDialog(getSupportFragmentManager(), "已有语音录入,是否重新录入", "我再想想", getResources().getString(R.string.confirm), new CommonDialog.OnButtonsItemClickListener() {
                            @Override
                            public void onLeftClick() {
                            }

                            @Override
                            public void onRightClick() {
                                showIsVoice2(isVoice2);
                            }
                        });
                    } else {
                        showIsVoice2(isVoice2);
                    }
                } else {
                    permission.requestAudio();
                }
                break;
        }
    }

    /**
     * Switches the constructor side between the shared voice panel (true) and the text input
     * (false), then stores the opposite value in the isVoice field, which this parameter shadows.
     * Closing clears mAudioPath but keeps audioUploadPath, so an uploaded clip is still sent on
     * confirm even though it can no longer be played here.
     */
    final void showIsVoice(boolean isVoice) {
        if (isVoice) {
            llVoice.setVisibility(View.VISIBLE);
            relayoutVolice.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(mAudioPath)) {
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
     * Supervisor twin of showIsVoice, using isVoice2, relayoutVolice2, playSoundLl2 and
     * mAudioPath2; llVoice is the same panel for both sides.
     */
    final void showIsVoice2(boolean isVoice) {
        if (isVoice) {
            llVoice.setVisibility(View.VISIBLE);
            relayoutVolice2.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(mAudioPath2)) {
                playSoundLl2.setVisibility(View.VISIBLE);
            } else {
                playSoundLl2.setVisibility(View.GONE);
            }
            this.isVoice2 = false;
        } else {
            llVoice.setVisibility(View.GONE);
            playSoundLl2.setVisibility(View.GONE);
            relayoutVolice2.setVisibility(View.VISIBLE);
            editRemake2.setEnabled(true);
            this.isVoice2 = true;
            mAudioPath2 = null;
            playSoundLl2.setVisibility(View.GONE);
        }
    }

    /**
     * audioUploadPath holds the server URL sent on confirm. mAudioPath is what the play button
     * plays: a local file after recording, or the stored URL after loading. Null and empty both
     * count as no clip in each TextUtils.isEmpty check.
     */
    String audioUploadPath, audioUploadPath2;
    private String mAudioPath;
    private String mAudioPath2;

    /**
     * desc  上传录音
     */
    public void uploadAudio() {
        // Each call registers a new observer on the LiveData returned by the view model. A null
        // reply is ignored and only code 200 stores the URL, so after a failed upload
        // audioUploadPath stays empty and confirm sends typed text instead.
        mViewModel.uploadAudio(mAudioPath).observe(this, response -> {
                    if (response == null) {
                        return;
                    }
                    if (response.getCode() == 200) {
                        audioUploadPath = response.getData().getUrl();
                    }
                }
        );
    }

    public void uploadAudio2() {
        // Same as uploadAudio for the supervisor clip, storing into audioUploadPath2.
        mViewModel.uploadAudio(mAudioPath2).observe(this, response -> {
                    if (response == null) {
                        return;
                    }
                    if (response.getCode() == 200) {
                        audioUploadPath2 = response.getData().getUrl();
                    }
                }
        );
    }

    /**
     * Drops the constructor clip and its recognized text and shows the text input again;
     * editRemake keeps whatever was typed.
     */
    public void delAudio() {
        mAudioPath = null;
        audioUploadPath = null;
        playSoundLl.setVisibility(View.GONE);
        relayoutVolice.setVisibility(View.VISIBLE);
        tvShigong.setText("");
        tvShigong.setVisibility(View.GONE);
    }

    /**
     * Supervisor twin of delAudio.
     */
    public void delAudio2() {
        mAudioPath2 = null;
        audioUploadPath2 = null;
        playSoundLl2.setVisibility(View.GONE);
        relayoutVolice2.setVisibility(View.VISIBLE);
        tvJianli.setText("");
        tvJianli.setVisibility(View.GONE);
    }

    /**
     * Recreated by initSpeech on each recording start and stopped in onFinished.
     */
    SpeechRecognizer mIat;

    /**
     * Starts a fresh cloud dictation session. When each result arrives, its text goes to tvShigong
     * or tvJianli depending on istepijianli.
     */
    private void initSpeech() {
        // 初始化识别无UI识别对象
        // 使用SpeechRecognizer对象，可根据回调消息自定义界面；
        mIat = SpeechRecognizer.createRecognizer(this, new InitListener() {
            @Override
            public void onInit(int code) {
            }
        });

        // 以下语句用于设置语音识别的相关参数
        // 清空参数
        mIat.setParameter("cloud_grammar", null);
        mIat.setParameter("subject", null);
        // 设置返回结果格式
        mIat.setParameter("result_type", "json");
        // 设置听写引擎
        mIat.setParameter("engine_type", "cloud");
        //听写语言
        mIat.setParameter("language", "zh_cn");
        // 设置普通话
        mIat.setParameter("accent", "mandarin");

        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter("vad_bos", "3300");

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入，
        // 自动停止录音
        mIat.setParameter("vad_eos", "3300");

        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter("asr_ptt", "1");
        // onResult may be called more than once per session. Each call appends its segment to
        // the text gathered in this session, so the whole dictation is kept.
        final StringBuilder sessionText = new StringBuilder();
        // Only onResult does work. Volume, speech start and end, errors and events are ignored, so
        // a failed session leaves the text view as it was.
        mIat.startListening(new RecognizerListener() {
            @Override
            public void onVolumeChanged(int i, byte[] bytes) {

            }

            @Override
            public void onBeginOfSpeech() {

            }

            @Override
            public void onEndOfSpeech() {

            }

            @Override
            public void onResult(RecognizerResult recognizerResult, boolean b) {
                // The boolean flag is unused. The side is read from istepijianli when the result
                // arrives, not when listening began.
                sessionText.append(parseIatResult(recognizerResult.getResultString()));
                String text = sessionText.toString();
                if (istepijianli) {
                    tvJianli.setVisibility(View.VISIBLE);
                    tvJianli.setText(text);
                } else {
                    tvShigong.setVisibility(View.VISIBLE);
                    tvShigong.setText(text);
                }
            }

            @Override
            public void onError(SpeechError speechError) {

            }

            @Override
            public void onEvent(int i, int i1, int i2, Bundle bundle) {

            }
        });

    }

    /**
     * Joins the first candidate word of each entry in the ws array. Example:
     * {ws:[{cw:[{w:A}]},{cw:[{w:B}]}]} returns AB. Any parse error is printed and the words
     * gathered so far are returned, so bad input gives a partial or empty string rather than an
     * exception.
     */
    public static String parseIatResult(String json) {
        StringBuffer ret = new StringBuffer();
        try {
            JSONTokener tokener = new JSONTokener(json);
            JSONObject joResult = new JSONObject(tokener);

            JSONArray words = joResult.getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                // 转写结果词，默认使用第一个结果
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                // Only index 0 of the candidate list is read; an empty cw array throws, which ends
                // parsing with the text gathered so far.
                JSONObject obj = items.getJSONObject(0);
                ret.append(obj.getString("w"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret.toString();
    }

    /**
     * Neither permission callback does anything, so nothing here continues after requestAudio; the
     * user has to tap a speech button again.
     */
    @Override
    public void onSuccess(Object o) {

    }

    @Override
    public void onSuccess(int i) {

    }

}
