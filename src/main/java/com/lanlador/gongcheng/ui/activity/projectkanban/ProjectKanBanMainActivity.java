/*
 * Hosts a project's dashboard: a tab strip over a pager whose first page is always the workbench.
 * Progress, floor and information pages follow, each added only when its flag in the saved "perm"
 * map equals 1. The project id and jump value come from the launch intent through ARouter
 * injection in init, and initTab, initData and onResume pass that id to fragments or view models.
 * initData fills the header with the project name and product standards, and onResume refreshes
 * the unread badge. An EventBus subscription, registered in initView and removed in onDestroy,
 * switches the pager to the progress tab, and a missing audio permission is requested with an
 * explanatory dialog that a permission callback dismisses.
 */
package com.lanlador.gongcheng.ui.activity.projectkanban;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.adapter.MainViewPagerAdapter;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.bean.ProjectStatusEvent;
import com.lanlador.gongcheng.permission.IPermisson;
import com.lanlador.gongcheng.permission.Permission;
import com.lanlador.gongcheng.ui.dialog.PermissionInfoDialog;
import com.lanlador.gongcheng.ui.fragment.homepager.FloorManagerFragment;
import com.lanlador.gongcheng.ui.fragment.homepager.SetFragmentTab;
import com.lanlador.gongcheng.ui.fragment.main.ProjectTabFragment;
import com.lanlador.gongcheng.ui.fragment.main.model.WorkBenchModel;
import com.lanlador.gongcheng.ui.fragment.newwork.NewWorkFragment;
import com.lanlador.gongcheng.ui.view.ViewPagerFixed;
import com.lanlador.gongcheng.utils.DisplayUtil;
import com.lanlador.gongcheng.utils.SPUtils;
import com.lanlador.gongcheng.viewmodel.MessageViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProjectKanBanMainActivity extends BaseActivity implements IPermisson {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.lin_title)
    LinearLayout linTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPagerFixed viewPager;
    /**
     * These two lists are parallel: the pager adapter pairs the fragment and the tab title at the
     * same index, so each add to one must be matched by an add to the other in the same order.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> menu_str_ids = new ArrayList<>();

    private MessageViewModel viewModel;
    @BindView(R.id.tv_product_standard)
    TextView tvProductStandard;
    @BindView(R.id.badge)
    TextView badge;
    private MainViewPagerAdapter adapter;
    private Permission permission;
    private PermissionInfoDialog dialog;
    private WorkBenchModel model;

    @Autowired
    String projectId;
    @Autowired
    int jump;
    /**
     * Project name taken from the work-info response. It is null until that response arrives, so
     * an information tap before then sends a null title.
     */
    String title_name;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_kan_main;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Fills projectId and jump from the intent through the generated injector. initTab and
        // initData both read projectId, so this injection must happen before they run.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        EventBus.getDefault().register(this);
        initTab();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Caps the title width at the screen width less 240; for example, a 1080-wide screen gives
        // 840.
        tittle.setMaxWidth(DisplayUtil.getScreenWidth(getBaseContext()) - 240);
        permission = new Permission(this,this);
        //检测录音权限
        if (!permission.hasAudio()){
            permission.audioPermisson();
            // The dialog is created only on this path, so it stays null when the permission is
            // already held, which is why both onSuccess callbacks null-check it.
            dialog = new PermissionInfoDialog(this,
                    "\u6444\u50cf\u5934\u7528\u4e8e\u62cd\u7167\u3001\u5f55\u5236\u89c6\u9891\u3001\u626b\u4e00\u626b\u53ca\u5b9e\u540d\u8ba4\u8bc1\u4e2d\u7684\u6821\u9a8c\u7b49\u573a\u666f\u3002\n\u5b58\u50a8\u7528\u4e8e\u8bfb\u53d6\u672c\u5730\u56fe\u7247\u4e0b\u8f7d\u56fe\u7247\u548c\u89c6\u9891\u4ee5\u53caocr\u8bc6\u522b\u7b49\u573a\u666f\u4e2d\u8bfb\u53d6\u548c\u5199\u5165\u76f8\u518c\u548c\u6587\u4ef6\u5185\u5bb9\n\u8bed\u97f3\u7528\u4e8e\u5f00\u59cb\u8f93\u5165\u6587\u672c\u8bc6\u522b",
                    "\u76f8\u673a\u6743\u9650\u4f7f\u7528\u8bf4\u660e,\u5b58\u50a8\u6743\u9650\u4f7f\u7528\u8bf4\u660e");
            dialog.show();
        }
    }

    private void initTab() {


        fragmentList.add(NewWorkFragment.Companion.newInstance(projectId));
        menu_str_ids.add(getResources().getString(R.string.workbench));

        // Missing keys fall back to 0 through getOrDefault, so a tab appears only for an explicit
        // 1. For example, jdgl=1, lcgl absent and mdxx=1 give workbench, progress and information
        // at indices 0, 1 and 2.
        HashMap<String, Integer> dataList = SPUtils.getDataList("perm");

        if(dataList.getOrDefault("jdgl",0) ==1) {//进度管理
            fragmentList.add(ProjectTabFragment.newInstance(2,jump,projectId));
            menu_str_ids.add(getResources().getString(R.string.project_progress));

        }
        if(dataList.getOrDefault("lcgl",0) ==1) {//楼层管理
            fragmentList.add(FloorManagerFragment.newInstance(projectId));
            menu_str_ids.add(getResources().getString(R.string.floor_management));
        }
        if(dataList.getOrDefault("mdxx",0) ==1) {
            fragmentList.add(SetFragmentTab.newInstance(projectId));
            menu_str_ids.add(getResources().getString(R.string.information));
        }

        adapter = new MainViewPagerAdapter(getSupportFragmentManager(),
                fragmentList, menu_str_ids);
        viewPager.setAdapter(adapter);
        // There are at most four pages, so a limit of 3 on each side keeps every page loaded
        // whichever tab is showing.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewPager);

        viewPager.setCurrentItem(0);
        tabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel = ViewModelProviders.of(this).get(MessageViewModel.class);
        model = ViewModelProviders.of(this).get(WorkBenchModel.class);

        // Each response replaces the product-standard and title texts and stores the project name
        // under "store_name" in preferences.
        model.getWorkInfo(projectId).observe(this, workEntityHttpResponse -> {
            tvProductStandard.setText(workEntityHttpResponse.getData().getProduct_standards());
            title_name = workEntityHttpResponse.getData().getProject_name();
            tittle.setText(title_name);
            SPUtils.put(this,"store_name",title_name);
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The unread count is requested on every resume, not only at creation.
        viewModel.getMsgNum(projectId).observe(this, informationNumBeanHttpResponse -> {
            // Counts above 99 show "99+", counts from 1 to 99 show the number (7 shows "7"), and 0
            // or less hides the badge.
            if (informationNumBeanHttpResponse.getData().msg_num > 0) {
                badge.setVisibility(View.VISIBLE);
                if (informationNumBeanHttpResponse.getData().msg_num > 99) {
                    badge.setText("99+");
                } else {
                    badge.setText(informationNumBeanHttpResponse.getData().msg_num + "");
                }
            } else {
                badge.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A ProjectStatusEvent is for the progress tab, which filters its process list by it: the
     * pager shows that tab, or the workbench when the project has none.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectCurrent(ProjectStatusEvent event) {
        // indexOf matches on the localized progress title and returns -1 when that tab was not
        // added, which Math.max turns into 0. For example, tabs workbench and floor give -1, so
        // page 0 shows. The event's contents are not read here.
        viewPager.setCurrentItem(Math.max(0, menu_str_ids.indexOf(getResources().getString(R.string.project_progress))));
    }

    @OnClick(R.id.img_information)
    public void onViewClicked() {
        // Opens the information route. The id goes under "project_id", not the "projectId" key
        // this activity itself reads.
        ARouter.getInstance()
                .build("/Project/information")
                .withString("title_name",title_name)
                .withString("project_id",projectId)
                .navigation();
    }

    /**
     * Both permission callbacks only close the explanation dialog, and only when one was shown.
     */
    @Override
    public void onSuccess(Object o) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onSuccess(int requestCode) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
