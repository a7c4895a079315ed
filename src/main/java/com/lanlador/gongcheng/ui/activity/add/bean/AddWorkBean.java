/*
 * Mutable data holder for one work or rectification entry: ids, problem category, floor selection,
 * location text, remark, completion time as a string, a picture list and a voice reference, mostly
 * behind getters and setters. It reuses SeleteFloorBean for floors and HitoryBean.BuildingBean for
 * building data, the latter created eagerly, and keeps its own integer x/y position. Nothing here
 * is Parcelable, and the setters only assign references without checks.
 */
package com.lanlador.gongcheng.ui.activity.add.bean;

import java.util.List;

public class AddWorkBean {
    /**
     * Stored and returned as given; null until setRectify_history_id is called.
     */
    private String rectify_history_id;
    /**
     * rectify_id
     * 整改项ID
     */
    private String rectify_id;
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
    private String rectify_name;
    /**
     * Public boolean defaulting to false; UpWorkBean keeps its status as an int instead.
     */
    public boolean status;
    /**
     * Created eagerly, so a new instance has a non-null building whose floor_id and list start
     * null.
     */
    public HitoryBean.BuildingBean building = new HitoryBean.BuildingBean();
    /**
     * Also created eagerly, so x and y start at 0.
     */
    public LocationBean location = new LocationBean();

    public String getRectify_name() {
        return rectify_name;
    }

    public void setRectify_name(String rectify_name) {
        this.rectify_name = rectify_name;
    }

    public String getRectify_history_id() {
        return rectify_history_id;
    }

    public void setRectify_history_id(String rectify_history_id) {
        this.rectify_history_id = rectify_history_id;
    }

    /**
     * The voice field these accessors use is declared further down, which Java permits.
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

    /**
     * Integer coordinates, unlike the string x and y in HitoryBean's record LocationBean, so
     * moving values between the two needs parsing or formatting.
     */
    public static class LocationBean {
        public int x;
        public int y;
    }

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
     * Returns the stored reference; the setter keeps the caller's list, so changes made through
     * either reference are shared.
     */
    public List<String> getPic() {
        return pic;
    }

    public void setPic(List<String> pic) {
        this.pic = pic;
    }
}
