/*
 * Read-only form field whose text sits one level down, reached as getValue().getContent(); value
 * stays null when it was never filled.
 */
package com.lanlador.gongcheng.bean;

/** One field of the "other" form of a finished work order: its type, title and value.content. */
public class OtherBean {
    /**
     * The meaning of each type number is decided by the code that renders the form.
     */
    public int type;
    public String title;
    public ValueBean value;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public ValueBean getValue() {
        return value;
    }

    public static class ValueBean {
        public String content;

        public String getContent() {
            return content;
        }
    }
}
