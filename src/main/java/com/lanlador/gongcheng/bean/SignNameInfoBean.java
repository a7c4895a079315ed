package com.lanlador.gongcheng.bean;

/**
 * The user's signature settings (no first-commit code reads its fields).
 */
public class SignNameInfoBean {
}
