/*
 * Holds the fields of one list record, with nested location, comment, parameter and share types,
 * and lets the record and most nested types pass through an Android Parcel. The Parcel carries no
 * field names, so each Parcel constructor must read values in the same order and with the same
 * types that its writeToParcel writes them. Fields left out of that pair keep their initial values
 * on a copy rebuilt from a parcel. Those fields are comments, share_info and isShowZan on the
 * record, and params on a comment.
 */
package com.lanlador.gongcheng.ui.activity.reform.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ReFormListBean implements Parcelable {

    /**
     * Starts as an empty LocationBean, so reading x or y on a new instance does not hit null. The
     * Parcel constructor replaces it with whatever was parceled, and that is null if null was
     * written.
     */
    public LocationBean location= new LocationBean();
    private String status_desc;
    private String voice;
    private String update_time;
    private String submit_name;
    private String address;
    private String problem;
    private String remark;
    private String table_name;
    private String submit_icon;
    private int status;
    private int type;
    private List<String> pic;
    private String history_count;
    private long success_time;
    private String item_name;
    private boolean isPlay;
    private String label;
    private String project_id;
    private int rectify_id;
    public String logo;

    /**
     * Not written to the parcel, so an instance rebuilt through CREATOR has false here from this
     * initializer.
     */
    public boolean isShowZan = false;

    public String problem_category;

    public String special_category;

    public boolean isShow;

    public boolean is_signed;

    public String relation_item_id;
    public String relation_table_name;
    public String relation_name;

    public String rectify_history_id;

    public boolean is_master;

    /**
     * Has a getter but no setter, and in this file only the Parcel constructor assigns it; a new
     * instance reads false.
     */
    private boolean rectify_source;

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public long getSuccess_time() {
        return success_time;
    }

    public void setSuccess_time(long success_time) {
        this.success_time = success_time;
    }

    public String getHistory_count() {
        return history_count;
    }

    public void setHistory_count(String history_count) {
        this.history_count = history_count;
    }

    public String getSubmit_icon() {
        return submit_icon;
    }

    public void setSubmit_icon(String submit_icon) {
        this.submit_icon = submit_icon;
    }

    public boolean isRectify_source() {
        return rectify_source;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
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

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getStatus_desc() {
        return status_desc;
    }

    public void setStatus_desc(String status_desc) {
        this.status_desc = status_desc;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getSubmit_name() {
        return submit_name;
    }

    public void setSubmit_name(String submit_name) {
        this.submit_name = submit_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProblem() {
        return problem;
    }

    public void setProblem(String problem) {
        this.problem = problem;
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

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show up
     * here.
     */
    public void setPic(List<String> pic) {
        this.pic = pic;
    }

    /**
     * writeToParcel writes neither comments nor share_info, so both are null on an instance
     * created from a parcel.
     */
    public ArrayList<CommentsBean> comments;
    public ShareInfoBean share_info;

    /**
     * A pair of coordinate strings parceled as x and then y.
     */
    public static class LocationBean implements Parcelable {
        public String x;
        public String y;

        /**
         * Used by the outer class's field initializer; both coordinates start null.
         */
        public LocationBean() {

        }

        protected LocationBean(Parcel in) {
            x = in.readString();
            y = in.readString();
        }

        /**
         * flags is not used; the write order x then y must match the Parcel constructor above.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.x);
            dest.writeString(this.y);
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        public int describeContents() {
            return 0;
        }

        /**
         * Parcel.readParcelable looks up this static field to rebuild a LocationBean, as the outer
         * Parcel constructor does for location.
         */
        public static final Creator<LocationBean> CREATOR = new Creator<LocationBean>() {
            @Override
            public LocationBean createFromParcel(Parcel in) {
                return new LocationBean(in);
            }

            @Override
            public LocationBean[] newArray(int size) {
                // Returns an array of null slots of the requested length for Parcel's typed array
                // reading.
                return new LocationBean[size];
            }
        };
    }

    /**
     * Not Parcelable, and the outer writeToParcel does not write it.
     */
    public static class ShareInfoBean {
        public String url;
        public String title;
        public String content;
        public String icon;
    }

    /**
     * Key and value string pair whose only constructor reads from a Parcel, key first and then
     * value.
     */
    public static class ParamsBean implements Parcelable {

        public String key;
        public String value;

        protected ParamsBean(Parcel in) {
            key = in.readString();
            value = in.readString();
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.key);
            dest.writeString(this.value);
        }

        public int describeContents() {
            return 0;
        }

        public static final Creator<ParamsBean> CREATOR = new Creator<ParamsBean>() {
            @Override
            public ParamsBean createFromParcel(Parcel in) {
                return new ParamsBean(in);
            }

            @Override
            public ParamsBean[] newArray(int size) {
                return new ParamsBean[size];
            }
        };
    }

    /**
     * Comment record parceled as six fields in a fixed order: comment_id, msg_type, submit_name,
     * submit_icon, add_time, content and can_delete.
     */
    public static class CommentsBean implements Parcelable {

        public String comment_id;
        public int msg_type;
        public String submit_name;

        public String submit_icon;
        public String add_time;
        public String content;
        public boolean can_delete;
        /**
         * Neither parcel method touches this list, so a comment rebuilt from a parcel has the
         * empty list from this initializer.
         */
        public List<ParamsBean> params = new ArrayList<>();

        protected CommentsBean(Parcel in) {
            comment_id = in.readString();
            msg_type = in.readInt();
            submit_name = in.readString();
            submit_icon = in.readString();
            add_time = in.readString();
            content = in.readString();
            // Reads back the single byte written for can_delete, and any nonzero value means true.
            can_delete = in.readByte() != 0;
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.comment_id);
            dest.writeInt(this.msg_type);
            dest.writeString(this.submit_name);
            dest.writeString(this.submit_icon);
            dest.writeString(this.add_time);
            dest.writeString(this.content);
            // A boolean goes out as one byte, 1 for true and 0 for false.
            dest.writeByte((byte) (this.can_delete ? 1 : 0));
        }

        public int describeContents() {
            return 0;
        }

        public static final Creator<CommentsBean> CREATOR = new Creator<CommentsBean>() {
            @Override
            public CommentsBean createFromParcel(Parcel in) {
                return new CommentsBean(in);
            }

            @Override
            public CommentsBean[] newArray(int size) {
                return new CommentsBean[size];
            }
        };
    }


    /**
     * Plain constructor for normal creation; location still gets a fresh LocationBean from its
     * initializer.
     */
    public ReFormListBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. For example, label and project_id are two
     * strings and then rectify_id and status are two ints, so swapping any pair shifts every later
     * read. Field initializers run before this body, so isShowZan is false and comments and
     * share_info are null.
     */
    protected ReFormListBean(Parcel in) {
        label = in.readString();
        project_id = in.readString();
        rectify_id = in.readInt();
        status = in.readInt();
        voice = in.readString();
        status_desc = in.readString();
        update_time = in.readString();
        submit_name = in.readString();
        address = in.readString();
        problem = in.readString();
        problem_category = in.readString();
        remark = in.readString();
        table_name = in.readString();
        submit_icon = in.readString();
        // Any nonzero byte counts as true, the inverse of the 1 or 0 written for rectify_source.
        rectify_source = in.readByte() != 0;
        type = in.readInt();
        // Gives an ArrayList, or null when a null list was written.
        pic = in.createStringArrayList();
        history_count = in.readString();
        success_time = in.readLong();
        item_name = in.readString();
        // isPlay and is_signed are each one byte, read in the same order they were written.
        isPlay = in.readByte() != 0;
        is_signed = in.readByte() != 0;
        relation_item_id = in.readString();
        relation_table_name = in.readString();
        relation_name = in.readString();
        rectify_history_id = in.readString();
        is_master = in.readByte() != 0;
        special_category = in.readString();
        isShow = in.readByte() != 0;
        // Uses LocationBean's class loader so the class name stored by writeParcelable can be
        // resolved. A null written value yields null and replaces the initializer's empty
        // LocationBean.
        location = in.readParcelable(LocationBean.class.getClassLoader());
        logo = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeString(this.project_id);
        dest.writeInt(this.rectify_id);
        dest.writeInt(this.status);
        dest.writeString(this.voice);
        dest.writeString(this.status_desc);
        dest.writeString(this.update_time);
        dest.writeString(this.submit_name);
        dest.writeString(this.address);
        dest.writeString(this.problem);
        dest.writeString(this.problem_category);
        dest.writeString(this.remark);
        dest.writeString(this.table_name);
        dest.writeString(this.submit_icon);
        // rectify_source true becomes byte 1 and false becomes byte 0.
        dest.writeByte((byte) (this.rectify_source ? 1 : 0));
        dest.writeInt(this.type);
        // A null pic list is written so that createStringArrayList later returns null.
        dest.writeStringList(this.pic);
        dest.writeString(this.history_count);
        dest.writeLong(this.success_time);
        dest.writeString(this.item_name);
        dest.writeByte((byte) (this.isPlay ? 1 : 0));
        dest.writeByte((byte) (this.is_signed ? 1 : 0));
        dest.writeString(this.relation_item_id);
        dest.writeString(this.relation_table_name);
        dest.writeString(this.relation_name);
        dest.writeString(this.rectify_history_id);
        dest.writeByte((byte) (this.is_master ? 1 : 0));
        dest.writeString(this.special_category);
        dest.writeByte((byte) (this.isShow ? 1 : 0));
        // Writes the class name and then x and y through LocationBean.writeToParcel, passing the
        // same flags.
        dest.writeParcelable(this.location, flags);
        dest.writeString(this.logo);
    }


    /**
     * Android finds this static CREATOR field when it unparcels a ReFormListBean.
     */
    public static final Creator<ReFormListBean> CREATOR = new Creator<ReFormListBean>() {
        @Override
        public ReFormListBean createFromParcel(Parcel in) {
            return new ReFormListBean(in);
        }

        @Override
        public ReFormListBean[] newArray(int size) {
            // Returns an array of null slots of the requested length for Parcel's typed array
            // reading.
            return new ReFormListBean[size];
        }
    };
}
