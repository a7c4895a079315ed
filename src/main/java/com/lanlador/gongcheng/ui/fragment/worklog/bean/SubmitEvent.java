/*
 * Marker class with no fields; its type alone is the message.
 */
package com.lanlador.gongcheng.ui.fragment.worklog.bean;

public class SubmitEvent {
}
