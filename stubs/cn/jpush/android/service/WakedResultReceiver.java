// Stand-in for JPush (JiGuang push): base receiver for "app was woken" results; the app's subclass overrides nothing. Not the real library.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class WakedResultReceiver extends BroadcastReceiver {

    /** Ignores every broadcast: nothing wakes the app here. */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
