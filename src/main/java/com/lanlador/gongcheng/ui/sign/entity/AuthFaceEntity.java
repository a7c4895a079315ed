/*
 * Public-field holder pairing a url string with a tradeNo string, with no behavior of its own.
 */
package com.lanlador.gongcheng.ui.sign.entity;

public class AuthFaceEntity {

    public String url;
    public String tradeNo;
}
