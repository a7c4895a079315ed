/*
 * Collects a new process entry's title, dates, linked earlier process and repeat rule, then
 * submits them with createProjectCalendar. initView reads showId and an optional preselected link
 * from the intent and runs jude. jude enables the title bar's confirm action only once the title,
 * start and end labels all have text, and it reruns after each title edit and date pick. initData
 * fills the parent and payment lists. On any response to confirm, the screen posts
 * SendProcessEvent, shows the server's info text and closes.
 */
package com.lanlador.gongcheng.ui.fragment.main;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.common.LiveDataBus;
import com.lanlador.gongcheng.common.event.SendProcessEvent;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.response.PaymentListEntity;
import com.lanlador.gongcheng.response.ProjectParentListEntity;
import com.lanlador.gongcheng.ui.dialog.RelateProcessDialog;
import com.lanlador.gongcheng.ui.dialog.SeleteContentFramentDialog;
import com.lanlador.gongcheng.ui.view.TittleView;
import com.lanlador.gongcheng.utils.DatePickerUtil;
import com.lanlador.gongcheng.utils.DateUtil;
import com.lanlador.gongcheng.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CreateProcessActivity extends BaseActivity {

    private WorkFragmentViewModel viewModel;
    private String title;
    private String showId;
    /**
     * Name of the preselected linked process, shown in tvAbout when the intent carries one.
     */
    private String name;
    /**
     * Becomes 0 when the intent passes no previousOrder.
     */
    private int previousOrder=0;
    private long startTime;
    private long endTime;
    private int repeat_type=0;
    private long startReplayTime;
    private long endReplayTime;
    /**
     * These stay empty on this screen and are sent as they are with the create request.
     */
    private String repeat_start="";
    private String repeat_end="";

    private List<ProjectParentListEntity> relateList = new ArrayList<>();
    private List<PaymentListEntity.ListBean> paymentList = new ArrayList<>();
    @BindView(R.id.tittleView)
    TittleView tittleView;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.tv_replay_time)
    TextView tvReplayTime;
    @BindView(R.id.tv_node)
    TextView tvNode;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_process;
    }

    @Override
    protected void initView() {
        super.initView();
        tittleView.setTxtCenter(getResources().getString(R.string.new_operation));
        showId = getIntent().getStringExtra("showId");
        name = getIntent().getStringExtra("name");
        // With no name, tvAbout keeps the layout's text, while previousOrder may still come from
        // the intent.
        if (!TextUtils.isEmpty(name)){
            tvAbout.setText(name);
        }

        previousOrder = getIntent().getIntExtra("previousOrder",0);
        initListener();
        // Sets the confirm action's starting state from the current label texts.
        jude();
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel = ViewModelProviders.of(this).get(WorkFragmentViewModel.class);
        viewModel.getParentList(showId).observe(this, new Observer<HttpResponse<List<ProjectParentListEntity>>>() {
            @Override
            public void onChanged(HttpResponse<List<ProjectParentListEntity>> response) {
                // Unlike the edit screen, no label is filled in from this list, because the
                // preselected name comes from the intent. A failed request arrives without data.
                if (response.getData() != null) relateList.addAll(response.getData());
            }
        });

        // Requested with the fixed argument 1, and the results are appended to paymentList.
        viewModel.getPaymentList(1).observe(this, new Observer<HttpResponse<PaymentListEntity>>() {
            @Override
            public void onChanged(HttpResponse<PaymentListEntity> response) {
                if (response.getData() != null) paymentList.addAll(response.getData().list);
            }
        });
    }


    private void initListener() {
        tittleView.setCallBack(new TittleView.CallBack() {
            @Override
            public void confirm(int flag) {
// title holds the value jude last stored, which is the trimmed edit text after the latest change.
// The callback never checks the response code: success or failure, it posts the event, shows
// getInfo and finishes.
viewModel.createProjectCalendar(title,previousOrder,startTime,endTime,showId,repeat_type,repeat_start,repeat_end).observe(CreateProcessActivity.this, new Observer<HttpResponse<Object>>() {
    @Override
    public void onChanged(HttpResponse<Object> objectHttpResponse) {
        // Listeners keyed by SendProcessEvent's simple class name get this post; the edit screen
        // uses the same key.
        LiveDataBus.get().post(SendProcessEvent.class.getSimpleName(),new SendProcessEvent());
        ToastUtils.showShort(objectHttpResponse.getInfo());
        finish();
    }
});

            }
        });
        // Only afterTextChanged acts, so each edit refreshes title and decides again whether
        // confirm is allowed.
        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                jude();
            }
        });

    }

    /**
     * For example, title "A" with a start date but an empty end label gives false, so the confirm
     * action stays disabled and unselected.
     */
    private void jude() {
        // Storing the trimmed text keeps title current for the confirm call and the repeat dialog;
        // a title made only of spaces counts as empty.
        title = etTitle.getText().toString().trim();
        String time = tvTime.getText().toString().trim();
        // This local String shadows the long endTime field, which is not touched here; only the
        // label's text is tested.
        String endTime = tvEndTime.getText().toString().trim();
        boolean isSeleteTime = !TextUtils.isEmpty(time);
        boolean isSeleteEndTime = !TextUtils.isEmpty(endTime);
        boolean isSeteTitle = !TextUtils.isEmpty(title);
        boolean seletable = isSeleteTime && isSeleteEndTime && isSeteTitle;
        tittleView.setRightSeleted(seletable).setRightEnbaled(seletable);

    }

    @OnClick({R.id.rl_time, R.id.rl_end_time, R.id.rl_about, R.id.rl_replay_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_time:
                DatePickerUtil.showYearMonthDayPicker(this, birth -> {
                    // The picked yyyy-MM-dd text becomes startTime through stringToLong2, and then
                    // jude checks the form again.
                    startTime = DateUtil.stringToLong2(birth,"yyyy-MM-dd");
                    tvTime.setText(birth);
                    jude();
                }).show();
                break;
            case R.id.rl_end_time:
                DatePickerUtil.showYearMonthDayPicker(this, birth -> {
                    // A date containing "3000" is shown as long-term; endTime takes the picked
                    // date either way.
                    endTime = DateUtil.stringToLong2(birth,"yyyy-MM-dd");
                    if (birth.contains("3000")){
                        // The long-term label is still non-empty text, so jude counts the end date
                        // as picked.
                        tvEndTime.setText("长期");
                    }else {
                        tvEndTime.setText(birth);
                        endTime = DateUtil.stringToLong2(birth,"yyyy-MM-dd");
                    }
                    jude();
                }).show();
                break;
            case R.id.rl_about:
                // The dialog gets the same list object that initData fills, and the chosen
                // position sets the label and previousOrder together, replacing the values from
                // the intent.
                RelateProcessDialog relateProcessDialog = new RelateProcessDialog(this, relateList, new RelateProcessDialog.ButtonClickCallback() {
                    @Override
                    public void clickConfirm(int position) {
                        tvAbout.setText(relateList.get(position).name);
                        previousOrder = relateList.get(position).order;

                    }
                });
                relateProcessDialog.show();
                break;
            case R.id.rl_replay_time:

                // The index of each label equals its repeat_type code, and the callback maps the
                // chosen text back to it.
                ArrayList<String> list = new ArrayList<>();
                list.add("不重复");//0
                list.add("每日");//1
                list.add("每周");//2
                list.add("每月");//3
                list.add("每年");//4
                SeleteContentFramentDialog dialogShareFragment = new SeleteContentFramentDialog();
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("key", list);
                bundle.putString("title_str",title);
                dialogShareFragment.setArguments(bundle);
                dialogShareFragment.show(getSupportFragmentManager(), title);
                dialogShareFragment.setCallBack(new SeleteContentFramentDialog.CallBack() {
                    @Override
                    public void onSeleted(SeleteContentFramentDialog.SeleteBean bean) {
                        // Text that matches none of the five leaves repeat_type as it was but
                        // still updates the label; jude is not called here, since the repeat rule
                        // is not needed for confirm.
                        String content = bean.getContent();
                        if (content.equals("不重复")){
                            repeat_type = 0;
                        }
                        else {
                            switch (content){
                                case "每日":
                                    repeat_type=1;
                                    break;
                                case "每周":
                                    repeat_type=2;
                                    break;

                                case "每月":
                                    repeat_type=3;
                                    break;
                                case "每年":
                                    repeat_type=4;
                                    break;
                            }
                        }tvReplayTime.setText(content);

                    }
                });
                break;
        }
    }
}
