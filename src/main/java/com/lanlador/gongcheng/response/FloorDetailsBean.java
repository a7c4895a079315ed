/*
 * Summarises progress for a floor: an int matter_num, string counts and percentage, a planned
 * completion time, and rectify_details entries, each holding floor, room and x, y, z strings.
 */
package com.lanlador.gongcheng.response;

import java.util.List;

public class FloorDetailsBean {

    public int matter_num;
    public String rectify_num;
    public String report_num;
    public String percentage;
    public String finished;
    public String delay;
    public String doing;
    public String no_start;
    public String success_plan_time;
    public List<RectifyDetailsBean> rectify_details;

    public static class RectifyDetailsBean {

        public String floor;
        public String room;
        public String z;
        public String y;
        public String x;
    }
}
