/*
 * A read-only entry for one report in the signature queue, with getters and no setters.
 */
package com.lanlador.gongcheng.ui.fragment.main.bean;

/**
 * A report waiting for the user's signature.
 */
public class WaitListBean {

    private int report_id;
    private String file_name;
    private String submit_name;
    /** Seconds since the epoch. */
    private long update_time;

    public int getReport_id() {
        return report_id;
    }

    public String getFile_name() {
        return file_name;
    }

    public String getSubmit_name() {
        return submit_name;
    }

    /**
     * Multiply by 1000 before passing this to millisecond APIs such as Date.
     */
    public long getUpdate_time() {
        return update_time;
    }
}
