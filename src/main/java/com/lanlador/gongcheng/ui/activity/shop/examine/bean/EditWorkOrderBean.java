/*
 * Has no constructor arguments or checks: any field may stay null until its setter is called, and
 * value keeps whatever object is passed, without conversion.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine.bean;

/**
 * One entry of a form submission: the field key, its label and its value (a string, number or
 * boolean, or a field bean), sent to the server as a JSON list of these.
 */
public class EditWorkOrderBean {
    private String key;
    private String lable;
    /**
     * Typed Object, so getValue returns exactly what was set.
     */
    private Object value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLable() {
        return lable;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
