/*
 * Holds one record's label, ids, status, media and submitter details, and can be passed between
 * Android components as a Parcelable. writeToParcel writes the fields in one fixed order, and the
 * Parcel constructor reads them back in that same order. CREATOR is how Android rebuilds instances
 * through that constructor. is_pass and isEdit are the only fields not written, so a copy rebuilt
 * from a parcel has is_pass 0 and isEdit false.
 */
package com.lanlador.gongcheng.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanlador.gongcheng.ui.activity.add.bean.SeleteFloorBean;

import java.util.List;

public class TEPIBean implements Parcelable
{
    private String label;
    private int project_id;
    /**
     * is_pass is a public int with no accessor, read and set directly.
     */
    public int is_pass;
    private int rectify_id;
    private int status;
    private int success_time;
    private String voice;
    private String problem_category;
    private SeleteFloorBean floors;

    public boolean isIs_show()
    {
        return is_show;
    }

    public void setIs_show(boolean is_show)
    {
        this.is_show = is_show;
    }

    public boolean isIs_reply()
    {
        return is_reply;
    }

    public void setIs_reply(boolean is_reply)
    {
        this.is_reply = is_reply;
    }

    /**
     * Both flags travel through the parcel as 1 or 0 ints near the end of the order.
     */
    private boolean is_show;
    private boolean is_reply;

    public String getVoice()
    {
        return voice;
    }

    public void setVoice(String voice)
    {
        this.voice = voice;
    }

    public String getProblem_category()
    {
        return problem_category;
    }

    public void setProblem_category(String problem_category)
    {
        this.problem_category = problem_category;
    }

    private String address;
    private String remark;
    private String table_name;
    private int type;
    public boolean isEdit = false;
    private List<String> pic;

    /**
     * Returns 0 because the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Leaves every field at its default, so ids and counts read 0 and strings and lists read null.
     */
    public TEPIBean()
    {
    }

    /**
     * Each read consumes the next written value, so a field added, removed or moved on one side
     * only shifts every later field. For example, if is_pass were written after project_id with no
     * matching read here, rectify_id would receive the is_pass value and each later int would be
     * off by one.
     */
    protected TEPIBean(Parcel in)
    {
        label = in.readString();
        project_id = in.readInt();
        rectify_id = in.readInt();
        status = in.readInt();
        success_time = in.readInt();
        voice = in.readString();
        problem_category = in.readString();
        address = in.readString();
        remark = in.readString();
        table_name = in.readString();
        type = in.readInt();
        // Pairs with writeStringList and rebuilds the list as an ArrayList, returning null when a
        // null list was written.
        pic = in.createStringArrayList();
        // Uses SeleteFloorBean's class loader so the nested Parcelable's class can be found; a
        // null floors written by writeParcelable comes back as null.
        floors = in.readParcelable(SeleteFloorBean.class.getClassLoader());
        history_count = in.readInt();
        submit_icon = in.readString();
        status_desc = in.readString();
        submit_name = in.readString();
        // Only the value 1 maps to true, so any other int read here becomes false.
        rectify_source = in.readInt() == 1;
        item_name = in.readString();
        // update_time is a long and must be read with readLong to match writeLong; reading an int
        // here would leave the remaining fields misaligned.
        update_time = in.readLong();
        problem = in.readString();
        isPlay = in.readInt() == 1;
        rect_type = in.readInt();
        is_show = in.readInt() == 1;
        is_reply = in.readInt() == 1;
        item_id = in.readInt();
        is_add_rectify = in.readInt() == 1;
    }

    public SeleteFloorBean getFloors()
    {
        return floors;
    }

    public void setFloors(SeleteFloorBean floors)
    {
        this.floors = floors;
    }

    public String getLabel()
    {
        return label;
    }

    public void setLabel(String label)
    {
        this.label = label;
    }

    public int getProject_id()
    {
        return project_id;
    }

    public void setProject_id(int project_id)
    {
        this.project_id = project_id;
    }

    public int getRectify_id()
    {
        return rectify_id;
    }

    public void setRectify_id(int rectify_id)
    {
        this.rectify_id = rectify_id;
    }

