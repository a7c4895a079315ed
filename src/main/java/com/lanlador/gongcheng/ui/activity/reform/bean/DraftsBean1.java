/*
 * Holds a plain, non-Parcelable draft record with the same fields as DraftsBean, plus a floors
 * value typed as Object; its id is an int rather than a String. It is the element type of
 * DraftsResultBean's results list. Every field except the public building is reached only through
 * getters and setters, which store and return values as given without checks or conversion.
 */
package com.lanlador.gongcheng.ui.activity.reform.bean;

import com.lanlador.gongcheng.ui.activity.add.bean.HitoryBean;

import java.util.List;

public class DraftsBean1 {

    /**
     * Public with no accessor, unlike the other fields, so callers read and assign it directly.
     */
    public HitoryBean.BuildingBean building;
    private String relation_name;
    private String relation_item_id;
    private String relation_table_name;

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    private String voice;
    private String problem_category;

    public String getRelation_name() {
        return relation_name;
    }

    public void setRelation_name(String relation_name) {
        this.relation_name = relation_name;
    }

    public String getRelation_item_id() {
        return relation_item_id;
    }

    public void setRelation_item_id(String relation_item_id) {
        this.relation_item_id = relation_item_id;
    }

    public String getRelation_table_name() {
        return relation_table_name;
    }

    public void setRelation_table_name(String relation_table_name) {
        this.relation_table_name = relation_table_name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProblem_category() {
        return problem_category;
    }

    public void setProblem_category(String problem_category) {
        this.problem_category = problem_category;
    }

    /**
     * An int here while DraftsBean keeps id as a String, so moving a record between the two types
     * needs a conversion.
     */
    private int id;
    private String label;
    private int project_id;
    private int rectify_id;
    private int status;
    private int success_time;
    private String address;
    private String remark;
    private String table_name;
    /**
     * Declared as Object so it can hold any value; code reading it must check or cast the runtime
     * type itself.
     */
    private Object floors;
    private int type;
    /**
     * Stored by reference: getPic returns the same list setPic received, so edits through either
     * reference are shared.
     */
    private List<String> pic;

    public Object getFloors() {
        return floors;
    }

    public void setFloors(Object floors) {
        this.floors = floors;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getProject_id() {
        return project_id;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public int getRectify_id() {
        return rectify_id;
    }

    public void setRectify_id(int rectify_id) {
        this.rectify_id = rectify_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSuccess_time() {
        return success_time;
    }

    public void setSuccess_time(int success_time) {
        this.success_time = success_time;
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

    public String getTable_name() {
        return table_name;
    }

    public void setTable_name(String table_name) {
        this.table_name = table_name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<String> getPic() {
        return pic;
    }

    public void setPic(List<String> pic) {
        this.pic = pic;
    }
}
