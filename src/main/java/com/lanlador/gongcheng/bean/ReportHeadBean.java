/*
 * Describes a report entry by id, name, numeric type and time range, with a selection flag that
 * starts false.
 */
package com.lanlador.gongcheng.bean;

public class ReportHeadBean
{
    public String id;
    public String name;
    public int  report_type; //报告类型
    public String start_time;
    public String end_time;
    public boolean isCheck = false;
}
