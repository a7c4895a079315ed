/*
 * Displays a record fetched by show_id and item_id: its reason, content, a three-column grid of
 * image urls and, when a voice path is present, that audio's length in seconds. initView reads the
 * name, show_id and item_id extras and sets up the title, the grid and the role-gated replay row.
 * initData then creates the view model and fills the views from the getVisaChange response. The
 * two clicks either open a web view preview of report type 12 or start ReplayActivity, both keyed
 * by show_id and item_id, which must parse as integers.
 */
package com.lanlador.gongcheng.ui.fragment.newwork;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.lanlador.gongcheng.ui.fragment.main.bean.VisaChangeBean;
import com.lanlador.gongcheng.ui.view.TittleView;
import com.lanlador.gongcheng.utils.DisplayUtil;
import com.lanlador.gongcheng.utils.RoleUtil;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.gongcheng.viewmodel.AddLogFilesActivityViewModel;

import java.util.ArrayList;
import java.util.List;

public class ProjectSignAlreadyActivity extends BaseActivity {

    @BindView(R.id.xiangce)
    RecyclerView xiangce;
    @BindView(R.id.tittle_control)
    TittleView tittleControl;
    /**
     * Backs the grid: the adapter is built over this same list, and the response's urls are
     * appended to it.
     */
    private List<String> list = new ArrayList<>();
    private RectifyImgAdapter adapter;
    @BindView(R.id.play_sound_time_tv)
    TextView playSoundTimeTv;
    @BindView(R.id.main_btn_play_sound)
    FrameLayout mainBtnPlaySound;
    @BindView(R.id.play_sound_ll)
    LinearLayout playSoundLl;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_content)
    TextView tvContent;

    private AddLogFilesActivityViewModel viewModel;
    private VisaChangeBean visaBean;
    private String name;
    private String show_id;
    private String audioUploadPath = "";
    @BindView(R.id.tv_pre_report)
    TextView tvPreReport;
    @BindView(R.id.ll_replay)
    LinearLayout llReplay;

    /**
     * Kept as the string from the intent and parsed to int only when a click passes it on.
     */
    private String item_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_sign_already;
    }

    @Override
    protected void initView() {
        super.initView();
        // Any of these extras is null if the caller left it out; item_id and show_id are later
        // given to Integer.parseInt, which throws on null or non-numeric text.
        name = getIntent().getStringExtra("name");
        show_id = getIntent().getStringExtra("show_id");
        item_id = getIntent().getStringExtra("item_id");
        tittleControl.setTxtCenter(name);
        tittleControl.setRightGone();
        // Three images per row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        xiangce.setLayoutManager(manager);
        adapter = new RectifyImgAdapter(R.layout.rectify_img_item, list);
        xiangce.setAdapter(adapter);

        // The replay row is shown only to users RoleUtil reports as admin or engineer; for
        // everyone else it is GONE and cannot be clicked.
        if (RoleUtil.isAdmin() || RoleUtil.isEnginner()) {
            llReplay.setVisibility(View.VISIBLE);
        } else {
            llReplay.setVisibility(View.GONE);
        }
    }


    @Override
    protected void initData() {
        super.initData();

        // The view model is created here and not in initView, so onViewClicked relies on initData
        // having run before any click.
        viewModel = new AddLogFilesActivityViewModel();
        viewModel.getVisaChange(show_id, item_id).observe(this, new Observer<HttpResponse<VisaChangeBean>>() {
            @Override
            public void onChanged(HttpResponse<VisaChangeBean> visaChangeBeanHttpResponse) {
                // The response code is not checked; a response without data shows the server's
                // info text, otherwise reason, content, url and voice are read from the data.
                visaBean = visaChangeBeanHttpResponse.getData();
                if (visaBean == null) {
                    ToastUtils.showShort(visaChangeBeanHttpResponse.getInfo());
                    return;
                }
                tvReason.setText(getResources().getString(R.string.title) + ":" + visaBean.reason);
                tvContent.setText(getResources().getString(R.string.content) + ":" + visaBean.content);
                // A null url list leaves the list unchanged; setNewData below still hands it to
                // the adapter.
                if (visaBean.url != null) {
                    list.addAll(visaBean.url);
                }
                audioUploadPath = visaBean.voice;
                adapter.setNewData(list);

                // isEmpty covers both a null and an empty voice path; in that case the voice row
                // keeps the visibility the layout gave it.
                if (!TextUtils.isEmpty(audioUploadPath)) {
                    playSoundLl.setVisibility(View.VISIBLE);
                    int playSoundTime = 0;
                    int duration = MediaManager.prepare(audioUploadPath);
                    // Integer division truncates: a duration of 2500 gives 2 and shows "2s", while
                    // 800 gives 0 and falls to the branch that shows "1s", as does any negative
                    // value.
                    playSoundTime = duration / 1000;
                    if (playSoundTime <= 0) {
                        playSoundTimeTv.setText("1s");
                    } else {
                        playSoundTimeTv.setText(playSoundTime + "s");
                    }
                    ViewGroup.LayoutParams layoutParams = mainBtnPlaySound.getLayoutParams();
                    // Widens the play button to 105 dp, converted to pixels for this screen.
                    layoutParams.width = DisplayUtil.dipTopx(ProjectSignAlreadyActivity.this, 105);
                    mainBtnPlaySound.setLayoutParams(layoutParams);
                }
            }
        });

    }


    @OnClick({R.id.tv_pre_report, R.id.ll_replay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pre_report:
                // 12 is passed as the report type in this request and again as from_type to the
                // web view, so the two must change together.
                viewModel
                        .getPreviewDesign(show_id, 12, item_id)
                        .observe(this, new Observer<HttpResponse<PreviewReportFileBean>>() {
                            @Override
                            public void onChanged(HttpResponse<PreviewReportFileBean> pdfHttpResponse) {
                                // The loading indicator is closed whatever the code, before the
                                // result is checked.
                                closeLoading();
                                if (pdfHttpResponse.getCode() == 200) {
                                    // Only code 200 navigates: the data's file url, title, type
                                    // text, signature picture and signed flag go to the web view
                                    // route, and item_id is parsed to int here.
                                    ARouter.getInstance().build("/lanlador/webview").withString("url", pdfHttpResponse.getData().file_url)
                                            .withString("project_id", show_id)
                                            .withString("title", pdfHttpResponse.getData().title)
                                            .withString("type", pdfHttpResponse.getData().type_desc)
                                            .withString("sign_pic", pdfHttpResponse.getData().sign_pic)
                                            .withBoolean("is_signed", pdfHttpResponse.getData().is_signed)
                                            .withInt("from_type", 12)
                                            .withInt("item_id", Integer.parseInt(item_id))
                                            .withString("from", "preBtn")
                                            .navigation();
                                } else {
                                    // Any other code shows the server's info text and stays on
                                    // this screen.
                                    ToastUtils.showShort(pdfHttpResponse.getInfo());
                                }
                            }
                        });
                break;
            case R.id.ll_replay:
                // ReplayActivity receives both ids as ints and from set to "visa".
                Intent intent = new Intent(ProjectSignAlreadyActivity.this, ReplayActivity.class);
                intent.putExtra("item_id", Integer.parseInt(item_id));
                intent.putExtra("show_id", Integer.parseInt(show_id));
                intent.putExtra("from", "visa");
                startActivity(intent);
                break;
        }
    }
}
