package com.lanlador.gongcheng.common.event;

/** The current doorway changed (SetFragmentTab listens and does nothing). Posted on LiveDataBus under this class's simple name; carries nothing. */
public class ChangeDoorwayEvent {
}
