/*
 * Reports whether location services are switched on, checking the system LocationManager's
 * providers.
 */
package com.lanlador.gongcheng.utils;

import android.content.Context;
import android.location.LocationManager;

/** Location settings. */
public class LocationUtil {

    private LocationUtil() {
    }

    /** True when the GPS or the network location provider is switched on. */
    public static boolean isLocationEnabled(Context context) {
        // A null context or missing service counts as location off.
        if (context == null) {
            return false;
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return false;
        }
        // Either provider is enough; a missing passive provider does not matter.
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
