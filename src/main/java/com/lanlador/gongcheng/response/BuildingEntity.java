/*
 * Plain id-and-name pair with setters, filled by Gson from the keys id and name or built by hand.
 */
package com.lanlador.gongcheng.response;

import com.lanlador.gongcheng.base.BaseEntity;

/** A building of a project, listed in BuildingDialogFragment. */
public class BuildingEntity extends BaseEntity {
    /**
     * Held as text, so ids are compared as strings.
     */
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
