/*
 * Holds the stage tree for the project-board filter: each status has sub_val children and those
 * have their own, with desc as the label and type_list as the ids.
 */
package com.lanlador.gongcheng.ui.fragment.main.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The project-stage filter of the project board: up to three levels of stages, each with the
 * type ids it stands for.
 */
public class ProjectStatusBean {

    /**
     * Starts as an empty list, so a freshly built instance can be iterated without a null check.
     */
    public List<StatusBean> status = new ArrayList<>();

    /** A top-level stage; is_select marks the one to start the picker on. */
    public static class StatusBean {
        public String desc;
        public boolean is_select;
        /**
         * Elements are typed Object, so whatever fills this list decides their runtime type.
         */
        public ArrayList<Object> type_list;
        public List<SubValBean> sub_val = new ArrayList<>();
    }

    /** A second-level stage. */
    public static class SubValBean {
        public String desc;
        public ArrayList<Object> type_list;
        public List<SubSubValBean> sub_val = new ArrayList<>();
    }

    /** A third-level stage. */
    public static class SubSubValBean {
        public String desc;
        public ArrayList<Object> type_list;
    }
}
