// Stand-in for BRVAH 2.x (com.chad.library): a row that names its own view type. Not the real library.
package com.chad.library.adapter.base.entity;

/** A row of a {@link com.chad.library.adapter.base.BaseMultiItemQuickAdapter}; the type picks the layout. */
public interface MultiItemEntity {
    int getItemType();
}
