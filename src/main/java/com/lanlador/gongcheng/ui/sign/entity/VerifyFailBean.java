package com.lanlador.gongcheng.ui.sign.entity;

/**
 * Fail details; verify_time is a string even though the sample shows seconds.
 */
public class VerifyFailBean {


    /**
     * verify_time : 1527253933
     * reason : ID Number can not blank
     */

    public String verify_time;
    public String reason;
}
