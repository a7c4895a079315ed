/*
 * Receives WeChat's reply intents, both at launch and when one is delivered to a running instance,
 * and passes them to the WeChat SDK. The SDK then calls back onReq or onResp on this activity.
 * Only a SendAuth response with ERR_OK is forwarded, as a RespEventBean carrying its code, posted
 * on the default EventBus. Every other outcome just closes the activity.
 */
package com.lanlador.gongcheng.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanlador.gongcheng.bean.RespEventBean;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat's callback activity (WeChat starts &lt;package&gt;.wxapi.WXEntryActivity with its answer).
 * A successful sign-in answer is posted as RespEventBean(code), on which LoginActivity signs in with
 * WeChat; then this invisible screen closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /** The same app id LoginActivity sends its sign-in request with. */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        // If the SDK does not handle the intent, no callback follows, so the activity closes here
        // instead.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent() return the newest reply.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Cancelled or denied sign-ins and non-auth responses post nothing, so subscribers only
        // ever receive successful codes.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new RespEventBean(((SendAuth.Resp) resp).code));
        }
        finish();
    }
}
