// Stand-in for the WeChat open SDK: makes an IWXAPI for a device without WeChat (nothing is sent, nothing comes back). Not the real library.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class WXAPIFactory {

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new NoWeChatApi(appId);
    }

    /** WeChat is not installed here: registering only records the app id, requests are not sent. */
    private static final class NoWeChatApi implements IWXAPI {

        private String appId;
        private boolean registered;

        NoWeChatApi(String appId) {
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            registered = true;
            return true;
        }

        @Override
        public void unregisterApp() {
            registered = false;
        }

        @Override
        public boolean isWXAppInstalled() {
            return false;
        }

        /** Always false: there is no WeChat to take the request, so no response will ever come. */
        @Override
        public boolean sendReq(BaseReq req) {
            return false;
        }

        /** Always false: no intent here can come from WeChat. */
        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            return false;
        }

        @Override
        public String toString() {
            return "IWXAPI{appId=" + appId + ", registered=" + registered + ", WeChat not installed}";
        }
    }
}
