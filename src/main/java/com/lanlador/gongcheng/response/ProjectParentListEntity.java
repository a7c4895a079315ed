/*
 * Holds a parent item's id, name, order and selection flag.
 */
package com.lanlador.gongcheng.response;

public class ProjectParentListEntity {

    public String id;
    public String name;
    /**
     * A boxed Boolean that starts false, so it is null only if something assigns null.
     */
    public Boolean isCheck=false;
    public int order;
}
