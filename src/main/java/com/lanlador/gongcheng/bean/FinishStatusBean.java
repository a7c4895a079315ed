/*
 * Holds a count kept as a string, plus a label and a name.
 */
package com.lanlador.gongcheng.bean;

public class FinishStatusBean {

    public String count;
    public String label;
    public String name;
}
