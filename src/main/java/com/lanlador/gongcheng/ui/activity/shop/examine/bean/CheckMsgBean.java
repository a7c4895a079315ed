/*
 * Holds a single read/unread flag for a message.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine.bean;

public class CheckMsgBean {
    public boolean is_read;
}
