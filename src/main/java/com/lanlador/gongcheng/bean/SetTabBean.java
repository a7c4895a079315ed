/*
 * Immutable entry built once by the constructor and read through getters only.
 */
package com.lanlador.gongcheng.bean;

/** One entry of the doorway's settings grid (SetFragmentTab): position, label, icon and an optional url. */
public class SetTabBean {
    /**
     * The position of the entry in the grid.
     */
    private int id;
    private String name;
    private int img;
    /**
     * Null when the entry has no link, so callers must check before opening it.
     */
    private String url;

    public SetTabBean(int id, String name, int img, String url) {
        this.id = id;
        this.name = name;
        this.img = img;
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** Drawable resource id of the icon. */
    public int getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
