/*
 * Declares no members, so an instance carries meaning only through its class.
 */
package com.lanlador.gongcheng.ui.fragment.main.event;

public class ReFreshEvent {
}
