/*
 * Holds one public string, auth_letter_url, with no methods or defaults.
 */
package com.lanlador.gongcheng.ui.sign.entity;

public class DownLoadEntity {

    public String auth_letter_url;
}
