/*
 * A plain holder that pairs a text label with a checked flag.
 */
package com.lanlador.gongcheng.ui.activity.mine;

public class SelectWeekBean {
    public String content;
    public boolean isCheck;
}
