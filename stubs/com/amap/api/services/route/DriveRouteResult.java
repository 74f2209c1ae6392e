// Stand-in for the AMap SDK class com.amap.api.services.route.DriveRouteResult: the drive paths
// found for a DriveRouteQuery (empty when there is none).
package com.amap.api.services.route;

import java.util.List;

public class DriveRouteResult extends RouteResult {
    private final RouteSearch.DriveRouteQuery query;
    private List<DrivePath> paths;

    DriveRouteResult(RouteSearch.DriveRouteQuery query, List<DrivePath> paths) {
        super(query.getFromAndTo());
        this.query = query;
        this.paths = paths;
    }

    public RouteSearch.DriveRouteQuery getDriveQuery() {
        return query;
    }

    public List<DrivePath> getPaths() {
        return paths;
    }

    public void setPaths(List<DrivePath> paths) {
        this.paths = paths;
    }
}
