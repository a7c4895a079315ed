/*
 * Event with one flag, public and also read through isAddBuilding.
 */
package com.lanlador.gongcheng.common.event;

/** Floors or rooms changed; floor lists reload. addBuilding: the floors came with a new building. */
public class RefreshFloorEvent {
    public boolean addBuilding;

    /**
     * Leaves addBuilding false.
     */
    public RefreshFloorEvent() {
    }

    public RefreshFloorEvent(boolean addBuilding) {
        this.addBuilding = addBuilding;
    }

    public boolean isAddBuilding() {
        return addBuilding;
    }
}
