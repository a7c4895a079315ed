// Stand-in for JVerification (JiGuang one-tap login): result callback of loginAuth. Not the real library.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {

    /** code 6000 means a login token in content; any other code is a failure with its message. */
    void onResult(int code, String content, String operator);
}
