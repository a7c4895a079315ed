/*
 * Identifies a product standard by show id, numeric product type, name and version string.
 */
package com.lanlador.gongcheng.bean;

public class ProjectStandardBean
{
    public String show_id;
    public int product_type;
    public String product_name;
    public String ver;
}
