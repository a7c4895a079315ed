/*
 * Parcelable tree of a selection: a top-level show_id and a list of Storeys, each with its own
 * show_id and a list of RoomsGsonCityBean entries that hold only a show_id. Every level writes and
 * reads its fields in matching order and rebuilds through its CREATOR, so the whole tree can pass
 * through a Parcel. The top level uses writeList and readList, which store each element's type
 * with it, while Storeys uses typed-list calls that rely on a known CREATOR.
 */
package com.lanlador.gongcheng.ui.activity.add.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SeleteFloorBean implements Parcelable {
    /**
     * Declared as ArrayList, and its getter and setter use that type too; null until set when
     * built with the no-argument constructor.
     */
    private ArrayList<Storeys> storeys;
    private String show_id;

    public ArrayList<Storeys> getStoreys() {
        return storeys;
    }

    public void setStoreys(ArrayList<Storeys> storeys) {
        this.storeys = storeys;
    }

    public String getShow_id() {
        return show_id;
    }

    public void setShow_id(String show_id) {
        this.show_id = show_id;
    }

    public SeleteFloorBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList tags each element with its type, so each Storeys entry is written as a
        // Parcelable with its class name; a null list writes a count of -1.
        dest.writeList(storeys);
        dest.writeString(show_id);
    }

    /**
     * Reads storeys before show_id, mirroring writeToParcel.
     */
    protected SeleteFloorBean(Parcel in) {
        // readList only adds into an existing list, so one is created first. A written count of -1
        // adds nothing, so a null storeys on the sending side comes back as an empty list, not
        // null; a list of two Storeys reads back as a new ArrayList of size 2.
        storeys=new ArrayList<>();
        // The Storeys class loader lets readList resolve the class names that writeList stored.
        in.readList(storeys,Storeys.class.getClassLoader());
        show_id = in.readString();
    }

    public static final Creator<SeleteFloorBean> CREATOR = new Creator<SeleteFloorBean>() {
        @Override
        public SeleteFloorBean createFromParcel(Parcel in) {
            return new SeleteFloorBean(in);
        }

        @Override
        public SeleteFloorBean[] newArray(int size) {
            return new SeleteFloorBean[size];
        }
    };

    /**
     * One storey with its show_id and rooms. Rooms use writeTypedList and createTypedArrayList, so
     * a null rooms list stays null after a round trip, unlike the outer storeys list.
     */
    public static class Storeys implements Parcelable {
        private String show_id;
        private List<RoomsGsonCityBean> rooms;

        public String getShow_id() {
            return show_id;
        }

        public void setShow_id(String show_id) {
            this.show_id = show_id;
        }

        public List<RoomsGsonCityBean> getRooms() {
            return rooms;
        }

        public void setRooms(List<RoomsGsonCityBean> rooms) {
            this.rooms = rooms;
        }

        public Storeys() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(show_id);
            dest.writeTypedList(rooms);
        }

        protected Storeys(Parcel in) {
            show_id = in.readString();
            rooms = in.createTypedArrayList(RoomsGsonCityBean.CREATOR);
        }

        public static final Creator<Storeys> CREATOR = new Creator<Storeys>() {
            @Override
            public Storeys createFromParcel(Parcel in) {
                return new Storeys(in);
            }

            @Override
            public Storeys[] newArray(int size) {
                return new Storeys[size];
            }
        };

        /**
         * Room entry holding just a show_id, written and read as a single string.
         */
        public static class RoomsGsonCityBean implements Parcelable {
            private String show_id;

            public String getShow_id() {
                return show_id;
            }

            public void setShow_id(String show_id) {
                this.show_id = show_id;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(show_id);
            }

            public RoomsGsonCityBean() {

            }

            protected RoomsGsonCityBean(Parcel in) {
                this.show_id = in.readString();
            }

            public static final Creator<RoomsGsonCityBean> CREATOR = new Creator<RoomsGsonCityBean>() {
                @Override
                public RoomsGsonCityBean createFromParcel(Parcel source) {
                    return new RoomsGsonCityBean(source);
                }

                @Override
                public RoomsGsonCityBean[] newArray(int size) {
                    return new RoomsGsonCityBean[size];
                }
            };
        }
    }
}
