// Stand-in for the AMap SDK class com.amap.api.services.route.RidePath: a cycling path made of steps.
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class RidePath extends Path {
    private List<RideStep> steps = new ArrayList<>();

    public RidePath() {
    }

    public List<RideStep> getSteps() { return steps; }
    public void setSteps(List<RideStep> steps) { this.steps = steps; }

}
