/*
 * Wraps a single int height, given at construction and kept in a public field.
 */
package com.lanlador.gongcheng.bean;

public class ViewHeightBean {
    public ViewHeightBean(int viewHeight) {
        this.height=viewHeight;
    }

    /**
     * 右侧view的高度
     */
    public int height;
}
