// Stand-in for Baidu Location SDK (com.baidu.location): one location fix. Not the real library.
package com.baidu.location;

import java.util.ArrayList;
import java.util.List;

public class BDLocation {

    /** Loc type of a fix obtained from the network. */
    public static final int TypeNetWorkLocation = 161;

    private final double latitude;
    private final double longitude;
    private final String city;
    private final String province;
    private final String addrStr;
    private final int locType;

    BDLocation(double latitude, double longitude, String province, String city, String addrStr, int locType) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.province = province;
        this.city = city;
        this.addrStr = addrStr;
        this.locType = locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy radius in metres. */
    public float getRadius() {
        return 30f;
    }

    /** Heading in degrees clockwise from north; not known here, so 0. */
    public float getDirection() {
        return 0f;
    }

    public String getCity() {
        return city;
    }

    /** City code; not known here, so empty. */
    public String getCityCode() {
        return "";
    }

    public String getProvince() {
        return province;
    }


    public Address getAddress() {
        return new Address(addrStr, province, city);
    }


}
