package com.lanlador.gongcheng.common.event;

/** The doorway picture (or its cover) was saved from DoorWayPicFragment. Posted on LiveDataBus under this class's simple name; carries nothing. */
public class AddDoorWayEvent {
}
