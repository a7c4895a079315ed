/*
 * Holds a title and content text.
 */
package com.lanlador.gongcheng.bean;

public class NegotiateBean {

    public String title;
    public String content;
}
