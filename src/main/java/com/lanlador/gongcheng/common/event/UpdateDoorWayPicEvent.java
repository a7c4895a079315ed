package com.lanlador.gongcheng.common.event;

/** The doorway picture dialog closed after changes to the album or its cover. Posted on LiveDataBus under this class's simple name; carries nothing. */
public class UpdateDoorWayPicEvent {
}
