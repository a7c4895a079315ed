/*
 * Request model for replacing a project's whole abnormal-condition list; each entry carries its
 * own text and date.
 */
package com.lanlador.gongcheng.ui.activity.progress;

import java.util.List;

/**
 * Body of the banner update: the project id and the full list of its abnormal-condition entries,
 * which replaces the list kept on the server.
 */
public class ProjectDataBean {

    public String project_id;
    public List<ProjectProgressUpdateBean> data;
}
