/*
 * Represents one row of a multi-type list for the BRVAH adapter, which picks a layout from
 * getItemType. That value is TYPE_GROUP (0) or TYPE_CONTENT (1), as passed to the constructor or
 * later to setItemType. A row carries a floor id and floor number plus that floor's list of
 * FloorInfoEntity rooms.
 */
package com.lanlador.gongcheng.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lanlador.gongcheng.base.BaseEntity;

import java.util.List;

public class FloorListEntity extends BaseEntity implements MultiItemEntity {

    /**
     * Any int is accepted; only 0 and 1 have named constants.
     */
    private int itemType;
    public static final int TYPE_GROUP = 0X0000;
    public static final int TYPE_CONTENT = 0X0001;
    private String floorId, floorNo;
    private List<FloorInfoEntity> rooms;

    public FloorListEntity(int itemType, String floorId, String floorNo, List<FloorInfoEntity> rooms) {
        this.itemType = itemType;
        this.floorId = floorId;
        this.floorNo = floorNo;
        this.rooms = rooms;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getFloorId() {
        return floorId;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public String getFloorNo() {
        return floorNo;
    }

    public void setFloorNo(String floorNo) {
        this.floorNo = floorNo;
    }

    public List<FloorInfoEntity> getRooms() {
        return rooms;
    }

    public void setRooms(List<FloorInfoEntity> rooms) {
        this.rooms = rooms;
    }

    /**
     * The static accessors return the same values as the public constants.
     */
    public static int getTypeGroup() {
        return TYPE_GROUP;
    }

    public static int getTypeContent() {
        return TYPE_CONTENT;
    }

    @Override
    public String toString() {
        // rooms is printed through List.toString, which calls each FloorInfoEntity's toString; a
        // null list prints as null.
        return "FloorListEntity{" +
                "itemType=" + itemType +
                ", floorId='" + floorId + '\'' +
                ", floorNo='" + floorNo + '\'' +
                ", rooms=" + rooms +
                '}';
    }
}
