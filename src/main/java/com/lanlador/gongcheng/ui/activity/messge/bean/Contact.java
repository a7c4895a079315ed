/*
 * Plain data holder for one person record with public fields filled directly. It implements CN so
 * the sticky-header index can wrap it, and chinese() supplies username as the text to index.
 */
package com.lanlador.gongcheng.ui.activity.messge.bean;

import com.lanlador.uilibrary.charIndex.stickyheader.CN;

public class Contact implements CN {

    public String id;
    public String show_id;
    public String username;
    public String mobile;
    public String pwd;
    public String role_code;
    public String qq;
    public String wechat;
    public String email;
    public String remark;
    public String add_time;
    public String upd_time;
    public String is_delete_time;
    public String avatar;
    /**
     * gender is the only numeric field; ids, times and every other value are kept as strings.
     */
    public int gender;
    public String province;
    public String city;
    public String district;
    public String street;
    public String job;
    public String department;
    public String parent_id;
    public String phone;
    public String salt;
    public String name_initials;





    /**
     * 返回汉字，自动转换成拼音
     *
     * @return 汉字
     */
    @Override
    public String chinese() {
        return username;
    }


}
