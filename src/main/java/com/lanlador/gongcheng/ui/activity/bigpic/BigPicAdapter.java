package com.lanlador.gongcheng.ui.activity.bigpic;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pager over the given page fragments. It reads the caller's list each time, so after the caller
 * changes that list notifyDataSetChanged rebuilds every page.
 */
public class BigPicAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments;

    public BigPicAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Pages are rebuilt from the list on every change, so no old page keeps its place.
        return POSITION_NONE;
    }
}
