/*
 * Base of the kanban row beans: setType chooses the row kind, and getItemType returns the same
 * number to BaseQuickAdapter's multi-type layout lookup.
 */
package com.lanlador.gongcheng.ui.activity.projectkanban;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of a multi-type list: its type is also its view type, so a list adapter picks the row
 * layout registered for that number with addItemType (e.g. 1 header, 2 label and value).
 */
public class BaseBean implements MultiItemEntity {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
