/*
 * Carries the id of a deleted picture from the viewer to listeners on the shared event bus.
 */
package com.lanlador.gongcheng.ui.activity.doorWay;

/**
 * Posted on LiveDataBus (key: the simple class name) when an album picture ("pic") is deleted from
 * the big-picture viewer; id is the picture's id. BigPicActivity closes on it.
 */
public class PicUploadEvent {
    public int id;

    public PicUploadEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
