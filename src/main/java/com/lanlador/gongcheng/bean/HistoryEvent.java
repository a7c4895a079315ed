package com.lanlador.gongcheng.bean;

/**
 * 刷新历史bean
 */
public class HistoryEvent {

}
