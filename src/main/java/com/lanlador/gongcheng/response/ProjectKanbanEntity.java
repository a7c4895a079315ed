/*
 * Holds one page of a project board: per-city counts, city names, paging info, project counts by
 * state, project rows and sort options. Each ResultsBean row carries a project's name, cover,
 * status text with two colors, status codes, times and contact details. Each SortByBean option
 * carries its own is_select flag.
 */
package com.lanlador.gongcheng.response;

import com.lanlador.gongcheng.base.BaseEntity;

import java.util.List;

public class ProjectKanbanEntity extends BaseEntity {

    public List<CityBean> city_count;
    /**
     * geo项目归属城市
     */
    public List<String> city;
    public PageBean page;
    public NumBean project_nums;
    public List<ResultsBean> results;
    public List<SortByBean> sort_by;

    public static class CityBean {
        public String city_name;
        /**
         * city_count is a string here, unlike the int counts in NumBean.
         */
        public String city_count;
        public String name_inital;
    }

    public static class NumBean {
        public int opened;
        public int delay;
        public int loading;
        public int success;
        public int deviant;
        /**
         * Stored as received; nothing here checks that all equals the sum of the other counts.
         */
        public int all;
    }

    public static class ResultsBean {
        public String id;
        public String project_name;
        public String cover_url;
        public String status_desc;
        public String status_color1;
        public String status_color2;
        public int status;
        public int sub_status;
        //进场/提前进场
        public long enter_time;
        public long real_open_time;
        //签收时间
        public long reviewer_time;
        public String sign_time;

        /**
         * Stored as an int, while the other times in this row are long or string.
         */
        public int delay_time;
        public long success_plan_time;
        //状态描述
        public String project_progress;
        public List<String> pro_user;
        public String pro_user_mobile;
        public String show_id;
        public String code;
        public String verify_status;
        //标准模板
        public String product_standards;
    }

    public static class PageBean {
        /**
         * total is a string here, while ProjectSourcePageEntity's PageBean keeps total as an int.
         */
        public String total;
        public int page;
        public int page_num;
        public int page_size;
    }

    public static class SortByBean {
        public String name;
        public boolean is_select;
        public String value;
    }
}
