/*
 * Carries one id taken from a server reply.
 */
package com.lanlador.gongcheng.response;

import com.google.gson.annotations.SerializedName;
import com.lanlador.gongcheng.base.BaseEntity;

public class AddBuildEntity extends BaseEntity {
    /**
     * Gson fills doorwayId from the JSON key floor_id, so the key, not the field name, must match.
     */
    @SerializedName("floor_id")
    private String doorwayId;

    public String getDoorwayId() {
        return doorwayId;
    }

    public void setDoorwayId(String doorwayId) {
        this.doorwayId = doorwayId;
    }
}
