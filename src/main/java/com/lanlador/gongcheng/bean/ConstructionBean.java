/*
 * Holds construction and engineer names plus two ids, both kept as strings.
 */
package com.lanlador.gongcheng.bean;

public class ConstructionBean {

    public String construction_name;
    public String engineer_name;
    public String id;
    public String show_id;
}
