/*
 * A plain mutable holder that callers fill through setters and the grouped adapter reads back.
 * Nothing is validated or copied, and every field keeps its Java default (0, false or null) until
 * it is set.
 */
package com.lanlador.gongcheng.ui.activity.reform.bean;

import java.util.ArrayList;

/**
 * One group of a grouped form list (AbsGroupAdapter): a form field with its type, label, value,
 * placeholder and choices, the parsed field bean (objectType, a WorkOrderBaseActivity.TypeN), and
 * optional child rows (pictures, titles, history entries).
 */
public class GroupEntity {
    /** 1 when the field must be filled before submitting. */
    public int is_fill;
    /** Upper bound from the form JSON (text length or picture count), kept as the server sends it. */
    public String max_count;
    /** 1 when the group lets the user add more rows of its kind (the add icon shows). */
    public int specific;

    /**
     * The form field type as a number; LocationEntity is the subclass used for type 2.
     */
    private int type;
    /** The field key of the form JSON. */
    private String header;
    private String lable;
    private String value;
    private String placeholder;
    /**
     * choices and children are null until set. The getters return the stored list itself, so
     * adding to what they return changes this group.
     */
    private ArrayList<String> choices;
    /**
     * Checked state of the group, false when the group is created.
     */
    private boolean isChecked;
    /**
     * Expanded state of the group, false when the group is created.
     */
    private boolean isExpand;
    private ArrayList<ChildEntity> children;
    private Object objectType;

    public GroupEntity() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getLable() {
        return lable;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public ArrayList<String> getChoices() {
        return choices;
    }

    public void setChoices(ArrayList<String> choices) {
        this.choices = choices;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public ArrayList<ChildEntity> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<ChildEntity> children) {
        this.children = children;
    }

    /** The parsed field bean; the caller names the type it expects. */
    @SuppressWarnings("unchecked")
    public <T> T getObjectType() {
        // The cast is unchecked because of erasure. Asking for the wrong T fails with
        // ClassCastException only where the caller uses the result, and a null field comes back as
        // null for any T.
        return (T) objectType;
    }

    public void setObjectType(Object objectType) {
        this.objectType = objectType;
    }
}
