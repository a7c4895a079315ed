/*
 * Mutable pair of a number and a display name; id defaults to 0 and name to null until a setter
 * runs.
 */
package com.lanlador.gongcheng.bean;

/** A floor (or room) being added: its number and its name, e.g. 3 and "3层". */
public class FloorBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
