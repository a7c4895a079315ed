/*
 * Handles JPush broadcasts by branching on the intent action and reading each case's data from the
 * intent's extras bundle. A new registration ID is logged and saved through PreferencesUtil.
 * Custom messages and received notifications are only logged. Opening a notification launches
 * MainChooseHotelActivity with the extra "type" set to 1. Any exception thrown while handling is
 * caught inside onReceive, so the receiver does not rethrow it.
 */
package com.lanlador.gongcheng.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.lanlador.gongcheng.ui.MainChooseHotelActivity;
import com.lanlador.gongcheng.utils.PreferencesUtil;

public class MyMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
                String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
                Log.i("TAG", "[MyReceiver] 接收Registration Id : " + regId);
                // The ID is stored through PreferencesUtil.saveRegistrationId so it can be read
                // later without waiting for another broadcast.
                PreferencesUtil.saveRegistrationId(regId);
            } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())){
                Log.i("TAG", "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));

            } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
                Log.i("TAG", "[MyReceiver] 接收到推送下来的通知: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
                bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
                Log.i("TAG", "[MyReceiver] 用户点击打开了通知: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
                Intent i = new Intent(context,MainChooseHotelActivity.class);
                i.putExtra("type",1);
                // A receiver's context is not an activity, so FLAG_ACTIVITY_NEW_TASK is required
                // for startActivity; CLEAR_TOP closes any activities above an existing
                // MainChooseHotelActivity in that task instead of stacking them.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(i);

            } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
                intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);

            }
        } catch (Exception e){

        }
    }
}
