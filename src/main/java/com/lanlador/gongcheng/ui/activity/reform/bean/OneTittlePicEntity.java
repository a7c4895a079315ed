/*
 * Adds a single image title string, with its getter and setter, to the fields inherited from
 * ChildEntity.
 */
package com.lanlador.gongcheng.ui.activity.reform.bean;

public class OneTittlePicEntity extends ChildEntity {

    private String img_title;

    public String getImg_title() {
        return img_title;
    }

    public void setImg_title(String img_title) {
        this.img_title = img_title;
    }
}
