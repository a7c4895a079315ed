package com.lanlador.gongcheng.bean;

/**
 * History of a special-approval item (no first-commit code reads its fields).
 */
public class SpecialHistoryBean {
}
