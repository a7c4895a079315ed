/*
 * Describes one project entry: identifiers, name, cover, progress, contact, check-in data and
 * status display data. Most fields are private behind plain getters and setters. check_in_desc,
 * check_in_time, logo and pro_user are public with no accessors, so code reading them touches the
 * fields directly. No method transforms or validates anything; each getter returns exactly what
 * was last set, or null and 0 when nothing was.
 */
package com.lanlador.gongcheng.bean;

import java.util.List;

public class WorkEntity {

    private int id;
    private String show_id;
    private String project_name;
    private String cover_url;
    private String code;
    private String product_standards;
    /**
     * Progress is a string, not a number, so no arithmetic or range check applies to it.
     */
    private String project_progress;
    private String pro_user_mobile;

    public String check_in_desc;

    /**
     * An int, not a long, so any value kept here must fit in 32 signed bits.
     */
    public int check_in_time;
    private String verify_status;
    /**
     * Both colors are kept as raw strings. Nothing here parses them, so a malformed value only
     * shows up where they are used.
     */
    private String status_color1;
    private String status_color2;
    private String status_desc_long;
    /**
     * May be null when never set. The getter hands back this stored list itself, so changes made
     * through it change this entity.
     */
    private List<String> status_desc_list;
    private String status_desc;//已申报的日期

    public String logo;

    public String pro_user;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getShow_id() {
        return show_id;
    }

    public void setShow_id(String show_id) {
        this.show_id = show_id;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getProduct_standards() {
        return product_standards;
    }

    public void setProduct_standards(String product_standards) {
        this.product_standards = product_standards;
    }

    public String getProject_progress() {
        return project_progress;
    }

    public void setProject_progress(String project_progress) {
        this.project_progress = project_progress;
    }

    public String getPro_user_mobile() {
        return pro_user_mobile;
    }

    public void setPro_user_mobile(String pro_user_mobile) {
        this.pro_user_mobile = pro_user_mobile;
    }

    public String getVerify_status() {
        return verify_status;
    }

    public void setVerify_status(String verify_status) {
        this.verify_status = verify_status;
    }

    public String getStatus_desc() {
        return status_desc;
    }

    public void setStatus_desc(String status_desc) {
        this.status_desc = status_desc;
    }

    public String getStatus_color1() {
        return status_color1;
    }

    public void setStatus_color1(String status_color1) {
        this.status_color1 = status_color1;
    }

    public String getStatus_color2() {
        return status_color2;
    }

    public void setStatus_color2(String status_color2) {
        this.status_color2 = status_color2;
    }

    public String getStatus_desc_long() {
        return status_desc_long;
    }

    public void setStatus_desc_long(String status_desc_long) {
        this.status_desc_long = status_desc_long;
    }

    public List<String> getStatus_desc_list() {
        return status_desc_list;
    }

    public void setStatus_desc_list(List<String> status_desc_list) {
        this.status_desc_list = status_desc_list;
    }
}
