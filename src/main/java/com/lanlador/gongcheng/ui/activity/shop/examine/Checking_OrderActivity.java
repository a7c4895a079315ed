/*
 * Shows an inspection work order as an editable form and sends it back to the server. reFreshData
 * turns the server's JSON field array into typed beans, keeps the ones this screen edits in
 * fields, fills the views from them and builds the three row lists. Text watchers, pickers, the
 * photo grid and the dialogs write user edits straight into those same bean objects, and jude
 * re-checks after each change whether the submit button may be enabled. submit packs fixed
 * key/value beans plus the edited beans into one list and either saves or submits it through
 * workOrderModel, or sends it to the preview endpoint and opens the returned document in a web
 * view. Photos and videos come back from a camera screen through an activity-result launcher and
 * are uploaded before their URLs enter picList.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.oss.OSSClient;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonArray;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.LanladorApplication;
import com.lanlador.gongcheng.bean.CheckBean;
import com.lanlador.gongcheng.bean.UploadPicBean;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.bigpic.BigPicActivity;
import com.lanlador.gongcheng.ui.activity.reform.CommonCameraActivity;
import com.lanlador.gongcheng.ui.activity.shop.examine.adapter.Pending_BaseIMPLAdapter;
import com.lanlador.gongcheng.ui.activity.shop.examine.bean.EditWorkOrderBean;
import com.lanlador.gongcheng.ui.activity.shop.examine.bean.SelectBean;
import com.lanlador.gongcheng.ui.activity.shop.frament.Frament_Shop;
import com.lanlador.gongcheng.ui.activity.shop.view.RightEditTextView;
import com.lanlador.gongcheng.ui.dialog.SeleteContentFramentDialog;
import com.lanlador.gongcheng.ui.dialog.UpdateVideoDialog;
import com.lanlador.gongcheng.ui.fragment.main.bean.RefreshBannerEvent;
import com.lanlador.gongcheng.ui.view.TittleView;
import com.lanlador.gongcheng.utils.DatePickerUtil;
import com.lanlador.gongcheng.utils.DateUtil;
import com.lanlador.gongcheng.utils.GsonUtil;
import com.lanlador.gongcheng.utils.NoDoubleClickUtils;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.gongcheng.utils.UpdateOssUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class Checking_OrderActivity extends WorkOrderBaseActivity {

    @BindView(R.id.liner1)
    LinearLayout liner1;
    @BindView(R.id.image_down2)
    ImageView imageDown2;
    @BindView(R.id.expand2)
    RelativeLayout expand2;
    @BindView(R.id.xiangce)
    RecyclerView xiangce;
    @BindView(R.id.liner2)
    LinearLayout liner2;
    @BindView(R.id.tittle_control)
    TittleView tittleControl;
    @BindView(R.id.hexin_wuzi)
    RecyclerView hexinWuzi;
    @BindView(R.id.hexin_wuzi2)
    RecyclerView hexinWuzi2;
    @BindView(R.id.hexin_wuzi3)
    RecyclerView hexinWuzi3;
    @BindView(R.id.txt)
    TextView txt;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tittle1)
    TextView tittle1;
    @BindView(R.id.tittle2)
    TextView tittle2;
    /**
     * Every bean parsed in reFreshData, in server order; the second pass in reFreshData reads it
     * to fill the views, but submit does not send this list.
     */
    private List<Object> listDataUpLoad = new ArrayList<>();
    /**
     * The beans for field types 1, 50 and 51. Watchers and dialogs edit these same objects and
     * submit adds them to its request list, so edits reach the server without any copying step.
     */
    private Type1 inputType1;
    private Type50 mType50;
    private Type51 mType51;
    private SelectPicAdapter picAdapter;
    @BindView(R.id.tv_pic_title)
    TextView tv_pic_title;
    @BindView(R.id.input)
    EditText input;
    @BindView(R.id.tv_join_check)
    TextView tvJoinCheck;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.tv_about_title)
    TextView tvAboutTitle;
    @BindView(R.id.image_down1)
    ImageView imageDown1;
    @BindView(R.id.expand1)
    RelativeLayout expand1;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.sl_root)
    NestedScrollView slRoot;
    /**
     * Type38 rows shown in hexinWuzi; the same objects are added to the request in submit.
     */
    private List<Type38> type1 = new ArrayList<>();
    /**
     * Type39 rows shown in hexinWuzi2, also added to the request in submit.
     */
    private List<Type39> type2 = new ArrayList<>();
    /**
     * reFreshData replaces this list with mType36.value.remark itself, so rows added, edited or
     * removed in hexinWuzi3 change what mType36 carries when it is submitted.
     */
    private List<String> type3 = new ArrayList<>();
    private Type36 mType36;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_order;
    }

    /**
     * Backing list of the photo grid. While fewer than nine pictures are held, index 0 is an empty
     * string that the adapter shows as the add slot; uploaded URLs follow it.
     */
    private ArrayList<String> picList = new ArrayList<>();
    private SelectDialog dialog;
    /**
     * Labels for SelectDialog, filled once in reFreshData; index i matches mType51.choices index
     * i.
     */
    private List<SelectBean> selectList = new ArrayList<>();
    private ActivityResultLauncher launcher;
    /**
     * Created on the first video result and reused for later uploads.
     */
    private UpdateVideoDialog updateVideoDialog;

    /**
     * Runs the one-time setup: event registration, the title bar's leave dialog, the text
     * watchers, the result launcher and the photo grid with its add slot. reFreshData later calls
     * picAdapter.setNewData, so it relies on the adapter created here.
     */
    @Override
    protected void initView() {
        super.initView();
        // Needed for refresh_banner to receive events; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        tvSubmit.setClickable(false);
        tittleControl.setMessge("您还有信息未提交，\n 是否保存信息？");
        tittleControl.setright_txt(getResources().getString(R.string.confirm));
        tittleControl.setShowDialog(true);
        tittleControl.setright_txtColor(LanladorApplication.getAppContext().getColor(R.color.color_000000));
        tittleControl.setright_BackGround(R.drawable.bg_empty);
        tittleControl.setRightEnbaled(true);
        // The title bar reports which dialog button was pressed: 0 saves as a draft, 1 saves and
        // opens the preview, 2 leaves without saving.
        tittleControl.setCallBack(new TittleView.CallBack() {
            @Override
            public void confirm(int position) {
                if (position == 0) {
                    submit(true, false);
                } else if (position == 1) {
                    // Only the preview path is guarded against fast repeated taps, since each tap
                    // would start another preview request and navigation.
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        ToastUtils.showShort("请不要连续点击");
                        return;
                    }
                    submit(true, true);
                } else if (position == 2) {
                    finish();
                }
            }
        });
        initListener();
        // registerForActivityResult has to be called before the activity reaches the started
        // state, so the launcher is set up here rather than when the camera is opened.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // The camera screen returns its files under "paths" and the media kind under
                    // "type"; for a video only the first path is uploaded.
                    ArrayList<String> stringArrayListExtra = result.getData().getStringArrayListExtra("paths");
                    if (result.getData().getStringExtra("type").equals("video")) {
                        if (updateVideoDialog == null)
                            updateVideoDialog = new UpdateVideoDialog(Checking_OrderActivity.this);
                        updateVideoDialog.show();
                        final String path = stringArrayListExtra.get(0);
                        // The progress and result callbacks are set on the shared UpdateOssUtils
                        // instance before updateFile starts the upload, so the first progress
                        // report already reaches the dialog.
                        OSSClient client = UpdateOssUtils.createOss(Checking_OrderActivity.this);// 创建客户端
                        UpdateOssUtils updateOssUtils = UpdateOssUtils.getOssUtils();
                        updateOssUtils.setOnUpdateCallback(new UpdateOssUtils.onUpdateCallback() {
                            @Override
                            public void updateProgress(long uploadedSize, long totalSize) {
                                updateVideoDialog.setData(uploadedSize, totalSize);
                            }

                            @Override
                            public void updateSuccess(String url) {
                                // After a successful upload the local video file is deleted and
                                // only the remote URL is kept in picList.
                                File file = new File(path);
                                file.delete();
                                if (updateVideoDialog.isShowing()) {
                                    updateVideoDialog.dismiss();
                                }
                                picList.add(url);
                                // Capped at nine entries: past nine the first entries are
                                // removed, which drops the empty add slot at index 0 once nine
                                // pictures are held, so no more can be added.
                                while (picList.size() > 9) {
                                    picList.remove(0);
                                }
                                picAdapter.notifyDataSetChanged();
                                jude();
                            }

                            @Override
                            public void updateFailure() {
                                // On failure the dialog is closed and picList is left unchanged.
                                if (updateVideoDialog.isShowing()) {
                                    updateVideoDialog.dismiss();
                                }
                                ToastUtils.showShort("视频上传失败");
                            }
                        });
                        updateOssUtils.updateFile(Checking_OrderActivity.this, client, path);

                    } else {
                        // Each photo is uploaded on its own and appends its URL only when the
                        // response code is 200; any other code adds nothing and shows no message.
                        for (String path : stringArrayListExtra
                        ) {
                            workOrderModel.upLoadPic(path).observe(Checking_OrderActivity.this, new Observer<HttpResponse<UploadPicBean>>() {
                                @Override
                                public void onChanged(HttpResponse<UploadPicBean> uploadPicBeanHttpResponse) {
                                    if (uploadPicBeanHttpResponse.getCode() == 200) {
                                        picList.add(uploadPicBeanHttpResponse.getData().getUrl());
                                        // Same cap as for videos: going past nine entries removes
                                        // from index 0, which is the empty add slot while one is
                                        // still present.
                                        while (picList.size() > 9) {
                                            picList.remove(0);
                                        }
                                        picAdapter.notifyDataSetChanged();
                                        jude();
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });
        // Seeds the empty add slot at index 0 before the adapter is built; pictures loaded in
        // reFreshData are appended after it.
        picList.add("");
        // Three columns, so the nine-entry limit fills at most three rows.
        xiangce.setLayoutManager(new GridLayoutManager(this, 3));
        picAdapter = new SelectPicAdapter(R.layout.uoload_piclist_adapter, picList, true);
        xiangce.setAdapter(picAdapter);
        picAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The delete button removes the entry at the tapped position, then the add slot is
                // restored if it had been dropped.
                if (view.getId() == R.id.delete) {
                    picList.remove(position);
                    // Restores the slot only when it was pushed out at the nine-entry cap.
                    // Example: nine URLs and no slot, delete one, leaving eight with a URL at
                    // index 0, so "" is inserted to give nine entries again. With a slot plus
                    // eight URLs, deleting one leaves eight with "" at index 0, so nothing is
                    // inserted.
                    if (picList.size() == 8 && !TextUtils.isEmpty(picList.get(0))) {//默认是空的
                        picList.add(0, "");
                    }
                    picAdapter.notifyDataSetChanged();
                    jude();
                } else {
                    // A tap on the empty slot opens the camera with a count of 5; a tap on any
                    // picture opens the viewer at that position, and the list passed still
                    // includes the slot if present.
                    if (position == 0) {
                        if (TextUtils.isEmpty(picList.get(position))) {
                            Intent intent = new Intent(Checking_OrderActivity.this, CommonCameraActivity.class);
                            intent.putExtra("count", 5);
                            launcher.launch(intent);
                            return;
                        }
                    }
                    Intent bigPicIntent = BigPicActivity.getBigPicIntent(Checking_OrderActivity.this, picList, position);
                    startActivity(bigPicIntent);
                }
            }
        });
    }

    /**
     * Copies the two free-text inputs into their beans on every change and rechecks the submit
     * state.
     */
    private void initListener() {
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This also fires when reFreshData sets the text in code, so inputType1 must
                // already be parsed by then; the first loop of reFreshData does that before the
                // second one sets any text.
                inputType1.setValue(s.toString());
                jude();
            }
        });
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The remark box writes into the Type50 bean, the same object that later carries
                // the picture URLs in submit.
                mType50.value.remark = s.toString();
                jude();
            }
        });
    }


    /**
     * Builds the request and sends it. isSave marks a draft sent as is_save; isPreview sends the
     * same list to the preview endpoint instead of the edit endpoint. Both paths need the
     * inspection date and the beans set by reFreshData.
     */
    void submit(boolean isSave, boolean isPreview) {
        // The date check reads type5Value, which reFreshData or the date picker set, not the text
        // view.
        if (TextUtils.isEmpty(type5Value)) {
            ToastUtils.showShort("请选择检查时间");
            return;
        }
        List<Object> dataList = new ArrayList<>();
        EditWorkOrderBean beanProject = new EditWorkOrderBean();
        beanProject.setKey("table_name");
        beanProject.setLable("table_name");
        beanProject.setValue(table_name);
        EditWorkOrderBean beanUser = new EditWorkOrderBean();
        beanUser.setKey("project_id");
        beanUser.setLable("项目ID");
        beanUser.setValue(project_id);
        EditWorkOrderBean beanItem = new EditWorkOrderBean();
        beanItem.setKey("item_id");
        beanItem.setLable("item_id");
        beanItem.setValue(item_id);
        EditWorkOrderBean beanDate = new EditWorkOrderBean();
        beanDate.setKey("insp_time");
        beanDate.setLable(type5Label);
        beanDate.setValue(type5Value);
        // Carries the draft flag as a boolean value and has no label.
        EditWorkOrderBean bean3 = new EditWorkOrderBean();
        bean3.setKey("is_save");
        bean3.setValue(isSave);
        // Request order: table name, project, is_save, item, date, then the type 1, 50 and 51
        // beans, every Type38 row, every Type39 row and finally the Type36 bean.
        dataList.add(beanProject);
        dataList.add(beanUser);
        dataList.add(bean3);
        dataList.add(beanItem);
        dataList.add(beanDate);
        // The image list is rebuilt from picList on each submit, leaving out the empty slot.
        // Example: picList ["", "u1", "u2"] gives img ["u1", "u2"]; clearing first keeps repeated
        // submits from doubling entries.
        mType50.value.img.clear();
        dataList.add(inputType1);
        for (int i = 0; i < picList.size(); i++) {
            if (!TextUtils.isEmpty(picList.get(i))) {
                mType50.value.img.add(picList.get(i));
            }
        }
        dataList.add(mType50);
        dataList.add(mType51);
        dataList.addAll(type1);
        dataList.addAll(type2);
        // Blank rows are dropped only on the final submit, so a draft keeps them. Because type3 is
        // the same list as mType36.value.remark, removing here changes what mType36 sends.
        Iterator<String> stringIterator = type3.iterator();
        while (stringIterator.hasNext()) {
            String next = stringIterator.next();
            // trim makes a row of only spaces count as blank.
            if (TextUtils.isEmpty(next.trim()) && !isSave) {
                stringIterator.remove();
            }
        }
        dataList.add(mType36);
        showLoading();
        if (!isPreview) {
            workOrderModel.edit_Inspects(dataList).observe(this, new Observer<HttpResponse<String>>() {
                @Override
                public void onChanged(HttpResponse<String> stringHttpResponse) {
                    closeLoading();
                    // Any code other than 200 only closes the loading view and keeps the screen
                    // open.
                    if (stringHttpResponse.getCode() == 200) {
                        if (isSave)
                            ToastUtils.showShort("保存成功");
                        else {
                            ToastUtils.showShort(stringHttpResponse.getInfo());
                            // A final submit posts two events; refresh_banner in this class
                            // receives the "check" one as well, and finishing an activity that is
                            // already finishing has no extra effect.
                            EventBus.getDefault().post(new Frament_Shop.Frament_ShopEvent());
                            EventBus.getDefault().post(new RefreshBannerEvent("check"));
                        }
                        finish();
                    }
                }
            });
        } else {
            workOrderModel.preview(dataList).observe(this, new Observer<HttpResponse<CheckBean>>() {
                @Override
                public void onChanged(HttpResponse<CheckBean> checkBeanHttpResponse) {
                    closeLoading();
                    if (checkBeanHttpResponse.getCode() == 200) {
                        // The preview result opens the web view route with the document URL,
                        // title, signature data and item details; this screen stays open
                        // underneath.
                        ARouter.getInstance().build("/lanlador/webview").withString("url", checkBeanHttpResponse.getData().file_url)
                                .withString("title", checkBeanHttpResponse.getData().title).withString("project_id", project_id + "").withString("sign_pic", checkBeanHttpResponse.getData().sign_pic)
                                .withBoolean("is_signed", checkBeanHttpResponse.getData().is_signed).withInt("from_type", checkBeanHttpResponse.getData().checked_type).withInt("item_id", checkBeanHttpResponse.getData().item_id)
                                .withString("type", "inspect").withString("from", "check").navigation();
                    }
                }
            });
        }

    }

    /**
     * Handles the section toggles, submit, date picking, adding a remark row and picking the
     * related choice.
     */
    @OnClick({R.id.expand1, R.id.expand2, R.id.tv_submit, R.id.go_selete2, R.id.image_down3, R.id.rl_about})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.expand1:
                // Each section toggles its content and swaps the arrow icon to match.
                if (liner1.getVisibility() == View.VISIBLE) {
                    liner1.setVisibility(View.GONE);
                    imageDown1.setImageResource(R.drawable.down);
                } else {
                    liner1.setVisibility(View.VISIBLE);
                    imageDown1.setImageResource(R.drawable.up);
                }
                break;
            case R.id.expand2:
                if (liner2.getVisibility() == View.VISIBLE) {
                    liner2.setVisibility(View.GONE);
                    imageDown2.setImageResource(R.drawable.down);
                } else {
                    liner2.setVisibility(View.VISIBLE);
                    imageDown2.setImageResource(R.drawable.up);
                }
                break;
            case R.id.tv_submit:
                // The bottom button sends the final submit, with is_save false and no preview.
                submit(false, false);
                break;
            case R.id.go_selete2:
                // The picked date goes into type5Value, which submit requires and sends as
                // insp_time, and into txt, which jude checks.
                DatePickerUtil.showYearMonthDayPicker(this, new Pending_BaseIMPLAdapter.DateCallBack() {
                    @Override
                    public void dateCallBack(String date) {
                        type5Value = date;
                        txt.setText(date);
                        jude();
                    }
                }).show();
                break;
            case R.id.image_down3:
                // Adds a blank row through the hexinWuzi3 adapter, so the new row lands in type3
                // and thus in mType36.value.remark. The adapter is only set in reFreshData, so
                // this relies on the data having loaded.
                BaseQuickAdapter<String, BaseViewHolder> stringBaseViewHolderBaseQuickAdapter = (BaseQuickAdapter<String, BaseViewHolder>) hexinWuzi3.getAdapter();
                stringBaseViewHolderBaseQuickAdapter.addData("");
                break;
            case R.id.rl_about:
                // The dialog is built once and reuses selectList, which does not change after
                // reFreshData.
                if (dialog == null) {
                    dialog = new SelectDialog(this, selectList, new SelectDialog.ButtonClickCallback() {
                        @Override
                        public void dialogCheck(int pos) {
                            // Each choice is a pair of value and label. Example: choices [["a",
                            // "Yes"], ["b", "No"]] and pos 1 store value "b" and show "No".
                            mType51.value = mType51.choices.get(pos).get(0);
                            tvAbout.setText(selectList.get(pos).content);
                            jude();
                        }
                    });
                }
                dialog.show();
                break;
        }
    }

    /**
     * Label and value of the inspection-date field, taken from the Type5 bean in reFreshData or
     * from the picker; submit sends them under the key insp_time.
     */
    private String type5Value;
    private String type5Label;

    /**
     * Enables the submit button only when the date text and the join-check text are non-blank, at
     * least one picture is present and a related choice is set; otherwise it shows the disabled
     * style and makes the button unclickable.
     */
    private void jude() {
        String date = txt.getText().toString().trim();
        String input = etInput.getText().toString().trim();
        // Size 2 means the slot plus one picture. Example: ["", "u1"] passes, [""] alone fails; at
        // nine pictures the slot is gone, but the size still passes.
        boolean b = !TextUtils.isEmpty(date) && !TextUtils.isEmpty(input) && picList.size() >= 2;
        if (!TextUtils.isEmpty(mType51.value) && b) {
            tvSubmit.setBackgroundResource(R.drawable.radis_button_select_bg);
            tvSubmit.setClickable(true);
        } else {
            tvSubmit.setBackgroundResource(R.drawable.bg_no_select);
            tvSubmit.setClickable(false);
        }
    }

    /**
     * Any "check" banner event closes this screen, including the one this screen posts after its
     * own final submit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh_banner(RefreshBannerEvent finishActivityEvent) {
        if (finishActivityEvent.getEvent().equals("check")) {
            finish();
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Parses the field array in two passes. The first pass turns each entry into the bean class
     * chosen by its "type" and stores the edited ones in fields. The second pass fills the views
     * once every bean is known. After that, the choice labels and the three row adapters are
     * built.
     */
    @Override
    protected void reFreshData(JsonArray dataArray) {
        try {
            // The Gson array is re-read as org.json so each entry's integer "type" can be read
            // before choosing the bean class to parse it into.
            JSONArray jsonArray = new JSONArray(dataArray.toString());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                int type = jsonObject.getInt("type");
                switch (type) {
                    case 5:
                        Type5 type5 = GsonUtil.getBean(jsonObject.toString(), Type5.class);
                        // The date value is reformatted through DateUtil before being stored, so
                        // the picker and the text view see the formatted form.
                        String formatTime = DateUtil.getFormatTime(type5.getValue());
                        type5.setValue(formatTime);
                        listDataUpLoad.add(type5);
                        break;
                    case 18:
                        Type18 type18 = GsonUtil.getBean(jsonObject.toString(), Type18.class);
                        listDataUpLoad.add(type18);
                        break;
                    case 1:
                        inputType1 = GsonUtil.getBean(jsonObject.toString(), Type1.class);
                        listDataUpLoad.add(inputType1);
                        break;
                    case 50:
                        mType50 = GsonUtil.getBean(jsonObject.toString(), Type50.class);
                        listDataUpLoad.add(mType50);
                        break;
                    case 51:
                        mType51 = GsonUtil.getBean(jsonObject.toString(), Type51.class);
                        listDataUpLoad.add(mType51);
                        break;
                    case 36:
                        mType36 = GsonUtil.getBean(jsonObject.toString(), Type36.class);
                        // Keeps a reference to the bean's own remark list rather than a copy,
                        // which links hexinWuzi3 to the submitted Type36 bean.
                        type3 = mType36.value.remark;
                        listDataUpLoad.add(mType36);
                        break;
                    case 7:
                        Type7 type7 = GsonUtil.getBean(jsonObject.toString(), Type7.class);
                        listDataUpLoad.add(type7);
                        break;
                    case 15:
                        Type15 type15 = GsonUtil.getBean(jsonObject.toString(), Type15.class);
                        listDataUpLoad.add(type15);
                        break;
                    case 16:
                        Type16 type16 = GsonUtil.getBean(jsonObject.toString(), Type16.class);
                        listDataUpLoad.add(type16);
                        break;
                    case 39:
                        Type39 type39 = GsonUtil.getBean(jsonObject.toString(), Type39.class);
                        type2.add(type39);
                        listDataUpLoad.add(type39);
                        break;
                    case 38:
                        Type38 type38 = GsonUtil.getBean(jsonObject.toString(), Type38.class);
                        type1.add(type38);
                        listDataUpLoad.add(type38);
                        break;
                    default:
                        break;
                }
            }
            // The screen title comes from the launching intent's "lable" extra.
            tittleControl.setTxtCenter(getIntent().getStringExtra("lable"));
            // A separate pass over the parsed beans, so jude, which reads mType51, can run here
            // whatever position the Type51 entry had in the array.
            for (Object bean : listDataUpLoad
            ) {
                if (bean instanceof Type5) {
                    Type5 type5 = (Type5) bean;
                    // The plan_train_time date is skipped; if several other Type5 entries exist,
                    // the last one sets the label and value.
                    if (!type5.getKey().equals("plan_train_time")) {
                        type5Label = type5.getLable();
                        tittle.setText(type5Label);
                        if (!TextUtils.isEmpty(type5.getValue())) {
                            type5Value = type5.getValue();
                            txt.setText(type5.getValue());
                            jude();
                        }
                    }
                } else if (bean instanceof Type1) {
                    Type1 type1 = (Type1) bean;
                    tvJoinCheck.setText(type1.getLable());
                    // With no stored value the placeholder is put in as text, and the etInput
                    // watcher then copies that text into inputType1's value.
                    if (TextUtils.isEmpty(type1.getValue())) {
                        etInput.setText(type1.getPlaceholder());
                    } else etInput.setText(type1.getValue());
                } else if (bean instanceof Type50) {
                    Type50 type50 = (Type50) bean;
                    if (!TextUtils.isEmpty(type50.value.remark)) {
                        input.setText(type50.value.remark);
                    } else input.setHint(type50.value.remark_holder);
                    // Saved image URLs are appended after the add slot seeded in initView.
                    picList.addAll(type50.value.img);
                    picAdapter.setNewData(picList);
                } else if (bean instanceof Type51) {
                    Type51 type51 = (Type51) bean;
                    tvAboutTitle.setText(type51.lable);
                    if (!TextUtils.isEmpty(type51.value)) {
                        // Finds the label for the stored value; with no matching pair the text
                        // view keeps its previous text.
                        for (int j = 0; j < type51.choices.size(); j++) {
                            if (type51.value.equals(type51.choices.get(j).get(0))) {
                                tvAbout.setText(type51.choices.get(j).get(1));
                            }
                        }
                    }
                }
            }
            // Builds the dialog labels from the second element of each choice pair, in the same
            // order as the choices.
            for (int i = 0; i < mType51.choices.size(); i++) {
                SelectBean selectBean = new SelectBean();
                selectBean.content = mType51.choices.get(i).get(1);
                selectList.add(selectBean);
            }
            jude();
            // Rows for Type38 fields: an icon, a label, the chosen option and a remark box, with a
            // two-level picker for the choice.
            hexinWuzi.setAdapter(new BaseQuickAdapter<Type38, BaseViewHolder>(R.layout.check_box_center_item, type1) {
                @Override
                protected void convert(BaseViewHolder helper, Type38 item) {
                    ImageView img_icon = helper.getView(R.id.img_icon);
                    helper.setText(R.id.txt1, item.getLable());
                    Glide.with(Checking_OrderActivity.this).load(item.getIcon()).into(img_icon);
                    EditText editText = helper.getView(R.id.input);
                    // Shows the choice as is_select alone or as is_select/name. Example: "Good"
                    // and "Minor" display as "Good/Minor".
                    if (TextUtils.isEmpty(item.getValue().getName()))
                        helper.setText(R.id.txt211, item.getValue().getIs_select());
                    else
                        helper.setText(R.id.txt211, item.getValue().getIs_select() + "/" + item.getValue().getName());
                    // The watcher from the previous binding is removed before the text is set, so
                    // a recycled row only writes to its current item.
                    if (editText.getTag() instanceof TextWatcher) {
                        editText.removeTextChangedListener((TextWatcher) editText.getTag());
                    }
                    editText.setText(item.getValue().getRemark());
                    TextWatcher watcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            item.getValue().setRemark(s.toString());
                        }
                    };
                    editText.addTextChangedListener(watcher);
                    editText.setTag(watcher);
                    // The first picker level lists each choice's key, and the second lists that
                    // choice's value list.
                    helper.getView(R.id.go_next11).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ArrayList<Type38.ChoicesBean> choices = item.getChoices();
                            ArrayList option2 = new ArrayList<>();
                            for (Type38.ChoicesBean choicesBean : choices
                            ) {
                                // option2 holds one sub-list per choice, in the same index order
                                // as choices, which setPicker needs to link the two levels.
                                option2.add(choicesBean.value);
                            }
                            OptionsPickerView instance = (new OptionsPickerBuilder(Checking_OrderActivity.this, new OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                    String frame = "";
                                    // Example: a choice with key "A" and values ["x", "y"], picked
                                    // as (0, 1), shows "A/y" and stores is_select "A" and name
                                    // "y". A choice with no values stores only its key and clears
                                    // name.
                                    if (((List) option2.get(options1)).isEmpty())
                                        frame = choices.get(options1).key;
                                    else
                                        frame = choices.get(options1).key + "/" + (String) ((List) option2.get(options1)).get(options2);
                                    helper.setText(R.id.txt211, frame);
                                    item.getValue().setIs_select(choices.get(options1).key);
                                    if (!((List) option2.get(options1)).isEmpty()) {
                                        item.getValue().setName((String) ((List) option2.get(options1)).get(options2));
                                    } else item.getValue().setName("");
                                }
                            })).setTitleBgColor(Color.WHITE).setTitleText(item.getLable()).setCancelColor(Color.parseColor("#999999")).setSubmitColor(Color.parseColor("#FD6835")).setDividerColor(Color.parseColor("#d8d8d8"))
                                    .setTextColorCenter(Color.parseColor("#333333")).setContentTextSize(16).build();
                            instance.setPicker(choices, option2);
                            instance.show();
                        }
                    });
                }
            });
            // Rows for Type39 fields use the same layout and remark handling, but choose from a
            // flat string list in a dialog and set only is_select.
            hexinWuzi2.setAdapter(new BaseQuickAdapter<Type39, BaseViewHolder>(R.layout.check_box_center_item, type2) {
                @Override
                protected void convert(BaseViewHolder helper, Type39 item) {
                    ImageView img_icon = helper.getView(R.id.img_icon);
                    helper.setText(R.id.txt1, item.getLable());
                    Glide.with(Checking_OrderActivity.this).load(item.getIcon()).into(img_icon);
                    EditText editText = helper.getView(R.id.input);
                    if (TextUtils.isEmpty(item.getValue().getName()))
                        helper.setText(R.id.txt211, item.getValue().getIs_select());
                    else
                        helper.setText(R.id.txt211, item.getValue().getIs_select() + "/" + item.getValue().getName());
                    if (editText.getTag() instanceof TextWatcher) {
                        editText.removeTextChangedListener((TextWatcher) editText.getTag());
                    }
                    editText.setText(item.getValue().getRemark());
                    TextWatcher watcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            item.getValue().setRemark(s.toString());
                        }
                    };
                    editText.addTextChangedListener(watcher);
                    editText.setTag(watcher);
                    helper.getView(R.id.go_next11).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SeleteContentFramentDialog seleteContentFramentDialog = new SeleteContentFramentDialog();
                            Bundle bundle = new Bundle();
                            bundle.putStringArrayList("key", item.getChoices());
                            bundle.putString("title_str", item.getLable());
                            seleteContentFramentDialog.setArguments(bundle);
                            seleteContentFramentDialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), item.getLable());
                            seleteContentFramentDialog.setCallBack(new SeleteContentFramentDialog.CallBack() {
                                @Override
                                public void onSeleted(SeleteContentFramentDialog.SeleteBean seleteBean) {
                                    helper.setText(R.id.txt211, seleteBean.getContent());
                                    // The selected text becomes both the displayed choice and the
                                    // stored is_select.
                                    item.getValue().setIs_select(seleteBean.getContent());
                                }
                            });
                        }
                    });
                }
            });
            // Rows for the Type36 remarks, backed by type3. Listeners are added once per view
            // holder in onCreateViewHolder rather than in convert, so reused rows do not pile up
            // watchers.
            hexinWuzi3.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.left_right_edit_item2, type3) {
                @Override
                public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
                    RightEditTextView edit3 = baseViewHolder.getView(R.id.edit3);
                    edit3.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String content = edit3.getText().toString();
                            // The position is looked up at edit time, so a reused holder writes to
                            // the row it currently shows; convert's setText also fires this and
                            // writes the same text back.
                            mData.set(baseViewHolder.getAdapterPosition(), content);
                        }
                    });
                    baseViewHolder.getView(R.id.img_close).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The close button removes the row at its current position and redraws
                            // the whole list.
                            mData.remove(baseViewHolder.getLayoutPosition());
                            notifyDataSetChanged();
                        }
                    });
                    return baseViewHolder;
                }

                @Override
                protected void convert(BaseViewHolder helper, String item) {
                    RightEditTextView editText = helper.getView(R.id.edit3);
                    // Every row shares the Type36 placeholder as its hint.
                    editText.setHint(mType36.placeholder);
                    editText.setText(item);

                }
            });
            hexinWuzi.setLayoutManager(new LinearLayoutManager(this));
            hexinWuzi2.setLayoutManager(new LinearLayoutManager(this));
            hexinWuzi3.setLayoutManager(new LinearLayoutManager(this));
            closeLoading();
        } catch (Exception e) {
            closeLoading();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so no events reach the destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}
