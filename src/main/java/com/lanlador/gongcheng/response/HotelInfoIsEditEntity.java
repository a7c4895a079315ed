/*
 * Pairs an edit flag with one HotelInfoEntity, both set by the two-argument constructor or by the
 * setters; the no-arg constructor leaves isEdit false and doorway null.
 */
package com.lanlador.gongcheng.response;

import com.lanlador.gongcheng.base.BaseEntity;

public class HotelInfoIsEditEntity extends BaseEntity {

    private boolean isEdit;
    private HotelInfoEntity doorway;

    public HotelInfoIsEditEntity(boolean isEdit, HotelInfoEntity doorway) {
        this.isEdit = isEdit;
        this.doorway = doorway;
    }

    public HotelInfoIsEditEntity() {
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public HotelInfoEntity getDoorway() {
        return doorway;
    }

    public void setDoorway(HotelInfoEntity doorway) {
        this.doorway = doorway;
    }

    @Override
    public String toString() {
        // The concatenation calls doorway's toString, or prints null when doorway is null.
        return "HotelInfoIsEditEntity{" +
                "isEdit=" + isEdit +
                ", doorway=" + doorway +
                '}';
    }
}
