/*
 * Holds one cell of a month grid, its day number and an optional status text.
 */
package com.lanlador.gongcheng.bean;

/** One cell of the month grid in ChooseDateActivity: day 0 is a blank cell; status "今天"/"明天". */
public class CalendarBean {
    private int day;
    /**
     * Null for ordinary days; only the marked days carry a status.
     */
    private String status;

    /**
     * Leaves day at 0, the blank-cell value, and status null.
     */
    public CalendarBean() {
    }

    public CalendarBean(int day) {
        this.day = day;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
