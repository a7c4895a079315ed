/*
 * Holds a list of file entries. Each has an id, type, name, size, update time, view and download
 * URLs, a submitter, and rename, selection and model-file flags.
 */
package com.lanlador.gongcheng.bean;

import java.util.List;

public class PicListBean {

    public List<ResultBean> results;

    public static class ResultBean {

        public String id;
        public String type;
        public boolean isSelect;
        public String left_icon;
        public String name;
        public String size;
        public String upd_time;
        public String url;
        public String download_url;
        public int can_rename;
        public String show_id;//1,非空为可编辑 0,为空不可编辑
        public String submit_name;
        public boolean can_select_model_file;
    }

}
