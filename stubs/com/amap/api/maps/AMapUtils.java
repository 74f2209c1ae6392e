// Stand-in for the AMap SDK class com.amap.api.maps.AMapUtils: distance between two coordinates
// (great-circle, haversine on a sphere of the WGS-84 mean radius) and the area of a box.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class AMapUtils {
    private static final double EARTH_RADIUS = 6371008.8;

    private AMapUtils() {
    }

    /** Metres between the two points along the earth's surface. */
    public static float calculateLineDistance(LatLng a, LatLng b) {
        if (a == null || b == null) {
            throw new IllegalArgumentException("non-null points required");
        }
        return (float) distance(a.latitude, a.longitude, b.latitude, b.longitude);
    }

    /** Square metres of the box with the given opposite corners. */
    public static float calculateArea(LatLng leftTop, LatLng rightBottom) {
        if (leftTop == null || rightBottom == null) {
            throw new IllegalArgumentException("non-null points required");
        }
        double width = distance(leftTop.latitude, leftTop.longitude, leftTop.latitude, rightBottom.longitude);
        double height = distance(leftTop.latitude, leftTop.longitude, rightBottom.latitude, leftTop.longitude);
        return (float) (width * height);
    }

    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2)
                + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }
}
