package com.lanlador.gongcheng.common.event;

/** A building was renamed or removed; building lists reload. Posted on LiveDataBus under this class's simple name; carries nothing. */
public class UpdateBuildEvent {
}
