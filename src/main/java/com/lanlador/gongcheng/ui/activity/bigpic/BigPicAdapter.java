/*
 * Feeds a list of page fragments to MainViewPagerAdapter and makes the pager drop every page
 * whenever the data changes.
 */
package com.lanlador.gongcheng.ui.activity.bigpic;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lanlador.gongcheng.adapter.MainViewPagerAdapter;

import java.util.List;

/**
 * Pager over the given page fragments. It reads the caller's list each time, so after the caller
 * changes that list notifyDataSetChanged rebuilds every page.
 */
public class BigPicAdapter extends MainViewPagerAdapter {

    /**
     * Passes null as MainViewPagerAdapter's third constructor argument. Only the fragment list
     * comes from the caller.
     */
    public BigPicAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments, null);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Pages are rebuilt from the list on every change, so no old page keeps its place.
        return POSITION_NONE;
    }
}
