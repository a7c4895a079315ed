/*
 * Carries one process step and its log entries between Android components through Parcel. Each of
 * the two classes writes its fields in writeToParcel and reads them back in a protected
 * constructor, which its CREATOR calls. The reader must consume values in exactly the order and
 * types the writer produced them, so both sides list the same fields in the same sequence. Some
 * fields are never written, so a rebuilt object holds defaults for them.
 */
package com.lanlador.gongcheng.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanlador.gongcheng.ui.activity.add.bean.HitoryBean;
import com.lanlador.gongcheng.ui.activity.reform.bean.ReFormListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields also serve as the plain data model; parceling covers only the fields named in
 * writeToParcel.
 */
public class ProcessLogsEntity implements Parcelable {

    public int id;
    public int is_delete_time;
    public int add_time;
    public int upd_time;
    public String name;
    public int order;
    public int start_day;
    public int end_day;
    public long start_timestamp;
    public long end_timestamp;
    public int previous_order;
    public String category;
    public String status_words;
    public String color;
    public int status;
    public int project_id;
    public int can_delete;
    /**
     * Not written to the parcel, so an instance rebuilt from a parcel has logs null; logo is
     * likewise not written.
     */
    public List<LogsBean> logs;
    public String cover_url;
    public String payment_num;
    public String repeat_start;
    public String repeat_end;

    /**
     * 重复级别类型 1=没有重复 2=每天 3=每周 4=每个月
     */
    public int repeat_type;
    public String logo;

    /**
     * Reads in the same sequence writeToParcel writes: id, add_time, upd_time, then
     * is_delete_time, which differs from declaration order. If one read moved, every later value
     * would land in the wrong field or fail as the wrong type.
     */
    protected ProcessLogsEntity(Parcel in) {
        id = in.readInt();
        add_time = in.readInt();
        upd_time = in.readInt();
        is_delete_time = in.readInt();
        name = in.readString();
        order = in.readInt();
        start_day = in.readInt();
        end_day = in.readInt();
        start_timestamp = in.readLong();
        end_timestamp = in.readLong();
        previous_order = in.readInt();
        category = in.readString();
        status_words = in.readString();
        color = in.readString();
        status = in.readInt();
        project_id = in.readInt();
        cover_url = in.readString();
        can_delete = in.readInt();
        payment_num = in.readString();
        repeat_start = in.readString();
        repeat_end = in.readString();
        repeat_type = in.readInt();
    }

    /**
     * One log entry of a step, parceled on its own; the outer writeToParcel does not write these
     * entries.
     */
    public static class LogsBean implements Parcelable {

        public String logo;
        public int id;
        public int add_time;
        public int upd_time;
        public int is_delete_time;
        public String img_url;
        public String voice;
        public String content;
        public long submit_timestamp;
        public String submit_name;
        public String role_code;
        public String user_id;
        public int status;
        public String status_words;
        public String color;
        public String submit_avatar;
        public String role_icon;

        /**
         * share_info, comments and isShowZan are not written to the parcel, so they come back null
         * or false after a round trip.
         */
        public ReFormListBean.ShareInfoBean share_info;
        /**
         * 编辑状态
         */
        public boolean editable;

        public ArrayList<ReFormListBean.CommentsBean> comments;

        public List<String> img_urls;

        /**
         * Starts false; the parcel carries its current value, so a rebuilt entry keeps whatever it
         * was set to.
         */
        public boolean isShow=false;

        public boolean isPlay;
        public boolean isShowZan;
        public HitoryBean.BuildingBean building;
        public ReFormListBean.LocationBean location;
        public String plan_detail_name;
        public String address;

