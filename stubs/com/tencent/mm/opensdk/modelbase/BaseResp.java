// Stand-in for the WeChat open SDK: base of responses coming back from WeChat. Not the real library.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {

    /** Values of errCode. */
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
        int ERR_SENT_FAILED = -3;
        int ERR_AUTH_DENIED = -4;
        int ERR_UNSUPPORT = -5;
    }

    public int errCode;
    public String transaction;
    public String openId;

    /** The response type, the same as the type of the request it answers. */
    public abstract int getType();
}
