/*
 * Same visa fields as UpdateVisaBean, without show_id and item_id.
 */
package com.lanlador.gongcheng.ui.fragment.main.bean;

import java.util.List;

public class VisaChangeBean {
    public List<String> url;
    public String reason;
    public String content;
    public String voice;
}
