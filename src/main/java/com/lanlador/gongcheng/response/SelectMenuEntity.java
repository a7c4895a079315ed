/*
 * Separates the label shown to the user (name) from the value sent to the server; check is toggled
 * in place through its setter.
 */
package com.lanlador.gongcheng.response;

import com.lanlador.gongcheng.base.BaseEntity;

/** A drop-down/filter menu entry: shown name, value sent to the server, checked state. */
public class SelectMenuEntity extends BaseEntity {
    private String name;
    /**
     * Requests carry this, not name; the two can differ.
     */
    private String value;
    /**
     * False for a new entry.
     */
    private boolean check;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
