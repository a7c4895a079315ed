// Stand-in for the WeChat open SDK: base of requests sent to WeChat. Not the real library.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {

    public String transaction;
    public String openId;

    /** The request type (see the subclasses). */
    public abstract int getType();
}
