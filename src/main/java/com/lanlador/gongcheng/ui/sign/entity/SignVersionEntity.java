/*
 * Holds one public int, version, which reads zero until assigned.
 */
package com.lanlador.gongcheng.ui.sign.entity;

public class SignVersionEntity {
    public int version;

}
