/*
 * Models a sectioned list item. The three-argument constructor builds a header whose title is
 * floorNo, and the four-argument one builds a content item wrapping one FloorInfoEntity room.
 * getItemType returns CONTENT or FOOT as passed. Headers never set itemType, so it stays 0, and
 * the header flag given to super marks them instead.
 */
package com.lanlador.gongcheng.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.SectionMultiEntity;

public class FloorSectionEntity extends SectionMultiEntity<FloorInfoEntity> implements MultiItemEntity {

    public static final int CONTENT = 1;
    public static final int FOOT = 2;

    public String floorNo, floorId;
    public FloorInfoEntity room;

    private int itemType;


    public FloorSectionEntity(boolean isHeader, String floorNo, String floorId) {
        super(isHeader, floorNo);
        this.floorNo = floorNo;
        this.floorId = floorId;
    }

    public FloorSectionEntity(String floorId, String floorNo, FloorInfoEntity room, int itemType) {
        super(room);
        this.floorId = floorId;
        this.floorNo = floorNo;
        this.room = room;
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
