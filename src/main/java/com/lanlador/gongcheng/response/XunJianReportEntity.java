/*
 * Holds one report record: name, sign picture, time, file URL, id, title, a signed flag and an
 * integer sign type.
 */
package com.lanlador.gongcheng.response;

public class XunJianReportEntity {

    public String inspect_name;
    public String sign_pic;
    public String insp_time;
    public String file_url;
    public String id;
    /**
     * 电子存证
     */
    public boolean is_signed;
    public int sign_type;
    public String title;
}
