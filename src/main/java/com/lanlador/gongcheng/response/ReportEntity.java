/*
 * Holds a report's name, URL and suffix, and implements Serializable so Java serialization can
 * write it.
 */
package com.lanlador.gongcheng.response;

import java.io.Serializable;

public class ReportEntity implements Serializable {
    public String suffix;
    public String url;
    public String name;
}
