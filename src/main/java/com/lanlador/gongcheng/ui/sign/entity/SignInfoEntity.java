/*
 * Two-level holder: a report with a name, end days and end time, then signatory groups, each with
 * a type, a name and a list of per-person entries.
 */
package com.lanlador.gongcheng.ui.sign.entity;

import java.util.List;

public class SignInfoEntity {

    public String report_name;
    public int end_days;
    public int end_time;
    public List<SignatoryBean> signatory;

    public static class SignatoryBean {

        public String type;
        public String name;
        public List<DataBean> data;


        public static class DataBean {

            public String name;
            public String value;
            public int is_finished;
            public String mobile;
            public String username;

        }
    }
}
