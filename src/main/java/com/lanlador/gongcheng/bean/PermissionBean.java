/*
 * Holds a permission code, its name and an int check value.
 */
package com.lanlador.gongcheng.bean;

/**
 * 权限bena
 */
public class PermissionBean {

    public String code;
    public String name;
    public int check;
}
