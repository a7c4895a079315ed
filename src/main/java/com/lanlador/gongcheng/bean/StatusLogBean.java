/*
 * Holds a list of project status records. Each record is a ResultsBean whose fields are private
 * behind getters and setters, except is_deleted, which is public. The accessors store and return
 * values unchanged, with no checks or conversion, so null and zero pass straight through.
 */
package com.lanlador.gongcheng.bean;

import java.util.List;

public class StatusLogBean
{
    public List<ResultsBean> results;

    public static class ResultsBean
    {
        /**
         * is_deleted has no accessor and is read or written directly; it starts false.
         */
        public boolean is_deleted;
        private int id;
        private int org_id;
        private String code;
        private String p_id;
        private String product_standards;
        /**
         * sign_time is an int, unlike the string field remark_time, so its getter returns 0 when
         * the value is unset.
         */
        private int sign_time;
        private String show_id;
        private String project_name;
        private String city;
        private String cover_url;
        /**
         * project_progress is a plain int, and the setter enforces no range on it.
         */
        private int project_progress;
        private String status_desc;
        /**
         * Two colour strings and two descriptions, short and long, are stored side by side;
         * nothing here keeps them consistent.
         */
        private String status_color1;
        private String status_color2;
        private String status_desc_long;
        private String remark_time;
        /**
         * The list is stored and returned as the same reference and is never copied.
         */
        private List<String> status_desc_list;

        /**
         * The id accessor pairs work on primitive ints, so ids read 0 before they are set.
         */
        public int getId()
        {
            return id;
        }

        public void setId(int id)
        {
            this.id = id;
        }

        public int getOrg_id()
        {
            return org_id;
        }

        public void setOrg_id(int org_id)
        {
            this.org_id = org_id;
        }

        public String getCode()
        {
            return code;
        }

        public void setCode(String code)
        {
            this.code = code;
        }

        /**
         * p_id is a String even though id and org_id are ints, so it reads null rather than 0
         * before it is set.
         */
        public String getP_id()
        {
            return p_id;
        }

        public void setP_id(String p_id)
        {
            this.p_id = p_id;
        }

        public String getProduct_standards()
        {
            return product_standards;
        }

        public void setProduct_standards(String product_standards)
        {
            this.product_standards = product_standards;
        }

        /**
         * Returns the raw int as stored; no unit conversion happens here.
         */
        public int getSign_time()
        {
            return sign_time;
        }

        public void setSign_time(int sign_time)
        {
            this.sign_time = sign_time;
        }

        public String getShow_id()
        {
            return show_id;
        }

        public void setShow_id(String show_id)
        {
            this.show_id = show_id;
        }

        public String getProject_name()
        {
            return project_name;
        }

        public void setProject_name(String project_name)
        {
            this.project_name = project_name;
        }

        public String getCity()
        {
            return city;
        }

        public void setCity(String city)
        {
            this.city = city;
        }

        public String getCover_url()
        {
            return cover_url;
        }

        public void setCover_url(String cover_url)
        {
            this.cover_url = cover_url;
        }

        /**
         * Returns the stored progress unchanged, so any value a caller set comes back exactly as
         * given.
         */
        public int getProject_progress()
        {
            return project_progress;
        }

        public void setProject_progress(int project_progress)
        {
            this.project_progress = project_progress;
        }

        public String getStatus_desc()
        {
            return status_desc;
        }

        public void setStatus_desc(String status_desc)
        {
            this.status_desc = status_desc;
        }

        public String getStatus_color1()
        {
            return status_color1;
        }

        public void setStatus_color1(String status_color1)
        {
            this.status_color1 = status_color1;
        }

        public String getStatus_color2()
        {
            return status_color2;
        }

        public void setStatus_color2(String status_color2)
        {
            this.status_color2 = status_color2;
        }

        public String getStatus_desc_long()
        {
            return status_desc_long;
        }

        public void setStatus_desc_long(String status_desc_long)
        {
            this.status_desc_long = status_desc_long;
        }

        public String getRemark_time()
        {
            return remark_time;
        }

        public void setRemark_time(String remark_time)
        {
            this.remark_time = remark_time;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it show up in this bean.
         */
        public List<String> getStatus_desc_list()
        {
            return status_desc_list;
        }

        /**
         * Keeps the caller's list by reference; passing null leaves the field null.
         */
        public void setStatus_desc_list(List<String> status_desc_list)
        {
            this.status_desc_list = status_desc_list;
        }
    }
}
