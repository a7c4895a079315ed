/*
 * Reuses the rectification camera base, setting only the plan and the status itself. When new,
 * init takes label and rectify_id from the intent; when editing, those values come from editBean
 * in the base. status holds 1 or 2, maps to STATUS at index status-1, and is set by the status
 * dialog. The title's right button and putFields feed submit, which sends rectify_id for a new
 * entry or the entry's stored fields for an edit.
 */
package com.lanlador.gongcheng.ui.activity.reform;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.network.request.HttpResponse;

import org.json.JSONException;
import org.json.JSONObject;

import butterknife.BindView;

/**
 * 整改流程: adds a follow-up (pictures or clips, the rectification plan and its status) to a
 * rectification, taken with the watermark camera. Opened from the rectify lists with the extras
 * label, rectify_id, project_id and logo (sent with "reform/update_rectifys"), or from the rectify
 * history with "ReFormListBean" to edit a follow-up entry (sent with
 * "reform/updateHistoryRectifys"). Success posts Reform_Event and closes the screen.
 */
public class FlowRectifyActivity extends BaseRectifyCameraActivity {

    /**
     * Indexed by status-1, so status 1 shows "整改中" and status 2 shows "已完成".
     */
    private static final String[] STATUS = {"整改中", "已完成"};

    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_xiangce)
    TextView tvXiangce;
    @BindView(R.id.tv_start_stop)
    TextView tvStartStop;
    @BindView(R.id.rl_room)
    RelativeLayout rlRoom;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_x)
    TextView tvX;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_rectify)
    LinearLayout llRectify;
    @BindView(R.id.tv_status_bom)
    TextView tvStatusBom;

    private String rectifyId;
    /** 1 still being rectified, 2 done. */
    private int status = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_flow_rectify;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The intent extras are read only for a new follow-up; editing relies on editBean.
        if (editBean == null) {
            label = getIntent().getStringExtra("label");
            rectifyId = getIntent().getStringExtra("rectify_id");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        tittleControl.setTxtCenter("整改流程");
        tittleControl.setright_txt("提交");
        tittleControl.setRightSeleted(true);
        // Callback type 1 submits; every other type is ignored.
        tittleControl.setCallBack(type -> {
            if (type == 1) {
                submit();
            }
        });
    }

    @Override
    protected void refreshTexts() {
        super.refreshTexts();
        // status is only ever 1 or 2 here, so the index stays in range.
        tvStatus.setText("状  态:" + STATUS[status - 1]);
        tvStatusBom.setText(STATUS[status - 1]);
    }

    @Override
    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.ll_rectify || id == R.id.rl_rectify) {
            editText(2, remark);
        } else if (id == R.id.rl_status_bom) {
            new AlertDialog.Builder(this)
                    .setTitle("整改状态")
                    .setItems(STATUS, (d, which) -> {
                        // Dialog position 0 or 1 becomes status 1 or 2.
                        status = which + 1;
                        refreshTexts();
                    })
                    .show();
        } else {
            super.onViewClicked(v);
        }
    }

    @Override
    protected String missingField() {
        // Only the plan is required; label arrives from the intent or from editBean.
        return TextUtils.isEmpty(remark) ? "请填写整改方案" : null;
    }

    @Override
    protected LiveData<HttpResponse<Object>> sendNew(String body) {
        return reformCreateModel.update_rectif(body);
    }

    @Override
    protected void putFields(JSONObject json) throws JSONException {
        // An edit resends the entry's own type, address and relation, while a new follow-up links
        // to its rectification by rectify_id alone.
        if (editBean != null) {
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
    }
}
