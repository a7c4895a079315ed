/*
 * A two-tab screen whose pages are ReformFragment instances for TYPE 1001 and 1002, both filtered
 * by the show_id extra; the "type" extra picks the tab opened first. initView registers with
 * EventBus and builds the tabs. Counts from WorkBenchModel feed two badges, using entries 1 and 3
 * of plan_rectify. The counts are fetched from initData and again on every DelTepiEvent, and
 * onDestroy unregisters from EventBus.
 */
package com.lanlador.gongcheng.ui.fragment.newwork;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.adapter.MainViewPagerAdapter;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.bean.DelTepiEvent;
import com.lanlador.gongcheng.ui.fragment.main.model.WorkBenchModel;
import com.lanlador.gongcheng.ui.view.BadgeView;
import com.lanlador.gongcheng.ui.view.SlideViewpager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TepiSupportActivity extends BaseActivity {

    @BindView(R.id.back_left)
    ImageView backLeft;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.tv_processing)
    TextView tvProcessing;

    @BindView(R.id.tag_process)
    BadgeView tagProcess;
    @BindView(R.id.tag_process2)
    BadgeView tagProcess2;

    @BindView(R.id.view_pager)
    SlideViewpager viewPager;

    public static final String COUNT = "COUNT";
    public static final String TYPE = "TYPE";
    public static final String TITLE = "TITLE";
    private final WorkBenchModel workBenchModel = new WorkBenchModel();
    /**
     * The index of the tab opened first, 0 when the extra is absent.
     */
    int type = 0;
    @BindView(R.id.dl)
    LinearLayout dl;
    private final List<Fragment> fragmentList = new ArrayList<>();
    private final List<String> menu_str_ids = new ArrayList<>();
    String show_id;

    @Override
    protected void initView() {
        super.initView();
        EventBus.getDefault().register(this);
        type = getIntent().getIntExtra("type", 0);
        show_id = getIntent().getStringExtra("show_id");
        initTable();

        backLeft.setOnClickListener(view -> finish());
    }


    public void getData() {
        // The result is observed with this activity as lifecycle owner, so updates stop once it is
        // destroyed. A null response or any code other than 200 leaves the badges untouched.
        workBenchModel.getShopCount(show_id).observe(this, response -> {
            if (response != null && response.getCode() == 200) {
                // Entry 1 feeds the first badge and entry 3 the second. A count of 0 keeps the
                // badge's space but hides it, and showBadge still runs either way. For example,
                // counts 0 and 4 hide the first badge and show "4" on the second.
                int p1 = response.getData().plan_rectify.get(1).getValue();
                int p2 = response.getData().plan_rectify.get(3).getValue();

                if (p1 > 0) {
                    tagProcess.setVisibility(View.VISIBLE);
                } else {
                    tagProcess.setVisibility(View.INVISIBLE);
                }
                tagProcess.showBadge(p1 + "");

                if (p2 > 0) {
                    tagProcess2.setVisibility(View.VISIBLE);
                } else {
                    tagProcess2.setVisibility(View.INVISIBLE);
                }
                tagProcess2.showBadge(p2 + "");

            }
        });
    }

    /**
     * Runs on the main thread for each posted DelTepiEvent, so the badges are refreshed whenever
     * one arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reFresh(DelTepiEvent event) {
        getData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tepi_support;
    }

    @Override
    protected void initData() {
        super.initData();
        getData();
    }


    /**
     * Fragments and titles are added in the same order, so tab 0 is 1001 (待特批) and tab 1 is 1002
     * (待技术支持). setCurrentItem(type) therefore expects 0 or 1. An offscreen limit of 2 keeps both
     * pages alive once created.
     */
    void initTable() {
        Bundle bundle = new Bundle();
        bundle.putString("show_id", show_id);
        bundle.putInt("TYPE", 1001);
        fragmentList.add(ReformFragment.newInstance(bundle));

        Bundle bundle2 = new Bundle();
        bundle2.putString("show_id", show_id);
        bundle2.putInt("TYPE", 1002);
        fragmentList.add(ReformFragment.newInstance(bundle2));

        menu_str_ids.add("待特批");
        menu_str_ids.add("待技术支持");

        MainViewPagerAdapter mainViewPagerAdapter = new MainViewPagerAdapter(getSupportFragmentManager(), fragmentList, menu_str_ids);
        viewPager.setAdapter(mainViewPagerAdapter);
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL); //均分TAB
        viewPager.setCurrentItem(type);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Registration in initView is paired with this call, so events stop reaching the finished
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
