/*
 * Response body for the job type list; each ListBean pairs a numeric job_id with its job name.
 */
package com.lanlador.gongcheng.ui.activity.messge.bean;

import java.util.List;

public class UserTypeListBean {

    public List<ListBean> result;

    public static class ListBean {
        public int job_id;
        public String job;
        public boolean isCheck;
    }
}
