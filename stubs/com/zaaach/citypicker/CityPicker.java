// Stand-in for CityPicker (com.zaaach.citypicker): a list dialog of the located city and some major cities. Not the real library.
package com.zaaach.citypicker;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Shows a list: first row the located city (or "locating"/"failed"; tapping it then asks the
 * listener to locate), then a fixed set of major cities. Tapping a city closes the list and hands
 * it to the listener; closing it otherwise reports a cancel. locateComplete() on any picker made
 * from the same activity updates the list that is showing.
 */
public class CityPicker {

    private static final int LOCATE_SUCCESS = 132;
    private static final Map<Activity, CityPicker> SHOWING = new WeakHashMap<>();
    private static final List<City> HOT_CITIES = Arrays.asList(
            new City("北京", "北京", "beijing", ""),
            new City("上海", "上海", "shanghai", ""),
            new City("广州", "广东", "guangzhou", ""),
            new City("深圳", "广东", "shenzhen", ""),
            new City("天津", "天津", "tianjin", ""),
            new City("杭州", "浙江", "hangzhou", ""),
            new City("南京", "江苏", "nanjing", ""),
            new City("成都", "四川", "chengdu", ""),
            new City("武汉", "湖北", "wuhan", ""));

    private final FragmentActivity activity;
    private LocatedCity locatedCity;
    private boolean locateFailed;
    private OnPickListener onPickListener;
    private Dialog dialog;
    private ArrayAdapter<String> rows;
    private boolean picked;

    private CityPicker(FragmentActivity activity) {
        this.activity = activity;
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity);
    }

    public CityPicker setLocatedCity(LocatedCity locatedCity) {
        this.locatedCity = locatedCity;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.onPickListener = listener;
        return this;
    }

    /**
     * The library shows a full-screen DialogFragment with search, a hot-city grid and a letter
     * index; this stub shows a plain Dialog holding one ListView, so the fragment manager does not
     * keep it.
     */
    public void show() {
        ListView list = new ListView(activity);
        rows = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(rows);
        fillRows();
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (position == 0) {
                if (locatedCity == null || locatedCity.getName() == null || locateFailed) {
                    if (onPickListener != null) {
                        onPickListener.onLocate();
                    }
                    return;
                }
                pick(0, locatedCity);
            } else {
                pick(position, HOT_CITIES.get(position - 1));
            }
        });
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(list);
        dialog.setOnDismissListener(d -> {
            SHOWING.remove(activity);
            if (!picked && onPickListener != null) {
                onPickListener.onCancel();
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        SHOWING.put(activity, this);
        dialog.show();
    }

    /** Ends a locate request: state 132 means success with the given city, anything else failure. */
    public void locateComplete(LocatedCity city, int state) {
        // The library finds its showing dialog fragment through the fragment manager; here the
        // picker is looked up in SHOWING by activity, and a picker that was never shown only
        // stores the result.
        CityPicker showing = SHOWING.get(activity);
        CityPicker target = showing != null ? showing : this;
        target.locateFailed = state != LOCATE_SUCCESS;
        if (state == LOCATE_SUCCESS) {
            target.locatedCity = city;
        }
        if (target.rows != null) {
            target.fillRows();
        }
    }

    private void pick(int position, City city) {
        picked = true;
        dialog.dismiss();
        if (onPickListener != null) {
            onPickListener.onPick(position, city);
        }
    }

    private void fillRows() {
        rows.clear();
        String located;
        if (locateFailed) {
            located = "定位失败，点击重试";
        } else if (locatedCity == null || locatedCity.getName() == null) {
            located = "正在定位…";
        } else {
            located = "当前定位：" + locatedCity.getName();
        }
        rows.add(located);
        for (City city : HOT_CITIES) {
            rows.add(city.getName());
        }
        rows.notifyDataSetChanged();
    }
}
