/*
 * Declares no members, so an instance carries nothing beyond its type.
 */
package com.lanlador.gongcheng.ui.activity.add.bean;

public class UpdateEvent {
}
