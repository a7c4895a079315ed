package com.lanlador.gongcheng.common.event;

/** The project board's organisation or data changed; board screens reload. Posted on LiveDataBus under this class's simple name; carries nothing. */
public class ProjectBoardEvent {
}
