/*
 * Holds one page of attachment files. Each entry carries an id, type, name, size, uploader, add
 * and update times, and both a URL and a download URL.
 */
package com.lanlador.gongcheng.ui.activity.business.bean;

import java.util.List;

public class AppendixBean {

    public List<AppendixResultBean> results;

    public static class AppendixResultBean {

        public int id;
        public String file_type;
        public String filename;
        public String size;
        public String user_name;
        public String add_time;
        public String upd_time;
        public String url;
        public String download_url;
    }
}
