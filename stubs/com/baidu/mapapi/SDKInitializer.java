// Stand-in for Baidu Map SDK (com.baidu.mapapi): SDK set-up calls; keeps what they set. Not the real library.
package com.baidu.mapapi;

import android.content.Context;

/** Map SDK set-up. Nothing has to be loaded here, so the calls only keep their values. */
public class SDKInitializer {

    private static boolean agreePrivacy;
    private static boolean initialized;
    private static CoordType coordType = CoordType.BD09LL;

    private SDKInitializer() {
    }

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    public static void initialize(Context context) {
        initialized = true;
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }
}
