/*
 * Has no fields or methods, so it conveys nothing beyond its own type.
 */
package com.lanlador.gongcheng.ui.fragment.main.event;

public class RefreshProgressEvent {
}
