package com.lanlador.gongcheng.ui.fragment.worklog.bean;

public class TaskListBean {


    /**
     * id : dce3998fd66e11e98f230a580a813187
     * repeat_start : 2019-08-27
     * repeat_end : 2019-08-28
     * name : 重复
     * content : 重复
     * repeat_type : 0
     * repeat_switch : 1
     */

    public String id;
    public String repeat_start;
    public String repeat_end;
    public String name;
    public String content;
    /**
     * repeat_type stays a string while repeat_switch is an int that defaults to 0 when absent.
     */
    public String repeat_type;
    public int repeat_switch = 0;
}
