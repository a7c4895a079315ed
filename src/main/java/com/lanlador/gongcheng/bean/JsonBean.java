/*
 * Maps one province entry of the JSON file, with nested CityBean entries that hold area names.
 * IPickerViewData lets the picker wheel show a province by its name. The accessors are named
 * getCityList and setCityList, but a parser that maps by field name fills the list from the field
 * called city.
 */
package com.lanlador.gongcheng.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * A province from res/raw/province.json:
 * {@code {"name":"广东省","city":[{"name":"广州市","area":["天河区", ...]}, ...]}}.
 */
public class JsonBean implements IPickerViewData {
    private String name;
    /**
     * The field name must stay city to match the JSON key; renaming it would leave the list null
     * after parsing by field name.
     */
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
    }

    /** Shown by the picker wheel. */
    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * Nested type, distinct from the top-level bean.CityBean: one city and the list of its area
     * names.
     */
    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
