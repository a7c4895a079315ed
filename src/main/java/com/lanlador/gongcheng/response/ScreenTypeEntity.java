/*
 * A mutable choice: both fields have setters, so screens can build choices and toggle check in
 * place.
 */
package com.lanlador.gongcheng.response;

import com.lanlador.gongcheng.base.BaseEntity;

/** A choice in a screening (filter) grid: its shown name and whether it is checked. */
public class ScreenTypeEntity extends BaseEntity {
    private String typeName;
    /**
     * Starts false, so a new choice is unchecked.
     */
    private boolean check;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
