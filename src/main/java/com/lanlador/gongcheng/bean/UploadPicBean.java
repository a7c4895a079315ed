/*
 * Two public strings with getters that return them unchanged.
 */
package com.lanlador.gongcheng.bean;

/**
 * Answer to a file upload: the URL the file is served from and its name.
 */
public class UploadPicBean {

    public String url;
    public String name;

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }
}
