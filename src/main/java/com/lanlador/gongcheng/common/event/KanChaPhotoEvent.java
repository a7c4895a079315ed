/*
 * Bundles the three onActivityResult arguments, so a LiveDataBus listener can handle a capture
 * result the same way it would in onActivityResult.
 */
package com.lanlador.gongcheng.common.event;

import android.content.Intent;

/**
 * A photo/video result delivered over LiveDataBus instead of onActivityResult: the request code
 * the capture screen was opened with, its result code (101 = pictures taken) and the result
 * intent (e.g. extra "paths").
 */
public class KanChaPhotoEvent {
    public int requestCode;
    public int resultCode;
    /**
     * Nothing prevents null here, so check it before reading extras such as paths.
     */
    public Intent data;

    public KanChaPhotoEvent(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }
}