        /**
         * Mirrors writeToParcel line for line; adding a field means adding it at the same position
         * on both sides.
         */
        protected LogsBean(Parcel in) {
            logo = in.readString();
            id = in.readInt();
            add_time = in.readInt();
            upd_time = in.readInt();
            is_delete_time = in.readInt();
            img_url = in.readString();
            voice = in.readString();
            content = in.readString();
            submit_timestamp = in.readLong();
            submit_name = in.readString();
            role_code = in.readString();
            user_id = in.readString();
            status = in.readInt();
            status_words = in.readString();
            color = in.readString();
            submit_avatar = in.readString();
            role_icon = in.readString();
            // Booleans travel as one byte: writing true gives 1, and any non-zero byte reads back
            // as true.
            editable = in.readByte() != 0;
            // Pairs with writeStringList; a written null list reads back as null, and otherwise a
            // new ArrayList holds the strings.
            img_urls = in.createStringArrayList();
            isShow = in.readByte() != 0;
            isPlay = in.readByte() != 0;
            address = in.readString();
            // Each nested object is read with its own class's loader so Android can find its
            // CREATOR; the write side uses writeParcelable with the same flags.
            building = in.readParcelable(HitoryBean.BuildingBean.class.getClassLoader());
            location = in.readParcelable(ReFormListBean.LocationBean.class.getClassLoader());
            plan_detail_name = in.readString();
        }

        /**
         * Writes the same fields the constructor reads, in the same order; the list of fields
         * written here defines what survives a parcel round trip.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(logo);
            dest.writeInt(id);
            dest.writeInt(add_time);
            dest.writeInt(upd_time);
            dest.writeInt(is_delete_time);
            dest.writeString(img_url);
            dest.writeString(voice);
            dest.writeString(content);
            dest.writeLong(submit_timestamp);
            dest.writeString(submit_name);
            dest.writeString(role_code);
            dest.writeString(user_id);
            dest.writeInt(status);
            dest.writeString(status_words);
            dest.writeString(color);
            dest.writeString(submit_avatar);
            dest.writeString(role_icon);
            // For example, editable true writes byte 1, and the constructor turns 1 back into true
            // via != 0.
            dest.writeByte((byte) (editable ? 1 : 0));
            // Writes the list of image URLs; the separate img_url string above is written
            // independently.
            dest.writeStringList(img_urls);
            dest.writeByte((byte) (isShow ? 1 : 0));
            dest.writeByte((byte) (isPlay ? 1 : 0));
            dest.writeString(address);
            // building and location must each have a Parcelable CREATOR, or reading them back
            // fails.
            dest.writeParcelable(building, flags);
            dest.writeParcelable(location, flags);
            dest.writeString(plan_detail_name);
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android looks up this static field by name to rebuild a LogsBean from a parcel.
         */
        public static final Creator<LogsBean> CREATOR = new Creator<LogsBean>() {
            @Override
            public LogsBean createFromParcel(Parcel in) {
                return new LogsBean(in);
            }

            @Override
            public LogsBean[] newArray(int size) {
                return new LogsBean[size];
            }
        };
    }

    /**
     * Writes only the step's own fields; logs and logo are left out, so the receiver sees them as
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(add_time);
        dest.writeInt(upd_time);
        dest.writeInt(is_delete_time);
        dest.writeString(name);
        dest.writeInt(order);
        dest.writeInt(start_day);
        dest.writeInt(end_day);
        dest.writeLong(start_timestamp);
        dest.writeLong(end_timestamp);
        dest.writeInt(previous_order);
        dest.writeString(category);
        dest.writeString(status_words);
        dest.writeString(color);
        dest.writeInt(status);
        dest.writeInt(project_id);
        dest.writeString(cover_url);
        dest.writeInt(can_delete);
        dest.writeString(payment_num);
        dest.writeString(repeat_start);
        dest.writeString(repeat_end);
        dest.writeInt(repeat_type);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild a ProcessLogsEntity from a parcel.
     */
    public static final Creator<ProcessLogsEntity> CREATOR = new Creator<ProcessLogsEntity>() {
        @Override
        public ProcessLogsEntity createFromParcel(Parcel in) {
            return new ProcessLogsEntity(in);
        }

        @Override
        public ProcessLogsEntity[] newArray(int size) {
            return new ProcessLogsEntity[size];
        }
    };
}
