/*
 * Carries edited design-change fields together with show_id and item_id, with text fields, an
 * image list and a voice string.
 */
package com.lanlador.gongcheng.ui.fragment.main.bean;

import java.util.List;

public class UpdateDesignBean {
    public String company;
    public String content;
    public String date;
    public String draw_no;
    public List<String> img;
    public String no;
    public String reason;
    public String show_id;
    public String topic;
    public String voice;
    public String item_id;
}
