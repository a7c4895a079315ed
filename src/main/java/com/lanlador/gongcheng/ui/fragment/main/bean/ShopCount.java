/*
 * Holds five lists of counter tiles for one project's workbench. Each tile is parcelable so it can
 * be passed between screens.
 */
package com.lanlador.gongcheng.ui.fragment.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The workbench counters of a project, in groups of name/count tiles.
 */
public class ShopCount {

    /**
     * These lists have no initial value, so they are null unless assigned.
     */
    public ArrayList<RectifyGsonCityBean> rectify;
    public ArrayList<RectifyGsonCityBean> plan_rectify;
    public ArrayList<RectifyGsonCityBean> stores;
    public ArrayList<RectifyGsonCityBean> plan_stores;
    public ArrayList<RectifyGsonCityBean> operate_stores;

    /** One tile: its title (key), count (value) and type. Parcelable: passed to the shop screen. */
    public static class RectifyGsonCityBean implements Parcelable {
        public String key;
        public int value;
        public String type;

        public RectifyGsonCityBean() {
        }

        /**
         * Fields are read in the order writeToParcel writes them (key, value, type); changing one
         * method without the other mixes up the fields.
         */
        protected RectifyGsonCityBean(Parcel in) {
            key = in.readString();
            value = in.readInt();
            type = in.readString();
        }

        public int getValue() {
            return value;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(key);
            dest.writeInt(value);
            dest.writeString(type);
        }

        @Override
        public int describeContents() {
            // Returns 0 because the tile holds no file descriptors.
            return 0;
        }

        /**
         * Parcelable needs this static CREATOR to rebuild tiles, and arrays of tiles, from a
         * Parcel.
         */
        public static final Creator<RectifyGsonCityBean> CREATOR = new Creator<RectifyGsonCityBean>() {
            @Override
            public RectifyGsonCityBean createFromParcel(Parcel in) {
                return new RectifyGsonCityBean(in);
            }

            @Override
            public RectifyGsonCityBean[] newArray(int size) {
                return new RectifyGsonCityBean[size];
            }
        };
    }
}
