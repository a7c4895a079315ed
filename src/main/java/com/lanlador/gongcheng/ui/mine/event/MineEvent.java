package com.lanlador.gongcheng.ui.mine.event;

/**
 * 用户信息更新后发送的事件
 */
public class MineEvent {
}
