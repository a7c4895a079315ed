/*
 * Holds the fields of one follow-up update, which Gson turns into JSON named after the fields
 * themselves. The accessors only read and write those fields and do no checking. Every field stays
 * null or 0 until a caller sets it.
 */
package com.lanlador.gongcheng.ui.activity.add.bean;

import java.util.List;

/**
 * Body of "reform/update_plan_rectifys": the follow-up a user adds to a special-approval (特批) or
 * technical-support record. Field names are the JSON keys (Gson); the type is sent as "rect_type"
 * like in UpWorkBean.
 */
public class UpdateTepiBean {

    /**
     * The three identifying strings are null until set, and Gson by default leaves null fields out
     * of the JSON it writes.
     */
    private String rectify_id;
    private String project_id;
    private String rectify_name;
    /** Uploaded picture/video URLs. */
    private List<String> pic;
    /** Uploaded voice note URL; sent when no remark text was typed. */
    private String voice;
    private String remark;
    /** 2 = done, 1 = still open. */
    private int status;
    /** 1001 special approval, 1002 technical support. */
    private int rect_type;

    public String getRectify_id() {
        return rectify_id;
    }

    public void setRectify_id(String rectify_id) {
        this.rectify_id = rectify_id;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getRectify_name() {
        return rectify_name;
    }

    public void setRectify_name(String rectify_name) {
        this.rectify_name = rectify_name;
    }

    public List<String> getPic() {
        return pic;
    }

    public void setPic(List<String> pic) {
        this.pic = pic;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Because status is an int, a bean whose status is never set sends 0, which is neither 1 nor
     * 2.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The accessors use camel case but the field keeps its snake-case name, because Gson takes the
     * JSON key from the field name and not from the getter.
     */
    public int getRectType() {
        return rect_type;
    }

    public void setRectType(int rectType) {
        this.rect_type = rectType;
    }
}
