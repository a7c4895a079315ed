/*
 * Carries one search text string, with the same single field and accessors as Reform_Event.
 */
package com.lanlador.gongcheng.ui.activity.reform.event;

public class SearchEvent {

    private String serchTxt;

    public String getSerchTxt() {
        return serchTxt;
    }

    public void setSerchTxt(String serchTxt) {
        this.serchTxt = serchTxt;
    }
}
