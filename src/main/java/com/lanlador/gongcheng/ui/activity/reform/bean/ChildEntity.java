/*
 * Holds mutable per-item values: a type code, an image type, a placeholder flag, a text value, an
 * image limit, an image URL and a position. HistroyBean, MoreTittlePicEntity and
 * OneTittlePicEntity inherit these fields and add their own.
 */
package com.lanlador.gongcheng.ui.activity.reform.bean;

public class ChildEntity {
    private int childType;
    /**
     * Starts at 1 rather than 0, so an entity that never calls setImageType reports 1.
     */
    private int ImageType=1;
    /**
     * Starts true and stays true until setPlaceHoder(false) is called.
     */
    private boolean isPlaceHoder=true;
    private String child;
    private int imageMaxCount;
    private String imgUrl;
    private int position;

    /**
     * Sets only child; the other fields keep their initial values, including image type 1 and
     * placeholder true.
     */
    public ChildEntity(String child) {

        this.child = child;
    }

    public ChildEntity() {
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getChildType() {
        return childType;
    }

    public void setChildType(int childType) {
        this.childType = childType;
    }

    public int getImageType() {
        return ImageType;
    }

    public void setImageType(int imageType) {
        ImageType = imageType;
    }

    public boolean isPlaceHoder() {
        return isPlaceHoder;
    }

    public void setPlaceHoder(boolean placeHoder) {
        isPlaceHoder = placeHoder;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getChild() {
        return child;
    }

    public void setChild(String child) {
        this.child = child;
    }

    public int getImageMaxCount() {
        return imageMaxCount;
    }

    public void setImageMaxCount(int imageMaxCount) {
        this.imageMaxCount = imageMaxCount;
    }
}
