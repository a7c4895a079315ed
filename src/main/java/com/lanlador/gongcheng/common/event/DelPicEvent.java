/*
 * Carries one int id through LiveDataBus; the receiver decides which picture it names.
 */
package com.lanlador.gongcheng.common.event;

/** Asks for the album picture with this id to be deleted (posted on LiveDataBus). */
public class DelPicEvent {
    public int id;

    public DelPicEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
