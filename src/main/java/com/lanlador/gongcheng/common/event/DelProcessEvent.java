package com.lanlador.gongcheng.common.event;

/** A process entry was deleted; process lists reload. Posted on LiveDataBus under this class's simple name; carries nothing. */
public class DelProcessEvent {
}