    public int getStatus()
    {
        return status;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    public int getSuccess_time()
    {
        return success_time;
    }

    public void setSuccess_time(int success_time)
    {
        this.success_time = success_time;
    }

    public String getAddress()
    {
        return address;
    }

    public void setAddress(String address)
    {
        this.address = address;
    }

    public String getRemark()
    {
        return remark;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }

    public String getTable_name()
    {
        return table_name;
    }

    public void setTable_name(String table_name)
    {
        this.table_name = table_name;
    }

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public List<String> getPic()
    {
        return pic;
    }

    public void setPic(List<String> pic)
    {
        this.pic = pic;
    }


    /**
     * Writes every parceled field in the fixed order the Parcel constructor reads, and passes
     * flags on to the nested floors parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(label);
        dest.writeInt(project_id);
        dest.writeInt(rectify_id);
        dest.writeInt(status);
        dest.writeInt(success_time);
        dest.writeString(voice);
        dest.writeString(problem_category);
        dest.writeString(address);
        dest.writeString(remark);
        dest.writeString(table_name);
        dest.writeInt(type);
        dest.writeStringList(pic);
        dest.writeParcelable(floors, flags);
        dest.writeInt(history_count);
        dest.writeString(submit_icon);
        dest.writeString(status_desc);
        dest.writeString(submit_name);
        // booleans are written as ints to match readInt() in the parcel constructor
        dest.writeInt(rectify_source ? 1 : 0);
        dest.writeString(item_name);
        dest.writeLong(update_time);
        dest.writeString(problem);
        dest.writeInt(isPlay ? 1 : 0);
        dest.writeInt(rect_type);
        dest.writeInt(is_show ? 1 : 0);
        dest.writeInt(is_reply ? 1 : 0);
        dest.writeInt(item_id);
        dest.writeInt(is_add_rectify ? 1 : 0);
    }


    /**
     * Android uses CREATOR to rebuild instances from a parcel through the protected constructor,
     * and to allocate arrays of the given size whose slots start null.
     */
    public static final Creator<TEPIBean> CREATOR = new Creator<TEPIBean>()
    {
        @Override
        public TEPIBean createFromParcel(Parcel in)
        {
            return new TEPIBean(in);
        }

        @Override
        public TEPIBean[] newArray(int size)
        {
            return new TEPIBean[size];
        }
    };

    public int getHistory_count()
    {
        return history_count;
    }

    public void setHistory_count(int history_count)
    {
        this.history_count = history_count;
    }

    /**
     * These fields are declared after the Parcelable code but belong to the same parcel order,
     * written after floors.
     */
    private int history_count;
    private String submit_icon;
    private String status_desc;
    private String submit_name;
    /**
     * rectify_source, isPlay, is_show, is_reply and is_add_rectify are the five booleans converted
     * to ints for the parcel.
     */
    private boolean rectify_source;
    private String item_name;
    private long update_time;
    private String problem;
    private boolean isPlay;
    private int rect_type;
    private int item_id;
    /**
     * is_add_rectify is public yet still parceled, as the last value written and read.
     */
    public boolean is_add_rectify;


    public String getSubmit_icon()
    {
        return submit_icon;
    }

    public void setSubmit_icon(String submit_icon)
    {
        this.submit_icon = submit_icon;
    }

    public String getStatus_desc()
    {
        return status_desc;
    }

    public void setStatus_desc(String status_desc)
    {
        this.status_desc = status_desc;
    }

    public String getSubmit_name()
    {
        return submit_name;
    }

    public void setSubmit_name(String submit_name)
    {
        this.submit_name = submit_name;
    }

    public boolean isRectify_source()
    {
        return rectify_source;
    }

    public void setRectify_source(boolean rectify_source)
    {
        this.rectify_source = rectify_source;
    }

    public String getItem_name()
    {
        return item_name;
    }

    public void setItem_name(String item_name)
    {
        this.item_name = item_name;
    }

    /**
     * Returns the long as stored; the parcel carries it as a long, so it is not truncated to an
     * int.
     */
    public long getUpdate_time()
    {
        return update_time;
    }

    public void setUpdate_time(long update_time)
    {
        this.update_time = update_time;
    }

    public String getProblem()
    {
        return problem;
    }

    public void setProblem(String problem)
    {
        this.problem = problem;
    }

    /**
     * The accessors are named isPlay and setPlay to match the boolean field; the setter's
     * parameter is play, so the assignment needs no this.
     */
    public boolean isPlay()
    {
        return isPlay;
    }

    public void setPlay(boolean play)
    {
        isPlay = play;
    }

    public int getRect_type()
    {
        return rect_type;
    }

    public void setRect_type(int rect_type)
    {
        this.rect_type = rect_type;
    }

    public int getItem_id()
    {
        return item_id;
    }

    public void setItem_id(int item_id)
    {
        this.item_id = item_id;
    }
}
