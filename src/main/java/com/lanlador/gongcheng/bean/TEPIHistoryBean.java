/*
 * Holds one rectification history response: an Item describing the entry and a list of history
 * records. Each record can be written to and rebuilt from an Android Parcel, so it can be passed
 * in a Bundle or Intent. The Item and the outer wrapper have no Parcel support. Record fields are
 * filled either by setters or by direct writes to the public ones. The Parcel constructor and
 * writeToParcel must walk the fields in one shared order.
 */
package com.lanlador.gongcheng.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Pairs the item with its history list. Both start null and nothing here fills them, so callers
 * must check for null before iterating.
 */
public class TEPIHistoryBean {
    private Item item;
    private List<RectifyHistoryListGsonCityBean> rectify_history_list;

    public Item getItem() {
        return item;
    }

    public void setItem(Item item) {
        this.item = item;
    }

    public List<RectifyHistoryListGsonCityBean> getRectify_history_list() {
        return rectify_history_list;
    }

    public void setRectify_history_list(List<RectifyHistoryListGsonCityBean> rectify_history_list) {
        this.rectify_history_list = rectify_history_list;
    }

    /**
     * Plain item description with no Parcel support. p_type is an int that stays 0 when never set,
     * which the existing comment treats as the decoration kind.
     */
    public static class Item {

        private String item_id;
        private String project_id;
        private String table_name;
        private String label;
        private int p_type;//1、机电  0、装饰


        public String getItem_id() {
            return item_id;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public String getProject_id() {
            return project_id;
        }

        public void setProject_id(String project_id) {
            this.project_id = project_id;
        }

        public String getTable_name() {
            return table_name;
        }

        public void setTable_name(String table_name) {
            this.table_name = table_name;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public int getP_type() {
            return p_type;
        }

        public void setP_type(int p_type) {
            this.p_type = p_type;
        }
    }

    /**
     * One history record. Most fields are private with accessors, but is_pass, rectify_history_id,
     * is_master, is_add_rectify and is_self are public and have no getters, so code reads them
     * directly.
     */
    public static class RectifyHistoryListGsonCityBean implements Parcelable {
        /**
         * Lets the platform rebuild records from a Parcel through the protected constructor.
         * newArray only allocates an array of the requested size, filled with nulls.
         */
        public static final Creator<RectifyHistoryListGsonCityBean> CREATOR = new Creator<RectifyHistoryListGsonCityBean>() {
            @Override
            public RectifyHistoryListGsonCityBean createFromParcel(Parcel in) {
                return new RectifyHistoryListGsonCityBean(in);
            }

            @Override
            public RectifyHistoryListGsonCityBean[] newArray(int size) {
                return new RectifyHistoryListGsonCityBean[size];
            }
        };
        private String date;
        private String address;
        private String problem_category;

        private String remark;
        private String submit_name;
        private String submit_icon;
        private String label;
        private String status_desc;
        /**
         * A public int rather than a boolean. The Parcel carries it as a full int, so values other
         * than 0 and 1 survive a round trip unchanged.
         */
        public
        int is_pass;//0否 1是  是否通过审核
        private String voice;
        private List<String> pic;
        private int status;//1.已完成 0.未完成 2.已提交待审核 3.校对不通过 待修改
        /**
         * Kept as a raw long; nothing in this class converts or formats it.
         */
        private long success_time;
        private int rect_type;//0为全部 1001 专项批准 1002 技术支持
        private int history_count;
        /**
         * Carried through the Parcel like the other flags, so its value survives when a record is
         * parcelled and rebuilt.
         */
        private boolean isPlay;
        public String rectify_history_id;
        /**
         * Both flags travel in the Parcel as single bytes and are read back as true for any
         * non-zero value.
         */
        public boolean is_master,is_add_rectify;
        public int is_self;//0不是 1是

        /**
         * Reads fields in exactly the order writeToParcel writes them. A Parcel has no field
         * names, so moving, adding or removing one read without the matching write shifts every
         * later value into the wrong field or makes a read fail.
         */
        protected RectifyHistoryListGsonCityBean(Parcel in) {
            date = in.readString();
            address = in.readString();
            problem_category = in.readString();
            submit_name = in.readString();
            submit_icon = in.readString();
            label = in.readString();
            status_desc = in.readString();
            status = in.readInt();
            success_time = in.readLong();
            rect_type = in.readInt();
            history_count = in.readInt();
            // Booleans are stored as one byte each: 1 for true, 0 for false.
            isPlay = in.readByte() != 0;
            is_master = in.readByte() != 0;
            is_add_rectify = in.readByte()!=0;
            is_pass = in.readInt();
            rectify_history_id = in.readString();
            is_self = in.readInt();
            voice = in.readString();
            remark = in.readString();
            // The image list is read last, matching writeStringList, and comes back as a new
            // ArrayList. A null list written by writeStringList is read back as null.
            pic = in.createStringArrayList();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(date);
            dest.writeString(address);
            dest.writeString(problem_category);
            dest.writeString(submit_name);
            dest.writeString(submit_icon);
            dest.writeString(label);
            dest.writeString(status_desc);
            dest.writeInt(status);
            dest.writeLong(success_time);
            dest.writeInt(rect_type);
            dest.writeInt(history_count);
            dest.writeByte((byte) (isPlay ? 1 : 0));
            dest.writeByte((byte) (is_master ? 1 : 0));
            dest.writeByte((byte) (is_add_rectify ? 1 : 0));
            dest.writeInt(is_pass);
            dest.writeString(rectify_history_id);
            dest.writeInt(is_self);
            dest.writeString(voice);
            dest.writeString(remark);
            dest.writeStringList(pic);
        }


        public int getRect_type() {
            return rect_type;
        }

        public void setRect_type(int rect_type) {
            this.rect_type = rect_type;
        }

        public int getHistory_count() {
            return history_count;
        }

        public void setHistory_count(int history_count) {
            this.history_count = history_count;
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

        public void setVoice(String voice) {
            this.voice = voice;
        }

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

        public List<String> getPic() {
            return pic;
        }

        public void setPic(List<String> pic) {
            this.pic = pic;
        }

        public boolean isPlay() {
            return isPlay;
        }

        public void setPlay(boolean play) {
            isPlay = play;
        }

        /**
         * Returns 0 because the record holds no file descriptors, only strings, numbers and a
         * string list.
         */
        @Override
        public int describeContents() {
            return 0;
        }

    }
}
