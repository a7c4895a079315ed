/*
 * Holds a draft record that moves between Android components as a Parcelable. The constructor that
 * takes a Parcel reads the fields back in exactly the order writeToParcel wrote them, and CREATOR
 * is the hook the platform calls to run that constructor or to allocate arrays. Besides plain
 * getters and setters, it holds a list of picture strings and a nested HitoryBean.BuildingBean
 * that is exposed as a public field with no accessor. Here id is a String, whereas DraftsBean1
 * keeps it as an int.
 */
package com.lanlador.gongcheng.ui.activity.reform.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanlador.gongcheng.ui.activity.add.bean.HitoryBean;

import java.util.List;

public class DraftsBean implements Parcelable {

    private String label;
    private int project_id;
    private int rectify_id;
    private int status;
    private int success_time;
    private String voice;

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String id;
    private String problem_category;
    private String address;
    private String remark;
    private String table_name;
    private String relation_item_id;
    private String relation_table_name;
    private String relation_name;
    private int type;
    /**
     * Public and accessorless. It is parcelled with writeParcelable, so its type must itself be
     * Parcelable, and the class loader passed on read lets the platform resolve it.
     */
    public HitoryBean.BuildingBean building;

    public String getProblem_category() {
        return problem_category;
    }

    public void setProblem_category(String problem_category) {
        this.problem_category = problem_category;
    }

    /**
     * Kept by reference: setPic stores the given list and getPic returns that same list, so
     * changes made through either reference are shared.
     */
    private List<String> pic;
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

    /**
     * Required static field for Parcelable. createFromParcel delegates to the protected Parcel
     * constructor, and newArray returns an array of the requested size whose elements are all
     * null.
     */
    public static final Creator<DraftsBean> CREATOR = new Creator<DraftsBean>() {
        @Override
        public DraftsBean createFromParcel(Parcel in) {
            return new DraftsBean(in);
        }

        @Override
        public DraftsBean[] newArray(int size) {
            return new DraftsBean[size];
        }
    };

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

    public void setPic(List<String> pics) {
        this.pic = pics;
    }

    /**
     * Leaves every field at its Java default: zero for the ints, and null for the strings, the
     * picture list and building.
     */
    public DraftsBean() {
    }

    /**
     * Reads in the same order writeToParcel writes: label, the four ints project_id to
     * success_time, voice, id, problem_category through table_name, type, the picture list, the
     * two relation strings, building, then relation_name. Adding or moving a field here without
     * the same change in writeToParcel shifts every later read and corrupts the rebuilt object.
     */
    protected DraftsBean(Parcel in) {
        label = in.readString();
        project_id = in.readInt();
        rectify_id = in.readInt();
        status = in.readInt();
        success_time = in.readInt();
        voice = in.readString();
        id = in.readString();
        problem_category = in.readString();
        address = in.readString();
        remark = in.readString();
        table_name = in.readString();
        type = in.readInt();
        pic = in.createStringArrayList();
        relation_item_id=in.readString();
        relation_table_name=in.readString();
        // BuildingBean's class loader is passed so the platform can find the concrete class that
        // writeParcelable recorded.
        building=in.readParcelable(HitoryBean.BuildingBean.class.getClassLoader());
        relation_name=in.readString();
    }

    /**
     * flags is forwarded to the nested building write, so a caller's flags also reach that value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeInt(project_id);
        dest.writeInt(rectify_id);
        dest.writeInt(status);
        dest.writeInt(success_time);
        dest.writeString(voice);
        dest.writeString(id);
        dest.writeString(problem_category);
        dest.writeString(address);
        dest.writeString(remark);
        dest.writeString(table_name);
        dest.writeInt(type);
        dest.writeStringList(pic);
        dest.writeString(relation_item_id);
        dest.writeString(relation_table_name);
        dest.writeParcelable(building,flags);
        dest.writeString(relation_name);
    }

    /**
     * Returns 0, so no special contents such as file descriptors are reported for this object.
     */
    @Override
    public int describeContents() {
        return 0;
    }


}
