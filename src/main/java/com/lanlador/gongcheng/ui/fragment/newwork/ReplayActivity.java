/*
 * Lets the user view or give a pass/fail reply to one item. The "from" extra selects one of four
 * WorkOrderModel endpoint pairs: inspection, design, visa or negotiate. initData uses the chosen
 * pair to load any existing reply, and the title bar's confirm callback uses it to submit. If the
 * loaded reply already has a nonzero status, the form is locked and shows that reply; otherwise
 * the confirm button is made visible. The status text is chosen in a dialog that offers the two
 * localized adopt and fail strings.
 */
package com.lanlador.gongcheng.ui.fragment.newwork;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.LanladorApplication;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.shop.examine.bean.ReplayEntity;
import com.lanlador.gongcheng.ui.activity.shop.examine.model.WorkOrderModel;
import com.lanlador.gongcheng.ui.dialog.SeleteContentFramentDialog;
import com.lanlador.gongcheng.ui.view.TittleView;
import com.lanlador.gongcheng.utils.ToastUtils;

import java.util.ArrayList;

public class ReplayActivity extends BaseActivity {

    @BindView(R.id.tittle_control)
    TittleView tittleControl;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.rl_status)
    RelativeLayout rlStatus;
    @BindView(R.id.company_icon_arrow)

    ImageView iconArrow;
    private WorkOrderModel workOrderModel;
    /**
     * itemId and show_id come from intent extras and are -1 when absent. Both go to the load
     * request; only itemId goes to the submit request.
     */
    private int itemId;
    private int show_id;
    /**
     * Selects the endpoint family: "inspection", "design", "visa" or "negotiate". With any other
     * value, nothing is loaded or submitted.
     */
    private String from;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_replay;
    }

    @Override
    protected void initView() {
        super.initView();
        tittleControl.setTxtCenter(getResources().getString(R.string.reply));
        itemId = getIntent().getIntExtra("item_id", -1);
        show_id = getIntent().getIntExtra("show_id", -1);
        from = getIntent().getStringExtra("from");
        // Confirm starts hidden; setData shows it only when the loaded reply has status 0.
        tittleControl.setRightGone();
        // The hint shows both choices joined by a slash until a status is picked.
        tvStatus.setHint(getResources().getString(R.string.adopt)
                + "/" + getResources().getString(R.string.fail));
        tittleControl.setCallBack(new TittleView.CallBack() {
            @Override
            public void confirm(int position) {
                // Status is mapped by its text: exactly the adopt string gives 1. Any other text
                // gives 2, including the empty text left when nothing was picked.
                String status = tvStatus.getText().toString().trim();
                String content = etInput.getText().toString().trim();
                int statusType = 1;
                if (status.equals(getResources().getString(R.string.adopt))) {
                    statusType = 1;
                } else { statusType = 2;}
                // Each branch calls the matching submit endpoint. Only a 200 response shows the
                // server's message and closes the screen; any other code leaves the form open for
                // another try.
                if (from.equals("inspection")) {
                    workOrderModel.setReplay(itemId, statusType, content).observe(ReplayActivity.this,
                            new Observer<HttpResponse<Object>>() {
                                @Override
                                public void onChanged(HttpResponse<Object> objectHttpResponse) {
                                    if (objectHttpResponse.getCode() == 200) {
                                        ToastUtils.showShort(objectHttpResponse.getInfo());
                                        finish();
                                    }
                                }
                            });
                } else if (from.equals("design")) {
                    workOrderModel.setReplayDesign(itemId, statusType, content).observe(ReplayActivity.this,
                            new Observer<HttpResponse<Object>>() {
                                @Override
                                public void onChanged(HttpResponse<Object> objectHttpResponse) {
                                    if (objectHttpResponse.getCode() == 200) {
                                        ToastUtils.showShort(objectHttpResponse.getInfo());
                                        finish();
                                    }
                                }
                            });
                } else if (from.equals("visa")) {
                    workOrderModel.setReplayVisa(itemId, statusType, content).observe(ReplayActivity.this,
                            new Observer<HttpResponse<Object>>() {
                                @Override
                                public void onChanged(HttpResponse<Object> objectHttpResponse) {
                                    if (objectHttpResponse.getCode() == 200) {
                                        ToastUtils.showShort(objectHttpResponse.getInfo());
                                        finish();
                                    }
                                }
                            });
                } else if (from.equals("negotiate")) {
                    workOrderModel.setReplayNegotiate(itemId, statusType, content).observe(ReplayActivity.this,
                            new Observer<HttpResponse<Object>>() {
                                @Override
                                public void onChanged(HttpResponse<Object> objectHttpResponse) {
                                    if (objectHttpResponse.getCode() == 200) {
                                        ToastUtils.showShort(objectHttpResponse.getInfo());
                                        finish();
                                    }
                                }
                            });
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Created here, so the confirm callback depends on initData having run. The branch below
        // depends on from having already been read in initView.
        workOrderModel = new WorkOrderModel();
        if (from.equals("inspection")) {
            workOrderModel.getReplyInfo(show_id, itemId)
                    .observe(this, new Observer<HttpResponse<ReplayEntity>>() {
                        @Override
                        public void onChanged(HttpResponse<ReplayEntity> replayEntityHttpResponse) {
                            setData(replayEntityHttpResponse);
                        }
                    });
        } else if (from.equals("design")) {
            workOrderModel.getReplyDesignInfo(show_id, itemId).observe(this,
                    new Observer<HttpResponse<ReplayEntity>>() {
                        @Override
                        public void onChanged(HttpResponse<ReplayEntity> replayEntityHttpResponse) {
                            setData(replayEntityHttpResponse);
                        }
                    });
        } else if (from.equals("visa")) {
            workOrderModel.getReplyVisaInfo(show_id, itemId).observe(this,
                    new Observer<HttpResponse<ReplayEntity>>() {
                        @Override
                        public void onChanged(HttpResponse<ReplayEntity> replayEntityHttpResponse) {
                            setData(replayEntityHttpResponse);
                        }
                    });
        } else if (from.equals("negotiate")) {
            workOrderModel.getReplyNegotiateInfo(show_id, itemId).observe(this,
                    new Observer<HttpResponse<ReplayEntity>>() {
                        @Override
                        public void onChanged(HttpResponse<ReplayEntity> replayEntityHttpResponse) {
                            setData(replayEntityHttpResponse);
                        }
                    });
        }
    }

    /**
     * Status 0 means no reply yet, so the form stays editable and confirm is shown. Any other
     * status hides confirm, disables the status row and input, hides the arrow and shows the
     * stored content. Only statuses 1 and 2 set the status text, to adopt and fail respectively.
     */
    private void setData(HttpResponse<ReplayEntity> replayEntityHttpResponse) {
        if (replayEntityHttpResponse.getData().status != 0) {
            tittleControl.setRightGone();
            rlStatus.setEnabled(false);
            iconArrow.setVisibility(View.INVISIBLE);
            etInput.setEnabled(false);
            etInput.setTextColor(LanladorApplication.getAppContext().getColor(R.color.text_color_333333));
            etInput.setText(replayEntityHttpResponse.getData().reply_content);
            if (replayEntityHttpResponse.getData().status == 1) {
                tvStatus.setText(getResources().getString(R.string.adopt));
            } else if (replayEntityHttpResponse.getData().status == 2) {
                tvStatus.setText(getResources().getString(R.string.fail));
            }
        } else {
            tittleControl.setRightVisibility();
        }
    }

    /**
     * Tapping the status row opens the choice dialog.
     */
    @OnClick(R.id.rl_status)
    public void onViewClicked() {
        showStatus();
    }

    /**
     * Passes the two choices, adopt then fail, under the "key" argument. Picking one fills the
     * status text and marks confirm as selected.
     */
    void showStatus() {
        SeleteContentFramentDialog dialog = new SeleteContentFramentDialog();
        dialog.setCallBack(new SeleteContentFramentDialog.CallBack() {
            @Override
            public void onSeleted(SeleteContentFramentDialog.SeleteBean bean) {
                tvStatus.setText(bean.getContent());
                tittleControl.setRightSeleted(true);
            }
        });
        Bundle bundle = new Bundle();
        ArrayList<String> childList = new ArrayList<>();
        childList.add(getResources().getString(R.string.adopt));
        childList.add(getResources().getString(R.string.fail));
        bundle.putStringArrayList("key", childList);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "tittle");
    }

}
