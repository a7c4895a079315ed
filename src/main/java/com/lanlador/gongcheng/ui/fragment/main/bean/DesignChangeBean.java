/*
 * Plain data holder for one design-change record: identifiers, drawing number, topic, content,
 * company, reason, image list, voice, submit flag, timestamps and submitter details.
 */
package com.lanlador.gongcheng.ui.fragment.main.bean;

import java.util.List;

public class DesignChangeBean {
    public String id;
    public String project_id;
    public String show_id;
    public String draw_no;
    public String no;
    public String date;
    public String topic;
    public String content;
    public String company;
    public String reason;
    public List<String> img;
    public String voice;
    public int is_submit;
    public long add_time;
    public long upd_time;
    public int is_delete_time;
    public String submit_name;
    public String submit_user_id;



}
