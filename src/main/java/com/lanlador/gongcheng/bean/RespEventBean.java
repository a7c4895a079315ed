/*
 * Carries a single code string that is set at construction and stays publicly writable.
 */
package com.lanlador.gongcheng.bean;

public class RespEventBean
{
    public String code;

    public RespEventBean(String code)
    {
        this.code = code;
    }
}
