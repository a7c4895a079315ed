/*
 * Describes one day cell of a calendar: its weekday, month, place in the month, flags for today
 * and for days before or after, and three task counts. Gson maps day_of_month, week_of_month and
 * is_today through SerializedName. The other fields are matched by their own names, so a key such
 * as isPreDate or overtime must keep that exact spelling.
 */
package com.lanlador.gongcheng.response;

import com.google.gson.annotations.SerializedName;
import com.lanlador.gongcheng.base.BaseEntity;

public class CalendarEntiry extends BaseEntity {

    private int dayOfWeek;
    private int month;
    private boolean isPreDate;
    @SerializedName("day_of_month")
    private int dayOfMonth;
    @SerializedName("week_of_month")
    private int weekOfMonth;
    @SerializedName("is_today")
    private boolean isToday;
    /**
     * overtime, finish and doing are int counts that read 0 when never set.
     */
    private int overtime;
    private int finish;
    private int doing;
    private boolean isForeDate;

    public int getDoing() {
        return doing;
    }

    public void setDoing(int doing) {
        this.doing = doing;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    /**
     * The boolean getters keep the field's is prefix and add another, giving isIsPreDate,
     * isIsToday and isIsForeDate; callers must use those names.
     */
    public boolean isIsPreDate() {
        return isPreDate;
    }

    public void setIsPreDate(boolean isPreDate) {
        this.isPreDate = isPreDate;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    public void setDayOfMonth(int dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public int getWeekOfMonth() {
        return weekOfMonth;
    }

    public void setWeekOfMonth(int weekOfMonth) {
        this.weekOfMonth = weekOfMonth;
    }

    public boolean isIsToday() {
        return isToday;
    }

    public void setIsToday(boolean isToday) {
        this.isToday = isToday;
    }

    public int getOvertime() {
        return overtime;
    }

    public void setOvertime(int overtime) {
        this.overtime = overtime;
    }

    public int getFinish() {
        return finish;
    }

    public void setFinish(int finish) {
        this.finish = finish;
    }

    public boolean isIsForeDate() {
        return isForeDate;
    }

    public void setIsForeDate(boolean isForeDate) {
        this.isForeDate = isForeDate;
    }
}
