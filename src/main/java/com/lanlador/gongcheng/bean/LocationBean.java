/*
 * Holds a name and a checked flag, both mutable through setters.
 */
package com.lanlador.gongcheng.bean;

/** A remembered place name in LocationActivity's single-choice list. */
public class LocationBean {
    private String name;
    private boolean check;

    /**
     * check gives the initial selection; the bean does not make sure only one entry is checked, so
     * the list owner must clear the others.
     */
    public LocationBean(String name, boolean check) {
        this.name = name;
        this.check = check;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
