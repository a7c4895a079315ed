/*
 * Summarises a calendar period: all_num and complete_num, an int percentage, the year, month and
 * week shown, and one ListBean per day with status, colour and warning_count.
 */
package com.lanlador.gongcheng.response;

import java.util.List;

public class CalendarListEntity {

    public int all_num;
    public int complete_num;
    public int percentage;
    public int year;
    public int month;
    public int week;
    public List<ListBean> list;

    public static class ListBean {

        public int day_of_week;
        /**
         * isCheck is the one camelCase field among snake_case ones. day_of_month is a String here.
         */
        public boolean isCheck;
        public String color;
        public int status;
        public String day_of_month;
        public int week_of_month;
        public int warning_count;
        public int month;
        public int year;
    }
}
