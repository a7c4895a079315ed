/*
 * Carries the signed-in user's identity and profile strings and converts them to and from a
 * Parcel. token, auth, mobile and role_code have only getters, so within this class only the
 * Parcel constructor sets them. email and role_remark are public and have no accessors.
 */
package com.lanlador.gongcheng.ui.activity.start.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The signed-in user as the login calls return it. Kept in MMKV under "USERBEAN" (hence
 * Parcelable); AuthInterceptor sends its token, auth and show_id with every request.
 */
public class UserBean implements Parcelable {

    private String show_id;
    private String token;
    private String auth;
    private String mobile;
    private String username;
    private String avatar;
    private String org_name;
    private String role_code;
    private String sign_pic;
    public String email;
    public String role_remark;

    public UserBean() {
    }

    /**
     * Reads the eleven strings in exactly the order writeToParcel writes them. A field that is
     * added, removed or moved must change both methods at the same position, or every later field
     * is read into the wrong slot.
     */
    protected UserBean(Parcel in) {
        show_id = in.readString();
        token = in.readString();
        auth = in.readString();
        mobile = in.readString();
        username = in.readString();
        avatar = in.readString();
        org_name = in.readString();
        role_code = in.readString();
        sign_pic = in.readString();
        email = in.readString();
        role_remark = in.readString();
    }

    /** The user's id, or (after switching) the chosen organisation's id. */
    public String getShow_id() {
        return show_id;
    }

    public void setShow_id(String show_id) {
        this.show_id = show_id;
    }

    public String getToken() {
        return token;
    }

    public String getAuth() {
        return auth;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getOrg_name() {
        return org_name;
    }

    public void setOrg_name(String org_name) {
        this.org_name = org_name;
    }

    /** e.g. "investor". */
    public String getRole_code() {
        return role_code;
    }

    /** URL of the user's signature picture. */
    public String getSign_pic() {
        return sign_pic;
    }

    public void setSign_pic(String sign_pic) {
        this.sign_pic = sign_pic;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the read order of the Parcel constructor; users already stored in
        // MMKV were written in this order too.
        dest.writeString(show_id);
        dest.writeString(token);
        dest.writeString(auth);
        dest.writeString(mobile);
        dest.writeString(username);
        dest.writeString(avatar);
        dest.writeString(org_name);
        dest.writeString(role_code);
        dest.writeString(sign_pic);
        dest.writeString(email);
        dest.writeString(role_remark);
    }

    @Override
    public int describeContents() {
        // 0, because no file descriptors are written.
        return 0;
    }

    /**
     * Rebuilds a user through the Parcel constructor; Parcelable needs it to read one back.
     */
    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel in) {
            return new UserBean(in);
        }

        @Override
        public UserBean[] newArray(int size) {
            return new UserBean[size];
        }
    };
}
