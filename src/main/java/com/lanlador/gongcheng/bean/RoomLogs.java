/*
 * Pairs a RoomBean from this package with the id of its floor.
 */
package com.lanlador.gongcheng.bean;

public class RoomLogs
{
    public RoomBean room_info;
    public String floor_id;
}
