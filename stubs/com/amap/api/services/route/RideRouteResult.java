// Stand-in for the AMap SDK class com.amap.api.services.route.RideRouteResult: the ride paths
// found for a RideRouteQuery (empty when there is none).
package com.amap.api.services.route;

import java.util.List;

public class RideRouteResult extends RouteResult {
    private final RouteSearch.RideRouteQuery query;
    private List<RidePath> paths;

    RideRouteResult(RouteSearch.RideRouteQuery query, List<RidePath> paths) {
        super(query.getFromAndTo());
        this.query = query;
        this.paths = paths;
    }

    public RouteSearch.RideRouteQuery getRideQuery() {
        return query;
    }

    public List<RidePath> getPaths() {
        return paths;
    }

    public void setPaths(List<RidePath> paths) {
        this.paths = paths;
    }
}
