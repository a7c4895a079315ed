/*
 * Groups log entries under one year and month, as getLogList delivers them. isShow starts true on
 * every new instance.
 */
package com.lanlador.gongcheng.ui.fragment.worklog.bean;

import java.util.List;

public class LogListBean {
    public int year;
    public String month;
    public List<DataBean> data;
    public boolean isShow = true;


    public static class DataBean {

        /**
         * id : b60dc1b2d67b11e98f230a580a813187
         * status : true
         * log_time : 2019-08-27
         * status_desc : 已提交
         * submit_time : 1567576952
         */

        public String id;
        public String name;
        public boolean status;
        public String log_time;
        public String submitter;
        public String status_desc;
        /**
         * month is private and this class has no accessor for it, so other code cannot read it
         * directly.
         */
        private int month;
        public int year;
        public int submit_time;


    }
}
