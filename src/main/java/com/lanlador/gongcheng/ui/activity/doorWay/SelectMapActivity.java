/*
 * Shows a Baidu map with one marker for the chosen point, a list of nearby places and editable
 * area and detail-address fields, and returns them on confirm. The point starts from the lat/lng
 * extras or from a one-shot device fix. Each move of the point through showPoint(true) starts a
 * reverse geocode, which fills province, city and area, and a nearby search, which refills the
 * list. Picking a list entry takes its area and name directly and moves the marker without
 * searching again. The shared state is point plus the three area strings, which confirm copies
 * into the result.
 */
package com.lanlador.gongcheng.ui.activity.doorWay;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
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
import com.lanlador.gongcheng.ui.view.TittleView;
import com.lanlador.gongcheng.utils.StringUtils;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.gongcheng.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Map address picker, route "/doorway/city_pick_new_page". Extras (all optional): city (the
 * current province+city+district text), detailAddress, lat, lng. Starts at lat/lng, or at the
 * device location when they are 0; a tap on the map or on a nearby place moves the point. Confirm
 * returns RESULT_OK with address (province+city+district), province, city, area, detailAddress,
 * lat, lng and pathUrl (no map snapshot here: empty).
 */
public class SelectMapActivity extends BaseActivity {

    private TittleView tittleView;
    private MapView mapView;
    private TextView tvCity;
    private ClearEditText etDetail;
    private BaiduMap baiduMap;
    private LocationClient locationClient;
    private PoiSearch poiSearch;
    private GeoCoder geoCoder;
    private AddressAdapter adapter;
    /**
     * The list behind the adapter: the nearby-search callback clears and refills it, and the item
     * click reads it by position.
     */
    private final List<AddressBean> data = new ArrayList<>();

