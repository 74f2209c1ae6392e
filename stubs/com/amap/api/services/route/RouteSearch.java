// Stand-in for the AMap SDK class com.amap.api.services.route.RouteSearch: bus, walking, cycling
// and driving routes, computed by RoutePlanner from the stand-in's CityData (bus lines and
// stations; straight-line legs for walking, cycling and driving). Results come to the listener
// on the main looper with code 1000, like the SDK's asynchronous search; a query without both
// points gets code 1901 and a null result.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class RouteSearch {
    public static final int BUS_DEFAULT = 0;
    public static final int BUS_SAVE_MONEY = 1;
    public static final int BUS_LEASE_CHANGE = 2;
    public static final int BUS_LEASE_WALK = 3;
    public static final int BUS_COMFORTABLE = 4;
    public static final int BUS_NO_SUBWAY = 5;
    public static final int WALK_DEFAULT = 0;
    public static final int RIDING_DEFAULT = 0;
    public static final int DRIVING_SINGLE_DEFAULT = 0;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo implements Cloneable {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() { return from; }
        public LatLonPoint getTo() { return to; }

        @Override
        public FromAndTo clone() {
            return new FromAndTo(from == null ? null : from.copy(), to == null ? null : to.copy());
        }
    }

    public static class BusRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;
        private final String city;
        private final int nightFlag;

        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.city = city;
            this.nightFlag = nightFlag;
        }

        public FromAndTo getFromAndTo() { return fromAndTo; }
        public int getMode() { return mode; }
        public String getCity() { return city; }
        public int getNightFlag() { return nightFlag; }
    }

    public static class WalkRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;

        public WalkRouteQuery(FromAndTo fromAndTo) {
            this(fromAndTo, WALK_DEFAULT);
        }

        public WalkRouteQuery(FromAndTo fromAndTo, int mode) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
        }

        public FromAndTo getFromAndTo() { return fromAndTo; }
        public int getMode() { return mode; }
    }

    public static class RideRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;

        public RideRouteQuery(FromAndTo fromAndTo) {
            this(fromAndTo, RIDING_DEFAULT);
        }

        public RideRouteQuery(FromAndTo fromAndTo, int mode) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
        }

        public FromAndTo getFromAndTo() { return fromAndTo; }
        public int getMode() { return mode; }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;
        private final List<LatLonPoint> passedByPoints;
        private final List<List<LatLonPoint>> avoidpolygons;
        private final String avoidRoad;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidpolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.passedByPoints = passedByPoints;
            this.avoidpolygons = avoidpolygons;
            this.avoidRoad = avoidRoad;
        }

        public FromAndTo getFromAndTo() { return fromAndTo; }
        public int getMode() { return mode; }
        public List<LatLonPoint> getPassedByPoints() { return passedByPoints; }
        public List<List<LatLonPoint>> getAvoidpolygons() { return avoidpolygons; }
        public String getAvoidRoad() { return avoidRoad; }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    /**
     * The context is not kept; the SDK's search uses it for its requests, while this stub plans
     * from local data alone.
     */
    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateBusRouteAsyn(BusRouteQuery query) {
        // The whole search, planning included, runs on the main looper when this task comes up;
        // the SDK runs its search on a worker thread and only delivers the answer on the main
        // thread.
        handler.post(() -> {
            if (listener == null) return;
            try {
                listener.onBusRouteSearched(calculateBusRoute(query), AMapException.CODE_AMAP_SUCCESS);
            } catch (AMapException e) {
                listener.onBusRouteSearched(null, e.getErrorCode());
            }
        });
    }

    public void calculateWalkRouteAsyn(WalkRouteQuery query) {
        handler.post(() -> {
            if (listener == null) return;
            try {
                listener.onWalkRouteSearched(calculateWalkRoute(query), AMapException.CODE_AMAP_SUCCESS);
            } catch (AMapException e) {
                listener.onWalkRouteSearched(null, e.getErrorCode());
            }
        });
    }

    public void calculateRideRouteAsyn(RideRouteQuery query) {
        handler.post(() -> {
            if (listener == null) return;
            try {
                listener.onRideRouteSearched(calculateRideRoute(query), AMapException.CODE_AMAP_SUCCESS);
            } catch (AMapException e) {
                listener.onRideRouteSearched(null, e.getErrorCode());
            }
        });
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        handler.post(() -> {
            if (listener == null) return;
            try {
                listener.onDriveRouteSearched(calculateDriveRoute(query), AMapException.CODE_AMAP_SUCCESS);
            } catch (AMapException e) {
                listener.onDriveRouteSearched(null, e.getErrorCode());
            }
        });
    }

    public BusRouteResult calculateBusRoute(BusRouteQuery query) throws AMapException {
        FromAndTo ft = check(query == null ? null : query.getFromAndTo());
        // The query's nightFlag is not passed on to the planner, so it never changes the result
        // here, unlike the SDK, which takes it into account for night lines.
        return new BusRouteResult(query, RoutePlanner.bus(ft.getFrom(), ft.getTo(), query.getMode(), query.getCity()));
    }

    public WalkRouteResult calculateWalkRoute(WalkRouteQuery query) throws AMapException {
        FromAndTo ft = check(query == null ? null : query.getFromAndTo());
        return new WalkRouteResult(query, RoutePlanner.walk(ft.getFrom(), ft.getTo()));
    }

    public RideRouteResult calculateRideRoute(RideRouteQuery query) throws AMapException {
        FromAndTo ft = check(query == null ? null : query.getFromAndTo());
        return new RideRouteResult(query, RoutePlanner.ride(ft.getFrom(), ft.getTo()));
    }

    public DriveRouteResult calculateDriveRoute(DriveRouteQuery query) throws AMapException {
        FromAndTo ft = check(query == null ? null : query.getFromAndTo());
        // Only the via points reach the planner: the drive mode, avoid polygons and avoid road are
        // ignored here, while the SDK routes by the chosen strategy and around the areas and road
        // to avoid.
        return new DriveRouteResult(query, RoutePlanner.drive(ft.getFrom(), ft.getTo(), query.getPassedByPoints()));
    }

    private static FromAndTo check(FromAndTo fromAndTo) throws AMapException {
        if (fromAndTo == null || fromAndTo.getFrom() == null || fromAndTo.getTo() == null) {
            throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER);
        }
        return fromAndTo;
    }
}
