package com.lanlador.gongcheng.ui.activity.reform;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.camera.view.PreviewView;

import com.bumptech.glide.Glide;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.bigpic.BigPicActivity;
import com.lanlador.gongcheng.ui.activity.reform.bean.ReFormListBean;
import com.lanlador.gongcheng.ui.activity.reform.dialog.ProblemDescDialog;
import com.lanlador.gongcheng.ui.activity.reform.event.Reform_Event;
import com.lanlador.gongcheng.ui.activity.reform.model.ReformCreateModel;
import com.lanlador.gongcheng.ui.view.TittleView;
import com.lanlador.gongcheng.utils.DateUtil;
import com.lanlador.gongcheng.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 整改流程: adds a follow-up (pictures or clips, the rectification plan and its status) to a
 * rectification, taken with the watermark camera. Opened from the rectify lists with the extras
 * label, rectify_id, project_id and logo (sent with "reform/update_rectifys"), or from the rectify
 * history with "ReFormListBean" to edit a follow-up entry (sent with
 * "reform/updateHistoryRectifys"). Success posts Reform_Event and closes the screen.
 */
public class FlowRectifyActivity extends BaseRectifyCameraActivity {

    private static final String[] STATUS = {"整改中", "已完成"};

    @BindView(R.id.img_pic)
    ImageView imgPic;
    @BindView(R.id.ll_pic)
    RelativeLayout llPic;
    @BindView(R.id.tv_pic)
    TextView tvPic;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.view_finder)
    PreviewView previewView;
    @BindView(R.id.tv_xiangce)
    TextView tvXiangce;
    @BindView(R.id.ll_picture)
    LinearLayout llPicture;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.img_video_btn)
    ImageView imgVideoBtn;
    @BindView(R.id.img_start_stop)
    ImageView imgStartStop;
    @BindView(R.id.tv_start_stop)
    TextView tvStartStop;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.tv_picture)
    TextView tvPicture;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.rl_room)
    RelativeLayout rlRoom;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_x)
    TextView tvX;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tittle_control)
    TittleView tittleControl;
    @BindView(R.id.tv_phone_time)
    TextView tvPhoneTime;
    @BindView(R.id.tv_problem_desc)
    TextView tvProblemDesc;
    @BindView(R.id.tv_rectify)
    TextView tvRectify;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_rectify)
    LinearLayout llRectify;
    @BindView(R.id.tv_problem_desc_bom)
    TextView tvProblemDescBom;
    @BindView(R.id.tv_rectify_bom)
    TextView tvRectifyBom;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.img_voice)
    ImageView imgVoice;
    @BindView(R.id.tv_status_bom)
    TextView tvStatusBom;

    private final ReformCreateModel reformCreateModel = new ReformCreateModel();
    private String label = "";
    private String rectifyId;
    private String projectId;
    private String logo;
    private String remark = "";
    /** 1 still being rectified, 2 done. */
    private int status = 1;
    /** Set when an existing history entry is edited. */
    private ReFormListBean editBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_flow_rectify;
    }

    @Override
    protected void initView() {
        super.initView();
        editBean = getIntent().getParcelableExtra("ReFormListBean");
        if (editBean != null) {
            label = editBean.getLabel();
            remark = editBean.getRemark();
            projectId = editBean.getProject_id();
            logo = editBean.logo;
            if (editBean.getPic() != null) {
                mediaPaths.addAll(editBean.getPic());
            }
        } else {
            label = getIntent().getStringExtra("label");
            rectifyId = getIntent().getStringExtra("rectify_id");
            projectId = getIntent().getStringExtra("project_id");
            logo = getIntent().getStringExtra("logo");
        }
        tittleControl.setTxtCenter("整改流程");
        tittleControl.setright_txt("提交");
        tittleControl.setRightSeleted(true);
        tittleControl.setCallBack(type -> {
            if (type == 1) {
                submit();
            }
        });
        if (!TextUtils.isEmpty(logo)) {
            Glide.with(this).load(logo).into(imgLogo);
        }
        imgVoice.setVisibility(View.GONE);
        llPic.setOnClickListener(v -> {
            if (!mediaPaths.isEmpty()) {
                startActivity(BigPicActivity.getBigPicIntent(this, new ArrayList<>(mediaPaths), mediaPaths.size() - 1));
            }
        });
        makeDraggable(llContent);
        showMode(true, tvPicture, tvVideo, llPicture, llVideo);
        refreshTexts();
        refreshMedia();
        startCamera(previewView);
    }

    private void refreshTexts() {
        tvPhoneTime.setText("拍摄时间:" + DateUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd  HH:mm:ss"));
        tvProblemDesc.setText("问题描述:" + nonNull(label));
        tvProblemDescBom.setText(nonNull(label));
        tvRectify.setText("整改方案:" + nonNull(remark));
        tvRectifyBom.setText(nonNull(remark));
        tvStatus.setText("状  态:" + STATUS[status - 1]);
        tvStatusBom.setText(STATUS[status - 1]);
    }

    private void refreshMedia() {
        if (mediaPaths.isEmpty()) {
            llPic.setVisibility(View.GONE);
            return;
        }
        llPic.setVisibility(View.VISIBLE);
        tvPic.setText(String.valueOf(mediaPaths.size()));
        Glide.with(this).load(mediaPaths.get(mediaPaths.size() - 1)).into(imgPic);
    }

    @Override
    protected void onMediaTaken(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        mediaPaths.add(path);
        refreshTexts();
        refreshMedia();
    }

    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.img_btn) {
            takePicture();
        } else if (id == R.id.tv_xiangce) {
            pickFromAlbum();
        } else if (id == R.id.tv_switch) {
            switchCamera();
        } else if (id == R.id.tv_picture) {
            showMode(true, tvPicture, tvVideo, llPicture, llVideo);
        } else if (id == R.id.tv_video) {
            showMode(false, tvPicture, tvVideo, llPicture, llVideo);
        } else if (id == R.id.img_video_btn || id == R.id.img_start_stop || id == R.id.tv_start_stop) {
            toggleRecord(imgVideoBtn, imgStartStop, tvTime);
        } else if (id == R.id.img_close) {
            finish();
        } else if (id == R.id.ll_rectify || id == R.id.rl_rectify) {
            new ProblemDescDialog(this, 2, nonNull(remark), new ProblemDescDialog.ButtonClickCallback() {
                @Override
                public void clickConfirm(String content) {
                    remark = content;
                    refreshTexts();
                }

                @Override
                public void down() {
                }

                @Override
                public void up() {
                }
            }).show();
        } else if (id == R.id.rl_status_bom) {
            new AlertDialog.Builder(this)
                    .setTitle("整改状态")
                    .setItems(STATUS, (d, which) -> {
                        status = which + 1;
                        refreshTexts();
                    })
                    .show();
        }
    }

    private void submit() {
        if (mediaPaths.isEmpty()) {
            ToastUtils.showShort("请先拍照");
            return;
        }
        if (TextUtils.isEmpty(remark)) {
            ToastUtils.showShort("请填写整改方案");
            return;
        }
        showLoading();
        uploadMedia(urls -> {
            String body = buildBody(urls);
            if (editBean != null) {
                reformCreateModel.updateHistoryRectifys(body).observe(this, this::onSubmitted);
            } else {
                reformCreateModel.update_rectif(body).observe(this, this::onSubmitted);
            }
        });
    }

    private String buildBody(List<String> urls) {
        JSONObject json = new JSONObject();
        try {
            json.put("project_id", projectId);
            if (editBean != null) {
                json.put("rectify_history_id", editBean.rectify_history_id);
                json.put("label", label);
                json.put("problem_category", editBean.problem_category);
                json.put("address", editBean.getAddress());
                json.put("relation_item_id", editBean.relation_item_id);
                json.put("relation_table_name", editBean.relation_table_name);
            } else {
                json.put("rectify_id", rectifyId);
            }
            json.put("remark", remark);
            json.put("status", status);
            json.put("pic", new JSONArray(urls));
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
        if (response == null) {
            return;
        }
        ToastUtils.showShort(response.getInfo());
        if (response.getCode() == 200) {
            EventBus.getDefault().post(new Reform_Event());
            finish();
        }
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