    /**
     * Stays null until a start point, a location fix or a tap sets it; confirm refuses to finish
     * while it is null.
     */
    private LatLng point;
    /**
     * The area parts start as empty strings, so the result address is "" rather than containing
     * "null" when no geocode reply has arrived yet.
     */
    private String province = "";
    private String city = "";
    private String area = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_map;
    }

    @Override
    protected void initView() {
        super.initView();
        tittleView = findViewById(R.id.tittleView);
        mapView = findViewById(R.id.mapView);
        tvCity = findViewById(R.id.tv_city);
        etDetail = findViewById(R.id.et_search);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddressAdapter(this, data);
        rv.setAdapter(adapter);

        tittleView.setTxtCenter("选择位置");
        tittleView.setRightSeleted(true);
        // Type 1 from the title bar runs confirm; other types are ignored here.
        tittleView.setCallBack(type -> {
            if (type == 1) {
                confirm();
            }
        });
        String cityText = getIntent().getStringExtra("city");
        tvCity.setText(cityText);
        etDetail.setText(getIntent().getStringExtra("detailAddress"));

        adapter.setOnItemClickListener((v, position) -> {
            // All entries are deselected first, so at most one row shows as chosen.
            for (AddressBean bean : data) {
                bean.setSeleted(false);
            }
            AddressBean bean = data.get(position);
            bean.setSeleted(true);
            adapter.notifyDataSetChanged();
            province = StringUtils.nonNull(bean.getProvince());
            city = StringUtils.nonNull(bean.getCity());
            area = StringUtils.nonNull(bean.getArea());
            tvCity.setText(province + city + area);
            etDetail.setText(bean.getName());
            point = new LatLng(bean.getLat(), bean.getLng());
            // false skips the searches: the area already comes from the entry, and a new nearby
            // search would replace the list the user just picked from.
            showPoint(false);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        baiduMap = mapView.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(poiListener);
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // A failed or empty reply leaves the previous province, city and area in place.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR || result.getAddressDetail() == null) {
                    return;
                }
                province = StringUtils.nonNull(result.getAddressDetail().province);
                city = StringUtils.nonNull(result.getAddressDetail().city);
                area = StringUtils.nonNull(result.getAddressDetail().district);
                tvCity.setText(province + city + area);
            }
        });
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                point = latLng;
                showPoint(true);
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {
                point = mapPoi.getPosition();
                showPoint(true);
            }
        });

        // Both coordinates at 0 count as no start point, so the device is located instead; any
        // other pair, even with one coordinate at 0, is used as given.
        double lat = getIntent().getDoubleExtra("lat", 0);
        double lng = getIntent().getDoubleExtra("lng", 0);
        if (lat != 0 || lng != 0) {
            point = new LatLng(lat, lng);
            showPoint(true);
        } else {
            locate();
        }
    }

    private void locate() {
        // If the location client cannot be created, the page stays without a point, and confirm
        // keeps asking the user to choose one by tapping.
        try {
            locationClient = new LocationClient(this);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // bd09ll coordinates match the Baidu map, so the fix can be drawn without conversion.
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                if (location == null || mapView == null) {
                    return;
                }
                // Stopping on the first fix makes this a one-shot locate, so later fixes do not
                // move a point the user has since tapped.
                locationClient.stop();
                point = new LatLng(location.getLatitude(), location.getLongitude());
                showPoint(true);
            }
        });
        locationClient.start();
    }

    /** Marks the point, centres the map on it and, when asked, looks up its area and nearby places. */
    private void showPoint(boolean search) {
        // clear() removes the previous marker first, so the map shows one marker at a time.
        baiduMap.clear();
        baiduMap.addOverlay(new MarkerOptions().position(point).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding)));
        // The map animates to the point at zoom 18 whether or not a search follows.
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(point).zoom(18.0f).build()));
        if (search) {
            geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(point));
            // Asks for up to 20 places matching the keyword 酒店 within 1000 metres of the point;
            // the reply goes to poiListener.
            poiSearch.searchNearby(new PoiNearbySearchOption().location(point).keyword("酒店").radius(1000).pageCapacity(20));
        }
    }

    private final OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            // The list is emptied before the error check, so a failed search shows an empty list
            // rather than places around an earlier point.
            data.clear();
            if (poiResult != null && poiResult.error == SearchResult.ERRORNO.NO_ERROR && poiResult.getAllPoi() != null) {
                for (PoiInfo info : poiResult.getAllPoi()) {
                    AddressBean bean = new AddressBean(info.getCity(), info.getName(), info.getAddress());
                    bean.setProvince(info.getProvince());
                    bean.setArea(info.getArea());
                    bean.setDetailAddress(info.getAddress());
                    bean.setStreetId(info.getStreetId());
                    bean.setLat(info.getLocation().latitude);
                    bean.setLng(info.getLocation().longitude);
                    // Distance is measured in metres from point as it stands when the reply
                    // arrives.
                    bean.setDistance(DistanceUtil.getDistance(point, info.getLocation()));
                    data.add(bean);
                }
            }
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
        }
    };

    private void confirm() {
        // Confirm needs both a point and a non-blank detail address; e.g. a tapped point whose
        // geocode reply has not yet arrived still passes, with empty province, city and area.
        if (point == null) {
            ToastUtils.showShort("请先选择位置");
            return;
        }
        String detail = etDetail.getText().toString().trim();
        if (TextUtils.isEmpty(detail)) {
            ToastUtils.showShort("请填写详细地址");
            return;
        }
        // The launching intent is reused as the result, so any of its extras not overwritten here
        // also go back to the caller; "city" is overwritten with the city alone, no longer the
        // full area text.
        Intent intent = getIntent();
        // address joins the three parts without separators, e.g. province "A省", city "B市" and area
        // "C区" give "A省B市C区".
        intent.putExtra("address", province + city + area);
        intent.putExtra("province", province);
        intent.putExtra("city", city);
        intent.putExtra("area", area);
        intent.putExtra("detailAddress", detail);
        intent.putExtra("lat", point.latitude);
        intent.putExtra("lng", point.longitude);
        intent.putExtra("pathUrl", "");
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // locationClient is null when a start point was given or its creation failed, hence the
        // check; poiSearch and the map view are set unconditionally by initData and initView.
        if (locationClient != null) {
            locationClient.stop();
        }
        poiSearch.destroy();
        mapView.onDestroy();
        super.onDestroy();
    }
}
