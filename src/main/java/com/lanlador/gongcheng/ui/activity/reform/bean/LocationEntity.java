/*
 * Extends GroupEntity so that a location group can sit in the same group list while still carrying
 * the address parts. Every added field is null until set, and nothing here parses or checks those
 * fields.
 */
package com.lanlador.gongcheng.ui.activity.reform.bean;

/**
 * Group of a location field (form type 2): the plain group plus the chosen province, city,
 * district, street and the coordinates (kept as the strings the server sends).
 */
public class LocationEntity extends GroupEntity {

    private String province;
    private String city;
    private String distract;
    private String street;
    /**
     * lat and lov are held as strings, so a caller that needs numbers must parse them itself and
     * handle null or non-numeric text.
     */
    private String lat;
    private String lov;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistract() {
        return distract;
    }

    public void setDistract(String distract) {
        this.distract = distract;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLov() {
        return lov;
    }

    public void setLov(String lov) {
        this.lov = lov;
    }
}
