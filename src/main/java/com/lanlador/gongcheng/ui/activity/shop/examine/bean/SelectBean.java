/*
 * Pairs a content string with its checked state for a selectable option.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine.bean;

public class SelectBean {
    public String content;
    public boolean isCheck;
}
