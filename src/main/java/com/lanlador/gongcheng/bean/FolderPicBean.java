/*
 * Holds a list of pictures, each with add time, item name, picture id, submitter and URL.
 */
package com.lanlador.gongcheng.bean;

import java.util.List;

public class FolderPicBean {

    public List<ResultBean> result;

    public static class ResultBean {

        public long add_time;
        public String item_name;
        public int pic_id;
        public String submit_user;
        public String url;
    }
}
