/*
 * Describes one selectable check item with its flags and its times, which are held both as strings
 * and as int timestamps.
 */
package com.lanlador.gongcheng.bean;

public class SelectCheckBean
{

    public String item_id;
    public String table_name;
    public String name;
    public boolean isCheck;
    public boolean is_signed;
    public boolean is_submit;
    public String insp_time;
    public String start_time;
    public String end_time;
    public int start_timestamp;
    public int end_timestamp;
}
