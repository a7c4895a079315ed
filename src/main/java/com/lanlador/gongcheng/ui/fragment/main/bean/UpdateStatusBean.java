/*
 * Four string fields: two colors, a status description and a progress value.
 */
package com.lanlador.gongcheng.ui.fragment.main.bean;

public class UpdateStatusBean {
    public String color2;
    public String status_desc;
    public String color1;
    public String project_progress;
}
