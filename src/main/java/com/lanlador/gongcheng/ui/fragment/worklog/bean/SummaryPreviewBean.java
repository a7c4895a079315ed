/*
 * Holds the file_url that getSummaryPreview delivers.
 */
package com.lanlador.gongcheng.ui.fragment.worklog.bean;

public class SummaryPreviewBean {
    public String file_url;
}
