/*
 * Holds one search hit: help text, index, item id, labels, icon and the table name and type it
 * came from.
 */
package com.lanlador.gongcheng.bean;

public class FanSearchBean {

    public String help_text;
    public int index;
    public String item_id;
    public String label;
    public String left_icon;
    public String table_name;
    public String table_type;
    public String item_label;
}
