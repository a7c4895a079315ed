package com.lanlador.gongcheng.response;

import com.lanlador.gongcheng.base.BaseEntity;

/** A task of a project's schedule: name and begin/end dates (e.g. "3.1", "3.9"). */
public class ProjectItemEntity extends BaseEntity {
    public String id;
    public String task_name;
    public String begin_date;
    public String end_date;
}
