/*
 * Holds a list of entries, each a title with an int type.
 */
package com.lanlador.gongcheng.bean;

import java.util.List;

public class FloorsReportListBean {

    public List<ListBean> list;

    public static class ListBean {

        public String title;
        public int type;
    }
}
