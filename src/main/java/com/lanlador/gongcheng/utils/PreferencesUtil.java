/*
 * Saves and reads the push registration id through SPUtils under KEY_REGISTRATION_ID, always with
 * the application context.
 */
package com.lanlador.gongcheng.utils;

import com.lanlador.gongcheng.LanladorApplication;

/** Keeps the push registration id that the push receiver hands over. */
public class PreferencesUtil {

    /** SPUtils key of the push registration id. */
    public static final String KEY_REGISTRATION_ID = "registration_id";

    private PreferencesUtil() {
    }

    public static void saveRegistrationId(String regId) {
        // A null id is written as "" instead of going to SPUtils as null, so the key holds an
        // empty string rather than being removed.
        SPUtils.put(LanladorApplication.getAppContext(), KEY_REGISTRATION_ID, regId == null ? "" : regId);
    }

    /** The saved registration id, "" if none was saved. */
    public static String getRegistrationId() {
        return (String) SPUtils.get(LanladorApplication.getAppContext(), KEY_REGISTRATION_ID, "");
    }
}
