/*
 * Data holder with one public boolean field, enable_qr.
 */
package com.lanlador.gongcheng.ui.activity.start.bean;

public class CheckQrBean {

    public boolean enable_qr;
}
