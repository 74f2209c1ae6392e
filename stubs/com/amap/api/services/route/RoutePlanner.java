// Part of the AMap stand-in (no SDK counterpart): computes the routes RouteSearch answers with,
// from CityData. A bus plan walks to a station within 1.5 km of the start, rides one line (either
// direction), optionally changes once at a station shared by two lines, rides to a station within
// 1.5 km of the end and walks on; walks, rides and drives are straight legs. Times: walking
// 1.2 m/s, cycling 4 m/s, driving 30 km/h, a bus at its line's speed plus 30 s a stop and 3 min
// waiting at each boarding.
package com.amap.api.services.route;

import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.CityData;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class RoutePlanner {
    static final double WALK_SPEED = 1.2;
    static final double RIDE_SPEED = 4.0;
    static final double DRIVE_SPEED = 30 / 3.6;
    static final double MAX_WALK = 1500;
    static final double STOP_SECONDS = 30;
    static final double WAIT_SECONDS = 180;
    static final int MAX_PLANS = 5;

    private RoutePlanner() {
    }

    /** A line run in one direction. */
    private static final class Run {
        final CityData.Line line;
        final List<CityData.Station> stations;

        Run(CityData.Line line, boolean reversed) {
            this.line = line;
            List<CityData.Station> list = new ArrayList<>(line.stations);
            if (reversed) Collections.reverse(list);
            this.stations = list;
        }

        String key() {
            return line.id + ":" + stations.get(0).id;
        }
    }

    /** One ride on a run from index a to index b (a < b). */
    private static final class Leg {
        final Run run;
        final int a;
        final int b;

        Leg(Run run, int a, int b) {
            this.run = run;
            this.a = a;
            this.b = b;
        }

        double distance() {
            double d = 0;
            for (int i = a + 1; i <= b; i++) {
                CityData.Station p = run.stations.get(i - 1);
                CityData.Station q = run.stations.get(i);
                d += CityData.distance(p.lat, p.lng, q.lat, q.lng);
            }
            return d;
        }

        double seconds() {
            return distance() / (run.line.speedKmh / 3.6) + STOP_SECONDS * (b - a - 1);
        }
    }

    private static final class Plan {
        final List<Leg> legs;
        final double walkStart;
        final double walkEnd;

        Plan(List<Leg> legs, double walkStart, double walkEnd) {
            this.legs = legs;
            this.walkStart = walkStart;
            this.walkEnd = walkEnd;
        }

        double seconds() {
            double s = (walkStart + walkEnd) / WALK_SPEED;
            for (Leg leg : legs) s += WAIT_SECONDS + leg.seconds();
            return s;
        }

        float cost() {
            float c = 0;
            for (Leg leg : legs) c += leg.run.line.price;
            return c;
        }

        String key() {
            StringBuilder sb = new StringBuilder();
            for (Leg leg : legs) sb.append(leg.run.key()).append('|');
            return sb.toString();
        }
    }

    static List<BusPath> bus(LatLonPoint from, LatLonPoint to, int mode, String city) {
        List<BusPath> result = new ArrayList<>();
        if (!CityData.isCity(city)) return result;
        List<Run> runs = new ArrayList<>();
        for (CityData.Line line : CityData.LINES) {
            runs.add(new Run(line, false));
            runs.add(new Run(line, true));
        }
        Map<String, Plan> best = new HashMap<>();
        for (Run r1 : runs) {
            for (int i = 0; i < r1.stations.size(); i++) {
                double w1 = walkTo(from, r1.stations.get(i));
                if (w1 > MAX_WALK) continue;
                for (int j = i + 1; j < r1.stations.size(); j++) {
                    double w2 = walkTo(to, r1.stations.get(j));
                    if (w2 <= MAX_WALK) {
                        keep(best, new Plan(Collections.singletonList(new Leg(r1, i, j)), w1, w2));
                    }
                    // One change at station j onto another line.
                    for (Run r2 : runs) {
                        if (r2.line == r1.line) continue;
                        int k = r2.stations.indexOf(r1.stations.get(j));
                        if (k < 0) continue;
                        for (int m = k + 1; m < r2.stations.size(); m++) {
                            double w3 = walkTo(to, r2.stations.get(m));
                            if (w3 > MAX_WALK) continue;
                            List<Leg> legs = new ArrayList<>();
                            legs.add(new Leg(r1, i, j));
                            legs.add(new Leg(r2, k, m));
                            keep(best, new Plan(legs, w1, w3));
                        }
                    }
                }
            }
        }
        List<Plan> plans = new ArrayList<>(best.values());
        Comparator<Plan> byTime = Comparator.comparingDouble(Plan::seconds);
        Comparator<Plan> order;
        switch (mode) {
            case RouteSearch.BUS_SAVE_MONEY:
                order = Comparator.comparingDouble((Plan p) -> p.cost()).thenComparing(byTime);
                break;
            case RouteSearch.BUS_LEASE_CHANGE:
                order = Comparator.comparingInt((Plan p) -> p.legs.size()).thenComparing(byTime);
                break;
            case RouteSearch.BUS_LEASE_WALK:
                order = Comparator.comparingDouble((Plan p) -> p.walkStart + p.walkEnd).thenComparing(byTime);
                break;
            default:
                order = byTime;
        }
        plans.sort(order);
        // A plan that changes lines is dropped when a direct plan starts on the same line.
        List<String> directFirstLines = new ArrayList<>();
        for (Plan p : plans) {
            if (p.legs.size() == 1) directFirstLines.add(p.legs.get(0).run.key());
        }
        for (Plan p : plans) {
            if (result.size() >= MAX_PLANS) break;
            if (p.legs.size() > 1 && directFirstLines.contains(p.legs.get(0).run.key())) continue;
            result.add(toBusPath(p, from, to));
        }
        return result;
    }

    private static void keep(Map<String, Plan> best, Plan plan) {
        Plan old = best.get(plan.key());
        if (old == null || plan.seconds() < old.seconds()) best.put(plan.key(), plan);
    }

    private static double walkTo(LatLonPoint p, CityData.Station s) {
        return CityData.distance(p.getLatitude(), p.getLongitude(), s.lat, s.lng);
    }

    private static LatLonPoint point(CityData.Station s) {
        return new LatLonPoint(s.lat, s.lng);
    }

    private static BusPath toBusPath(Plan plan, LatLonPoint from, LatLonPoint to) {
        List<BusStep> steps = new ArrayList<>();
        float busDistance = 0;
        LatLonPoint here = from;
        for (int n = 0; n < plan.legs.size(); n++) {
            Leg leg = plan.legs.get(n);
            CityData.Station board = leg.run.stations.get(leg.a);
            BusStep step = new BusStep();
            step.setWalk(walk(here, point(board), board.name));
            RouteBusLineItem item = busLine(leg);
            busDistance += item.getDistance();
            List<RouteBusLineItem> lines = new ArrayList<>();
            lines.add(item);
            step.setBusLines(lines);
            steps.add(step);
            here = point(leg.run.stations.get(leg.b));
        }
        BusStep last = new BusStep();
        last.setWalk(walk(here, to, "终点"));
        steps.add(last);

        BusPath path = new BusPath();
        path.setSteps(steps);
        path.setWalkDistance((float) (plan.walkStart + plan.walkEnd));
        path.setBusDistance(busDistance);
        path.setDistance((float) (plan.walkStart + plan.walkEnd) + busDistance);
        path.setDuration(Math.round(plan.seconds()));
        path.setCost(plan.cost());
        return path;
    }

    private static RouteBusLineItem busLine(Leg leg) {
        List<CityData.Station> stations = leg.run.stations;
        CityData.Station board = stations.get(leg.a);
        CityData.Station alight = stations.get(leg.b);
        RouteBusLineItem item = new RouteBusLineItem();
        item.setBusLineId(leg.run.line.id);
        item.setBusLineName(leg.run.line.name + "(" + stations.get(0).name + "--"
                + stations.get(stations.size() - 1).name + ")");
        item.setBusLineType("普通公交线路");
        item.setOriginatingStation(stations.get(0).name);
        item.setTerminalStation(stations.get(stations.size() - 1).name);
        item.setBasicPrice(leg.run.line.price);
        item.setTotalPrice(leg.run.line.price);
        item.setDepartureBusStation(new BusStationItem(board.id, board.name, point(board)));
        item.setArrivalBusStation(new BusStationItem(alight.id, alight.name, point(alight)));
        List<BusStationItem> passed = new ArrayList<>();
        List<LatLonPoint> polyline = new ArrayList<>();
        for (int i = leg.a; i <= leg.b; i++) {
            CityData.Station s = stations.get(i);
            polyline.add(point(s));
            if (i > leg.a && i < leg.b) passed.add(new BusStationItem(s.id, s.name, point(s)));
        }
        item.setPassStations(passed);
        item.setPolyline(polyline);
        item.setDistance((float) leg.distance());
        item.setDuration((float) leg.seconds());
        return item;
    }

    /** The walk between two points, or null when they are the same place. */
    private static RouteBusWalkItem walk(LatLonPoint a, LatLonPoint b, String toName) {
        double d = CityData.distance(a, b);
        if (d < 1) return null;
        RouteBusWalkItem walk = new RouteBusWalkItem();
        walk.setOrigin(a.copy());
        walk.setDestination(b.copy());
        walk.setDistance((float) d);
        walk.setDuration(Math.round(d / WALK_SPEED));
        List<WalkStep> steps = new ArrayList<>();
        steps.add(walkStep(a, b, d, toName));
        walk.setSteps(steps);
        return walk;
    }

    private static WalkStep walkStep(LatLonPoint a, LatLonPoint b, double d, String toName) {
        WalkStep step = new WalkStep();
        step.setInstruction("步行" + Math.round(d) + "米到达" + toName);
        step.setDistance((float) d);
        step.setDuration((float) (d / WALK_SPEED));
        List<LatLonPoint> line = new ArrayList<>();
        line.add(a.copy());
        line.add(b.copy());
        step.setPolyline(line);
        return step;
    }

    static List<WalkPath> walk(LatLonPoint from, LatLonPoint to) {
        double d = CityData.distance(from, to);
        WalkPath path = new WalkPath();
        path.setDistance((float) d);
        path.setDuration(Math.round(d / WALK_SPEED));
        List<WalkStep> steps = new ArrayList<>();
        steps.add(walkStep(from, to, d, "终点"));
        path.setSteps(steps);
        List<WalkPath> paths = new ArrayList<>();
        paths.add(path);
        return paths;
    }

    static List<RidePath> ride(LatLonPoint from, LatLonPoint to) {
        double d = CityData.distance(from, to);
        RideStep step = new RideStep();
        step.setInstruction("骑行" + Math.round(d) + "米到达终点");
        step.setDistance((float) d);
        step.setDuration((float) (d / RIDE_SPEED));
        List<LatLonPoint> line = new ArrayList<>();
        line.add(from.copy());
        line.add(to.copy());
        step.setPolyline(line);
        RidePath path = new RidePath();
        path.setDistance((float) d);
        path.setDuration(Math.round(d / RIDE_SPEED));
        List<RideStep> steps = new ArrayList<>();
        steps.add(step);
        path.setSteps(steps);
        List<RidePath> paths = new ArrayList<>();
        paths.add(path);
        return paths;
    }

    /**
     * Each drive step is a straight line between consecutive points (the start, then the non-null
     * waypoints in list order, then the end), and tolls are never set, so getTolls stays 0; the
     * SDK's driving routes follow roads and report tolls.
     */
    static List<DrivePath> drive(LatLonPoint from, LatLonPoint to, List<LatLonPoint> passedBy) {
        List<LatLonPoint> points = new ArrayList<>();
        points.add(from);
        if (passedBy != null) {
            for (LatLonPoint p : passedBy) if (p != null) points.add(p);
        }
        points.add(to);
        List<DriveStep> steps = new ArrayList<>();
        double total = 0;
        for (int i = 1; i < points.size(); i++) {
            double d = CityData.distance(points.get(i - 1), points.get(i));
            total += d;
            DriveStep step = new DriveStep();
            step.setInstruction("行驶" + Math.round(d) + "米");
            step.setDistance((float) d);
            step.setDuration((float) (d / DRIVE_SPEED));
            List<LatLonPoint> line = new ArrayList<>();
            line.add(points.get(i - 1).copy());
            line.add(points.get(i).copy());
            step.setPolyline(line);
            steps.add(step);
        }
        DrivePath path = new DrivePath();
        path.setDistance((float) total);
        path.setDuration(Math.round(total / DRIVE_SPEED));
        path.setSteps(steps);
        List<DrivePath> paths = new ArrayList<>();
        paths.add(path);
        return paths;
    }
}
