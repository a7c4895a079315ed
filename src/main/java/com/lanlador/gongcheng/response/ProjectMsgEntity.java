/*
 * Gson target for a paged message list: the page holds only results, and each ResultsBean exposes
 * public fields that screens read directly.
 */
package com.lanlador.gongcheng.response;

import java.util.List;

/**
 * One page of a project's messages.
 */
public class ProjectMsgEntity {

    /**
     * Null when the page omits results; callers check before iterating.
     */
    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    /**
     * One message. type selects what a tap opens (100..105, or a report type below 20 with
     * order_type); name is highlighted inside content.
     */
    public static class ResultsBean {
        /**
         * Numeric on the wire, so id, type and order_type default to 0 when missing.
         */
        public int id;
        public int type;
        public int order_type;
        public String item_id;
        public String item_name;
        public String name;
        public String content;
        /** Seconds since the epoch, as text. */
        public String add_time;
    }
}
