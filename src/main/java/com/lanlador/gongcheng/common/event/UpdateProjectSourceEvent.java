package com.lanlador.gongcheng.common.event;

/** The project's source files changed; source lists reload. Posted on LiveDataBus under this class's simple name; carries nothing. */
public class UpdateProjectSourceEvent {
}
