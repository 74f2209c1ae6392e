/*
 * An immutable location value: latitude, longitude and a time stamp set once in the constructor,
 * with getters and a toString that lists all three.
 */
package com.norrinix.loader;

/**
 * A location the app hands to the SDK (ReaperCustomController.setReaperLocation).
 */
public class ReaperLocation {

    private final double latitude;
    private final double longitude;
    /**
     * Stored as given; this class neither checks nor converts its unit.
     */
    private final long locTime;

    public ReaperLocation(double latitude, double longitude, long locTime) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.locTime = locTime;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public long getLocTime() {
        return locTime;
    }

    @Override
    public String toString() {
        return "ReaperLocation{latitude=" + latitude + ", longitude=" + longitude + ", locTime=" + locTime + '}';
    }
}
