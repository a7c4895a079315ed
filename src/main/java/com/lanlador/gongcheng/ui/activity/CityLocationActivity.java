/*
 * initData starts a location request. The listener keeps the first fix that has a city as
 * locatedCity, shows its name and stops updates. A tap on the name opens CityPicker seeded with
 * that city, and picking an entry calls returnCity, which sets the result and finishes.
 */
package com.lanlador.gongcheng.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;

/**
 * Route /doorway/location_page: shows the city the device is in; tapping it opens the city list
 * (the located city first). The chosen city goes back to the caller as RESULT_OK with extras
 * "city" and "province".
 */
public class CityLocationActivity extends BaseActivity {

    private TextView tvCity;
    private LocationClient locationClient;
    /**
     * Stays null until a fix with a city arrives, so a tap before then hands null to the picker.
     */
    private LocatedCity locatedCity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_location;
    }

    @Override
    protected void initView() {
        super.initView();
        tvCity = findViewById(R.id.tv_city);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // A new picker is built on each tap, so it always gets the latest locatedCity.
        tvCity.setOnClickListener(v -> CityPicker.from(this)
                .setLocatedCity(locatedCity)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City data) {
                        // A null pick is ignored and the screen stays open.
                        if (data != null) {
                            returnCity(data.getName(), data.getProvince());
                        }
                    }

                    // Closing the picker leaves this screen open and sets no result.
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onLocate() {
                        // Answers the picker's relocate request with the stored city instead of
                        // starting a new fix.
                        CityPicker.from(CityLocationActivity.this).locateComplete(locatedCity, 132);
                    }
                }).show());
    }

    @Override
    protected void initData() {
        super.initData();
        locationClient = new LocationClient(this);
        LocationClientOption option = new LocationClientOption();
        // Address details are requested because the listener reads the city, the province and the
        // city code.
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Fixes without a city are skipped, and updates keep running until one has a city.
                if (location == null || TextUtils.isEmpty(location.getCity())) {
                    return;
                }
                locatedCity = new LocatedCity(location.getCity(), location.getProvince(), location.getCityCode());
                tvCity.setText(location.getCity());
                // Stops after the first usable fix, so the shown city is not replaced again.
                locationClient.stop();
            }
        });
        locationClient.start();
    }

    private void returnCity(String city, String province) {
        Intent data = new Intent();
        data.putExtra("city", city);
        data.putExtra("province", province);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops updates when the screen closes before any city was found.
        if (locationClient != null) {
            locationClient.stop();
        }
        super.onDestroy();
    }
}
