// Stand-in for the AMap SDK class com.amap.api.services.route.BusRouteResult: the bus paths
// found for a BusRouteQuery (empty when there is none).
package com.amap.api.services.route;

import java.util.List;

public class BusRouteResult extends RouteResult {
    private final RouteSearch.BusRouteQuery query;
    private List<BusPath> paths;

    BusRouteResult(RouteSearch.BusRouteQuery query, List<BusPath> paths) {
        super(query.getFromAndTo());
        this.query = query;
        this.paths = paths;
    }

    public RouteSearch.BusRouteQuery getBusQuery() {
        return query;
    }

    public List<BusPath> getPaths() {
        return paths;
    }

    public void setPaths(List<BusPath> paths) {
        this.paths = paths;
    }
}
