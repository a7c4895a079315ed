/*
 * Send-side form of one entry, listed in ProjectDataBean.data; unlike ProjectProgressBean, its
 * date is a number, not text.
 */
package com.lanlador.gongcheng.ui.activity.progress;

/**
 * One abnormal-condition entry as sent to the server: its text and its solve date in epoch
 * seconds (0 when no date was picked).
 */
public class ProjectProgressUpdateBean {

    public String desc;
    public int timestamp;

    public ProjectProgressUpdateBean() {
    }

    public ProjectProgressUpdateBean(String desc, int timestamp) {
        this.desc = desc;
        this.timestamp = timestamp;
    }
}
