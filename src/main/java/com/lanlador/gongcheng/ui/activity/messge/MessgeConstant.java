/*
 * Groups string path constants for the message screens. Interface fields are implicitly public
 * static final, so each value is a compile-time constant that callers reference directly.
 */
package com.lanlador.gongcheng.ui.activity.messge;

public interface MessgeConstant {
    /**
     * 消息小助手
     */
    String MessgeLittleHelper = "/messgelittle/helperactivity";
    String WORK_ORDER_PATH = "/work_order/activity";
    /**
     * 查看本公用人员管理
     */
    String PersonnalManagementActivity = "/Personnal/ManagementActivity";
    /**
     * 查看工程人员管理
     */
    String ProjectPersonnalManagementActivity = "/Project/Personnal/ManagementActivity";
    /**
     * 查看供应商工程人员管理
     */
    String SupplierProjectPersonnalManagementActivity = "/SupplierProject/PersonnalManagementActivity";
}
