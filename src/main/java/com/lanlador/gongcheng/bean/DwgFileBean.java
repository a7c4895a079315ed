/*
 * Holds a file's display name and URL.
 */
package com.lanlador.gongcheng.bean;

public class DwgFileBean {

    public String name;
    public String url;
}
