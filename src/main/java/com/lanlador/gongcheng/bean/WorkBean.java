/*
 * Mutable row model with a name, a phone, a remark and an int flag, each changed through its
 * setter.
 */
package com.lanlador.gongcheng.bean;

/** A person row in AddPersonnelAdapter: name, phone, remark and workOut (0 = helps out, shown checked). */
public class WorkBean {
    private String realName;
    private String username;
    private String remark;
    /**
     * Defaults to 0 for a new bean, so a fresh row shows checked unless setWorkOut changes it.
     */
    private int workOut;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getWorkOut() {
        return workOut;
    }

    public void setWorkOut(int workOut) {
        this.workOut = workOut;
    }
}
