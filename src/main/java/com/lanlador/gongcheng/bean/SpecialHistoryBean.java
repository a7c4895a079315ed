package com.lanlador.gongcheng.bean;

/**
 * History of a special-approval item (reform/specialHistoryList): the item and its entries, as the
 * special-approval history of ReformTEPIActivity has them.
 */
public class SpecialHistoryBean extends TEPIHistoryBean {
}
