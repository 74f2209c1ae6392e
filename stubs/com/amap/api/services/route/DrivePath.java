// Stand-in for the AMap SDK class com.amap.api.services.route.DrivePath: a driving path made of
// steps.
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub does not implement Parcelable, unlike the AMap DrivePath, so it cannot be written to a
 * Parcel.
 */
public class DrivePath extends Path {
    private String strategy = "速度最快";
    private float tolls;
    private List<DriveStep> steps = new ArrayList<>();

    public DrivePath() {
    }

    public String getStrategy() { return strategy; }
    public void setStrategy(String strategy) { this.strategy = strategy; }
    public float getTolls() { return tolls; }
    public void setTolls(float tolls) { this.tolls = tolls; }
    public List<DriveStep> getSteps() { return steps; }
    public void setSteps(List<DriveStep> steps) { this.steps = steps; }
}
