package com.lanlador.gongcheng.bean;

/**
 * Change history of a user's items (no first-commit code reads its fields).
 */
public class HistoryEntity {
}
