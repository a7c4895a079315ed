/*
 * Saves nearby place names as one comma-joined preference string and splits them back on read; the
 * current city is stored as JSON through Cache.
 */
package com.lanlador.gongcheng.common.cache;

import com.baidu.location.Poi;
import com.lanlador.gongcheng.LanladorApplication;
import com.lanlador.gongcheng.bean.CityBean;
import com.lanlador.gongcheng.utils.SPUtils;

import java.util.Arrays;
import java.util.List;

public class LocationCache {
    private static LocationCache instance;

    public static LocationCache getInstance() {
        if (instance == null) {
            instance = new LocationCache();
        }
        return instance;
    }

    public void putAddressList(List<Poi> list) {
        String addressList = "";
        // Example: names A and B build "A,B," and the trim leaves "A,B".
        for (Poi poi : list) {
            addressList += poi.getName() + ",";
        }
        // drop the trailing separator
        if (!addressList.isEmpty()) {
            addressList = addressList.substring(0, addressList.length() - 1);
        }
        SPUtils.put(LanladorApplication.getAppContext(), "addressList", addressList);
    }

    public List<String> getAddressList() {
        String addressList = (String) SPUtils.get(LanladorApplication.getAppContext(), "addressList", "");
        // An empty stored string splits into a one-element list holding "", and Arrays.asList
        // gives a fixed-size list, so add or remove on it throws.
        return Arrays.asList(addressList.split(","));
    }

    public void setCurrentCity(String province, String city, String district) {
        Cache.putJson("currentCity",new CityBean(province,city,district), CityBean.class);
    }


}
