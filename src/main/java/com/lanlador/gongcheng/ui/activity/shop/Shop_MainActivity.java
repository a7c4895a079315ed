/*
 * initView reads the intent once, builds one page per tile in tile order, and connects a ViewPager
 * to the TabLayout and the title bar, whose centre text follows the selected page. Missing extras
 * fall back to an empty id, no tiles and the first tab instead of failing.
 */
package com.lanlador.gongcheng.ui.activity.shop;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.ui.activity.shop.frament.Frament_Shop;
import com.lanlador.gongcheng.ui.fragment.main.bean.ShopCount;
import com.lanlador.gongcheng.ui.view.TittleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Work-order lists of one project (route /Shop_/MainActivity). Extras: "show_id" (project id),
 * "data" (the workbench tiles, ShopCount.RectifyGsonCityBean: key = title, type = list type),
 * "type" (index of the tile that was tapped) and "from_type" (tile group: 0 project, 1 fan,
 * 2 preparation). Each tile becomes a tab holding a Frament_Shop of that list type; the tapped
 * tile's tab is shown first.
 */
public class Shop_MainActivity extends BaseActivity {

    private String showId;
    private int index;
    private int fromType;
    private ArrayList<ShopCount.RectifyGsonCityBean> tiles;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_main;
    }

    @Override
    protected void initView() {
        showId = getIntent().getStringExtra("show_id");
        if (showId == null) {
            showId = "";
        }
        // Here "type" is the index of the tapped tile, not a list type; listType works out the
        // list type for each tile.
        index = getIntent().getIntExtra("type", 0);
        fromType = getIntent().getIntExtra("from_type", 0);
        tiles = getIntent().getParcelableArrayListExtra("data");
        // With no tiles there are no pages, and the title falls back to the shop_main_title
        // string.
        if (tiles == null) {
            tiles = new ArrayList<>();
        }

        TittleView tittleView = findViewById(R.id.tittleView);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        ViewPager viewPager = findViewById(R.id.view_pager);

        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tiles.size(); i++) {
            ShopCount.RectifyGsonCityBean tile = tiles.get(i);
            Bundle args = new Bundle();
            args.putInt(Frament_Shop.TYPE, listType(tile, i));
            args.putString("show_id", showId);
            args.putInt("index", i);
            args.putInt("fromType", fromType);
            fragments.add(Frament_Shop.newInstance(args));
            // Tab and title text come from the tile key, and are empty when the key is null.
            titles.add(tile.key == null ? "" : tile.key);
        }
        // All pages are created up front, and getItem returns those same instances. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches resumed; the others
        // stop at started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // The limit equals the page count, so every page stays attached once created; for example,
        // 4 tiles give a limit of 4. ViewPager raises values below 1 to 1, hence the max for an
        // empty list.
        viewPager.setOffscreenPageLimit(Math.max(1, fragments.size()));
        tabLayout.setupWithViewPager(viewPager);
        if (index >= 0 && index < fragments.size()) {
            // Jumps without animation. An index outside the tiles leaves the first tab selected.
            viewPager.setCurrentItem(index, false);
        }
        // The title is set here because the selection above happens before the page listener is
        // added, so it would not update the title.
        tittleView.setTxtCenter(index >= 0 && index < titles.size()
                ? titles.get(index) : getString(R.string.shop_main_title));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tittleView.setTxtCenter(titles.get(position));
            }
        });
    }

    /** The tile's list type (Frament_Shop.TYPE); a tile without a numeric type counts by position from 1. */
    private static int listType(ShopCount.RectifyGsonCityBean tile, int position) {
        // For example, a type of " 3 " gives 3, and a null, empty or non-numeric type on the third
        // tile (position 2) also gives 3.
        if (!TextUtils.isEmpty(tile.type)) {
            try {
                return Integer.parseInt(tile.type.trim());
            } catch (NumberFormatException ignored) {
                // falls through to the position
            }
        }
        return position + 1;
    }
}
