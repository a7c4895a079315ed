/*
 * Holds a floor and a room, each by name and by code.
 */
package com.lanlador.gongcheng.bean;

public class RoomBean
{

    public String room;
    public String floor;
    public String floor_code;
    public String room_code;

    /**
     * Arguments come in the order floor, floor_code, room_code, room, which differs from the field
     * order, and there is no no-argument constructor.
     */
    public RoomBean(String floor,String floor_code,String room_code,String room)
    {
        this.floor = floor;
        this.floor_code = floor_code;
        this.room_code = room_code;
        this.room = room;
    }
}
