// Stand-in for the AMap SDK class com.amap.api.services.route.RouteResult: what every route result
// has, its start and end.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

public class RouteResult {
    private LatLonPoint startPos;
    private LatLonPoint targetPos;

    RouteResult(RouteSearch.FromAndTo fromAndTo) {
        this.startPos = fromAndTo.getFrom();
        this.targetPos = fromAndTo.getTo();
    }

    public LatLonPoint getStartPos() { return startPos; }
    public void setStartPos(LatLonPoint startPos) { this.startPos = startPos; }
    public LatLonPoint getTargetPos() { return targetPos; }
    public void setTargetPos(LatLonPoint targetPos) { this.targetPos = targetPos; }
}
