/*
 * Wraps one int id, set through the constructor and still public.
 */
package com.lanlador.gongcheng.bean;

public class IdBean {

    public IdBean(int id) {
        this.id = id;
    }

    public int id;
}
