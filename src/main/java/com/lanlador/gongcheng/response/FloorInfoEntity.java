/*
 * Gson fills both public fields from the keys id and room_name, and code reads them directly.
 */
package com.lanlador.gongcheng.response;

import com.lanlador.gongcheng.base.BaseEntity;

/** A room of a floor (storey): its id and name, e.g. "301". */
public class FloorInfoEntity extends BaseEntity {
    public String id;
    public String room_name;
}
