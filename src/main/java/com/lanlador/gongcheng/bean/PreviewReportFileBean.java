/*
 * Holds signing state, type text, title, file URL, signature picture, project id and sign type for
 * a report preview.
 */
package com.lanlador.gongcheng.bean;

public class PreviewReportFileBean {

    public boolean is_signed;
    public String type_desc;
    public String title;
    public String file_url;
    public String sign_pic;
    public String project_id;
    public int sign_type;
}
