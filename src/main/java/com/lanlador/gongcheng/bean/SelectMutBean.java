/*
 * Pairs a content string with a visibility flag that starts false.
 */
package com.lanlador.gongcheng.bean;

public class SelectMutBean
{
    public String content;
    public boolean isShow;
}
