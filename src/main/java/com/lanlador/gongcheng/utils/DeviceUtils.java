/*
 * Reports version, platform and hardware details read from the package manager and Build, each
 * method standalone.
 */
package com.lanlador.gongcheng.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/** Facts about the device and the installed app. */
public class DeviceUtils {

    private DeviceUtils() {
    }

    /** "versionName(versionCode)", e.g. "1.2.0(12)"; "" if the package can't be read. */
    public static String getVersionNameAndVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // getLongVersionCode exists only from API 28; older releases read the int versionCode
            // field.
            long code = Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
            return info.versionName + "(" + code + ")";
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return "";
        }
    }

    public static String getPlatform() {
        return "android";
    }

    /** The app reads no device identifier: always "". */
    public static String getImei(Context context) {
        return "";
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }
}
