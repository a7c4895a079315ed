/*
 * Subclasses JPushMessageReceiver with no overrides, keeping every inherited callback unchanged.
 */
package com.lanlador.gongcheng.receiver;

import cn.jpush.android.service.JPushMessageReceiver;

public class MyPushReceiver extends JPushMessageReceiver {
}
