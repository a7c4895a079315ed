/*
 * Holds a category key, its item count, labels and a remark time label.
 */
package com.lanlador.gongcheng.bean;

public class DataCategoryBean {

    public String category;
    public int count;
    public String label;
    public String name;
    public String remark_time_label;

}
