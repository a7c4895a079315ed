/*
 * Describes one image record: id, times, uploader id and name, image URL, role code and role icon.
 */
package com.lanlador.gongcheng.response;

public class ProcessAlbumEntity {

    public int id;
    public int is_delete_time;
    /**
     * Both times are long here, unlike the int times in ProcessListEntity.
     */
    public long add_time;
    public long upd_time;
    public String user_id;
    public String img_url;
    public String project_template_detail;
    public String submit_name;
    public String role_code;
    public String role_icon;
}
