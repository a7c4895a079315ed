/*
 * Reads the doorway authorization stored as JSON under "doorway_auth" through Cache.
 */
package com.lanlador.gongcheng.common.cache;

import com.lanlador.gongcheng.response.DoorwayAuthEntity;

public class AuthCache {

    public static DoorwayAuthEntity getDoorwayCache(){
        return Cache.getJson("doorway_auth", DoorwayAuthEntity.class);
    }

}
