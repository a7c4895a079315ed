package com.lanlador.gongcheng.ui.activity.start.bean;

/**
 * Answer to a scanned QR code (no first-commit code reads its fields).
 */
public class QrBean {
}
