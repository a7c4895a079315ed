/*
 * Subclasses JPush's WakedResultReceiver with no overrides, inheriting its behavior unchanged.
 */
package com.lanlador.gongcheng.receiver;

import cn.jpush.android.service.WakedResultReceiver;

public class MyWakedResultReceiver extends WakedResultReceiver {
}
