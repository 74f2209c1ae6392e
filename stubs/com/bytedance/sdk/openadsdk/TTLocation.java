package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle (CSJ) SDK's location (an ad service, not rebuilt here). */
public class TTLocation {
    private final double latitude;
    private final double longitude;

    public TTLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
