/*
 * Event object carrying an optional doorway id and building name, both public and read through
 * getters.
 */
package com.lanlador.gongcheng.common.event;

/**
 * A building was added. Posted on LiveDataBus under this class's simple name, with the new
 * building's doorway id and name when the adder knows them.
 */
public class AddBuildEvent {
    public String doorwayId;
    public String buildName;

    /**
     * Leaves both fields null for adders that don't know the new building, so listeners must
     * handle null.
     */
    public AddBuildEvent() {
    }

    public AddBuildEvent(String doorwayId, String buildName) {
        this.doorwayId = doorwayId;
        this.buildName = buildName;
    }

    public String getDoorwayId() {
        return doorwayId;
    }

    public String getBuildName() {
        return buildName;
    }
}
