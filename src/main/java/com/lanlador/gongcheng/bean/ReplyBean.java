/*
 * Read-only list of replies with getters only; the private fields are filled from outside by
 * reflection.
 */
package com.lanlador.gongcheng.bean;

import java.util.List;

/**
 * Replies to a work order or rectification item.
 */
public class ReplyBean {

    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    /** One reply; is_msg_reply marks a reply that still waits for an answer. */
    public static class ResultsBean {
        private int id;
        private String item_desc;
        private String reply_content;
        private String submit_name;
        /**
         * The field name is kept as spelled; a parser that maps by name fills it only from a key
         * with the same spelling.
         */
        private String submit_user_avator;
        /** Seconds since the epoch. */
        private Long add_time;
        /**
         * Public with no getter, so readers use the field directly.
         */
        public boolean is_msg_reply;

        public int getId() {
            return id;
        }

        public String getItem_desc() {
            return item_desc;
        }

        public String getReply_content() {
            return reply_content;
        }

        public String getSubmit_name() {
            return submit_name;
        }

        public String getSubmit_user_avator() {
            return submit_user_avator;
        }

        public Long getAdd_time() {
            return add_time;
        }
    }
}
