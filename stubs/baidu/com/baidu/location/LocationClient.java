// Plain stand-in for the Baidu location SDK's LocationClient: after start() it reports, on the main
// thread, the location set in Java system properties baidu.location.lat, .lng, .city, .radius,
// .direction, .locType and .coorType; each defaults to the seed city of the stand-in's data file.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchData;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static boolean agreePrivacy;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Runnable report = this::report;
    private LocationClientOption locOption = new LocationClientOption();
    private boolean started;

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    /**
     * The context is ignored here; the real client uses it to reach the device's location service.
     */
    public LocationClient(Context context) throws Exception {
        if (!agreePrivacy) {
            throw new Exception("privacy not agreed: call LocationClient.setAgreePrivacy(true) first");
        }
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public LocationClientOption getLocOption() {
        return locOption;
    }

    public void setLocOption(LocationClientOption option) {
        locOption = option;
    }

    public void start() {
        if (!started) {
            started = true;
            handler.post(report);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    private void report() {
        if (!started) {
            return;
        }
        JsonObject city = SearchData.get().getAsJsonObject("city");
        JsonObject defaults = SearchData.get().getAsJsonObject("location");
        BDLocation location = new BDLocation();
        location.latitude = Double.parseDouble(setting("lat", city.get("lat").getAsString()));
        location.longitude = Double.parseDouble(setting("lng", city.get("lng").getAsString()));
        location.radius = Float.parseFloat(setting("radius", defaults.get("radius").getAsString()));
        location.direction = Float.parseFloat(setting("direction", defaults.get("direction").getAsString()));
        location.locType = Integer.parseInt(setting("locType", defaults.get("locType").getAsString()));
        // The option's coordinate type is ignored here, whereas the real client returns fixes in
        // the coordinate system it was asked for.
        location.coorType = setting("coorType", defaults.get("coorType").getAsString());
        location.city = locOption.isNeedAddress() ? setting("city", city.get("name").getAsString()) : null;
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
        if (started && locOption.getScanSpan() >= 1000) {
            handler.postDelayed(report, locOption.getScanSpan());
        }
    }

    private static String setting(String name, String fallback) {
        return System.getProperty("baidu.location." + name, fallback);
    }
}
