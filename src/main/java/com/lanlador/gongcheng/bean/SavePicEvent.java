/*
 * Has no fields or methods, so an instance carries meaning only through its type.
 */
package com.lanlador.gongcheng.bean;

public class SavePicEvent {
}
