// Stand-in for the AMap SDK class com.amap.api.services.route.WalkRouteResult: the walk paths
// found for a WalkRouteQuery (empty when there is none).
package com.amap.api.services.route;

import java.util.List;

public class WalkRouteResult extends RouteResult {
    private final RouteSearch.WalkRouteQuery query;
    private List<WalkPath> paths;

    WalkRouteResult(RouteSearch.WalkRouteQuery query, List<WalkPath> paths) {
        super(query.getFromAndTo());
        this.query = query;
        this.paths = paths;
    }

    public RouteSearch.WalkRouteQuery getWalkQuery() {
        return query;
    }

    public List<WalkPath> getPaths() {
        return paths;
    }

    public void setPaths(List<WalkPath> paths) {
        this.paths = paths;
    }
}
