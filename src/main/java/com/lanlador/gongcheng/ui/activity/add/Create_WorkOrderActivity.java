/*
 * Collects a title, remarks, uploaded pictures or videos, dates, a status, a problem category and
 * an address, then sends them as one JSON UpWorkBean to either the add call or the update call of
 * ReformCreateModel. The "from" extra picks the mode: 1 and 2 start a new record of type 1001 or
 * 1002, 7 loads an existing record for editing, and a "draftsBean" extra can prefill the form in
 * any mode. initView wires the form together: the picture grid backed by pathString with a
 * trailing "path" add tile, the camera result launcher that uploads media, and the title-bar
 * submit callback. judge() runs after most field changes to enable the submit action, and
 * preCheck() repeats the key checks when submit is pressed. Voice input uses one iFlytek
 * recognizer, and its text goes to whichever remark field's speech button was tapped last.
 */
package com.lanlador.gongcheng.ui.activity.add;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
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
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.oss.OSSClient;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.bean.HistoryEvent;
import com.lanlador.gongcheng.bean.ReformStoreBean;
import com.lanlador.gongcheng.bean.TEPIHistoryBean;
import com.lanlador.gongcheng.manager.MediaManager;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.permission.IPermisson;
import com.lanlador.gongcheng.permission.Permission;
import com.lanlador.gongcheng.ui.activity.add.bean.UpWorkBean;
import com.lanlador.gongcheng.ui.activity.add.model.SelectProblemTypeActivity;
import com.lanlador.gongcheng.ui.activity.bigpic.BigPicActivity;
import com.lanlador.gongcheng.ui.activity.reform.CommonCameraActivity;
import com.lanlador.gongcheng.ui.activity.reform.bean.DraftsBean;
import com.lanlador.gongcheng.ui.activity.reform.event.Reform_Event;
import com.lanlador.gongcheng.ui.activity.reform.model.CreateWorkOrderViewModel;
import com.lanlador.gongcheng.ui.activity.reform.model.ReformCreateModel;
import com.lanlador.gongcheng.ui.activity.shop.frament.Frament_Shop;
import com.lanlador.gongcheng.ui.activity.shop.view.GirdViewSpace;
import com.lanlador.gongcheng.ui.dialog.SelectStoreDialog;
import com.lanlador.gongcheng.ui.dialog.SeleteContentFramentDialog;
import com.lanlador.gongcheng.ui.dialog.UpdateVideoDialog;
import com.lanlador.gongcheng.ui.view.TittleView;
import com.lanlador.gongcheng.utils.AudioUtils;
import com.lanlador.gongcheng.utils.DateUtil;
import com.lanlador.gongcheng.utils.DisplayUtil;
import com.lanlador.gongcheng.utils.GlideRoundTransform;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.gongcheng.utils.UpdateOssUtils;
import com.lanlador.gongcheng.widget.ClearEditText;
import com.lanlador.gongcheng.widget.audio.AudioRecordButton;
import com.lanlador.uilibrary.charIndex.stickyheader.CNPinyin;
import com.lanlador.uilibrary.charIndex.stickyheader.CNPinyinFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Create_WorkOrderActivity extends BaseActivity implements IPermisson {
    /**
     * Views below are bound by ButterKnife.bind in onCreate. The ll_* rows are shown or hidden to
     * switch between the record variants and the rectification section.
     */
    @BindView(R.id.selete_store)
    RelativeLayout seleteStore;
    @BindView(R.id.selete_address)
    RelativeLayout seleteAddress;
    @BindView(R.id.txt_need_change)
    TextView txtNeedChange;
    @BindView(R.id.txt_status)
    TextView txtStatus;
    @BindView(R.id.txt_end_time)
    TextView txtEndTime;
    @BindView(R.id.edit_remake2)
    ClearEditText editRemake2;
    @BindView(R.id.txt_weizhi)
    TextView txtWeizhi;
    @BindView(R.id.edit_remake)
    ClearEditText editRemake;
    @BindView(R.id.xiangce)
    RecyclerView xiangce;
    @BindView(R.id.txt_store)
    TextView storeTv;
    @BindView(R.id.tittle_control)
    TittleView tittleControl;
    @BindView(R.id.placehodler2)
    FrameLayout placehodler2;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_problem)
    LinearLayout llProblem;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.ll_store)
    LinearLayout llStore;
    @BindView(R.id.btn_speech_input)
    ImageButton btnSpeechInput;
    @BindView(R.id.btn_speech_input2)
    ImageButton btnSpeechInput2;
    @BindView(R.id.btn_talk)
    AudioRecordButton btnTalk;
    @BindView(R.id.problemID)
    TextView problemID;
    @BindView(R.id.problemRelativeLayout)
    RelativeLayout problemRelativeLayout;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.mendian)
    TextView mendian;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.ll_over_time)
    LinearLayout llOverTime;
    @BindView(R.id.time_txt)
    TextView timeTxt;
    @BindView(R.id.pickerView)
    RelativeLayout pickerView;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tittle)
    ClearEditText tittle;
    @BindView(R.id.ll_voice)
    LinearLayout llVoice;
    /**
     * Audio permission helper; this activity is passed in as its IPermisson callback.
     */
    private Permission permission;
    /**
     * Shared model of the picture grid: uploaded picture or video paths, with the literal "path"
     * as the add tile. The tile is always kept as the last entry. The adapter holds this same
     * list, so every change must be followed by notifyDataSetChanged.
     */
    private ArrayList<String> pathString = new ArrayList<>();
    private final ReformCreateModel reformCreateModel = new ReformCreateModel();
    private BaseQuickAdapter<String, BaseViewHolder> baseQuickAdapter;
    /**
     * Chosen problem category text. It stays null until one is picked, and preCheck refuses to
     * submit while it is null and the problem row is visible.
     */
    private String problem = null;
    /**
     * Set only when an edited record's status description lacks "技术". It makes the update carry
     * the rectification fields.
     */
    private boolean isTepi = false;
    /**
     * Screen mode from the "from" extra. It stays -1 when the extra is missing or not positive.
     */
    private int from = -1;
    /**
     * Store list converted for pinyin indexing; it is refilled each time the view model publishes
     * a non-empty store list.
     */
    private final List<CNPinyin<ReformStoreBean>> list = new ArrayList<>();
    private CreateWorkOrderViewModel orderViewModel;
    private String currProjectId = null;
    /**
     * Record status that is sent on submit: 1 for "进行中", 2 after "完成" is chosen.
     */
    private int currStatus = 1;
    private UpdateVideoDialog dialog;
    /**
     * rectify_success_time holds the selete_end_time date and is sent as success_time. time_txt
     * holds the pickerView date and is sent as rectify_success_time. Both are year-month-day
     * strings.
     */
    private String rectify_success_time, time_txt;
    private DatePicker picker;
    private RequestOptions requestOptions;
    /**
     * Record type sent as rect_type: 1001 or 1002 depending on the mode. It stays 0 when from is
     * neither 1, 2 nor 7.
     */
    private int rectType;
    private SelectStoreDialog selectStoreDialog;
    /**
     * True after the second speech button was tapped. Recognized text then goes to editRemake2
     * instead of editRemake.
     */
    private boolean istepizhenggai = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases whatever MediaManager holds once the screen is gone; onPause only pauses it.
        MediaManager.release();
    }

    /**
     * Record being edited. It is set only when from == 7 and is read again at submit for its
     * rectify_history_id.
     */
    private TEPIHistoryBean.RectifyHistoryListGsonCityBean bean;
    /**
     * Defaults to true. An edited record with false hides the title, dates, problem and address
     * rows.
     */
    private boolean isMaster = true;

    @Override
    protected void initView() {
        // Initialises the iFlytek speech SDK, which the recognizer built in initData uses.
        SpeechUtility.createUtility(this, SpeechConstant.APPID + "=YOUR_IFLYTEK_APP_ID");
        // The default of 0 fails the positive check, so a missing extra leaves from at -1.
        int intExtra = getIntent().getIntExtra("from", 0);
        if (intExtra > 0) {
            from = intExtra;
        }
        currProjectId = getIntent().getStringExtra("project_id");

        // Store results arrive asynchronously through this observer after getReformStoreList is
        // called below.
        orderViewModel = ViewModelProviders.of(this).get(CreateWorkOrderViewModel.class);
        orderViewModel.getStoreData().observe(this, new Observer<List<ReformStoreBean>>() {
            @Override
            public void onChanged(List<ReformStoreBean> data) {
                // A null or empty result keeps the previous list rather than clearing it. An open
                // store dialog is refreshed in place.
                if (data != null && !data.isEmpty()) {
                    list.clear();
                    list.addAll(CNPinyinFactory.createCNPinyinList(data));
                    if (selectStoreDialog != null && selectStoreDialog.isShowing()) {
                        selectStoreDialog.refreshData(list);
                    }
                }
            }
        });
        // Requests the store list with an empty string argument; the data comes back through the
        // observer above.
        getReformStoreList("");

        // These rows start hidden. llProblem, llAddress and llOverTime come back only when "需要整改"
        // is answered "是" in showNeedChangeDialog.
        llStore.setVisibility(View.GONE);
        llAddress.setVisibility(View.GONE);
        llProblem.setVisibility(View.GONE);
        llOverTime.setVisibility(View.GONE);

        // Sets the hints, the title and rectType for the mode; any other value leaves the
        // defaults.
        switch (from) {
            case 1:
                tittle.setHint("标题");
                tittleControl.setTxtCenter("新建特批");
                editRemake.setHint("详细备注说明");
                rectType = 1001;
                break;
            case 2:
                tittle.setHint("新建技术支持标题");
                tittleControl.setTxtCenter("新建技术支持");
                editRemake.setHint("详细备注说明");
                rectType = 1002;
                break;
            case 7:
                //编辑
                bean = getIntent().getParcelableExtra("data");
                isMaster = bean.is_master;
                // Existing pictures go in before the add tile is appended below, so the tile still
                // ends up last.
                if (bean.getPic() != null) {
                    pathString.addAll(bean.getPic());
                }
                tittle.setText(bean.getLabel());
                editRemake.setText(bean.getRemark());
                // Timestamps are formatted into the same strings the pickers produce. An untouched
                // picker therefore resends the stored dates on update.
                rectify_success_time = DateUtil.getFormatTime(bean.getSuccess_time() + "");
                txtEndTime.setText(DateUtil.getFormatTime(bean.getSuccess_time() + ""));
                time_txt = DateUtil.getFormatTime(bean.getDate() + "");
                timeTxt.setText(DateUtil.getFormatTime(bean.getDate() + ""));
                // Any status other than 1 is shown as "完成".
                currStatus = bean.getStatus();
                txtStatus.setText(currStatus == 1 ? "进行中" : "完成");
                problemID.setText(bean.getProblem_category());
                problem = bean.getProblem_category();
                txtWeizhi.setText(bean.getAddress());
                // Both remark fields are filled from the same getRemark value.
                editRemake2.setText(bean.getRemark());
                editRemake.setHint("详细备注说明");
                String statusDesc = bean.getStatus_desc();
                // The status description must be non-null. If it mentions "技术" the record is
                // treated as type 1002; otherwise it is the 1001 kind with rectification fields.
                if (statusDesc.contains("技术")) {
                    rectType = 1002;
                    tittleControl.setTxtCenter("技术支持");
                } else {
                    isTepi = true;
                    rectType = 1001;
                    tittleControl.setTxtCenter("特批");
                }
                // A non-master editor keeps only the remarks, status and picture parts of the
                // form.
                if (!isMaster) {
                    llTitle.setVisibility(View.GONE);
                    llEndTime.setVisibility(View.GONE);
                    placehodler2.setVisibility(View.GONE);
                    llProblem.setVisibility(View.GONE);
                    llAddress.setVisibility(View.GONE);
                    llOverTime.setVisibility(View.GONE);
                }

                // Prefilled text may already satisfy the rules, so the submit state is recomputed.
                judge();
                break;
            default:
                break;

        }
        // A draft tapped in the drafts list (Frament_Drafts) opens filled, with its project.
        DraftsBean draft = getIntent().getParcelableExtra("draftsBean");
        // A draft overrides the project and the form fields whatever the mode is, since this block
        // runs after the switch.
        if (draft != null) {
            // Appending "" turns whatever the getter returns into the String that currProjectId
            // needs.
            currProjectId = draft.getProject_id() + "";
            tittle.setText(draft.getLabel());
            editRemake.setText(draft.getRemark());
            txtWeizhi.setText(draft.getAddress());
            problem = draft.getProblem_category();
            problemID.setText(problem);
            if (draft.getPic() != null) {
                pathString.addAll(draft.getPic());
            }
            // A success time of zero or below is treated as unset and leaves the end-time text
            // alone.
            if (draft.getSuccess_time() > 0) {
                rectify_success_time = DateUtil.getFormatTime(draft.getSuccess_time() + "");
                txtEndTime.setText(rectify_success_time);
            }
            judge();
        }
        // The add tile is appended after any preloaded pictures. The item click and preview code
        // rely on it being the last entry.
        pathString.add("path");
        tittleControl.setCallBack(v -> {
            // preCheck returns true when the form is refused; it has already shown a toast, and no
            // loading indicator is started.
            if (preCheck()) return;
            showLoading();
            UpWorkBean bean = new UpWorkBean();
            // The placeholder is a UI marker, not an uploaded file, so it is removed from a copy
            // that is sent. The grid keeps its add tile if the submit is refused.
            ArrayList<String> pics = new ArrayList<>(pathString);
            pics.remove("path");
            bean.setPic(pics);
            bean.setAddress(txtWeizhi.getText().toString());
            bean.setRemark(editRemake.getText().toString());
            bean.setProblem_category(problem);
            // The end-time picker date goes out as success_time; the pickerView date is only sent
            // as rectify_success_time in the rectification branches.
            bean.setSuccess_time(rectify_success_time);

            bean.setRectify_name(tittle.getText().toString());
            bean.setProject_id(currProjectId);
            bean.setRect_type(rectType);
            bean.setStatus(currStatus);
            // Edit mode calls the update endpoint and must identify the record by its history id.
            if (from == 7) {
                //是编辑状态
                bean.rectify_history_id = this.bean.rectify_history_id;
                if (isTepi) {
                    //需要整改
                    bean.is_add_rectify = txtNeedChange.getText().toString().trim().equals("是");
                    bean.setRectify_remark(editRemake2.getText().toString());
                    bean.setRectify_success_time(time_txt);
                }

                // On code 200 it toasts, posts refresh events and finishes. Any other code or a
                // null response just closes the loading indicator and leaves the form open for
                // another try.
                reformCreateModel.planRectifyUpdate(new Gson().toJson(bean)).observe(this, new Observer<HttpResponse>() {
                    @Override
                    public void onChanged(HttpResponse httpResponse) {
                        if (httpResponse != null) {
                            if (httpResponse.getCode() == 200) {
                                ToastUtils.showShort(httpResponse.getInfo());
                                EventBus.getDefault().post(new HistoryEvent());
                                EventBus.getDefault().post(new Frament_Shop.Frament_ShopEvent());
                                finish();
                            }
                        }
                        closeLoading();
                    }
                });
            } else {
                // Only mode 1 sends the rectification fields on create; mode 2 and mode -1 send
                // the base fields alone.
                if (from == 1) {
                    //是特批需要接口整改
                    bean.is_add_rectify = txtNeedChange.getText().toString().trim().equals("是");
                    bean.setRectify_remark(editRemake2.getText().toString());
                    bean.setRectify_success_time(time_txt);
                }

                reformCreateModel.plan_rectifys_add(new Gson().toJson(bean)).observe(this, new Observer<HttpResponse>() {
                    @Override
                    public void onChanged(HttpResponse httpResponse) {
                        if (httpResponse != null && httpResponse.getCode() == 200) {
                            ToastUtils.showShort(httpResponse.getInfo());
                            // New records post Reform_Event, whereas updates post HistoryEvent;
                            // both also refresh the shop fragment.
                            EventBus.getDefault().post(new Reform_Event());
                            EventBus.getDefault().post(new Frament_Shop.Frament_ShopEvent());
                            finish();
                        }
                        closeLoading();
                    }
                });
            }
        });

        // Request code 5 is matched in onActivityResult, which reads the chosen LableTxt.
        problemRelativeLayout.setOnClickListener(v -> ARouter.getInstance().build("/SELETE/PROBLEM").navigation(this, 5));

        tittle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The title is required for the submit action, so each change re-evaluates it.
                judge();
            }
        });

        seleteAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 1 is matched in onActivityResult for the "address" extra. The
                // current project id is passed so addresses can be chosen for that project.
                ARouter.getInstance().build("/SELETE/_ADDRESS").withString("projectid", currProjectId).navigation(Create_WorkOrderActivity.this, 1);

            }
        });
        requestOptions = new RequestOptions();
        requestOptions.transform(new GlideRoundTransform(8, GlideRoundTransform.CornerType.ALL));
        requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
        permission = new Permission(Create_WorkOrderActivity.this, this);
        // The outcome arrives in onSuccess(Object); a refusal closes the screen.
        permission.audioPermisson();
        // With an empty title this leaves the submit action disabled from the start.
        judge();
        // The grid sits inside a scrolling form, so its own nested scrolling and focus are turned
        // off.
        xiangce.setNestedScrollingEnabled(false);
        xiangce.setHasFixedSize(true);
        xiangce.setFocusable(false);
        baseQuickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.uoload_piclist, pathString) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, String s) {
                // The add tile shows only the add image, with no delete, edit or play overlay.
                if (s.equals("path")) {
                    holder.setVisible(R.id.delete, false);
                    holder.setVisible(R.id.edit_img, false);
                    holder.setImageResource(R.id.image_xc, R.drawable.tianjiazhaopian);
                    holder.setVisible(R.id.video_play_button, false);
                } else {
                    holder.setVisible(R.id.edit_img, false);
                    holder.setVisible(R.id.delete, true);
                    // Deleting removes the first entry equal to this path and restores the add
                    // tile if it was missing. For example, 9 pictures with no tile become 8
                    // pictures plus "path".
                    holder.getView(R.id.delete).setOnClickListener(v -> {
                        if (pathString.contains(s)) {
                            pathString.remove(s);
                            judge();
                        }
                        if (!pathString.contains("path")) {
                            pathString.add("path");
                        }
                        notifyDataSetChanged();
                    });
                    ImageView image = (ImageView) holder.getView(R.id.image_xc);
                    Glide.with(mContext).load(s).apply(new RequestOptions().transform(new GlideRoundTransform(8, GlideRoundTransform.CornerType.ALL))).into(image);
                    // Any path containing "mp4" anywhere is drawn as a video with the play
                    // overlay.
                    if (s.contains("mp4")) {
                        holder.setVisible(R.id.video_play_button, true);
                    } else {
                        holder.setVisible(R.id.video_play_button, false);
                    }
                }
            }
        };

        // Three columns; the spacing decoration below is told the same count.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);

        editRemake.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                judge();
                // The speech button is offered only while the field is empty, so dictation never
                // overwrites typed text through this button.
                if (TextUtils.isEmpty(s.toString())) {
                    btnSpeechInput.setVisibility(View.VISIBLE);
                } else {
                    btnSpeechInput.setVisibility(View.GONE);
                }
            }
        });

        editRemake2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                judge();
                if (TextUtils.isEmpty(s.toString())) {
                    btnSpeechInput2.setVisibility(View.VISIBLE);
                } else {
                    btnSpeechInput2.setVisibility(View.GONE);
                }
            }
        });

        xiangce.setLayoutManager(gridLayoutManager);
        xiangce.setAdapter(baseQuickAdapter);
        xiangce.addItemDecoration(new GirdViewSpace(3, DisplayUtil.dipTopx(this, 10)));

        // Handles the camera screen's result. A "video" type uploads only the first path to OSS
        // with a progress dialog, and anything else goes through upLoadPictures.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(@NonNull ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    // The result must carry "paths" and a non-null "type"; both are read without
                    // checks.
                    ArrayList<String> paths = result.getData().getStringArrayListExtra("paths");
                    String type = result.getData().getStringExtra("type");
                    if (type.equals("video")) {
                        //视频
                        if (dialog == null) {
                            dialog = new UpdateVideoDialog(Create_WorkOrderActivity.this);
                        }
                        dialog.show();
                        String path = paths.get(0);
                        OSSClient ossClient = UpdateOssUtils.createOss(Create_WorkOrderActivity.this);
                        UpdateOssUtils ossUtils = UpdateOssUtils.getOssUtils();
                        ossUtils.setOnUpdateCallback(new UpdateOssUtils.onUpdateCallback() {
                            @Override
                            public void updateProgress(long currentSize, long totalSize) {
                                dialog.setData(currentSize, totalSize);
                            }

                            @Override
                            public void updateSuccess(String endPath) {
                                // On success the local video file is deleted and the remote path
                                // replaces the tile. The tile returns only while fewer than 9
                                // entries remain.
                                closeLoading();
                                File file = new File(path);
                                file.delete();
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                pathString.remove("path");
                                pathString.add(endPath);
                                // For example, 7 items plus the tile become 8 after the upload,
                                // which is below 9, so the tile is re-added. 8 items become 9 and
                                // the tile stays off.
                                if (pathString.size() < 9) {
                                    pathString.add("path");
                                }

                                baseQuickAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void updateFailure() {
                                closeLoading();
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                ToastUtils.showShort("视频上传失败");
                            }
                        });
                        ossUtils.updateFile(Create_WorkOrderActivity.this, ossClient, path);
                    } else {
                        upLoadPictures(paths);
                    }
                }
            }
        });


        baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap counts as "add" only on the last position, and only while that entry is the
            // tile.
            if (position == (pathString.size() - 1) && pathString.get(pathString.size() - 1).equals("path")) {
                // For example, 9 pictures plus the tile make a size of 10, so the camera is
                // refused. A deletion can bring the tile back while 9 or more pictures remain, and
                // this check covers that case.
                if (pathString.size() >= 10) {
                    ToastUtils.showShort("最多只能上传9张图片");
                    return;
                }
                Intent mIntent = new Intent(Create_WorkOrderActivity.this, CommonCameraActivity.class);
                launcher.launch(mIntent);
                return;
            }
            // The preview gets a copy without the tile. Because the tile is always last, the
            // tapped position indexes the same item in the copy.
            ArrayList<String> strings = new ArrayList<>();
            strings.addAll(pathString);
            strings.remove("path");
            Intent intent = BigPicActivity.getBigPicIntent(Create_WorkOrderActivity.this, strings, position);
            startActivity(intent);
        });
        // Pictures taken or picked on the camera screen (PhotoVideoActivity) come as "newPath1".
        ArrayList<String> picked = getIntent().getStringArrayListExtra("newPath1");
        if (picked != null && !picked.isEmpty()) {
            upLoadPictures(picked);
        }
    }

    /** Uploads pictures and adds them to the grid, before the add tile. */
    private void upLoadPictures(List<String> paths) {
        // Uses the same tile rule as the video path. For example, 5 pictures plus the tile with 3
        // new uploads give 8, which is below 9, so the tile returns. A large batch can pass 9 and
        // then leaves no tile.
        BaseViewModel.upLoadImgs(paths, new BaseViewModel.UploadCallback() {
            @Override
            public void onSuccess(List<String> onSuccessList) {
                pathString.remove("path");
                pathString.addAll(onSuccessList);
                if (pathString.size() < 9) {
                    pathString.add("path");
                }
                baseQuickAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                // A failed upload adds nothing and only clears the loading indicator.
                closeLoading();
            }
        });
    }

    private void getReformStoreList(String s) {
        orderViewModel.getReformStoreList(s);
    }


    /**
     * Returns true to stop the submit. It checks the title, the project id, and the problem
     * category only while the problem row is visible. The check uses the problem field, not the
     * shown text.
     */
    private boolean preCheck() {
        if (TextUtils.isEmpty(tittle.getText())) {
            ToastUtils.showShort("标题不能为空");
            return true;
        }
        if (TextUtils.isEmpty(currProjectId)) {
            ToastUtils.showShort("请选择门店");
            return true;
        }
        if (llProblem.getVisibility() == View.VISIBLE) {
            if (problem == null) {
                ToastUtils.showShort("请选择问题类型");
                return true;
            }
        }
        return false;
    }

    @Override
    protected void initData() {
        super.initData();
        //先创建语音识别对象
        SpeechRecognizer mIat = SpeechRecognizer.createRecognizer(this, new InitListener() {
            @Override
            public void onInit(int i) {
            }
        });
        //设置相关参数
        mIat.setParameter(SpeechConstant.CLOUD_GRAMMAR, null);
        mIat.setParameter(SpeechConstant.SUBJECT, null);
        //结果返回原格式
        mIat.setParameter(SpeechConstant.RESULT_TYPE, "json");
        // 设置引擎类型
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
        // 设置语音识别的语言
        mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
        // 设置语音识别的方言
        mIat.setParameter(SpeechConstant.ACCENT, "mandarin");
        // 设置静音超时的时间
        mIat.setParameter(SpeechConstant.VAD_BOS, "3300");
        // 设置语音的后端点 说话后多久检测为最后一句
        mIat.setParameter(SpeechConstant.VAD_EOS, "3300");
        //语音输入语言中的标点符号
        mIat.setParameter(SpeechConstant.ASR_PTT, "1");

        // Pressing the record button starts a recognition session, and finishing the recording
        // stops it.
        btnTalk.setAudioFinishRecorderListener(new AudioRecordButton.AudioFinishRecorderListener() {
            @Override
            public void onFinished(float seconds, String filePath) {
                mIat.stopListening();
            }

            @Override
            public void onStart() {
                // Each session starts with a fresh buffer, so text from an earlier recording never
                // carries over.
                final StringBuilder sessionText = new StringBuilder();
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
                        // Partial results are appended, and the whole session text replaces the
                        // field. For example, results "A" then "B" leave the field showing "AB".
                        String text = sessionText.append(AudioUtils.parseIatResult(recognizerResult.getResultString())).toString();
                        // One recognizer serves both remark fields. The flag set by the speech
                        // button that was tapped decides which field receives the text gathered in
                        // this session, replacing its contents.
                        if (istepizhenggai) {
                            editRemake2.setText(text);
                        } else {
                            editRemake.setText(text);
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
        });
    }

    /**
     * Handles the voice panel toggles, the status and need-change pickers, and the two date
     * pickers.
     */
    @OnClick({R.id.btn_speech_input2, R.id.btn_speech_input, R.id.iv_keyborad, R.id.select_status, R.id.selete_end_time, R.id.selete_need_change, R.id.pickerView})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_keyborad:
                // The keyboard icon hides the voice panel and returns to typed input.
                llVoice.setVisibility(View.GONE);
                break;
            case R.id.btn_speech_input:
                // Dictation will fill editRemake.
                istepizhenggai = false;
                llVoice.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_speech_input2:
                // Dictation will fill editRemake2.
                istepizhenggai = true;
                llVoice.setVisibility(View.VISIBLE);
                break;
            case R.id.select_status:
                // The choice is mapped back to currStatus in showDialog's callback.
                ArrayList<String> st = new ArrayList<>();
                st.add("进行中");
                st.add("完成");
                showDialog(st, "状态");
                break;
            case R.id.selete_end_time:
                // Mark 2 stores the date as rectify_success_time and shows it in txtEndTime.
                showYearMonthDayPicker(2);
                break;
            case R.id.selete_need_change:
                // Answering "是" reveals the rectification rows and makes the problem category
                // required.
                ArrayList<String> status = new ArrayList<>();
                status.add("是");
                status.add("否");
                showNeedChangeDialog(status, "需要整改");
                break;
            case R.id.pickerView:
                // Mark 1 stores the date as time_txt and shows it in timeTxt.
                showYearMonthDayPicker(1);
            default:
                break;
        }
    }


    /**
     * Builds a fresh date picker each time. resultMark decides which field and text view receive
     * the chosen date.
     */
    private void showYearMonthDayPicker(int resultMark) {
        picker = new DatePicker(Create_WorkOrderActivity.this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(DisplayUtil.dipTopx(this, 10));
        picker.setRangeEnd(2100, 1, 11);
        picker.setRangeStart(2010, 1, 1);
        Calendar calendar = Calendar.getInstance();
        picker.setDividerColor(ContextCompat.getColor(this, R.color.violet));
        picker.setPressedTextColor(ContextCompat.getColor(this, R.color.violet));
        picker.setTextColor(ContextCompat.getColor(this, R.color.violet), ContextCompat.getColor(this, R.color.no_violet));
        picker.setLabelTextColor(ContextCompat.getColor(this, R.color.violet));
        picker.setCancelTextColor(ContextCompat.getColor(this, R.color.no_violet));
        picker.setSubmitTextColor(ContextCompat.getColor(this, R.color.violet));
        // Calendar.MONTH counts from zero, so one is added to match the picker's month numbering.
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picker's year, month and day strings are joined with dashes, and the same
                // string is shown and stored.
                if (resultMark == 1) {
                    timeTxt.setText(String.format("%s-%s-%s", year, month, day));
                    time_txt = year + "-" + month + "-" + day;
                } else if (resultMark == 2) {
                    txtEndTime.setText(String.format("%s-%s-%s", year, month, day));
                    rectify_success_time = year + "-" + month + "-" + day;
                }
                // A picked date does not change judge's rules but keeps the submit state in sync.
                judge();
            }
        });
        // The title mirrors the current wheel selection while the user scrolls.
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
        picker.show();
    }


    @Override
    public void onSuccess(Object o) {
        // The object must be a Boolean. A false result means the permission was refused, so the
        // screen is closed after a toast.
        if (!((boolean) o)) {
            ToastUtils.showShort("请对应用进行授权");
            supportFinishAfterTransition();
        }
    }

    @Override
    public void onSuccess(int i) {

    }

    /**
     * Handles the two ARouter screens by request code only. The result code is not checked, so any
     * non-null data is used.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && data != null) {
            String address = data.getStringExtra("address");

            // A missing address keeps the current text, but the submit state is still recomputed.
            if (address != null) {
                txtWeizhi.setText(address);
            }
            judge();
        } else if (requestCode == 5 && data != null) {
            // A category is applied only when the LableTxt parcel is present; it updates both the
            // label and the problem field.
            SelectProblemTypeActivity.LableTxt lableTxt = data.getParcelableExtra("LableTxt");
            if (lableTxt != null) {
                String lableTxt1 = lableTxt.getLableTxt();
                problemID.setText(lableTxt1);
                problem = lableTxt1;
                judge();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback when the screen leaves the foreground; onDestroy does the final release.
        MediaManager.pause();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_workorder;
    }

    /**
     * Enables the title bar's right action only when the title is non-empty and, while the problem
     * row is visible, a problem text is shown. Otherwise it disables it and returns early.
     */
    void judge() {

        if (TextUtils.isEmpty(tittle.getText())) {
            tittleControl.setRightSeleted(false);
            return;
        }
        // The problem rule applies only after "需要整改" is answered "是". This reads the shown label,
        // while preCheck reads the problem field.
        if (llProblem.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(problemID.getText())) {
                tittleControl.setRightSeleted(false);
                return;
            }
        }
        tittleControl.setRightSeleted(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the inflated layout.
        ButterKnife.bind(this);
    }

    /**
     * Opens the shared choice dialog with the options under "key" and the title under "title_str".
     * The title is also the fragment tag.
     */
    private void showDialog(ArrayList<String> arrayList, String title) {
        SeleteContentFramentDialog seleteContentFramentDialog = new SeleteContentFramentDialog();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("key", arrayList);
        bundle.putString("title_str", title);
        seleteContentFramentDialog.setArguments(bundle);
        seleteContentFramentDialog.show(getSupportFragmentManager(), title);
        seleteContentFramentDialog.setCallBack(bean -> {
                    String content = bean.getContent();
                    // Only the exact text "完成" gives status 2; every other choice gives 1.
                    currStatus = "完成".equals(content) ? 2 : 1;
                    txtStatus.setText(content);
                    judge();
                }
        );
    }

    /**
     * Same dialog as showDialog, but the answer toggles the rectification rows instead of the
     * status.
     */
    private void showNeedChangeDialog(ArrayList<String> arrayList, String title) {
        SeleteContentFramentDialog seleteContentFramentDialog = new SeleteContentFramentDialog();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("key", arrayList);
        bundle.putString("title_str", title);
        seleteContentFramentDialog.setArguments(bundle);
        seleteContentFramentDialog.show(getSupportFragmentManager(), title);
        seleteContentFramentDialog.setCallBack(bean -> {
                    String content = bean.getContent();
                    txtNeedChange.setText(content);
                    // "是" shows the problem, address, over-time and placeholder rows, and any
                    // other answer hides them. judge then adds or drops the problem requirement.
                    if (content.equals("是")) {
                        placehodler2.setVisibility(View.VISIBLE);
                        llProblem.setVisibility(View.VISIBLE);
                        llAddress.setVisibility(View.VISIBLE);
                        llOverTime.setVisibility(View.VISIBLE);
                    } else {
                        placehodler2.setVisibility(View.GONE);
                        llProblem.setVisibility(View.GONE);
                        llAddress.setVisibility(View.GONE);
                        llOverTime.setVisibility(View.GONE);
                    }
                    judge();
                }
        );
    }

}
