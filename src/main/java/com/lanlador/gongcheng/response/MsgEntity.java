/*
 * Holds a project's id, cover image URL, name and item count behind private fields, with plain
 * getters and setters that do no checking.
 */
package com.lanlador.gongcheng.response;

public class MsgEntity {

    private String project_id;
    private String cover_url;
    private String project_name;
    /**
     * Defaults to 0 until setItem_count runs; the three string fields start as null.
     */
    private int item_count;

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public int getItem_count() {
        return item_count;
    }

    public void setItem_count(int item_count) {
        this.item_count = item_count;
    }
}
