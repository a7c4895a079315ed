/*
 * Holds a folder's id, category name and upload flag.
 */
package com.lanlador.gongcheng.bean;

public class FolderBean {

    public int id;
    public String cate_name;
    public int can_upload;//1可上传 0不可上传

}
