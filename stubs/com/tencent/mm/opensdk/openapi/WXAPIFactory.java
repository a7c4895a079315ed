// Stand-in for the WeChat open SDK: makes an IWXAPI for a device without WeChat (nothing is sent; a sign-in answer arrives only as an intent carrying EXTRA_AUTH_CODE). Not the real library.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class WXAPIFactory {

    /** Extras of the intent by which WeChat answers a sign-in in the app's callback activity. */
    public static final String EXTRA_AUTH_CODE = "wx_auth_code";
    public static final String EXTRA_ERR_CODE = "wx_err_code";

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    /**
     * checkSignature is ignored here, whereas the public SDK uses it to decide whether to verify
     * the WeChat app's signature.
     */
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
            // Only the id is recorded and true is returned; the public SDK instead registers the
            // id with the installed WeChat client.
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

        /** Hands a sign-in answer (an intent with EXTRA_AUTH_CODE) to the handler as a SendAuth.Resp. */
        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !intent.hasExtra(EXTRA_AUTH_CODE)) {
                return false;
            }
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_OK);
            resp.code = intent.getStringExtra(EXTRA_AUTH_CODE);
            handler.onResp(resp);
            return true;
        }

        @Override
        public String toString() {
            return "IWXAPI{appId=" + appId + ", registered=" + registered + ", WeChat not installed}";
        }
    }
}
