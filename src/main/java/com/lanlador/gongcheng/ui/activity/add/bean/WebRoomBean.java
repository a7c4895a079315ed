/*
 * Public string fields for floor, room, their codes and x, y, z; not Parcelable.
 */
package com.lanlador.gongcheng.ui.activity.add.bean;

public class WebRoomBean {
   public String floor;
  public  String room;
  public  String floor_code;
  public  String room_code;
  public  String x;
  public String y;
  public  String z;
}
