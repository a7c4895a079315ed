/*
 * Adds five text fields to ChildEntity: a remark, its title, an image title, a subtitle and a
 * voice value. Each is reached through a plain getter and setter with no checks, and the class is
 * not Parcelable.
 */
package com.lanlador.gongcheng.ui.activity.reform.bean;

public class MoreTittlePicEntity extends ChildEntity {
    public String getRemark_title() {
        return remark_title;
    }

    public void setRemark_title(String remark_title) {
        this.remark_title = remark_title;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * These fields start as null, and the getters return null until the matching setter runs.
     */
    private String remark;
    private String remark_title;
    private String img_title;
    private String sub_title;
    private String voice;

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getImg_title() {
        return img_title;
    }

    public void setImg_title(String img_title) {
        this.img_title = img_title;
    }
}
