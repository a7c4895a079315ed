/*
 * Builds the four pages in TABS order: three Frament_ReForm lists given TYPE 0, 1 and 2, then the
 * drafts page, all sharing the project's show_id. TabLayout takes its titles from the adapter
 * through setupWithViewPager. The type extra chooses the first page, and searches are broadcast on
 * the default EventBus instead of being passed to a particular page.
 */
package com.lanlador.gongcheng.ui.activity.reform;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.adapter.MainViewPagerAdapter;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.ui.activity.reform.event.SearchEvent;
import com.lanlador.gongcheng.ui.activity.reform.frament.Frament_Drafts;
import com.lanlador.gongcheng.ui.activity.reform.frament.Frament_ReForm;
import com.lanlador.gongcheng.ui.view.SerchTextView;
import com.lanlador.gongcheng.ui.view.TittleView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A project's rectifications in four tabs, route "/REFORM/_MAINACTIVITY" with the string extra
 * show_id (project) and the int extra type (0 all, 1 to rectify, 2 rectified, 3 drafts), which
 * picks the tab shown first. Tabs 0-2 are Frament_ReForm lists, tab 3 is Frament_Drafts. The
 * search box sends its text to the lists as a SearchEvent.
 */
public class ReForm_MainActivity extends BaseActivity {

    /**
     * The order must match the fragment order and the meaning of the type extra: index 0 is all, 1
     * is to rectify, 2 is rectified, 3 is drafts.
     */
    private static final List<String> TABS = Arrays.asList("全部", "待整改", "已整改", "草稿箱");

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reform_main;
    }

    @Override
    protected void initView() {
        super.initView();
        String showId = getIntent().getStringExtra("show_id");
        int type = getIntent().getIntExtra("type", 0);

        TittleView tittleControl = findViewById(R.id.tittle_control);
        tittleControl.setTxtCenter("整改");
        tittleControl.setRightGone();

        List<Fragment> fragments = new ArrayList<>();
        // The loop index doubles as the list filter, so the page at position i gets TYPE i.
        for (int i = 0; i < 3; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt(Frament_ReForm.TYPE, i);
            bundle.putString("show_id", showId);
            fragments.add(Frament_ReForm.newInstance(bundle));
        }
        // The drafts page receives only the project id.
        Bundle drafts = new Bundle();
        drafts.putString("show_id", showId);
        fragments.add(Frament_Drafts.newInstance(drafts));

        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new MainViewPagerAdapter(getSupportFragmentManager(), fragments, new ArrayList<>(TABS)));
        // A limit of 4 with 4 pages keeps every page created while switching tabs.
        viewPager.setOffscreenPageLimit(TABS.size());
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(viewPager);
        // A type outside 0 to 3 leaves the pager on its first tab.
        if (type >= 0 && type < TABS.size()) {
            viewPager.setCurrentItem(type);
        }

        SerchTextView serchTxt = findViewById(R.id.serch_txt);
        // Each search is posted once to the default bus, not to the visible page only.
        serchTxt.setGoSerchContent(txt -> {
            SearchEvent event = new SearchEvent();
            event.setSerchTxt(txt);
            EventBus.getDefault().post(event);
        });
    }
}
