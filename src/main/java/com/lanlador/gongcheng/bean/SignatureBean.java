/*
 * Holds a single signature string, which is null until assigned.
 */
package com.lanlador.gongcheng.bean;

public class SignatureBean
{
    public String signature;
}
