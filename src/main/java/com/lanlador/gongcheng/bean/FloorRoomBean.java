/*
 * Query holder with paging, time range, keyword, floor, room and project fields. relation_item_id
 * defaults to empty and relation_table_name defaults to "inspects" unless overwritten.
 */
package com.lanlador.gongcheng.bean;

public class FloorRoomBean {

    public int end_timestamp;
    public String floor_id;
    public String keyword;
    public int page;
    public int page_size;
    public String project_id;
    public RoomBean room;
    public int start_timestamp;
    public int type;//0全部 1只看我
    public String relation_item_id = "";
    public String relation_table_name = "inspects";
}
