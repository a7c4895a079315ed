/*
 * Holds a history entry that extends ChildEntity with submitter, status, picture, relation, floor,
 * building, address and voice-playback fields, and moves between Android components as a
 * Parcelable. writeToParcel and the protected Parcel constructor must visit the fields in
 * identical order, and CREATOR wires that constructor into the platform. Only fields declared in
 * this class travel through the parcel. A copy rebuilt from a parcel therefore holds ChildEntity's
 * initial values for the inherited fields: image type 1, placeholder true, and zero or null for
 * the rest.
 */
package com.lanlador.gongcheng.ui.activity.reform.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanlador.gongcheng.ui.activity.add.bean.HitoryBean;
import com.lanlador.gongcheng.ui.activity.add.bean.SeleteFloorBean;

import java.util.List;

public class HistroyBean extends ChildEntity implements Parcelable {

    private String date;
    private String submit_name;
    private String submit_icon;
    private String label;
    private String status_desc;
    private int status;
    /**
     * A long here, while DraftsBean and DraftsBean1 keep success_time as an int; it is parcelled
     * with writeLong and readLong so all 64 bits survive.
     */
    private long success_time;
    /**
     * is_signed, rectify_history_id, is_master, the three relation strings, floors and building
     * are public with no accessors, so callers use these fields directly.
     */
    public boolean is_signed;
    public String rectify_history_id;
    private List<String> pic;
    public boolean is_master;
    public String relation_item_id;
    public String relation_table_name;
    public String relation_name;
    public SeleteFloorBean floors;
    public HitoryBean.BuildingBean building;
    private int time;
    private boolean isPlay;
    private String voice;
    private String address;
    private String problem_category;
    private String remark;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProblem_category() {
        return problem_category;
    }

    public void setProblem_category(String problem_category) {
        this.problem_category = problem_category;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Required static field for Parcelable. createFromParcel runs the protected Parcel
     * constructor, and newArray returns an array of the requested size whose elements are all
     * null.
     */
    public static final Creator<HistroyBean> CREATOR = new Creator<HistroyBean>() {
        @Override
        public HistroyBean createFromParcel(Parcel in) {
            return new HistroyBean(in);
        }

        @Override
        public HistroyBean[] newArray(int size) {
            return new HistroyBean[size];
        }
    };

    public List<String> getPic() {
        return pic;
    }

    public void setPic(List<String> pic) {
        this.pic = pic;
    }

    public long getSuccess_time() {
        return success_time;
    }

    public void setSuccess_time(long success_time) {
        this.success_time = success_time;
    }


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_desc(String status_desc) {
        this.status_desc = status_desc;
    }

    public String getStatus_desc() {
        return status_desc;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getSubmit_icon() {
        return submit_icon;
    }

    public void setSubmit_icon(String submit_icon) {
        this.submit_icon = submit_icon;
    }

    public void setSubmit_name(String submit_name) {
        this.submit_name = submit_name;
    }

    public String getSubmit_name() {
        return submit_name;
    }

    public String getVoice() {
        return voice;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public HistroyBean() {
    }


    /**
     * Mirrors writeToParcel field by field. Each boolean is rebuilt from a single byte, where any
     * nonzero value means true, matching the 1 or 0 that was written.
     */
    protected HistroyBean(Parcel in) {
        date = in.readString();
        submit_name = in.readString();
        submit_icon = in.readString();
        label = in.readString();
        status_desc = in.readString();
        status = in.readInt();
        success_time = in.readLong();
        is_signed = in.readByte() != 0;
        rectify_history_id = in.readString();
        pic = in.createStringArrayList();
        is_master = in.readByte() != 0;
        relation_item_id = in.readString();
        relation_table_name = in.readString();
        relation_name = in.readString();
        // Each nested Parcelable is read with its own class's loader so the platform can resolve
        // the class that writeParcelable recorded.
        floors = in.readParcelable(SeleteFloorBean.class.getClassLoader());
        building = in.readParcelable(HitoryBean.BuildingBean.class.getClassLoader());
        time = in.readInt();
        isPlay = in.readByte() != 0;
        voice = in.readString();
        address = in.readString();
        problem_category = in.readString();
        remark = in.readString();
    }

    /**
     * Each boolean is written as one byte, 1 for true and 0 for false, which readByte() != 0 turns
     * back. Changing the encoding or order on only one side misaligns every field that follows.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeString(submit_name);
        dest.writeString(submit_icon);
        dest.writeString(label);
        dest.writeString(status_desc);
        dest.writeInt(status);
        dest.writeLong(success_time);
        dest.writeByte((byte) (is_signed ? 1 : 0));
        dest.writeString(rectify_history_id);
        dest.writeStringList(pic);
        dest.writeByte((byte) (is_master ? 1 : 0));
        dest.writeString(relation_item_id);
        dest.writeString(relation_table_name);
        dest.writeString(relation_name);
        dest.writeParcelable(floors, flags);
        dest.writeParcelable(building, flags);
        dest.writeInt(time);
        dest.writeByte((byte) (isPlay ? 1 : 0));
        dest.writeString(voice);
        dest.writeString(address);
        dest.writeString(problem_category);
        dest.writeString(remark);
    }

    /**
     * Returns 0, so no special contents such as file descriptors are reported for this object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
