/*
 * Parcelable holder for a picture URL, its original URL and a description, so it can travel
 * through Intents and Bundles.
 */
package com.lanlador.gongcheng.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PicBean implements Parcelable {

    public PicBean(){}

    public String pic;
    public String original_pic;
    public String pic_desc;

    /**
     * Reads in the same order that writeToParcel writes: pic, original_pic, pic_desc. Reordering
     * either side swaps field values.
     */
    public PicBean(Parcel in) {
        pic = in.readString();
        original_pic = in.readString();
        pic_desc = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild single instances and arrays when unparceling.
     */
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
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(pic);
        parcel.writeString(original_pic);
        parcel.writeString(pic_desc);
    }
}
