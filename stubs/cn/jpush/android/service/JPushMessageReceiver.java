// Stand-in for JPush (JiGuang push): base receiver for push callbacks; the app's subclass overrides nothing, and no push ever arrives here. Not the real library.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    /** Ignores every broadcast: there is no push service to send one. */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
