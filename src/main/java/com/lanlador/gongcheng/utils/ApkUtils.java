/*
 * Thin static wrapper that hands the APK path unchanged to InstallUtil.installApk, which performs
 * the install.
 */
package com.lanlador.gongcheng.utils;

import android.content.Context;

/** APK install entry used by the update dialog; same as {@link InstallUtil#installApk}. */
public class ApkUtils {

    private ApkUtils() {
    }

    public static void install(Context context, String apkPath) {
        InstallUtil.installApk(context, apkPath);
    }
}
