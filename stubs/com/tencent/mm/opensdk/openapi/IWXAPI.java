// Stand-in for the WeChat open SDK: the app's handle to WeChat. Not the real library.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    void unregisterApp();

    boolean isWXAppInstalled();

    /** Returns whether the request was handed to WeChat. */
    boolean sendReq(BaseReq req);

    /** Returns whether the intent carried a WeChat request/response that was passed to the handler. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
