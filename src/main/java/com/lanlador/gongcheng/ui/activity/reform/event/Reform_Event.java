/*
 * Carries a single search text string, set and read through its accessor pair.
 */
package com.lanlador.gongcheng.ui.activity.reform.event;

public class Reform_Event {

    private String serchTxt;
    public String getSerchTxt() {
        return serchTxt;
    }

    public void setSerchTxt(String serchTxt) {
        this.serchTxt = serchTxt;
    }

}
