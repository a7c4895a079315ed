/*
 * Holds a description plus timestamp and datetime values, both stored as int.
 */
package com.lanlador.gongcheng.bean;

public class ProgressBannerBean {

    public int timestamp;
    public String desc;
    public int datetime;
}
