/*
 * Holds timeline data in three nested levels: a group with a status text and success flag, the
 * reports inside it, and, for a report whose file type is folder, the files it contains. The
 * objects arrive as the data of an HttpResponse and are read through public fields or plain
 * getters. Only the innermost ListBean is Parcelable, which lets a folder's files be put into an
 * Intent and rebuilt on the other side; its writeToParcel and its Parcel constructor must keep the
 * same field order.
 */
package com.lanlador.gongcheng.ui.fragment.homepager;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TimeLimitEntity {
    public int status;
    /**
     * Status text shown in the group row by TimeLimitAdapter.
     */
    public String desc;
    public int sub_status;
    /**
     * true selects the first icon and color pair in TimeLimitAdapter, false the other pair.
     */
    public boolean is_success;
    public int type;
    /**
     * Reports of this group, bound by TimeLimitSecondAdapter; SetFragmentTab indexes it with the
     * inner click position.
     */
    public List<ListBeanX> list;

    /**
     * One report in a group; type and item_id go to the preview request and on to the web view,
     * and report_type is both the row label and the folder title.
     */
    public static class ListBeanX {

        public int type;
        /**
         * A long here while ListBean keeps add_time as an int; TimeLimitSecondAdapter turns this
         * value into a string and formats it as yyyy-MM-dd.
         */
        public long add_time;
        public int item_id;
        private String report_type;
        /**
         * Passed to the web view under the extra key type.
         */
        private String type_desc;
        /**
         * The value folder makes a tap open FolderActivity with the nested list; any other value
         * goes to the preview flow.
         */
        private String file_type;
        /**
         * Files of a folder report, handed to FolderActivity as a Parcelable array list extra.
         */
        private List<ListBean> list;

        public String getFile_type() {
            return file_type;
        }

        public void setFile_type(String file_type) {
            this.file_type = file_type;
        }

        public String getType_desc() {
            return type_desc;
        }

        public void setType_desc(String type_desc) {
            this.type_desc = type_desc;
        }

        public String getReport_type() {
            return report_type;
        }

        public void setReport_type(String report_type) {
            this.report_type = report_type;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * A file entry inside a folder report, Parcelable so it can travel in an Intent extra; the
         * shown code reaches its fields only through the accessors and the parcel methods.
         */
        public static class ListBean implements Parcelable {

            private int id;
            private String show_id;
            private int add_time;
            private int upd_time;
            private int org_id;
            private int project_id;
            private int item_id;
            private int general_cate;
            private String cate_name;
            private String type;
            private int app_type;
            private String item_name;
            private String table_name;
            private String submit_name;
            private int submit_user_id;
            private String name;
            private String size;
            private String url;
            private boolean is_cover;
            private int is_delete_time;
            private String left_icon;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getShow_id() {
                return show_id;
            }

            public void setShow_id(String show_id) {
                this.show_id = show_id;
            }

            public int getAdd_time() {
                return add_time;
            }

            public void setAdd_time(int add_time) {
                this.add_time = add_time;
            }

            public int getUpd_time() {
                return upd_time;
            }

            public void setUpd_time(int upd_time) {
                this.upd_time = upd_time;
            }

            public int getOrg_id() {
                return org_id;
            }

            public void setOrg_id(int org_id) {
                this.org_id = org_id;
            }

            public int getProject_id() {
                return project_id;
            }

            public void setProject_id(int project_id) {
                this.project_id = project_id;
            }

            public int getItem_id() {
                return item_id;
            }

            public void setItem_id(int item_id) {
                this.item_id = item_id;
            }

            public int getGeneral_cate() {
                return general_cate;
            }

            public void setGeneral_cate(int general_cate) {
                this.general_cate = general_cate;
            }

            public String getCate_name() {
                return cate_name;
            }

            public void setCate_name(String cate_name) {
                this.cate_name = cate_name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int getApp_type() {
                return app_type;
            }

            public void setApp_type(int app_type) {
                this.app_type = app_type;
            }

            public String getItem_name() {
                return item_name;
            }

            public void setItem_name(String item_name) {
                this.item_name = item_name;
            }

            public String getTable_name() {
                return table_name;
            }

            public void setTable_name(String table_name) {
                this.table_name = table_name;
            }

            public String getSubmit_name() {
                return submit_name;
            }

            public void setSubmit_name(String submit_name) {
                this.submit_name = submit_name;
            }

            public int getSubmit_user_id() {
                return submit_user_id;
            }

            public void setSubmit_user_id(int submit_user_id) {
                this.submit_user_id = submit_user_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSize() {
                return size;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public boolean isIs_cover() {
                return is_cover;
            }

            public void setIs_cover(boolean is_cover) {
                this.is_cover = is_cover;
            }

            public int getIs_delete_time() {
                return is_delete_time;
            }

            public void setIs_delete_time(int is_delete_time) {
                this.is_delete_time = is_delete_time;
            }

            public String getLeft_icon() {
                return left_icon;
            }

            public void setLeft_icon(String left_icon) {
                this.left_icon = left_icon;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeString(this.show_id);
                dest.writeInt(this.add_time);
                dest.writeInt(this.upd_time);
                dest.writeInt(this.org_id);
                dest.writeInt(this.project_id);
                dest.writeInt(this.item_id);
                dest.writeInt(this.general_cate);
                dest.writeString(this.cate_name);
                dest.writeString(this.type);
                dest.writeInt(this.app_type);
                dest.writeString(this.item_name);
                dest.writeString(this.table_name);
                dest.writeString(this.submit_name);
                dest.writeInt(this.submit_user_id);
                dest.writeString(this.name);
                dest.writeString(this.size);
                dest.writeString(this.url);
                dest.writeByte(this.is_cover ? (byte) 1 : (byte) 0);
                dest.writeInt(this.is_delete_time);
                dest.writeString(this.left_icon);
            }

            /**
             * Reads the fields back in exactly the order writeToParcel wrote them; for example the
             * 19th of the 21 values is the is_cover byte, and any nonzero byte becomes true.
             */
            protected ListBean(Parcel in) {
                this.id = in.readInt();
                this.show_id = in.readString();
                this.add_time = in.readInt();
                this.upd_time = in.readInt();
                this.org_id = in.readInt();
                this.project_id = in.readInt();
                this.item_id = in.readInt();
                this.general_cate = in.readInt();
                this.cate_name = in.readString();
                this.type = in.readString();
                this.app_type = in.readInt();
                this.item_name = in.readString();
                this.table_name = in.readString();
                this.submit_name = in.readString();
                this.submit_user_id = in.readInt();
                this.name = in.readString();
                this.size = in.readString();
                this.url = in.readString();
                this.is_cover = in.readByte() != 0;
                this.is_delete_time = in.readInt();
                this.left_icon = in.readString();
            }

            /**
             * Rebuilds ListBean objects when a parcel or Intent extra is read; createFromParcel
             * goes through the constructor above and newArray only allocates an empty array of the
             * requested size.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel source) {
                    return new ListBean(source);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };
        }
    }
}
