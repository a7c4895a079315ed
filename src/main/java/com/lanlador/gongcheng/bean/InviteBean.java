/*
 * Mutable row model that holds the photo as a decoded Bitmap, so each row keeps its image in
 * memory for as long as the bean lives.
 */
package com.lanlador.gongcheng.bean;

import android.graphics.Bitmap;

/** A contact in the invite list: photo, name, phone and invite status (0 not invited, 1 invited, 2 registered). */
public class InviteBean {
    private Bitmap img;
    private String name;
    private String phone;
    /**
     * Defaults to 0, not invited, until set; values other than 0, 1 and 2 are not rejected.
     */
    private int inviteStatus;

    public Bitmap getImg() {
        return img;
    }

    public void setImg(Bitmap img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getInviteStatus() {
        return inviteStatus;
    }

    public void setInviteStatus(int inviteStatus) {
        this.inviteStatus = inviteStatus;
    }
}
