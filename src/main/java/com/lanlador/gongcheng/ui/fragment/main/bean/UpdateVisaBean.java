/*
 * Visa edit data: show_id and item_id, content, reason, a list of URLs and a voice string.
 */
package com.lanlador.gongcheng.ui.fragment.main.bean;

import java.util.List;

public class UpdateVisaBean {
    public String show_id;
    public String item_id;
    public String content;
    public String reason;
    public List<String> url;
    public String voice;
}
