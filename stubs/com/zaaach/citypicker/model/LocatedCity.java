// Stand-in for CityPicker (com.zaaach.citypicker): the city found by location. Not the real library.
package com.zaaach.citypicker.model;

public class LocatedCity extends City {

    public LocatedCity(String name, String province, String code) {
        super(name, province, "", code);
    }
}
