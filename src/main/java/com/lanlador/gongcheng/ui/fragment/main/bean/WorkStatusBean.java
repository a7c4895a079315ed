/*
 * Holds the status tree for the workbench progress picker: desc labels each node, type_list holds
 * integer ids, and the lower levels carry progress_val.
 */
package com.lanlador.gongcheng.ui.fragment.main.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A top-level project status for the workbench's progress picker, with up to two levels below it.
 */
public class WorkStatusBean {

    public String desc;
    /**
     * Integer ids here, while ProjectStatusBean types the same field as Object.
     */
    public List<Integer> type_list;
    public List<SubValBean> sub_val = new ArrayList<>();

    /** A second-level status; progress_val is the progress it sets. */
    public static class SubValBean {
        public String desc;
        public String name;
        public List<Integer> type_list;
        /**
         * An int, so it reads as 0 when no value is set.
         */
        public int progress_val;
        public List<SubSubValBean> sub_val = new ArrayList<>();
    }

    /** A third-level status. */
    public static class SubSubValBean {
        public String desc;
        public String name;
        public List<Integer> type_list;
        public int progress_val;
    }
}
