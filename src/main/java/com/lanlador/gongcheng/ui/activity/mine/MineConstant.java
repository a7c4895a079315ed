/*
 * Declares one public string constant that other code can reference by name.
 */
package com.lanlador.gongcheng.ui.activity.mine;

public class MineConstant {
    public static final String SELETE_DATA = "Selete_DATA";
}
