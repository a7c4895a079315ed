/*
 * Collects a design report for one project item: two picture grids (site photos and table photos),
 * an abnormal-conditions remark that can also be recorded as voice, and a meeting-location field.
 * initData loads the item's report fields from the server into listData, and each text edit and
 * each grid check callback reruns judge, which marks the OK button selected only when all four
 * inputs are filled. Confirming in the work-order dialog renders the scroll view to a bitmap,
 * watermarks it with submitter, date and label, and uploads it. It then writes the inputs into the
 * loaded fields and submits them with three identifying entries prepended. Voice input is recorded
 * by AudioButton and played back through MediaManager, whose playback follows the activity's
 * pause, resume and destroy.
 */
package com.lanlador.gongcheng.ui.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.common.LiveDataBus;
import com.lanlador.gongcheng.common.event.KanChaPhotoEvent;
import com.lanlador.gongcheng.manager.MediaManager;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.permission.IPermisson;
import com.lanlador.gongcheng.permission.Permission;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity;
import com.lanlador.gongcheng.ui.activity.shop.examine.bean.EditWorkOrderBean;
import com.lanlador.gongcheng.ui.activity.shop.examine.model.WorkOrderModel;
import com.lanlador.gongcheng.ui.activity.shop.frament.Frament_Shop;
import com.lanlador.gongcheng.ui.activity.shop.view.ImageRecycleView;
import com.lanlador.gongcheng.ui.activity.start.bean.UserBean;
import com.lanlador.gongcheng.ui.dialog.CommonDialog;
import com.lanlador.gongcheng.ui.dialog.ConfirmDialogFragment;
import com.lanlador.gongcheng.ui.dialog.Work_Order_Dialog;
import com.lanlador.gongcheng.ui.view.AudioButton;
import com.lanlador.gongcheng.utils.BitmapUtil;
import com.lanlador.gongcheng.utils.DialogUtils;
import com.lanlador.gongcheng.utils.GsonUtil;
import com.lanlador.gongcheng.utils.NoDoubleClickUtils;
import com.lanlador.gongcheng.utils.ScreenUtils;
import com.lanlador.gongcheng.utils.StringUtils;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.gongcheng.viewmodel.AddLogFilesActivityViewModel;
import com.lanlador.gongcheng.widget.ClearEditText;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class SubmitDesignReportActivity extends BaseActivity implements IPermisson {
    @BindView(R.id.ll_voice)
    LinearLayout llVoice;


    @BindView(R.id.btn_talk)
    AudioButton btnTalk;
    @BindView(R.id.btn_speech_input)
    ImageButton btnSpeechInput;


    @BindView(R.id.iv_keyborad)
    ImageView ivKeyborad;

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

    @BindView(R.id.sl_root)
    NestedScrollView slRoot;
    @BindView(R.id.edit_remake)
    ClearEditText editRemake;
    @BindView(R.id.ll_input)
    LinearLayout llInput;
    @BindView(R.id.edit1)
    EditText edit1;

    @BindView(R.id.ok)
    TextView ok;

    /**
     * Local path of the last recorded audio; main_btn_play_sound plays it only while it is
     * non-empty, and delAudio or switching back to text clears it.
     */
    private String mAudioPath;
    private AddLogFilesActivityViewModel viewModel;
    /**
     * A non-empty value makes the talk button and the speech-input button ask for confirmation
     * before a new recording or mode switch; delAudio and the confirm handlers reset it to null.
     */
    String audioUploadPath;

    /**
     * Mode that the next showIsVoice(isVoice) call switches into: true shows the voice panel,
     * false the text input. showIsVoice flips it after each switch, so passing the field toggles
     * the mode.
     */
    boolean isVoice = true;
    private Permission permission;


    private Work_Order_Dialog work_Order_Dialog;
    /**
     * Third watermark line and a parameter of the screenshot upload, read from the "lable" extra.
     */
    protected String lable;
    protected int project_id;
    protected String table_name;
    @BindView(R.id.type)
    TextView type;


    @BindView(R.id.imageRecycleView1)
    ImageRecycleView imageRecycleView1;
    @BindView(R.id.imageRecycleView2)
    ImageRecycleView imageRecycleView2;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.add_address_book)
    ImageView addressBook;
    /**
     * Item key read from the ITEM_ID extra (default 1); used both to load the report and as the
     * item_id entry of the submission.
     */
    private int item_id;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are routed by request code, matching the codes 1 and 2 given to the two
        // grids in initView; any other code is ignored here.
        if (requestCode == 1) {
            imageRecycleView1.onActivityResult(requestCode, resultCode, data);
           } else if (requestCode == 2) {
            imageRecycleView2.onActivityResult(requestCode, resultCode, data);
        }
    }



    @Override
    protected void onPause() {
        super.onPause();
        // MediaManager holds the player, so playback pauses while the activity is in the
        // background and continues on resume.
        MediaManager.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();


        MediaManager.resume();
    }

    @Override
    protected void onDestroy() {
        // The dialog exists only after OK was accepted at least once; its animation is stopped
        // before the window goes away.
        if(work_Order_Dialog!=null){
            work_Order_Dialog.dissmissAnimal();
        }
        super.onDestroy();
        // Released after super.onDestroy so no player outlives the activity.
        MediaManager.release();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_design_report;
    }
    protected WorkOrderModel workOrderModel = new WorkOrderModel();
    /**
     * Report fields from get_Report, in server order. The submit handler casts by position and
     * expects indexes 0 and 1 to be Type8 (site and table photos), 2 a Type9 (remark) and 3 a
     * Type1 (meeting location). Fewer items or another order throws when submitting.
     */
    private List<Object> listData=new ArrayList<>();


    @Override
    protected void initView() {
        // These codes tell the two grids apart when picker results return in onActivityResult or
        // through KanChaPhotoEvent.
        imageRecycleView1.setRequesCode(1);
        imageRecycleView2.setRequesCode(2);


        permission = new Permission(this, this);

        // Same routing as onActivityResult, for photo results that arrive over LiveDataBus; the
        // observer is tied to this activity's lifecycle.
        LiveDataBus.get().with(KanChaPhotoEvent.class.getSimpleName()).observe(this, new Observer<KanChaPhotoEvent>() {
            @Override
            public void onChanged(KanChaPhotoEvent kanChaPhotoEvent) {
                 if (kanChaPhotoEvent.requestCode == 1) {
                    imageRecycleView1.onActivityResult(kanChaPhotoEvent.requestCode, kanChaPhotoEvent.resultCode, kanChaPhotoEvent.data);
                } else if (kanChaPhotoEvent.requestCode == 2) {
                    imageRecycleView2.onActivityResult(kanChaPhotoEvent.requestCode, kanChaPhotoEvent.resultCode, kanChaPhotoEvent.data);
                }
            }
        });


    }


    @Override
    protected void initData() {


        lable = getIntent().getStringExtra("lable");
        table_name = getIntent().getStringExtra("TABLE_NAME");
        // PROJECT_ID and ITEM_ID fall back to 1 when the extra is absent.
        project_id = getIntent().getIntExtra("PROJECT_ID", 1);

         item_id = getIntent().getIntExtra("ITEM_ID", 1);
        UserBean user = MMKV.defaultMMKV().decodeParcelable("USERBEAN", UserBean.class);
        // Investors get a read-only screen: INVISIBLE hides the OK button but keeps its layout
        // space.
        if(user!=null&&user.getRole_code().equals("investor")){
            ok.setVisibility(View.INVISIBLE);
          }
        // Adding or removing a picture reruns judge, so the OK state follows the grids.
        imageRecycleView1.setCheckCallBack(new ImageRecycleView.CheckCallBack() {
            @Override
            public void checkCallBack() {
                  judge();
            }
        });
        imageRecycleView2.setCheckCallBack(new ImageRecycleView.CheckCallBack() {
            @Override
            public void checkCallBack() {
                 judge();
            }
        });
        // Loads the item's report fields; only types 1, 8 and 9 are kept and others are skipped.
        // The Gson array is reparsed as org.json so each element's type can be read before mapping
        // it to its bean. A parse error leaves listData with whatever was added before it; a
        // non-200 code adds nothing.
        workOrderModel.get_Report(project_id, table_name, item_id + "").observe(this, new Observer<HttpResponse<JsonArray>>() {
            @Override
            public void onChanged(HttpResponse<JsonArray> jsonArrayHttpResponse) {
                if (jsonArrayHttpResponse.getCode() == 200) {
                    try {
                        JSONArray jsonArray = new JSONArray(jsonArrayHttpResponse.getData().toString());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);

                            int type = jsonObject.getInt("type");
                            switch (type) {
                                case 1:
                                    WorkOrderBaseActivity.Type1 type1 = GsonUtil.getBean(jsonObject.toString(), WorkOrderBaseActivity.Type1.class);
                                    listData.add(type1);
                                    break;
                                case 8:
                                    WorkOrderBaseActivity.Type8 type8 = GsonUtil.getBean(jsonObject.toString(), WorkOrderBaseActivity.Type8.class);
                                    listData.add(type8);
                                    break;
                                case 9:
                                    WorkOrderBaseActivity.Type9 type9 = GsonUtil.getBean(jsonObject.toString(), WorkOrderBaseActivity.Type9.class);
                                    listData.add(type9);
                                    break;
                            }
                        }
                    } catch (Exception e) {

                    }


                }
            }
        });
        // Each text change reruns judge; edit1 holds the meeting location, which judge checks
        // last.
        edit1.addTextChangedListener(new TextWatcher() {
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
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected state, set only by judge, acts as the enabled flag: taps are
                // ignored until all four inputs are present.
                if (!ok.isSelected()) {
                    return;
                }
                if (NoDoubleClickUtils.isDoubleClick()) {
                    ToastUtils.showShort("请勿频繁点击");
                    return;
                }
                // A new dialog is created for each accepted tap; the submit work runs only from
                // its callback.
                work_Order_Dialog = new Work_Order_Dialog(SubmitDesignReportActivity.this);
                work_Order_Dialog.setCallBack(new Work_Order_Dialog.CallBack() {
                    @Override
                    public void callBack() {
                        // Rechecks the judge conditions in the same order and names the first one
                        // missing: site photos, table photos, remark, then meeting location.
                        if (imageRecycleView1.getComPressData().size() <= 0) {
                            ToastUtils.showShort("请上传现场图片");
                            return;

                        }
                        if (imageRecycleView2.getComPressData().size() <= 0) {
                            ToastUtils.showShort("请上传表格图片");
                            return;

                        }
                        if (TextUtils.isEmpty(editRemake.getText())) {
                            ToastUtils.showShort("请填写异常信息");
                            return;
                        }
                        if (TextUtils.isEmpty(edit1.getText())) {
                            ToastUtils.showShort("会议地点不能为空");
                            return;
                        }

                        // Captures the whole scroll content, not just the visible part; the
                        // watermark is drawn onto the same bitmap before it is saved under the
                        // current time in milliseconds.
                        Bitmap bitmap = getBitmapByView(slRoot);
                        Canvas canvas = new Canvas(bitmap);

                        UserBean bean = MMKV.defaultMMKV().decodeParcelable("USERBEAN", UserBean.class);
                        String username = bean.getUsername();
                        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
                        String dateStr = fmt.format(new Date());

                        drawTextToBitmap(SubmitDesignReportActivity.this, canvas, "提交人: " + username,
                                "提交时间: " + dateStr, lable);
                        String filePath = BitmapUtil.saveBitmap(SubmitDesignReportActivity.this, bitmap, String.valueOf(System.currentTimeMillis()));
                        // Its observer ignores the response, and the report submission below
                        // proceeds without waiting for it.
                        workOrderModel.updateScreenPic(filePath, project_id + "", table_name, lable, type.getText().toString()).observe(SubmitDesignReportActivity.this, new Observer<HttpResponse<String>>() {
                            @Override
                            public void onChanged(HttpResponse<String> stringHttpResponse) {
                            }
                        });

                        showLoading();


                        // Writes the inputs into the loaded fields by position, as laid out at
                        // listData.
                        WorkOrderBaseActivity.Type9 type9 = (WorkOrderBaseActivity.Type9) listData.get(2);
                        type9.getValue().setContent(editRemake.getText().toString());  ;

                        WorkOrderBaseActivity.Type1 type1 = (WorkOrderBaseActivity.Type1) listData.get(3);
                        type1.setValue(edit1.getText().toString());


                        WorkOrderBaseActivity.Type8 type8 = (WorkOrderBaseActivity.Type8) listData.get(0);
                        type8.getValue().setImg(imageRecycleView1.getUploadPic());;

                        WorkOrderBaseActivity.Type8 type82 = (WorkOrderBaseActivity.Type8) listData.get(1);
                        type82.getValue().setImg(imageRecycleView2.getUploadPic());  ;


                        EditWorkOrderBean bean1=new EditWorkOrderBean();
                        bean1.setKey("table_name");
                        bean1.setLable(table_name);
                        bean1.setValue(table_name);

                        EditWorkOrderBean bean2=new EditWorkOrderBean();
                        bean2.setKey("project_id");
                        bean2.setLable("项目ID");
                        bean2.setValue(project_id);

                        EditWorkOrderBean bean3=new EditWorkOrderBean();
                        bean3.setKey("item_id");
                        bean3.setLable("item_id");
                        bean3.setValue(item_id);
                        // add(0) in reverse order leaves the list as table_name, project_id,
                        // item_id, followed by the four report fields.
                        listData.add(0,bean3);
                        listData.add(0,bean2);
                        listData.add(0,bean1);
                        workOrderModel.editWork_submit_report(listData).observe(SubmitDesignReportActivity.this, new Observer<HttpResponse<String>>() {
                            @Override
                            public void onChanged(HttpResponse<String> stringHttpResponse) {
                                // On code 200 the shop fragment is notified through EventBus and
                                // the screen closes.
                                if (stringHttpResponse.getCode() == 200) {
                                    ToastUtils.showShort(stringHttpResponse.getInfo());
                                    EventBus.getDefault().post(new Frament_Shop.Frament_ShopEvent());
                                    finish();
                                }
                                closeLoading();

                                // Removing the three prepended entries, whatever the code,
                                // restores listData to the four report fields, so a repeated
                                // submit does not stack duplicates.
                                listData.remove(0);
                                listData.remove(0);
                                listData.remove(0);

                            }
                        });
                    }
                });
                if (!work_Order_Dialog.isShowing()) {
                    work_Order_Dialog.show();
                }


            }
        });
        viewModel = new AddLogFilesActivityViewModel();
        editRemake.setHint(getResources().getString(R.string.description_of_abnormal_conditions));

              btnTalk.prepare();
        btnTalk.setOnButtonPressListener(new AudioButton.OnButtonPressTimeListener() {
            @Override
            public void onCall(String audioFilePath, int time) {
                // A recording with time 0 is still shown as 1''; time 5 shows 5''.
                playSoundTimeTv.setText(time <= 0 ? "1''" : time + "''");
                mAudioPath = audioFilePath;
                playSoundLl.setVisibility(View.VISIBLE);
                uploadAudio();
            }
            @Override
            public void onCancle() {
            }
        });
        // On ACTION_DOWN with audioUploadPath set, a confirm dialog is shown, and returning true
        // consumes the touch so AudioButton does not start recording. Confirming clears the audio
        // and calls showIsVoice. Without a stored path, returning false lets AudioButton handle
        // the touch.
        btnTalk.setOnTouchListener((view, motionEvent) -> {

            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {

                if (TextUtils.isEmpty(audioUploadPath)) {
                    return false;
                } else {
                    DialogUtils.showDialog(getSupportFragmentManager(), "已有语音录入,是否重新录入", "我再想想", getResources().getString(R.string.confirm)
                            , new CommonDialog.OnButtonsItemClickListener() {
                                @Override
                                public void onRightClick() {
                                    delAudio();
                                    audioUploadPath = null;
                                    isVoice = true;
                                    showIsVoice(isVoice);
                                }

                                @Override
                                public void onLeftClick() {

                                }
                            });
                    return true;
                }

            }

            return false;
        });
    }

    /**
     * Checks the four required inputs in order and clears the OK button's selection at the first
     * one missing. It is selected only when both grids hold at least one compressed picture and
     * both texts are non-empty.
     */
    void judge() {
        if (imageRecycleView1.getComPressData().size() <= 0) {
            ok.setSelected(false);
            return;
        }
        if (imageRecycleView2.getComPressData().size() <= 0) {
            ok.setSelected(false);
            return;
        }
        if (TextUtils.isEmpty(editRemake.getText())) {
            ok.setSelected(false);
            return;
        }
        if (TextUtils.isEmpty(edit1.getText())) {
            ok.setSelected(false);
            return;
        }
        ok.setSelected(true);
    }

    /**
     * The bitmap is as wide as the scroll view and as tall as all its children together, so
     * content scrolled out of sight is captured too. For example, one child 2400 px high in a 1080
     * px wide view gives 1080 x 2400, about 10 MB at 4 bytes per ARGB_8888 pixel.
     */
    public static Bitmap getBitmapByView(NestedScrollView scrollView) {
        int h = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
            // Children get a white background so areas they do not paint come out white instead of
            // transparent; the change stays on the live views.
            scrollView.getChildAt(i).setBackgroundColor(Color.WHITE);
        }
        // A view not yet laid out has width or height 0, which Bitmap.createBitmap rejects.
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h,
                Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * Draws three lines of semi-transparent red text at the left of the canvas, around its
     * vertical middle, as a watermark; the submit handler passes the submitter, date and label
     * lines.
     */
    public static void drawTextToBitmap(Context context, Canvas canvas, String username, String currentTime, String support) {

        int height = canvas.getHeight();
        // 准备画笔
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#88ff0000"));
        // setAlpha after parseColor replaces the color's own alpha, so the text is drawn at alpha
        // 80 of 255.
        paint.setAlpha(80);
        paint.setAntiAlias(true);//抗锯齿
        paint.setTextSize(ScreenUtils.dip2px(context, 25));
        // save and restore keep the one-degree counter-clockwise rotation from affecting anything
        // drawn on the canvas later.
        canvas.save();
        canvas.rotate(-1);//逆时针旋转
        // The first baseline is 100 dp above the middle, and the next two are 60 dp apart. If
        // dip2px maps 100 dp to 300 px on a 2400 px canvas, the baselines fall at 900, 1080 and
        // 1260, each 50 dp from the left.
        int y = height / 2 - ScreenUtils.dip2px(context, 100);
        canvas.drawText(username, ScreenUtils.dip2px(context, 50), y, paint);
        canvas.drawText(currentTime, ScreenUtils.dip2px(context, 50), ScreenUtils.dip2px(context, 60) + y, paint);
        canvas.drawText(support, ScreenUtils.dip2px(context, 50), ScreenUtils.dip2px(context, 120) + y, paint);

        canvas.restore();

    }

    public void uploadAudio() {

        String timeStr = playSoundTimeTv.getText().toString();

        // Strips the two trailing apostrophes added in onCall, so "5''" becomes 5; the formatTime
        // result is not kept.
        StringUtils.formatTime(Integer.parseInt(timeStr.substring(0, timeStr.length() - 2)));
    }

    /**
     * 删除音频
     */
    public void delAudio() {

         // Clears both paths and hides the playback row; this method does not delete the recorded
         // file.
         mAudioPath = null;
        audioUploadPath = null;
        playSoundLl.setVisibility(View.GONE);
    }

    /**
     * true switches to voice: it hides the text input row, shows the voice panel, clears the
     * remark hint and stores false for the next toggle. false switches back to text, drops the
     * recorded path, hides the playback row and stores true.
     */
    final void showIsVoice(boolean isVoice) {
        if (isVoice) {
            llInput.setVisibility(View.GONE);

            llVoice.setVisibility(View.VISIBLE);
            editRemake.setHint("");


            btnSpeechInput.setImageDrawable(getResources().getDrawable(R.drawable.icon_keyboard));
            this.isVoice = false;
        } else {
            llInput.setVisibility(View.VISIBLE);
            llVoice.setVisibility(View.GONE);
            SimpleDateFormat format = new SimpleDateFormat("MM.dd");
            editRemake.setHint(getResources().getString(R.string.description_of_abnormal_conditions));
            editRemake.setEnabled(true);

          btnSpeechInput.setImageDrawable(getResources().getDrawable(R.drawable.input_audio));

            this.isVoice = true;
            mAudioPath = null;
            playSoundLl.setVisibility(View.GONE);

        }
    }

    @OnClick({R.id.delete_sound_iv, R.id.iv_keyborad,  R.id.btn_speech_input
            , R.id.add_address_book, R.id.main_btn_play_sound})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_speech_input:


                // Without audio permission, it is requested and the mode does not change on this
                // tap; the onSuccess callbacks below do nothing.
                if (permission.hasAudio()) {
                    // Existing voice or remark text must be confirmed before toggling; confirming
                    // clears audioUploadPath but keeps the remark text.
                    if (!TextUtils.isEmpty(audioUploadPath) || !TextUtils.isEmpty(editRemake.getText().toString())) {

                        DialogUtils.showDialog(getSupportFragmentManager(), "已有语音录入,是否重新录入", "我再想想", getResources().getString(R.string.confirm)
                                , new CommonDialog.OnButtonsItemClickListener() {
                                    @Override
                                    public void onRightClick() {
                                        audioUploadPath = null;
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
            // The address-book icon opens an exit confirmation; confirming finishes the activity.
            case R.id.add_address_book:
                showConfirmDialogFragment();
                break;

            case R.id.delete_sound_iv:
                delAudio();
                break;
            case R.id.iv_keyborad:
                // Always returns to text input, whatever the current isVoice.
                showIsVoice(false);
                break;

            case R.id.main_btn_play_sound:
                if (!TextUtils.isEmpty(mAudioPath)) {
                    // Starts the playing animation and restores the static icon when the player
                    // reports completion; the null check skips the reset if the bound view is null
                    // by then.
                    soundIv.setImageResource(R.drawable.play_anim);
                    AnimationDrawable animDra0 = (AnimationDrawable) soundIv.getDrawable();
                    animDra0.start();
                    MediaManager.playSound(mAudioPath, new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            if (soundIv != null)
                                soundIv.setImageResource(R.drawable.icon_voice3);
                        }
                    });
                }
                break;
        }
    }

    void showConfirmDialogFragment() {
        ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
        confirmDialogFragment.setMessage("是否退出");
        confirmDialogFragment.setOnCancelClickListener(new ConfirmDialogFragment.OnCancelClickListener() {
            @Override
            public void onCancelClick() {
            }
        });
        confirmDialogFragment.setOnConfirmClickListener(new ConfirmDialogFragment.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                finish();
            }
        });
        confirmDialogFragment.show(getSupportFragmentManager(), "showConfirmDialogFragment");

    }

    /**
     * IPermisson callbacks; both are empty.
     */
    @Override
    public void onSuccess(int code) {

    }

    @Override
    public void onSuccess(Object object) {

    }
}
