// Stand-in for BRVAH 2.x (com.chad.library): a section row that also carries a view type. Not the real library.
package com.chad.library.adapter.base.entity;

/** A {@link SectionEntity} whose item rows also name a view type; subclasses supply getItemType(). */
public abstract class SectionMultiEntity<T> extends SectionEntity<T> implements MultiItemEntity {

    public SectionMultiEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public SectionMultiEntity(T t) {
        super(t);
    }
}
