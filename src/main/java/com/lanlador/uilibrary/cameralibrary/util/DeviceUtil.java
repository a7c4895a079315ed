/*
 * Static-only helper that joins Build.MANUFACTURER and Build.MODEL with a space; the private
 * constructor blocks instances.
 */
package com.lanlador.uilibrary.cameralibrary.util;

import android.os.Build;

/**
 * Device information for camera logs.
 */
public final class DeviceUtil {

    private DeviceUtil() {
    }

    /** Returns the manufacturer and model, e.g. "Google Pixel 5". */
    public static String getDeviceModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
