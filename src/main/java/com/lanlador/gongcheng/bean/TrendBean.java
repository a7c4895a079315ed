/*
 * Read-only chart data: the labels give each line's name and colour, and DataBean holds the values
 * read by day index.
 */
package com.lanlador.gongcheng.bean;

import java.util.List;

/**
 * Data for the trend chart: three daily series (working, abnormal, sleep) and the labels and
 * colours of the lines.
 */
public class TrendBean {

    private List<LabelsBean> labels;
    private DataBean data;

    public List<LabelsBean> getLabels() {
        return labels;
    }

    public DataBean getData() {
        return data;
    }

    /** One line's label and colour (a colour string such as "#FD6835"). */
    public static class LabelsBean {
        private String label;
        private String color;

        public String getLabel() {
            return label;
        }

        public String getColor() {
            return color;
        }
    }

    /** The series, one value per day. */
    public static class DataBean {
        /**
         * working has no getter, unlike sleep and abnormal, so callers read this public field
         * directly.
         */
        public List<Integer> working;
        public List<Integer> sleep;
        /**
         * The lists are read by day index; nothing here checks that all three have the same
         * length.
         */
        public List<Integer> abnormal;

        public List<Integer> getSleep() {
            return sleep;
        }

        public List<Integer> getAbnormal() {
            return abnormal;
        }
    }
}
