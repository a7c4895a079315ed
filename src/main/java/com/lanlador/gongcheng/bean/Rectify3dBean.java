/*
 * Pairs an address with room data kept unparsed in a single string.
 */
package com.lanlador.gongcheng.bean;

public class Rectify3dBean
{
    public String address;
    public String roomJson;
}
