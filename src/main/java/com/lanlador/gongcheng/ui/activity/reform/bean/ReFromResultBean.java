/*
 * Wraps a list of ReFormListBean records together with page data holding a total as a string.
 */
package com.lanlador.gongcheng.ui.activity.reform.bean;

import java.util.List;

public class ReFromResultBean {

    public PageBean page;
    public List<ReFormListBean> results;

    public static class PageBean {

        public String total;


    }


}
