// Stand-in for the WeChat open SDK: the sign-in (auth) request and its response. Not the real library.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class SendAuth {

    /** Type of auth requests and responses. */
    public static final int TYPE = 1;

    private SendAuth() {
    }

    public static class Req extends BaseReq {
        public String scope;
        public String state;

        @Override
        public int getType() {
            return TYPE;
        }
    }

    public static class Resp extends BaseResp {
        /** Code to trade for a token on the server, set when errCode is ERR_OK. */
        public String code;
        public String state;
        public String url;
        public String lang;

        @Override
        public int getType() {
            return TYPE;
        }
    }
}
