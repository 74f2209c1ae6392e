// Stand-in for the AMap SDK class com.amap.api.services.route.RideStep: one stretch of a ride.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub does not implement Parcelable, unlike the AMap RideStep, so it cannot be written to a
 * Parcel.
 */
public class RideStep {
    private String instruction = "";
    private float distance;
    private float duration;
    private List<LatLonPoint> polyline = new ArrayList<>();

    public String getInstruction() { return instruction; }
    public void setInstruction(String instruction) { this.instruction = instruction; }
    public float getDistance() { return distance; }
    public void setDistance(float distance) { this.distance = distance; }
    public float getDuration() { return duration; }
    public void setDuration(float duration) { this.duration = duration; }
    public List<LatLonPoint> getPolyline() { return polyline; }
    public void setPolyline(List<LatLonPoint> polyline) { this.polyline = polyline; }
}
