/*
 * Lets the user edit or delete an existing process entry passed in the intent as a
 * ProcessLogsEntity. initView copies the bean's name, dates, linked previous order and repeat
 * settings into fields and labels. initData loads the candidate parent list and labels the entry
 * whose order matches. The date pickers, the relate dialog and the repeat dialog then overwrite
 * those fields, and confirm sends every field to putList. A response code of 200 from either save
 * or delete posts an event on LiveDataBus under that event's simple class name and closes the
 * screen.
 */
package com.lanlador.gongcheng.ui.fragment.main;

import android.os.Bundle;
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
import com.lanlador.gongcheng.common.event.DelProcessEvent;
import com.lanlador.gongcheng.common.event.SendProcessEvent;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.response.PaymentListEntity;
import com.lanlador.gongcheng.response.ProcessLogsEntity;
import com.lanlador.gongcheng.response.ProjectParentListEntity;
import com.lanlador.gongcheng.ui.dialog.CommonDialog;
import com.lanlador.gongcheng.ui.dialog.RelateProcessDialog;
import com.lanlador.gongcheng.ui.dialog.SeleteContentFramentDialog;
import com.lanlador.gongcheng.utils.DatePickerUtil;
import com.lanlador.gongcheng.utils.DateUtil;
import com.lanlador.gongcheng.utils.DialogUtils;
import com.lanlador.gongcheng.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ChangeProcessActivity extends BaseActivity {

    /**
     * Assigned only in initData, so the confirm and delete clicks rely on initData having run
     * first.
     */
    private WorkFragmentViewModel viewModel;
    /**
     * Starts as the bean's name and is refreshed from the edit box only on confirm, so a repeat
     * dialog opened before that is titled with the stored name, not the edited text.
     */
    private String title;
    private String showId;
    private String itemId = "";
    /**
     * Order value of the linked earlier process; it decides which parent-list name is shown and is
     * sent to putList.
     */
    private int previousOrder = 0;
    private long startTime;
    private long endTime;
    private String repeat_start = "";
    private String repeat_end = "";
    private int repeat_type;
    /**
     * Filled from getParentList; RelateProcessDialog reports a position that is read back from
     * this same list.
     */
    private List<ProjectParentListEntity> relateList = new ArrayList<>();
    private List<PaymentListEntity.ListBean> paymentList = new ArrayList<>();
    private ProcessLogsEntity bean;

    @BindView(R.id.txt_center)
    TextView txtCenter;
    @BindView(R.id.txt_right)
    TextView txtRight;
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


    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_process;
    }

    @Override
    protected void initView() {
        super.initView();
        txtCenter.setText(getResources().getString(R.string.edit_operation));
        showId = getIntent().getStringExtra("showId");
        itemId = getIntent().getStringExtra("itemId");
        bean = getIntent().getParcelableExtra("bean");

        // Every read below goes through bean, so callers must always pass the "bean" extra or
        // these lines throw.
        title = bean.name;
        startTime = bean.start_timestamp;
        endTime = bean.end_timestamp;
        previousOrder = bean.previous_order;
        repeat_start = bean.repeat_start;
        repeat_end = bean.repeat_end;
        repeat_type = bean.repeat_type;
        // Hiding the right title action is the only thing that keeps the delete dialog from
        // opening, so entries with can_delete 0 cannot be deleted from here.
        if (bean.can_delete==0){
            txtRight.setVisibility(View.GONE);
        }
        etTitle.setText(bean.name);
        // Stored timestamps are multiplied by 1000 before formatting, so they are treated as
        // seconds against a millisecond formatter; a stored 1500 becomes 1500000.
        tvTime.setText(DateUtil.longToString(bean.start_timestamp * 1000L, "yyyy-MM-dd"));
        tvEndTime.setText(DateUtil.longToString(bean.end_timestamp * 1000L, "yyyy-MM-dd"));
        // Codes 0 to 4 map to the same five labels, in the same order, that the repeat dialog
        // offers; any other code leaves the layout's text in place.
        switch (repeat_type) {
            case 0:
                tvReplayTime.setText("不重复");
                break;
            case 1:
                tvReplayTime.setText("每日");
                break;
            case 2:
                tvReplayTime.setText("每周");
                break;
            case 3:
                tvReplayTime.setText("每月");
                break;
            case 4:
                tvReplayTime.setText("每年");
                break;
        }
        initListener();
    }


    @Override
    protected void initData() {
        super.initData();
        viewModel = ViewModelProviders.of(this).get(WorkFragmentViewModel.class);
        viewModel.getParentList(showId).observe(this, new Observer<HttpResponse<List<ProjectParentListEntity>>>() {
            @Override
            public void onChanged(HttpResponse<List<ProjectParentListEntity>> response) {
                // Entries are appended, so a second emission would add duplicates to the list the
                // picker shows. A failed request arrives without data.
                if (response.getData() == null) return;
                relateList.addAll(response.getData());
                // Scans every entry, so if several share previousOrder the last one's name wins,
                // and with no match tvAbout keeps its layout text; previousOrder 3 against orders
                // 1, 3, 5 shows the second entry's name.
                for (int i = 0; i < response.getData().size(); i++) {
                    if (response.getData().get(i).order == previousOrder) {
                        tvAbout.setText(response.getData().get(i).name);

                    }
                }
            }
        });
    }


    @OnClick({R.id.go_back, R.id.rl_time, R.id.rl_end_time, R.id.rl_about, R.id.txt_right, R.id.tv_confirm, R.id.rl_replay_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The list index of each label equals its repeat_type code, and the callback below
            // turns the chosen label text back into that code.
            case R.id.rl_replay_time:
                ArrayList<String> list = new ArrayList<>();
                list.add("不重复");//0
                list.add("每日");//1
                list.add("每周");//2
                list.add("每月");//3
                list.add("每年");//4
                SeleteContentFramentDialog dialogShareFragment = new SeleteContentFramentDialog();
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("key", list);
                bundle.putString("title_str", title);
                dialogShareFragment.setArguments(bundle);
                dialogShareFragment.show(getSupportFragmentManager(), title);
                dialogShareFragment.setCallBack(new SeleteContentFramentDialog.CallBack() {
                    @Override
                    public void onSeleted(SeleteContentFramentDialog.SeleteBean bean) {
                        // A label that matches none of the five leaves repeat_type unchanged but
                        // is still shown.
                        String content = bean.getContent();
                        if (content.equals("不重复")) {
                            repeat_type = 0;
                        } else {
                            switch (content) {
                                case "每日":
                                    repeat_type = 1;
                                    break;
                                case "每周":
                                    repeat_type = 2;
                                    break;
                                case "每月":
                                    repeat_type = 3;
                                    break;
                                case "每年":
                                    repeat_type = 4;
                                    break;
                            }
                        }
                        tvReplayTime.setText(content);
                    }
                });

                break;
            case R.id.go_back:
                finish();
                break;
            case R.id.rl_time:
                // startTime takes whatever stringToLong2 returns for the picked yyyy-MM-dd text,
                // and the label shows that text itself.
                DatePickerUtil.showYearMonthDayPicker(this, birth -> {
                    startTime = DateUtil.stringToLong2(birth, "yyyy-MM-dd");
                    tvTime.setText(birth);
                }).show();
                break;
            case R.id.rl_end_time:
                // Start and end are picked independently; nothing here compares them before they
                // are sent.
                DatePickerUtil.showYearMonthDayPicker(this, birth -> {
                    endTime = DateUtil.stringToLong2(birth, "yyyy-MM-dd");
                    tvEndTime.setText(birth);
                }).show();
                break;
            case R.id.rl_about:
                // The dialog gets the same list object that getParentList fills, and the chosen
                // position indexes it to set the label and previousOrder together.
                RelateProcessDialog relateProcessDialog = new RelateProcessDialog(this, relateList, new RelateProcessDialog.ButtonClickCallback() {
                    @Override
                    public void clickConfirm(int position) {
                        tvAbout.setText(relateList.get(position).name);
                        previousOrder = relateList.get(position).order;

                    }
                });
                relateProcessDialog.show();
                break;
            case R.id.tv_confirm:
                // Title is read from the edit box at this moment; repeat_start and repeat_end go
                // out exactly as the bean gave them, since nothing on this screen changes them.
                title = etTitle.getText().toString().trim();
                viewModel.putList(title, previousOrder, startTime, endTime, showId, itemId, repeat_type, repeat_start, repeat_end)
                        .observe(this, new Observer<HttpResponse<Object>>() {
                            @Override
                            public void onChanged(HttpResponse<Object> objectHttpResponse) {
                                // Any other code leaves the screen open with no message, so the
                                // user can try again.
                                if (objectHttpResponse.getCode() == 200) {
                                    // Listeners subscribed under SendProcessEvent's simple class
                                    // name receive this, so the key and the event type must match
                                    // theirs.
                                    LiveDataBus.get().post(SendProcessEvent.class.getSimpleName(), new SendProcessEvent());
                                    ToastUtils.showShort("工序修改成功");
                                    finish();
                                }
                            }
                        });
                break;

            case R.id.txt_right:
                // The left button does nothing here; only the right button sends the delete.
                DialogUtils.showDialog(getSupportFragmentManager(), "删除工序后，日志将同步删除，是否继续删除？", getResources().getString(R.string.cancel),
                        getResources().getString(R.string.confirm), new CommonDialog.OnButtonsItemClickListener() {
                            @Override
                            public void onLeftClick() {

                            }

                            @Override
                            public void onRightClick() {
                                // Deletes by itemId from the intent, not by showId; observing with
                                // the activity ties the callback to this screen's lifecycle.
                                viewModel.delList(itemId).observe(ChangeProcessActivity.this, new Observer<HttpResponse<Object>>() {
                                    @Override
                                    public void onChanged(HttpResponse<Object> objectHttpResponse) {
                                        if (objectHttpResponse.getCode() == 200) {
                                            // Uses a separate event key from the save path, so
                                            // listeners can tell a deletion from an edit.
                                            LiveDataBus.get().post(DelProcessEvent.class.getSimpleName(), new DelProcessEvent());
                                            ToastUtils.showShort("删除成功");
                                            finish();
                                        }
                                    }
                                });
                            }
                        });
                break;
        }
    }

    private void initListener() {

    }
}
