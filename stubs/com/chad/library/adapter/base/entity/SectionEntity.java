// Stand-in for BRVAH 2.x (com.chad.library): a section row that is either a header or an item. Not the real library.
package com.chad.library.adapter.base.entity;

import java.io.Serializable;

/** Row of a {@link com.chad.library.adapter.base.BaseSectionQuickAdapter}: a header (isHeader, header) or an item (t). */
public abstract class SectionEntity<T> implements Serializable {
    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.t = null;
    }

    public SectionEntity(T t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }
}
