/*
 * Holds a public string constant and a nested Parcelable project bean with id, names, selection
 * flag, URL, timing values, status and progress. Instances can be put into Intents or Bundles
 * through the Parcel constructor and CREATOR. writeToParcel and the Parcel constructor must handle
 * the same fields in the same order with the same types.
 */
package com.lanlador.gongcheng.ui.fragment.main.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class ShopBean {
    /**
     * Public constant for callers; nothing in this class reads it.
     */
    public static final String SHOPBEANRESLUT = "ShopBeanReslut";


    public static class ResultsGsonCityBean implements Parcelable {
   private int id;
   private String show_id;
   private String project_name;
   private String pro_user;
   private boolean is_select;
   private String url;
   private int delay_time;
   private int success_plan_time;
   private int status;
   private String project_progress;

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

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public String getPro_user() {
            return pro_user;
        }

        public void setPro_user(String pro_user) {
            this.pro_user = pro_user;
        }

        public boolean isIs_select() {
            return is_select;
        }

        public void setIs_select(boolean is_select) {
            this.is_select = is_select;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getDelay_time() {
            return delay_time;
        }

        public void setDelay_time(int delay_time) {
            this.delay_time = delay_time;
        }

        public int getSuccess_plan_time() {
            return success_plan_time;
        }

        public void setSuccess_plan_time(int success_plan_time) {
            this.success_plan_time = success_plan_time;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Null or empty progress reads as "0", so "45" returns "45" and null returns "0";
         * writeToParcel still writes the raw field, so a null survives a parcel round trip as
         * null.
         */
        public String getProject_progress() {
            if(TextUtils.isEmpty(project_progress)){
               return "0";
            }
            return project_progress;
        }

        public void setProject_progress(String project_progress) {
            this.project_progress = project_progress;
        }


        @Override
        public int describeContents() {
            // Returning 0 declares that the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order is the parcel layout; adding, removing or reordering a field here
            // without changing the Parcel constructor the same way shifts every later value.
            dest.writeInt(this.id);
            dest.writeString(this.show_id);
            dest.writeString(this.project_name);
            dest.writeString(this.pro_user);
            // Parcel has no boolean write here, so the flag travels as one byte, 1 for true and 0
            // for false.
            dest.writeByte(this.is_select ? (byte) 1 : (byte) 0);
            dest.writeString(this.url);
            dest.writeInt(this.delay_time);
            dest.writeInt(this.success_plan_time);
            dest.writeInt(this.status);
            dest.writeString(this.project_progress);
        }

        /**
         * The no-argument constructor leaves every field at its default: 0, false or null.
         */
        public ResultsGsonCityBean() {
        }

        /**
         * Reads fields in exactly the order writeToParcel wrote them; CREATOR is its only caller
         * in this class.
         */
        protected ResultsGsonCityBean(Parcel in) {
            this.id = in.readInt();
            this.show_id = in.readString();
            this.project_name = in.readString();
            this.pro_user = in.readString();
            // Any nonzero byte reads back as true.
            this.is_select = in.readByte() != 0;
            this.url = in.readString();
            this.delay_time = in.readInt();
            this.success_plan_time = in.readInt();
            this.status = in.readInt();
            this.project_progress = in.readString();
        }

        /**
         * Android finds this public static final field by name when it rebuilds the bean from a
         * Parcel.
         */
        public static final Parcelable.Creator<ResultsGsonCityBean> CREATOR = new Parcelable.Creator<ResultsGsonCityBean>() {
            @Override
            public ResultsGsonCityBean createFromParcel(Parcel source) {
                return new ResultsGsonCityBean(source);
            }

            @Override
            public ResultsGsonCityBean[] newArray(int size) {
                // Returns an array of the requested size with every slot null.
                return new ResultsGsonCityBean[size];
            }
        };
}
}
