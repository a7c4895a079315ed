/*
 * Holds one item and its list of rectification history records, with nested types for building,
 * floor-entry and location data. The record, building, floor-entry and location types implement
 * Android's Parcelable, so a record can be written into a Parcel and rebuilt through its CREATOR;
 * Item and the outer class cannot. Each Parcel constructor reads fields in exactly the order its
 * writeToParcel writes them, and nested BuildingBean and LocationBean objects are written through
 * their own writeToParcel, so changing one side without the other shifts every later field. Outer
 * getters and setters just store and return references.
 */
package com.lanlador.gongcheng.ui.activity.add.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HitoryBean {
    /**
     * Item is not Parcelable, unlike the record types below.
     */
    private Item item;

    /**
     * History records in the order given to the setter; null until set, as there is no
     * initializer.
     */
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
     * Identifies the item by id, project, table name and label; item_type is an int whose values
     * are not interpreted anywhere in this class.
     */
    public static class Item {
        private String item_id;
        private String project_id;
        private String table_name;
        private String label;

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

        public int getItem_type() {
            return item_type;
        }

        public void setItem_type(int item_type) {
            this.item_type = item_type;
        }

        /**
         * Declared after its accessors; field order does not affect member lookup in Java.
         */
        private int item_type;
    }

    /**
     * One history entry. Its only declared constructor takes a Parcel, so Java supplies no
     * no-argument constructor and other code cannot call new RectifyHistoryListGsonCityBean().
     */
    public static class RectifyHistoryListGsonCityBean implements Parcelable {
        private String date;
        private String address;
        private String problem_category;
        private String submit_name;
        private String submit_icon;
        private String label;
        private String status_desc;
        private int status;
        /**
         * A long here, while AddWorkBean and UpWorkBean keep success_time as a String; it travels
         * through the Parcel with writeLong and readLong.
         */
        private long success_time;
        private String voice;
        private String remark;
        private List<String> pic;

        /**
         * These public fields have no accessors and are read and written directly, yet all of them
         * are part of the Parcel layout.
         */
        public boolean is_signed;
        public String rectify_history_id;
        public boolean is_master;
        public String relation_item_id;
        public String relation_table_name;
        public String relation_name;
        public String special_category;

        public String logo;
        public BuildingBean building;
        /**
         * An int rather than a boolean, so it is written with writeInt instead of the 1/0 byte
         * used for is_signed and is_master.
         */
        public int is_self;
        /**
         * The Parcel constructor overwrites this default with whatever readParcelable returns,
         * which is null when null was written.
         */
        public LocationBean location=new LocationBean();

        /**
         * Coordinates held as strings; writeToParcel writes x then y and the Parcel constructor
         * reads them back in that order.
         */
        public static class LocationBean implements Parcelable {
            public String x;
            public String y;

            public LocationBean() {
            }

            protected LocationBean(Parcel in) {
                x = in.readString();
                y = in.readString();
            }

            /**
             * Lets readParcelable rebuild a LocationBean from the Parcel; newArray only allocates
             * an array of nulls.
             */
            public static final Creator<LocationBean> CREATOR = new Creator<LocationBean>() {
                @Override
                public LocationBean createFromParcel(Parcel in) {
                    return new LocationBean(in);
                }

                @Override
                public LocationBean[] newArray(int size) {
                    return new LocationBean[size];
                }
            };

            @Override
            public int describeContents() {
                // Zero means no file descriptors are among the written contents.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(x);
                dest.writeString(y);
            }
        }

        /**
         * Reads 23 values in the same sequence writeToParcel writes them; inserting or reordering
         * one line here without the same change there misaligns every following read.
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
            voice = in.readString();
            remark = in.readString();
            // Rebuilds the string list from its written count, so a list of two strings comes back
            // with size 2; a null list written by writeStringList comes back as null, not empty.
            pic = in.createStringArrayList();
            // Booleans travel as one byte: true is written as 1 and any non-zero byte reads back
            // as true, so 1 != 0 gives true and 0 gives false.
            is_signed = in.readByte() != 0;
            rectify_history_id = in.readString();
            is_master = in.readByte() != 0;
            relation_item_id = in.readString();
            relation_table_name = in.readString();
            relation_name = in.readString();
            special_category = in.readString();
            // readParcelable uses the class name that writeParcelable stored to find
            // BuildingBean.CREATOR; the class loader lets it resolve that class.
            building= in.readParcelable(BuildingBean.class.getClassLoader());
            logo = in.readString();
            // Replaces the LocationBean from the field initializer, so a null written on the
            // sending side leaves location null here.
            location = in.readParcelable(LocationBean.class.getClassLoader());
            is_self = in.readInt();
        }

        /**
         * Lets a Parcel reader turn bytes back into a record through the Parcel constructor.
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

        public String getStatus_desc() {
            return status_desc;
        }

        public void setStatus_desc(String status_desc) {
            this.status_desc = status_desc;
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

        public String getSubmit_name() {
            return submit_name;
        }

        public void setSubmit_name(String submit_name) {
            this.submit_name = submit_name;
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

        @Override
        public int describeContents() {
            return 0;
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
            dest.writeString(voice);
            dest.writeString(remark);
            dest.writeStringList(pic);
            dest.writeByte((byte) (is_signed ? 1 : 0));
            dest.writeString(rectify_history_id);
            dest.writeByte((byte) (is_master ? 1 : 0));
            dest.writeString(relation_item_id);
            dest.writeString(relation_table_name);
            dest.writeString(relation_name);
            dest.writeString(special_category);
            // writeParcelable stores the class name before the object's own fields, and writes a
            // null marker when building is null.
            dest.writeParcelable(building,flags);
            dest.writeString(logo);
            dest.writeParcelable(location,flags);
            dest.writeInt(is_self);
        }
    }

    /**
     * Building data made of a floor id plus a list of ListBean position entries.
     */
    public static class BuildingBean implements Parcelable {
        public String floor_id;
        public List<ListBean> list;

        protected BuildingBean(Parcel in) {
            floor_id = in.readString();
            // createTypedArrayList uses ListBean.CREATOR directly, which matches writeTypedList
            // writing no per-element class names; a null list stays null after the round trip.
            list = in.createTypedArrayList(ListBean.CREATOR);
        }

        public static final Creator<BuildingBean> CREATOR = new Creator<BuildingBean>() {
            @Override
            public BuildingBean createFromParcel(Parcel in) {
                return new BuildingBean(in);
            }

            @Override
            public BuildingBean[] newArray(int size) {
                return new BuildingBean[size];
            }
        };

        /**
         * Leaves floor_id and list null, so the building that AddWorkBean creates eagerly starts
         * with a null list.
         */
        public BuildingBean() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(floor_id);
            // Writes the element count, then each ListBean through its own writeToParcel; a null
            // list writes a count of -1.
            dest.writeTypedList(list);
        }

        /**
         * One position entry with floor and room names, their codes and x, y, z, all kept as
         * strings; the seven strings are read back in the order they are written.
         */
        public static class ListBean implements Parcelable {
            public String floor;
            public String room;
            public String floor_code;
            public String room_code;
            public String x;
            public String y;
            public String z;

            public ListBean() {
            }

            protected ListBean(Parcel in) {
                floor = in.readString();
                room = in.readString();
                floor_code = in.readString();
                room_code = in.readString();
                x = in.readString();
                y = in.readString();
                z = in.readString();
            }

            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel in) {
                    return new ListBean(in);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(floor);
                dest.writeString(room);
                dest.writeString(floor_code);
                dest.writeString(room_code);
                dest.writeString(x);
                dest.writeString(y);
                dest.writeString(z);
            }
        }
    }
}
