/*
 * Shows one design-change record read-only. It reads show_id, item_id and a title name from the
 * launching intent. It then fetches the record through WorkOrderModel.getDesignChange and fills
 * labelled text rows, a three-column image grid and an optional voice clip with its length.
 * initData depends on the ids and the adapter that initView prepares, so initView must run first.
 * A single click handler opens a reply screen, plays the voice clip, or fetches a preview report
 * and routes to a web view with its details. The reply entry is shown only to admin or engineer
 * roles.
 */
package com.lanlador.gongcheng.ui.fragment.newwork;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.bean.PreviewReportFileBean;
import com.lanlador.gongcheng.manager.MediaManager;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.reform.adapter.RectifyImgAdapter;
import com.lanlador.gongcheng.ui.activity.shop.examine.model.WorkOrderModel;
import com.lanlador.gongcheng.ui.fragment.main.bean.DesignChangeBean;
import com.lanlador.gongcheng.ui.view.TittleView;
import com.lanlador.gongcheng.utils.DisplayUtil;
import com.lanlador.gongcheng.utils.RoleUtil;
import com.lanlador.gongcheng.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ChangeDesignAlreadyActivity extends BaseActivity {
    @BindView(R.id.xiangce)
    RecyclerView xiangce;
    @BindView(R.id.tittle_control)
    TittleView tittleControl;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.sound_iv)
    ImageView soundIv;
    @BindView(R.id.tv_pre_report)
    TextView tvPreReport;
    @BindView(R.id.ll_replay)
    LinearLayout llReplay;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_draw_no)
    TextView tvDrawNo;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.play_sound_time_tv)
    TextView playSoundTimeTv;
    @BindView(R.id.main_btn_play_sound)
    FrameLayout mainBtnPlaySound;//录音播放按钮
    @BindView(R.id.play_sound_ll)
    LinearLayout playSoundLl;


    /**
     * Backs the image adapter, which is given this same instance; loaded image paths are appended
     * here.
     */
    private List<String> list = new ArrayList<>();
    private RectifyImgAdapter adapter;
    private DesignChangeBean changeBean;
    private WorkOrderModel workOrderModel;
    /**
     * Both ids default to 0 when the intent lacks them and are sent with every request and passed
     * on to the reply and web view screens.
     */
    private int show_id;
    private int item_id;
    /**
     * An empty or null value means there is no voice clip; the play button then does nothing.
     */
    private String audioUploadPath = "";
    private String name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_design_already;
    }

    @Override
    protected void initView() {
        super.initView();
        show_id = getIntent().getIntExtra("show_id", 0);
        item_id = getIntent().getIntExtra("item_id", 0);
        name = getIntent().getStringExtra("name");
        tittleControl.setTxtCenter(name);
        tittleControl.setRightGone();
        //设置布局管理器
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        xiangce.setLayoutManager(layoutManager);
        // The adapter shares list, so the later addAll plus setNewData is what makes the loaded
        // images appear.
        adapter = new RectifyImgAdapter(R.layout.rectify_img_item, list);
        xiangce.setAdapter(adapter);
        // Hiding the row also hides its click target, so other roles cannot open ReplayActivity
        // from here.
        if (RoleUtil.isAdmin() || RoleUtil.isEnginner()) {
            llReplay.setVisibility(View.VISIBLE);
        } else {
            llReplay.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        workOrderModel = new WorkOrderModel();
        // The observer is bound to this activity's lifecycle, so LiveData delivers only while the
        // activity is started and removes the observer on destroy.
        workOrderModel.getDesignChange(show_id, item_id).observe(this, new Observer<HttpResponse<DesignChangeBean>>() {
            @Override
            public void onChanged(HttpResponse<DesignChangeBean> responseData) {
                // A response with no body shows the server's message and leaves the fields as they
                // are.
                changeBean = responseData.getData();
                if (changeBean == null) {
                    ToastUtils.showShort(responseData.getInfo());
                    return;
                }
                // Each row's text is the label resource plus ":" plus the value, set even when the
                // value is empty; only the visibility depends on the value. For example, topic
                // "Beam" gives the label followed by ":Beam".
                tittle.setText(getResources().getString(R.string.title) +
                        ":" + changeBean.topic);
                if (!TextUtils.isEmpty(changeBean.topic))
                    tittle.setVisibility(View.VISIBLE);
                tvDrawNo.setText(getResources().getString(R.string.construction_drawing_no) +
                        ":" + changeBean.draw_no);
                if (!TextUtils.isEmpty(changeBean.draw_no))
                    tvDrawNo.setVisibility(View.VISIBLE);
                tvContent.setText(getResources().getString(R.string.content) +
                        ":" + changeBean.content);
                if (!TextUtils.isEmpty(changeBean.content))
                    tvContent.setVisibility(View.VISIBLE);
                tvNo.setText(getResources().getString(R.string.change_order_no) +
                        ":" + changeBean.no);
                if (!TextUtils.isEmpty(changeBean.no))
                    tvNo.setVisibility(View.VISIBLE);
                tvData.setText(getResources().getString(R.string.date_of_change) +
                        ":" + changeBean.date);
                if (!TextUtils.isEmpty(changeBean.date))
                    tvData.setVisibility(View.VISIBLE);
                // Unlike the other rows, the company label is joined with " :", which puts a space
                // before the colon.
                tvCompany.setText(getResources().getString(R.string.change_proposing_unit) +
                        " :" + changeBean.company);
                if (!TextUtils.isEmpty(changeBean.company))
                    tvCompany.setVisibility(View.VISIBLE);
                tvReason.setText(getResources().getString(R.string.reason_for_change) +
                        ":" + changeBean.reason);
                if (!TextUtils.isEmpty(changeBean.reason))
                    tvReason.setVisibility(View.VISIBLE);
                // The voice path is kept for the play click. TextUtils.isEmpty treats a null path
                // the same as an empty one.
                audioUploadPath = changeBean.voice;
                list.addAll(changeBean.img);
                adapter.setNewData(list);
                if (!TextUtils.isEmpty(audioUploadPath)) {
                    playSoundLl.setVisibility(View.VISIBLE);
                    // Integer division truncates: a prepare result of 2500 gives 2 and the label
                    // "2s", while anything under 1000 gives 0 or less and shows "1s".
                    int time = MediaManager.prepare(audioUploadPath) / 1000;
                    playSoundTimeTv.setText(time <= 0 ? "1s" : time + "s");
                    ViewGroup.LayoutParams params = mainBtnPlaySound.getLayoutParams();
                    // Widens the play button to 105 dp, converted to pixels for this display.
                    params.width = DisplayUtil.dipTopx(ChangeDesignAlreadyActivity.this, 105.0F);
                    mainBtnPlaySound.setLayoutParams(params);
                }
            }
        });
    }

    /**
     * Handles the three views bound through the annotation and picks the action by view id.
     */
    @OnClick({R.id.tv_pre_report, R.id.ll_replay, R.id.main_btn_play_sound})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_replay:
                Intent intent = new Intent(ChangeDesignAlreadyActivity.this,
                        ReplayActivity.class);
                intent.putExtra("item_id", item_id);
                intent.putExtra("show_id", show_id);
                // The "from" value "design" travels with both ids to ReplayActivity.
                intent.putExtra("from", "design");
                startActivity(intent);
                break;
            case R.id.main_btn_play_sound:
                // 播放音频事件
                if (!TextUtils.isEmpty(audioUploadPath)) {
                    // The cast requires play_anim to be an animation-list drawable; replacing the
                    // image on completion swaps that drawable out and ends the animation.
                    soundIv.setImageResource(R.drawable.play_anim);
                    AnimationDrawable animationDrawable = (AnimationDrawable) soundIv.getDrawable();
                    animationDrawable.start();
                    MediaManager.playSound(audioUploadPath, new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // soundIv can be null here if the bindings were cleared before
                            // playback finished.
                            if (soundIv != null) {
                                soundIv.setImageResource(R.drawable.icon_voice3);
                            }
                        }
                    });
                }
                break;
            case R.id.tv_pre_report:
                // Both ids are sent as strings; the literal 11 also goes on as from_type in the
                // navigation below, so both calls use the same value.
                workOrderModel.getPreviewDesign(show_id+""
                        , 11, item_id+"").observe(this, new Observer<HttpResponse<PreviewReportFileBean>>() {
                    @Override
                    public void onChanged(HttpResponse<PreviewReportFileBean> responseData) {
                        // closeLoading runs on every response, whether it succeeded or not.
                        closeLoading();
                        // Only code 200 navigates; any other code shows the server's message
                        // instead.
                        if (responseData.getCode() == 200) {
                            // Routes by ARouter path to the web view. It passes the report's URL,
                            // title, type, signature data and ids, and marks the origin as
                            // "preBtn".
                            ARouter.getInstance().build("/lanlador/webview")
                                    .withString("url", responseData.getData().file_url)
                                    .withString("project_id", "" + show_id)
                                    .withString("title", responseData.getData().title)
                                    .withString("type", responseData.getData().type_desc)
                                    .withString("sign_pic", responseData.getData().sign_pic)
                                    .withBoolean("is_signed", responseData.getData().is_signed)
                                    .withInt("from_type", 11)
                                    .withInt("item_id", item_id)
                                    .withString("from", "preBtn")
                                    .navigation();
                        } else {
                            ToastUtils.showShort(responseData.getInfo());
                        }
                    }
                });
                break;

        }
    }
}
