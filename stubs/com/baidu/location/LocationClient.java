// Stand-in for Baidu Location SDK (com.baidu.location): reports a location taken from a setting. Not the real library.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * When started (or restarted) it reports one fix to every registered listener on the main looper.
 * The fix comes from the Java system property {@value #LOCATION_PROPERTY}, written
 * {@code lat,lng,city,address} with an optional fifth part {@code province} (the province defaults to
 * the city); default {@value #DEFAULT_LOCATION}. The fix has loc type 161 (network).
 */
public class LocationClient {

    public static final String LOCATION_PROPERTY = "stub.location";
    public static final String DEFAULT_LOCATION = "31.2304,121.4737,上海市,上海市黄浦区人民大道";

    private static boolean agreePrivacy;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        reportFix();
    }

    public void stop() {
        started = false;
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void restart() {
        stop();
        start();
    }


    private void reportFix() {
        mainHandler.post(() -> {
            if (!started) {
                return;
            }
            BDLocation location = readFix();
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        });
    }

    private static BDLocation readFix() {
        String[] parts = System.getProperty(LOCATION_PROPERTY, DEFAULT_LOCATION).split(",", 5);
        if (parts.length < 4) {
            throw new IllegalArgumentException(LOCATION_PROPERTY + " must be lat,lng,city,address[,province]");
        }
        double latitude = Double.parseDouble(parts[0].trim());
        double longitude = Double.parseDouble(parts[1].trim());
        String city = parts[2].trim();
        String address = parts[3].trim();
        String province = parts.length > 4 ? parts[4].trim() : city;
        return new BDLocation(latitude, longitude, province, city, address, BDLocation.TypeNetWorkLocation);
    }
}
