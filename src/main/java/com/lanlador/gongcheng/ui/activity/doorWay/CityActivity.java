/*
 * Lets the user pick an address by searching points of interest on a map, then returns the chosen
 * one to the caller. initData starts the location client, whose listener stores the position in
 * llHear, shows the city and runs requestSearch. Typing in the search box, tapping the map or
 * picking a city also calls requestSearch, and each result replaces the shared data list shown by
 * AddressAdapter. Tapping a row makes it the selected cuurentAddressBean and copies its detail
 * address into the box. The title bar's right button sends the selected address's fields back with
 * result code 4660.
 */
package com.lanlador.gongcheng.ui.activity.doorWay;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.utils.DistanceUtil;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.adapter.doorway.AddressAdapter;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.bean.AddressBean;
import com.lanlador.gongcheng.ui.activity.start.bean.UserBean;
import com.lanlador.gongcheng.ui.view.TittleView;
import com.lanlador.gongcheng.utils.LogUtils;
import com.lanlador.gongcheng.utils.NoDoubleClickUtils;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.gongcheng.widget.ClearEditText;
import com.tencent.mmkv.MMKV;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

public class CityActivity extends BaseActivity {
    @BindView(R.id.tittleView)
    TittleView tittleView;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.rv)
    RecyclerView rv;
    private AddressAdapter adapter = null;
    /**
     * Set from each location fix and handed to CityPicker so the picker can show it as the located
     * city.
     */
    private LocatedCity locatedCity = null;//定位的城市
    /**
     * Shared with AddressAdapter. Every successful or failed search clears and refills this list,
     * and item clicks index into it.
     */
    private List<AddressBean> data = new ArrayList<>();
    private PoiSearch poiSearch = null;
    /**
     * Center point for nearby searches. When it is null, requestSearch falls back to a search in
     * the named city.
     */
    private LatLng llHear;
    private BaiduMap baiduMap;
    /**
     * The selected row. It is kept so it can be unselected when another row is tapped, and read
     * when the choice is confirmed.
     */
    private AddressBean cuurentAddressBean;
    @BindView(R.id.tv_city)
    TextView tvCity;

    private LocationClient mLocationClient;

    /**
     * Handles each fix from mLocationClient. It records llHear, searches in the fix's city,
     * updates the my-location layer and animates the map to the position at zoom 18.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            //此处的BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的全部结果

            // 获取经纬度
            if (location == null || mapView == null) {
                // This is also reached after onDestroy, which sets mapView to null, so a late fix
                // touches no destroyed map.
                return;
            }
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(location.getDirection())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude())
                    .build();
            LogUtils.d("lon"+location.getLongitude()+"  lat"+location.getLatitude());
            LogUtils.d(location.getAddress().address);
            llHear = new LatLng(location.getLatitude(), location.getLongitude());
            // Without a city name there is nothing to search in, so the client is restarted to try
            // again. The rest of the method still runs with this fix.
            if (!TextUtils.isEmpty(location.getCity())) {
                tvCity.setText(location.getCity());
                requestSearch(location.getCity());
            } else {
                mLocationClient.restart();
            }
            baiduMap.setMyLocationData(locData);
            //定位的城市
            locatedCity = new LocatedCity(location.getCity(), location.getProvince(), location.getCityCode());

            //指定当前的位置，并将其放大到18级。
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(llHear).zoom(18.0f);
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();

    }

    @Override
    protected void onDestroy() {
        // The location client is stopped and the search object destroyed before the map is.
        // mapView is then nulled so the location listener stops at its null check.
        mLocationClient.stop();
        if (poiSearch != null) {
            poiSearch.destroy();
        }
        baiduMap.setMyLocationEnabled(false);
        // 在activity执行onDestroy时执行mapView.onDestroy()，实现地图生命周期管理
        mapView.onDestroy();
        mapView = null;
        super.onDestroy();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_city;
    }

    @Override
    protected void initView() {
        super.initView();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(linearLayoutManager);
        adapter = new AddressAdapter(this, data);
        rv.setAdapter(adapter);
        tittleView.setTxtCenter("详细地址");
        tittleView.setRightSeleted(true);//右侧可点击
        // The stored user's role decides whether the confirm button stays: the investor role hides
        // it, which leaves that role only the back action.
        UserBean userBean = MMKV.defaultMMKV().decodeParcelable("USERBEAN", UserBean.class);
        if (userBean != null) {//防止空指针
            if (userBean.getRole_code().equals("investor"))
                tittleView.setRightGone();
        }
        tittleView.setCallBack(new TittleView.CallBack() {
            @Override
            public void confirm(int position) {
                // Position 0 closes the screen without a result; position 1 confirms the
                // selection.
                if (position == 0) {
                    finish();
                } else if (position == 1) {
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        ToastUtils.showShort("请不要连续点击");
                        return;
                    }

                    if (cuurentAddressBean != null) {
                        // Whatever is in the search box overrides the selected row's detail
                        // address. Confirming with an empty box is therefore refused with a toast.
                        cuurentAddressBean.setDetailAddress(etSearch.getText().toString().trim());
                        if (TextUtils.isEmpty(cuurentAddressBean.getDetailAddress())) {
                            ToastUtils.showShort("请先选择详细地址");
                        } else {
                            // The launching intent is reused as the result intent, so its existing
                            // extras go back along with these address fields.
                            Intent intent1 = getIntent();
                            intent1.putExtra("province", cuurentAddressBean.getProvince());//省
                            intent1.putExtra("area", cuurentAddressBean.getArea());//区
                            intent1.putExtra("city", cuurentAddressBean.getCity());//市
                            intent1.putExtra("address", cuurentAddressBean.getAddress());//显示总地址
                            intent1.putExtra("detailAddress", cuurentAddressBean.getDetailAddress());//具体地址
                            intent1.putExtra("streetId", cuurentAddressBean.getStreetId());//街道id
                            intent1.putExtra("area", cuurentAddressBean.getArea());//区
                            intent1.putExtra("lng", cuurentAddressBean.getLng());//经度
                            intent1.putExtra("lat", cuurentAddressBean.getLat());//纬度
                            setResult(4660, intent1);
                            finish();
                        }
                    } else {
                        ToastUtils.showShort("请先选择地址");
                    }

                }
            }
        });
        //输入框的改变
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit reruns the search in the city shown in tvCity. The search is skipped
                // when the text equals the selected row's detail address, which is the case right
                // after a row tap fills the box, so that tap does not replace the list.
                String city = tvCity.getText().toString().trim();
                if (cuurentAddressBean != null) {
                    if (!TextUtils.equals(s, cuurentAddressBean.getDetailAddress())) {
                        requestSearch(city);
                    }
                } else {
                    requestSearch(city);
                }

            }
        });
        //recycview的点击事件
        adapter.setOnItemClickListener(new AddressAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                //cuurentAddressBean赋值
                if (cuurentAddressBean != null) {
                    cuurentAddressBean.setSeleted(false);
                }
                // Unselecting the previous row before selecting the new one keeps a single row
                // marked. notifyDataSetChanged redraws every row so both changes show.
                cuurentAddressBean = data.get(position);
                cuurentAddressBean.setSeleted(true);
                adapter.notifyDataSetChanged();
                // Setting the text fires afterTextChanged, which is why that watcher compares the
                // text against this detail address.
                etSearch.setText(cuurentAddressBean.getDetailAddress());
            }
        });
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The map is hidden once the search box gains focus. It becomes visible again only
                // when requestSearch runs with an empty box.
                if (hasFocus) {
                    mapView.setVisibility(View.GONE);
                }
            }
        });


    }

    private void requestSearch(String city) {
        String keyWordStr = etSearch.getText().toString().trim();
        // An empty box searches for a fixed default keyword and brings the map back into view.
        if (TextUtils.isEmpty(keyWordStr)) {
            mapView.setVisibility(View.VISIBLE);
            keyWordStr = "酒店";
        }
        OnGetPoiSearchResultListener listener = new OnGetPoiSearchResultListener() {

            @Override
            public void onGetPoiResult(PoiResult poiResult) {

                // The list is cleared even on an error result, and refreshed either way.
                data.clear();
                if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    List<PoiInfo> allPoi = poiResult.getAllPoi();
                    for (PoiInfo poiInfo : allPoi) {
                        String address = poiInfo.getAddress();
                        String province = poiInfo.getProvince();
                        String city = poiInfo.getCity();
                        String area = poiInfo.getArea();
                        // For province P, city C and area A, the summary is "P-C-A". The detail
                        // address is the POI address with every occurrence of the province name
                        // removed, so "P C road 1" becomes " C road 1".
                        String totalAddress = province + "-" + city + "-" + area;
                        String detailAddress = address.replace(province, "");
                        AddressBean addressBean = new AddressBean(poiInfo.getCity(), poiInfo.getName(), totalAddress);
                        addressBean.setStreetId(poiInfo.getStreetId());
                        addressBean.setAddress(totalAddress);
                        addressBean.setProvince(province);
                        addressBean.setArea(area);
                        addressBean.setDetailAddress(detailAddress);
                        //取距离
                        LatLng frist = new LatLng(poiInfo.getLocation().latitude, poiInfo.getLocation().longitude);
                        // Straight-line distance in meters from the current search center to the
                        // POI, stored on the bean along with the POI's coordinates.
                        double round = DistanceUtil.getDistance(llHear, frist);
                        addressBean.setDistance(round);
                        addressBean.setLat(poiInfo.getLocation().latitude);
                        addressBean.setLng(poiInfo.getLocation().longitude);
                        data.add(addressBean);
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailResult) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }
        };
        poiSearch.setOnGetPoiSearchResultListener(listener);
        // With a center point, the search covers a radius of 10,000 m around it and asks for up to
        // 20 results per page. Without one, it searches the named city for up to 5.
        if (llHear != null && keyWordStr != null) {
            poiSearch.searchNearby(new PoiNearbySearchOption()
                    .location(llHear)
                    .keyword(keyWordStr)
                    .radius(10 * 1000)
                    .pageCapacity(20));
        } else {
            poiSearch.searchInCity(new PoiCitySearchOption().city(city)
                    .keyword(keyWordStr)
                    .pageCapacity(5));
        }
    }

    @Override
    protected void initData() {
        super.initData();
        //创建poiSearch
        poiSearch = PoiSearch.newInstance();
        //百度地图设置
        baiduMap = mapView.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        baiduMap.setMyLocationEnabled(true);

        try {
            mLocationClient = new LocationClient(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        // bd09ll is the map SDK's own latitude/longitude system, so fixes can be placed on the map
        // and passed to DistanceUtil as they are.
        option.setCoorType("bd09ll"); // 设置坐标类型
        // The listener reads the city, province, city code and address of each fix, and this
        // option is what asks for them.
        option.setIsNeedAddress(true);
        option.setIsNeedAltitude(true);
        option.setIsNeedLocationPoiList(true);
        mLocationClient.setLocOption(option);

        //注册定位监听
        mLocationClient.registerLocationListener(new MyLocationListener());
        //开始定位
        mLocationClient.start();
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
                                           @Override
                                           public void onMapPoiClick(MapPoi POI) {
                                               // A POI tap clears earlier overlays, moves the
                                               // search center to the POI with a marker, and
                                               // searches around it. The city text is passed in
                                               // case the search takes the city branch.
                                               baiduMap.clear();
                                               llHear = POI.getPosition();
                                               BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding);
                                               MarkerOptions markerOptions = new MarkerOptions().position(llHear).icon(bitmap);
                                               baiduMap.addOverlay(markerOptions);
                                               requestSearch(tvCity.getText().toString());
                                           }

                                           @Override
                                           public void onMapClick(LatLng latLng) {
                                               // Same as a POI tap, but uses the raw tapped
                                               // coordinates as the new search center.
                                               baiduMap.clear();
                                               llHear = latLng;
                                               BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding);
                                               MarkerOptions markerOptions = new MarkerOptions().position(llHear).icon(bitmap);
                                               baiduMap.addOverlay(markerOptions);
                                               requestSearch(tvCity.getText().toString());
                                           }
                                       }
        );


    }


    @OnClick({R.id.tv_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_city:
                // Opens the city picker with the last located city. Picking a city shows its name,
                // clears llHear and searches, so the search runs across the whole city instead of
                // around the old point.
                CityPicker.from(this)
                        .setLocatedCity(locatedCity)
                        .setOnPickListener(new OnPickListener() {
                            @Override
                            public void onPick(int position, City data) {
                                tvCity.setText(data.getName());
                                llHear = null;
                                requestSearch(data.getName());
                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onLocate() {
                                // Answers the picker's locate request with the city from the last
                                // fix; no new location is started here.
                                CityPicker.from(CityActivity.this).locateComplete(locatedCity, 132);
                            }
                        }).show();
                break;
        }
    }
}
