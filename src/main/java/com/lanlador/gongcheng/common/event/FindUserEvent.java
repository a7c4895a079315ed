/*
 * Pairs a list position with a phone number, so the lookup's answer can be written back to the
 * right row.
 */
package com.lanlador.gongcheng.common.event;

/** Asks for the user with this phone to be looked up for the personnel row at this position. */
public class FindUserEvent {
    /**
     * An index into the personnel list; it must still point at the same row when the answer
     * arrives.
     */
    public int position;
    public String phone;

    public FindUserEvent(int position, String phone) {
        this.position = position;
        this.phone = phone;
    }

    public int getPosition() {
        return position;
    }

    public String getPhone() {
        return phone;
    }
}
