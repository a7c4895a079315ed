/*
 * Read-only holder with getters only and no constructor or setters, so its private fields can only
 * be filled from outside, for example by reflection during JSON parsing.
 */
package com.lanlador.gongcheng.bean;

import java.util.List;

/**
 * One group of the weekly brief (e.g. stores, opening, stopped): its label, total count and the
 * per-status cells shown under it.
 */
public class BriefBean {

    private String label;
    /**
     * The count is kept as text, so callers must parse it before doing any arithmetic with it.
     */
    private String count;
    private List<DetailBean> detail;

    public String getLabel() {
        return label;
    }

    public String getCount() {
        return count;
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    /** One cell: status name, label, count and the colour its count is drawn in. */
    public static class DetailBean {
        public String name;
        public String label;
        public String count;
        /**
         * DetailBean fields are public and have no accessors, so readers use them directly.
         */
        public String color2;
    }
}
