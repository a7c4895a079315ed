/*
 * Mutable holder with no logic: a caller builds it from city, name and address, fills the other
 * fields through setters, and list code reads them back through the getters.
 */
package com.lanlador.gongcheng.bean;

/**
 * A place found by the map search in CityActivity: its name, the province-city-area text,
 * the detail address, coordinates, distance from the user and whether it is the picked row.
 */
public class AddressBean {
    private String city;
    private String name;
    private String address;
    private String province;
    private String area;
    private String detailAddress;
    private String streetId;
    private double distance;
    /**
     * Latitude and longitude are plain doubles, and 0.0 is also what an unset value reads as,
     * since no separate flag records whether they were set.
     */
    private double lat;
    private double lng;
    /**
     * Selection flag set only through setSeleted; nothing here keeps it exclusive across rows, so
     * whoever marks one row must clear the others.
     */
    private boolean seleted;

    /**
     * Only city, name and address are set here; province, area, detailAddress and streetId stay
     * null, the numbers stay 0.0 and seleted stays false until a setter runs.
     */
    public AddressBean(String city, String name, String address) {
        this.city = city;
        this.name = name;
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getStreetId() {
        return streetId;
    }

    public void setStreetId(String streetId) {
        this.streetId = streetId;
    }

    /** Distance in metres from the user's position. */
    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public boolean isSeleted() {
        return seleted;
    }

    public void setSeleted(boolean seleted) {
        this.seleted = seleted;
    }
}
