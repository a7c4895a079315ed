/*
 * Parcelable record of a selectable manager (check flag, name, phone), whose name serves as the
 * Chinese text for the CN interface.
 */
package com.lanlador.gongcheng.ui.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanlador.uilibrary.charIndex.stickyheader.CN;

public class ManagerBean implements Parcelable, CN {
    public boolean isCheck;
    public String name;
    public String tel;

    protected ManagerBean(Parcel in) {
        // Fields are read back in the order writeToParcel writes them (flag as one byte, then
        // name, then tel), so the two methods must change together.
        isCheck = in.readByte() != 0;
        name = in.readString();
        tel = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isCheck ? 1 : 0));
        dest.writeString(name);
        dest.writeString(tel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ManagerBean> CREATOR = new Creator<ManagerBean>() {
        @Override
        public ManagerBean createFromParcel(Parcel in) {
            return new ManagerBean(in);
        }

        @Override
        public ManagerBean[] newArray(int size) {
            return new ManagerBean[size];
        }
    };

    @Override
    public String chinese() {
        return name;
    }
}
