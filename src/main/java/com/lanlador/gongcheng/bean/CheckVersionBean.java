/*
 * Holds the download URL and update log text returned for a version check.
 */
package com.lanlador.gongcheng.bean;

public class CheckVersionBean {

    public String url;
    public String update_log;
}
