/*
 * Holds a numeric status and reply text, field-for-field like ReplayEntity.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine.bean;

public class ReplayVisaEntity {
    public int status;
    public String reply_content;
}
