/*
 * Pairs a text content with a checked flag, both public and mutable.
 */
package com.lanlador.gongcheng.ui.activity.add.bean;

public class AddCheckBean {
    public boolean isCheck;
    public String content;
}
