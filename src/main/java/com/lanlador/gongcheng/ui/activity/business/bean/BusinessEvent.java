package com.lanlador.gongcheng.ui.activity.business.bean;

/**
 * 修改
 */
public class BusinessEvent {
}
