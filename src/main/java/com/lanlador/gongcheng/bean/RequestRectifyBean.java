/*
 * Holds paging and filter parameters for a list request, with defaults of page 1, 20 items per
 * page, type 0 and an empty keyword.
 */
package com.lanlador.gongcheng.bean;

public class RequestRectifyBean
{
    public int page = 1;
    public int page_size = 20;
    public String project_id;
    public String floor_id;

    public int type = 0;
    public String keyword = "";
    public RoomBean room;
    public int start_timestamp;
    public int end_timestamp;
    /**
     * Defaults to the string inspects unless a caller overrides it.
     */
    public String relation_table_name = "inspects";

    public static class RoomBean
    {
        public String floor;
        public String floor_code;
        public String room;
        public String room_code;
        public String x;
        public String y;
        public String z;
    }
}
