/*
 * Serves pager pages straight from two caller-owned lists held by reference; the fragments give
 * the page count, and titles are optional per index.
 */
package com.lanlador.gongcheng.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of a ViewPager with tab titles: the fragment at each index and its title at the same
 * index. Pages are the list's own fragment instances (not looked up by position tag), and a page
 * taken out of the pager is removed from the fragment manager, so a screen that refills its lists
 * and sets a new adapter (e.g. tabs rebuilt after a permission change) shows exactly the new pages.
 */
public class MainViewPagerAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments;
    private final List<String> titles;

    public MainViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        // With this behaviour only the visible page reaches RESUMED and the others stop at
        // STARTED, so page code that must run on display belongs in onResume.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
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
    public CharSequence getPageTitle(int position) {
        // A missing or shorter titles list gives a null title; for example three fragments with
        // two titles leave the third tab untitled.
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
