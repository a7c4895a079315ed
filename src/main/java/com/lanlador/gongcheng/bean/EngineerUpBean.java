/*
 * Mobile number and username. Serializable, so it can be put into a Bundle.
 */
package com.lanlador.gongcheng.bean;

import java.io.Serializable;

public class EngineerUpBean implements Serializable {
    public String mobile;
    public String username;
}
