/*
 * Mutable data holder with many of AddWorkBean's problem fields (project, category, floors,
 * address, remark, completion time, pictures, voice) plus a set of rectification fields: voice,
 * remark and completion time. It adds rectify_name, a long rect_type, an int status, a public
 * rectify_history_id and an is_add_rectify flag. Most values sit behind getters and setters that
 * assign and return references without checks; the two public fields are accessed directly. It is
 * not Parcelable and holds no building or location objects.
 */
package com.lanlador.gongcheng.ui.activity.add.bean;

import java.util.List;

public class UpWorkBean {
    /**
     * project_id
     * 项目id
     */
    private String project_id;
    /**
     * problem_category
     * 问题类别
     */
    private String problem_category;
    /**
     * floors
     * 楼层
     */
    private SeleteFloorBean floors;
    /**
     * address
     * 位置描述
     */
    private String address;
    /**
     * remark
     * 问题描述
     */
    private String remark;
    /**
     * success_time
     * 完成时间
     */
    private String success_time;
    /**
     * pic
     * 图片数组
     */
    private List<String> pic;
    /**
     * rectify_voice
     * 整改语音
     */
    private String rectify_voice;
    /**
     * rectify_remark
     * 整改回复
     */
    private String rectify_remark;
    /**
     * rectify_success_time
     * 整改完成时间
     */
    private String rectify_success_time;

    /**
     * Shared in name with AddWorkBean, but this class has no rectify_id to pair it with.
     */
    private String rectify_name;
    /**
     * A long that stays 0 until set; this class gives its values no meaning.
     */
    private long rect_type;
    /**
     * Stays 0 until setStatus is called; AddWorkBean keeps status as a boolean instead.
     */
    private int status;
    /**
     * Public with no accessors, so callers set it directly; null by default.
     */
    public String rectify_history_id;
    /**
     * Defaults to false, and nothing in this class reads it.
     */
    public boolean is_add_rectify;

    public String getRectify_name() {
        return rectify_name;
    }

    public void setRectify_name(String rectify_name) {
        this.rectify_name = rectify_name;
    }

    /**
     * The rectify accessors come grouped, getters first and then setters, and each only returns or
     * stores its field.
     */
    public String getRectify_remark() {
        return rectify_remark;
    }

    public String getRectify_success_time() {
        return rectify_success_time;
    }

    public String getRectify_voice() {
        return rectify_voice;
    }

    public void setRectify_remark(String rectify_remark) {
        this.rectify_remark = rectify_remark;
    }

    public void setRectify_success_time(String rectify_success_time) {
        this.rectify_success_time = rectify_success_time;
    }

    public void setRectify_voice(String rectify_voice) {
        this.rectify_voice = rectify_voice;
    }

    /**
     * The voice field is declared below and is separate from rectify_voice.
     */
    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    /**
     * voice
     * 录音文件
     */
    private String voice;

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getProblem_category() {
        return problem_category;
    }

    public void setProblem_category(String problem_category) {
        this.problem_category = problem_category;
    }

    public SeleteFloorBean getFloors() {
        return floors;
    }

    public void setFloors(SeleteFloorBean floors) {
        this.floors = floors;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSuccess_time() {
        return success_time;
    }

    public void setSuccess_time(String success_time) {
        this.success_time = success_time;
    }

    /**
     * Returns the same list instance the setter received, so changes made through either reference
     * are shared.
     */
    public List<String> getPic() {
        return pic;
    }

    public void setPic(List<String> pic) {
        this.pic = pic;
    }

    public long getRect_type() {
        return rect_type;
    }

    public void setRect_type(long rect_type) {
        this.rect_type = rect_type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
