/*
 * Row model for a multi-type list. getItemType turns is_title into the view type, and the public
 * fields, many without getters, carry the form's ids, display text, scores, flags and past
 * submissions.
 */
package com.lanlador.gongcheng.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One row of a shop's work-order list (WorkNewOrderBean.list): a form to fill (table_name,
 * item_id, type) with its label, icon, score and state, or a title row (is_title) that heads a
 * group. Item type 1 = title row, 0 = normal row.
 */
public class Work_OrderBean implements MultiItemEntity {
    /**
     * Ids that name the form to open; they are 0 when absent, including on title rows.
     */
    public int item_id;
    public int project_id;
    public int show_user_id;
    public int type;
    public String table_name;
    public String label;
    public String left_icon;
    /** true once the form has been filled/approved. */
    public boolean status;
    public String status_desc;
    /** seconds since epoch, as text */
    public String update_time;
    /**
     * These flags are public, and only is_click has a getter; the others are read as fields.
     */
    public boolean is_click;
    public boolean is_title;
    public boolean is_signed;
    public boolean is_correct_order;
    /** 1 shows the red "to fill" marker. */
    public int is_fill;
    /**
     * Scores are kept as text and must be parsed before any arithmetic.
     */
    public String input_score;
    public String default_score;
    /**
     * Null when the source has no history for the row.
     */
    public List<HistoryBean> history;
    /** Selection in the submit list (client side only). */
    public boolean isSelect;

    @Override
    public int getItemType() {
        // A multi-item adapter picks each row's layout from this, so 1 and 0 must match the types
        // the adapter registers. For example, is_title true gives 1, the title layout.
        return is_title ? 1 : 0;
    }

    public int getItem_id() {
        return item_id;
    }

    public int getProject_id() {
        return project_id;
    }

    public int getShow_user_id() {
        return show_user_id;
    }

    public int getType() {
        return type;
    }

    public String getTable_name() {
        return table_name;
    }

    public String getLabel() {
        return label;
    }

    public String getLeft_icon() {
        return left_icon;
    }

    public boolean isStatus() {
        return status;
    }

    public String getStatus_desc() {
        return status_desc;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public boolean isIs_click() {
        return is_click;
    }

    /** A past submission of the form. */
    public static class HistoryBean {
        public int history_id;
        public String submit_time;
    }
}
