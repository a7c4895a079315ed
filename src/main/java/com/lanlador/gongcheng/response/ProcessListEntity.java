/*
 * Holds a two-level list of process steps, with two counts at the top kept as strings. Each
 * ListBean is a top-level step carrying share info, schedule days and timestamps, status, a log
 * count and a children list. Each ChildrenBean repeats the same step fields but has no children
 * list, so nesting stops at two levels. The list is reached through getList and setList, while the
 * counts are public fields.
 */
package com.lanlador.gongcheng.response;

import java.util.List;

public class ProcessListEntity {

    /**
     * Both counts are strings, so callers must parse them before doing arithmetic.
     */
    public String total_count;
    public String parent_count;

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {


        public ShareBean share;

        public String id;
        public int is_delete_time;
        /**
         * add_time and upd_time are int, while start_timestamp and end_timestamp are long.
         */
        public int add_time;
        public int upd_time;
        public String category;
        public String name;
        public int order;
        public int previous_order;
        public int status;
        public String color;
        public int start_day;
        public int end_day;
        public long start_timestamp;
        public long end_timestamp;
        public String status_words;
        public int project_id;
        //工序进度总记录
        public int logs;
        public List<ChildrenBean> children;

        /**
         * 付款关联的进度条款，已付款/应付款*100%
         */
        public String payment_num_desc;

        /**
         * Mirrors ListBean's fields except children, so a child step cannot hold deeper steps.
         */
        public static class ChildrenBean {
            public ShareBean share;
            public String id;
            public int is_delete_time;
            public int add_time;
            public int upd_time;
            public String category;
            public String name;
            public int order;
            public int previous_order;
            public int status;
            public String color;
            public int start_day;
            public int end_day;
            public long start_timestamp;
            public long end_timestamp;
            public String status_words;
            public int project_id;

            public int logs;

            /**
             * 付款关联的进度条款，已付款/应付款*100%
             */
            public String payment_num_desc;

        }

        /**
         * Used by both levels; every field is a plain string with no checks.
         */
        public static class ShareBean {
            public String title;
            public String icon;
            public String path;
            public String username;
            public String appid;
            public String content;
        }
    }


}
