/*
 * Set once by the constructor and read through getters, but the fields are also public, so code
 * can change them directly.
 */
package com.lanlador.gongcheng.bean;

/** The user's current province, city and district (kept as JSON by LocationCache). */
public class CityBean {
    public String province;
    public String city;
    public String district;

    /**
     * No argument is checked; any of the three may be null.
     */
    public CityBean(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
