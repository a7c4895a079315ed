/*
 * Gson fills code and info from the envelope keys of the same names; the only logic here decides
 * which codes count as a usable reply.
 */
package com.lanlador.gongcheng.network.gson;

/**
 * The status part of the server's envelope ({"code": .., "info": ..}), read before the data.
 */
public class HttpStatus {

    /** Plain success. */
    public static final int CODE_SUCCESS = 200;
    /** WeChat login: the WeChat account is not bound yet (the login screen opens binding). */
    public static final int CODE_WECHAT_NOT_BOUND = 700;
    /** Password / one-tap login: the account is not registered yet (the login screen opens sign-up). */
    public static final int CODE_NOT_REGISTERED = 701;

    /**
     * Stays 0 when the reply has no code key, and isCodeInvalid then returns true.
     */
    private int code;
    private String info;

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    /**
     * True for every code that no caller handles as a reply; such a reply ends the call with a
     * ServerException (203, an expired session, is among them and leads to the login page).
     */
    public boolean isCodeInvalid() {
        // Example: 200, 700 and 701 give false; 0, 203 or 500 give true.
        return code != CODE_SUCCESS && code != CODE_WECHAT_NOT_BOUND && code != CODE_NOT_REGISTERED;
    }
}
