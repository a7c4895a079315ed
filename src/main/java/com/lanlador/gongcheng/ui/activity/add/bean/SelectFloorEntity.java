/*
 * Holds one public string; the constructor always overwrites the empty initial value.
 */
package com.lanlador.gongcheng.ui.activity.add.bean;

public class SelectFloorEntity {
    public String select="";
    public SelectFloorEntity(String select) {
        this.select = select;
    }

}
