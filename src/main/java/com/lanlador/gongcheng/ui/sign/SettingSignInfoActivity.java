/*
 * Lets the user review and edit a report's signatories before the report goes out for signing.
 * initData loads the signatory groups into list, which SignInfoTotalAdapter displays. Tapping a
 * group, or tapping one of its entries (which reaches this screen as a SignInfoEvent posted by the
 * nested adapter), opens AddSignPersonActivity. onActivityResult then writes the returned name and
 * phone back into list. After each load or edit, jude decides whether the title's confirm button
 * is enabled. Confirming submits the list with the chosen deadline, asks for the signing status,
 * and opens one of two web screens depending on whether signing is finished.
 */
package com.lanlador.gongcheng.ui.sign;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.webview.ReportDetailsWebActivity;
import com.lanlador.gongcheng.ui.activity.webview.SignReportWebActivity;
import com.lanlador.gongcheng.ui.dialog.SeleteContentFramentDialog;
import com.lanlador.gongcheng.ui.sign.entity.SignInfoEntity;
import com.lanlador.gongcheng.ui.sign.entity.SignInfoEvent;
import com.lanlador.gongcheng.ui.sign.entity.SignStatusBean;
import com.lanlador.gongcheng.ui.sign.entity.UpdateSignInfoBean;
import com.lanlador.gongcheng.ui.view.TittleView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingSignInfoActivity extends BaseActivity {

    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.tittleView)
    TittleView tittleView;
    /**
     * Passed to SignInfoTotalAdapter as its data. It is cleared and refilled on load, changed in
     * place by onActivityResult, and set as the signatory field of the confirm request.
     */
    private List<SignInfoEntity.SignatoryBean> list = new ArrayList<>();
    /**
     * The deadline in days sent on confirm. It is set from end_days on load and overwritten by the
     * deadline dialog with 3, 5 or 7.
     */
    private int endTime;
    /**
     * The end_time from the load response, and 0 until that response arrives.
     */
    private int time;
    private String projectId;
    private SignInfoTotalAdapter totalAdapter;
    /**
     * reportName starts as an empty string, while title_name stays null until a successful load.
     * name and phone are filled only from the signing-status response.
     */
    private String name, phone, url, title_name, reportName = "";
    /**
     * The check_type extra, or -1 when it is absent. It is sent as an int on load and submit, and
     * as a string to getSignStatus and the next screens.
     */
    private int from_type;
    private int item_id;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    private SignViewModel viewModel;
    private String token, fileUrl;
    @BindView(R.id.tv_red)
    TextView tvRed;

    @Override
    protected void initView() {
        super.initView();

        // Registered here and unregistered in onDestroy, so SignInfoEventJump receives the events
        // posted by SignInfoTotalAdapter's inner lists.
        EventBus.getDefault().register(this);

        tittleView.setTxtCenter(getResources().getString(R.string.set_signing_information));

        projectId = getIntent().getStringExtra("show_id");
        url = getIntent().getStringExtra("url");
        from_type = getIntent().getIntExtra("check_type", -1);
        item_id = getIntent().getIntExtra("item_id", -1);
        // The adapter must exist before initListener runs, because that method attaches its click
        // listener.
        totalAdapter = new SignInfoTotalAdapter(R.layout.sign_info_item, list);
        rcy.setAdapter(totalAdapter);

        initListener();

        // Renders the notice as HTML so that it is prefixed with a red asterisk.
        Spanned sp = Html.fromHtml("<font color='#ff0000'>" + "*"
                + "</font>" + getResources().getString(R.string.if_the_investors_principal_signs_the_project_manager_shall_inform_the_investor_of_the_inspection_result_by_telephone));
        tvRed.setText(sp);

    }

    @Override
    protected void initData() {
        super.initData();

        viewModel = ViewModelProviders.of(this).get(SignViewModel.class);

        // The observer closes the loading indicator on every response. Fields and the list change
        // only when the code is 200.
        showLoading();
        viewModel.getSignatureInfo(projectId, from_type, item_id).observe(this, new Observer<HttpResponse<SignInfoEntity>>() {
            @Override
            public void onChanged(HttpResponse<SignInfoEntity> signInfoEntityHttpResponse) {
                closeLoading();

                if (signInfoEntityHttpResponse.getCode() == 200) {
                    // time (end_time) only controls whether the deadline can be changed. endTime
                    // (end_days) is the value that is displayed and submitted.
                    time = signInfoEntityHttpResponse.getData().end_time;
                    tvEndTime.setText(getResources().getString(R.string.days_after_report_initiation)+
                            signInfoEntityHttpResponse.getData().end_days+getResources().getString(R.string.day));
                    tvProjectName.setText(signInfoEntityHttpResponse.getData().report_name);
                    reportName =signInfoEntityHttpResponse.getData().report_name;
                    title_name = signInfoEntityHttpResponse.getData().report_name;
                    endTime = signInfoEntityHttpResponse.getData().end_days;
                    // Cleared first so that a repeated emission replaces the groups instead of
                    // duplicating them.
                    list.clear();
                    list.addAll(signInfoEntityHttpResponse.getData().signatory);
                    totalAdapter.setNewData(list);

                    // Re-evaluates the confirm button against the freshly loaded entries.
                    jude();

                }

            }
        });

    }

    private void initListener() {

        totalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // A group tap opens the editor empty with two = -1. onActivityResult treats that
                // as appending a new entry to the group at that position.
                Intent intent=new Intent(SettingSignInfoActivity.this,AddSignPersonActivity.class);
                intent.putExtra("name","");
                intent.putExtra("phone","");
                intent.putExtra("one",position);
                intent.putExtra("two",-1);
                // The event path uses the same request code, and onActivityResult does not
                // distinguish between the two.
                startActivityForResult(intent,100);

            }
        });

        tittleView.setCallBack(new TittleView.CallBack() {
            @Override
            public void confirm(int position) {

                // The deadline comes from endTime, so a choice made in the dialog is what gets
                // sent. The name is the report_name from the load.
                UpdateSignInfoBean updateSignInfoBean=new UpdateSignInfoBean();
                updateSignInfoBean.check_type=from_type;
                updateSignInfoBean.item_id=item_id;
                updateSignInfoBean.end_days=endTime;
                updateSignInfoBean.report_name=title_name;
                updateSignInfoBean.show_id=projectId;
                updateSignInfoBean.signatory=list;

                showLoading();
                viewModel.submitSignInfo(updateSignInfoBean).observe(SettingSignInfoActivity.this, new Observer<HttpResponse<Object>>() {
                    @Override
                    public void onChanged(HttpResponse<Object> objectHttpResponse) {
                        closeLoading();

                        // The signing status is fetched only after a 200 response. A failed submit
                        // just closes the loading indicator.
                        if (objectHttpResponse.getCode()==200){
                            viewModel.getSignStatus(projectId,from_type+"",item_id+"").observe(SettingSignInfoActivity.this, new Observer<HttpResponse<SignStatusBean>>() {
                                @Override
                                public void onChanged(HttpResponse<SignStatusBean> signStatusBeanHttpResponse) {
                                    closeLoading();

                                    if (signStatusBeanHttpResponse.getCode()==200){
                                            token = signStatusBeanHttpResponse.getData().getToken();
                                            name = signStatusBeanHttpResponse.getData().getName();
                                            phone = signStatusBeanHttpResponse.getData().getMobile();
                                            fileUrl = signStatusBeanHttpResponse.getData().file_url;

                                            // When is_finished is 0, this opens
                                            // ReportDetailsWebActivity with the token and contact
                                            // details and finishes this screen. Any other value
                                            // opens SignReportWebActivity with the url extra and
                                            // leaves this screen on the back stack.
                                            if (signStatusBeanHttpResponse.getData().getIs_finished()==0){
                                                Intent intent = new Intent(SettingSignInfoActivity.this, ReportDetailsWebActivity.class);
                                                intent.putExtra("token", token);
                                                intent.putExtra("name", name);
                                                intent.putExtra("phone", phone);
                                                intent.putExtra("check_type", from_type + "");
                                                intent.putExtra("item_id", item_id + "");
                                                intent.putExtra("show_id", projectId);
                                                intent.putExtra("fileUrl", fileUrl);
                                                startActivity(intent);
                                                finish();
                                            }else {
                                                Intent intent = new Intent(SettingSignInfoActivity.this, SignReportWebActivity.class);
                                                intent.putExtra("url", url);
                                                intent.putExtra("check_type", from_type + "");
                                                intent.putExtra("item_id", item_id + "");
                                                intent.putExtra("show_id", projectId);
                                                intent.putExtra("title", reportName);
                                                startActivity(intent);
                                            }



                                    }
                                }
                            });
                        }

                    }
                });

            }
        });

    }

    // The confirm button is enabled only once at least one signatory has a name.
    private void jude(){
        boolean flg=false;
        for (int i = 0; i <list.size() ; i++) {
            // Scans every entry of every group. Groups with no entries add nothing, so an empty
            // list leaves the button disabled.
            for (int j = 0; j <list.get(i).data.size() ; j++) {
                if (!TextUtils.isEmpty(list.get(i).data.get(j).username)){
                    flg=true;
                }
            }
        }
        if (flg){
            tittleView.setRightSeleted(true);
            tittleView.setRightEnbaled(true);
        }else {
            tittleView.setRightSeleted(false);
            tittleView.setRightEnbaled(false);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts on any result that carries data, without checking requestCode or resultCode. The
        // value of one must be an existing group index in list.
        if (data!=null) {
            int one =data.getIntExtra("one",-1);
            int two =data.getIntExtra("two",-1);
            String name =data.getStringExtra("name");
            String phone =data.getStringExtra("phone");

            // When two is -1, a new entry is appended; for example, one=1 and two=-1 adds to the
            // second group. Otherwise entry two of group one is overwritten, and a two beyond the
            // group's size matches no index and changes nothing.
            if (two==-1){
                SignInfoEntity.SignatoryBean.DataBean dataBean=new SignInfoEntity.SignatoryBean.DataBean();
                dataBean.username=name;
                dataBean.mobile=phone;
                list.get(one).data.add(dataBean);
            }else {
                for (int i = 0; i <list.get(one).data.size() ; i++) {
                    if (two == i){
                        list.get(one).data.get(i).username=name;
                        list.get(one).data.get(i).mobile=phone;
                    }
                }
            }
                // Rebinding the whole list rebuilds each row's nested adapter with the edited
                // entries before the button state is recomputed.
                totalAdapter.setNewData(list);

                jude();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_sign_info;
    }

    @OnClick(R.id.rl_time)
    public void onViewClicked() {

        // A positive end_time from the server locks the deadline, so the tap is ignored. The
        // dialog opens only when end_time is 0 or less.
        if (time > 0) {
            return;
        }

        // Each option wraps 3, 5 or 7 in the same prefix and suffix that initData uses for the
        // displayed label.
        List<String> days = new ArrayList<>();
        days.add(getResources().getString(R.string.days_after_report_initiation)+"3"+getResources().getString(R.string.day));
        days.add(getResources().getString(R.string.days_after_report_initiation)+"5"+getResources().getString(R.string.day));
        days.add(getResources().getString(R.string.days_after_report_initiation)+"7"+getResources().getString(R.string.day));
        SeleteContentFramentDialog timeDialog=new SeleteContentFramentDialog();
        Bundle bundle=new Bundle();
        bundle.putStringArrayList("key", (ArrayList<String>) days);
        bundle.putString("title_str",getResources().getString(R.string.select));
        timeDialog.setArguments(bundle);
        timeDialog.show(getSupportFragmentManager(),"project");
        timeDialog.setCallBack(new SeleteContentFramentDialog.CallBack() {
            @Override
            public void onSeleted(SeleteContentFramentDialog.SeleteBean seleteBean) {

                // Maps the chosen label back to a number by testing for 7, then 5, then 3, and the
                // first match wins. The label text itself is shown unchanged.
                if (seleteBean.getContent().contains("7")){
                    endTime=7;
                }else if (seleteBean.getContent().contains("5")){
                    endTime=5;
                }else if (seleteBean.getContent().contains("3")){
                    endTime=3;
                }

                tvEndTime.setText(seleteBean.getContent());
            }
        });

    }

    /**
     * Runs on the main thread when an existing entry is tapped. It opens the editor prefilled with
     * that entry's name and phone, along with its group index (one) and entry index (two). The
     * edit returns through onActivityResult.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SignInfoEventJump(SignInfoEvent event) {

        if (event != null) {
            Intent intent=new Intent(SettingSignInfoActivity.this,AddSignPersonActivity.class);
            intent.putExtra("name",event.getName());
            intent.putExtra("phone",event.getPhone());
            intent.putExtra("one",event.getOne());
            intent.putExtra("two",event.getTwo());
            startActivityForResult(intent,100);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

}
