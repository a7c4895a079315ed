/*
 * Adds one remark string to ChildEntity; it is null until set, and nothing inherited is
 * overridden.
 */
package com.lanlador.gongcheng.ui.activity.reform.bean;

/**
 * Entry with a single remark text (a form's description row): it adds only remark to ChildEntity.
 */
public class OneTittle extends ChildEntity {

    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
