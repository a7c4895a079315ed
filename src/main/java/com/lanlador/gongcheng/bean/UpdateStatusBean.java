/*
 * Holds one item id, set through the only constructor into a public field.
 */
package com.lanlador.gongcheng.bean;

public class UpdateStatusBean {

    /**
     * itemId : itemId
     */
    public String itemId;

     public UpdateStatusBean(String id) {
        itemId=id;
    }

}
