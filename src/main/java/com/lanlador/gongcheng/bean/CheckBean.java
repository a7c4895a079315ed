/*
 * Holds signing state, signature picture, title, file URL and item id for one checkable item.
 */
package com.lanlador.gongcheng.bean;

public class CheckBean {

    public boolean is_signed;
    public int item_id;
    public String sign_pic;
    public String title;
    public String file_url;
    public int checked_type;//1、正常查看 2、预览查看
}
