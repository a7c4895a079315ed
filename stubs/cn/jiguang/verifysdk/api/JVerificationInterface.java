// Stand-in for JVerification (JiGuang one-tap login): one-tap login needs a carrier network and a SIM, so here it is never available and loginAuth always fails. Not the real library.
package cn.jiguang.verifysdk.api;

import android.content.Context;

/**
 * Keeps the init state and the UI config; never grants a login. loginAuth answers the listener at once
 * (on the calling thread) with {@link #CODE_LOGIN_FAILED}, so the app's failure branch runs.
 */
public class JVerificationInterface {

    /** Failure code given to loginAuth listeners: no token can be had without a carrier and a SIM. */
    public static final int CODE_LOGIN_FAILED = 6001;
    /** Message given with {@link #CODE_LOGIN_FAILED}. */
    public static final String MSG_LOGIN_FAILED = "one-tap login is not available: no carrier network or SIM card";

    private static boolean initialized;
    private static JVerifyUIConfig uiConfig;

    private JVerificationInterface() {
    }

    public static void init(Context context) {
        // The real SDK's init prepares the one-tap service; here it only sets a flag that
        // loginAuth never reads.
        initialized = true;
    }




    /** Keeps the login page config (see {@link #getCustomUIConfig()}). */
    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }


    /** Shows no page; calls the listener once with {@link #CODE_LOGIN_FAILED} and an empty operator. */
    public static void loginAuth(Context context, VerifyListener listener) {
        if (listener != null) {
            listener.onResult(CODE_LOGIN_FAILED, MSG_LOGIN_FAILED, "");
        }
    }
}
