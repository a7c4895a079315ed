/*
 * Name/value entry with nested sub-entries; both levels default value to the empty string rather
 * than null.
 */
package com.lanlador.gongcheng.bean;

import java.util.List;

public class ProblemBean {

    public String name;
    public String value = "";
    public List<SubBean> sub;

    public static class SubBean {
        public String name;
        public String value = "";
    }
}
