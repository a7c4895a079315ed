/*
 * Public-field holder for a report: an integer status, a string end time and name, plus a list of
 * nested signatory entries that carry a long sign_time.
 */
package com.lanlador.gongcheng.ui.sign.entity;

import java.util.List;

public class ReportDetailsBean {

    public int status;
    public String end_time;
    public String report_name;
    public List<SignatoryBean> signatory;


    public static class SignatoryBean {

        public String name;
        public String value;
        public int is_finished;
        public String mobile;
        public long sign_time;
        public String username;
    }
}
