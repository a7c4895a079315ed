/*
 * Holds a numeric status and the text of a reply.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine.bean;

public class ReplayEntity {
    public int status;
    public String reply_content;
}
