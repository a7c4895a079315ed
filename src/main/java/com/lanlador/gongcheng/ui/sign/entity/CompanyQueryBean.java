/*
 * Plain holder of four public company-related strings, with no methods or checks.
 */
package com.lanlador.gongcheng.ui.sign.entity;

public class CompanyQueryBean {

    public String credit_no;
    public String name;
    public String oper_name;
    public String search;
}
