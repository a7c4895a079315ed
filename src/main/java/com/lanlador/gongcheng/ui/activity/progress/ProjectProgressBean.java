/*
 * Display-side holder of one note line; ProgressAdapter reads both fields to fill a row.
 */
package com.lanlador.gongcheng.ui.activity.progress;

/**
 * One line of a project's abnormal-condition notes: its text and when it is to be solved
 * (epoch seconds as text from the server, or a "yyyy-MM-dd" date picked on the edit screen).
 */
public class ProjectProgressBean {

    public String desc;
    /**
     * ProgressAdapter tells the two shapes apart by a dash; blank or "0" means no date.
     */
    public String timestamp;

    public ProjectProgressBean() {
    }

    public ProjectProgressBean(String desc, String timestamp) {
        this.desc = desc;
        this.timestamp = timestamp;
    }
}
