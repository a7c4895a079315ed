// Stand-in for Baidu Map SDK search (com.baidu.mapapi.search.geocode): address lookup callbacks. Not the real library.
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {

    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
