// Stand-in for CityPicker (com.zaaach.citypicker): a city entry. Not the real library.
package com.zaaach.citypicker.model;

/**
 * Keeps the name, province, pinyin and code it is given, unchanged, with one getter each.
 */
public class City {
    private String name;
    private String province;
    private String pinyin;
    private String code;

    public City(String name, String province, String pinyin, String code) {
        this.name = name;
        this.province = province;
        this.pinyin = pinyin;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getCode() {
        return code;
    }
}
