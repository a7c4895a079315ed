/*
 * Holds a list of project entries for display. Each entry has ids, a project name, status texts
 * and colors, a cover URL and a deleted flag.
 */
package com.lanlador.gongcheng.bean;

import java.util.List;

/**
 * 建日志
 */

public class LogBean {
    /**
     * No default list is assigned, so results stays null unless set.
     */
    public List<ResultsBean> results;

    /**
     * Most fields are private behind getters and setters, while cover_url and is_deleted are
     * public and accessed directly.
     */
    public static class ResultsBean {

        /**
         * The accessors pass values through unchanged; nothing checks ids or color strings.
         */
        private int id;//编号
        private String p_id;//唯一编号
        private String show_id;//唯一编号
        private String project_name;//项目名称
        private String status_desc;//状态提示
        private String status_color1;//左边进度颜色
        private String status_color2;//右边进度颜色
        private String status_desc_long;//左右进度提示
        public String cover_url;
        public boolean is_deleted;
        private List<String> status_desc_list;//进度提示

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getP_id() {
            return p_id;
        }

        public void setP_id(String p_id) {
            this.p_id = p_id;
        }

        public String getShow_id() {
            return show_id;
        }

        public void setShow_id(String show_id) {
            this.show_id = show_id;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public String getStatus_desc() {
            return status_desc;
        }

        public void setStatus_desc(String status_desc) {
            this.status_desc = status_desc;
        }

        public String getStatus_color1() {
            return status_color1;
        }

        public void setStatus_color1(String status_color1) {
            this.status_color1 = status_color1;
        }

        public String getStatus_color2() {
            return status_color2;
        }

        public void setStatus_color2(String status_color2) {
            this.status_color2 = status_color2;
        }

        public String getStatus_desc_long() {
            return status_desc_long;
        }

        public void setStatus_desc_long(String status_desc_long) {
            this.status_desc_long = status_desc_long;
        }

        public List<String> getStatus_desc_list() {
            return status_desc_list;
        }

        /**
         * Stores the given list reference itself, so later changes to the caller's list show
         * through getStatus_desc_list.
         */
        public void setStatus_desc_list(List<String> status_desc_list) {
            this.status_desc_list = status_desc_list;
        }

    }
}
