/*
 * Holds a page of remarks, each with its author, avatar, time, content and a deletable flag.
 * isShow is screen-only state that BusinessOtherActivity flips when img_point is tapped.
 */
package com.lanlador.gongcheng.ui.activity.business.bean;

import java.util.List;

public class BusinessOtherBean {

    public List<ResultBean> results;

    public static class ResultBean {

        public int id;
        public int user_id;
        public String user_name;
        public String avatar;
        public boolean deletable;
        public String add_time;
        public String content;
        public boolean isShow=false;
    }
}
