/*
 * Parcelable holder for a picture entry: pic, original_pic and a pic_desc text, all public
 * strings.
 */
package com.lanlador.gongcheng.ui.activity.add.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PicBean implements Parcelable {
    public String pic_desc;
    public String pic;
    public String original_pic;

    public PicBean() {
    }

    /**
     * Reads pic, original_pic, then pic_desc, which follows writeToParcel's order, not the
     * declaration order; changing either side alone mixes up the values.
     */
    public PicBean(Parcel in) {
        pic = in.readString();
        original_pic = in.readString();
        pic_desc = in.readString();
    }

    public static final Creator<PicBean> CREATOR = new Creator<PicBean>() {
        @Override
        public PicBean createFromParcel(Parcel in) {
            return new PicBean(in);
        }

        @Override
        public PicBean[] newArray(int size) {
            return new PicBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pic);
        dest.writeString(original_pic);
        dest.writeString(pic_desc);
    }
}
