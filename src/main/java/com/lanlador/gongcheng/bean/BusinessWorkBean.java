/*
 * Holds a list of result entries, each with an int id, icon, name and percentage text.
 */
package com.lanlador.gongcheng.bean;

import java.util.List;

public class BusinessWorkBean {

    public List<ResultBean> results;

    public static class ResultBean {
        public int id;
        public String left_icon;
        public String name;
        public String percentage;
    }
}
