// Stand-in for the AMap SDK class com.amap.api.location.AMapLocationClient: the location client of
// a device stand-in. startLocation delivers a fix from DevicePosition to the listeners on the main
// looper. The position is fixed, so continuous mode also delivers once per start.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private static volatile boolean privacyShow;
    private static volatile boolean privacyAgree;
    private static volatile String apiKey;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocation lastLocation;
    private boolean started;
    private boolean destroyed;

    public AMapLocationClient(Context context) {
        // Only a null context is refused here. AMap's client also refuses to be built before
        // updatePrivacyShow and updatePrivacyAgree have allowed it, a check this stub never makes.
        if (context == null) {
            throw new IllegalArgumentException("Context参数不能为null");
        }
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShow = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgree = isAgree;
    }

    public static boolean isPrivacyAgreed() {
        return privacyAgree && privacyShow;
    }

    public static void setApiKey(String key) {
        // The key is stored but never read in this stub, while AMap's client uses it to authorize
        // its location requests.
        apiKey = key;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option.clone();
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener参数不能为null");
        }
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public void startLocation() {
        if (destroyed) return;
        started = true;
        handler.post(this::deliver);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    public boolean isStarted() {
        return started;
    }

    public AMapLocation getLastKnownLocation() {
        return lastLocation;
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
        destroyed = true;
    }

    private void deliver() {
        if (!started || destroyed) return;
        AMapLocation location = DevicePosition.locate(option.isNeedAddress());
        if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            lastLocation = location;
        }
        if (option.isOnceLocation()) {
            started = false;
        }
        for (AMapLocationListener l : new ArrayList<>(listeners)) {
            l.onLocationChanged(location.clone());
        }
    }
}
