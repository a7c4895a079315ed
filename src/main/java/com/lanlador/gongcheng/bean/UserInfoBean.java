/*
 * Parcelable, so it can travel in an Intent or a Bundle. writeToParcel and the Parcel constructor
 * must keep the same field order, org_id and then org_name, or the two values swap when read back.
 */
package com.lanlador.gongcheng.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** The signed-in user's company details, kept in MMKV under "userinfo" (UserInfoManger). */
public class UserInfoBean implements Parcelable {
    public String org_id;
    public String org_name;

    public UserInfoBean() {
    }

    /**
     * Reads in the same order writeToParcel writes, so a new field must be added at the same
     * position in both.
     */
    protected UserInfoBean(Parcel in) {
        org_id = in.readString();
        org_name = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up by this name to rebuild the object from a
     * Parcel; without it unparcelling fails.
     */
    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel in) {
            return new UserInfoBean(in);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };

    public String getOrgId() {
        return org_id;
    }

    public void setOrgId(String orgId) {
        this.org_id = orgId;
    }

    public String getOrgName() {
        return org_name;
    }

    public void setOrgName(String orgName) {
        this.org_name = orgName;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(org_id);
        dest.writeString(org_name);
    }
}
