/*
 * Stand-in for the app's server: following the bus of a booked ticket — the line's stations and
 * track in the ticket's direction, the ticket's shift (bus, driver, status by the clock), where that
 * bus is and when it reaches the ticket's boarding station. The bus leaves the line's first station
 * at the ticket's time and runs at the line's speed (lines.json); nothing else moves it.
 */
package standin.backend;

import com.amap.api.services.core.CityData;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.backend.StandInBackend.ApiError;

final class BusTripRoutes {

    /** A shift is planned (status 1) until this long before it leaves, then waits for it (2). */
    static final long PLANNED_MS = 12 * 3600 * 1000L;

    private BusTripRoutes() {
    }

    static void register(BackendState st, OrderStore store) {
        // the custom-bus lines' stations and track are CustomBusRoutes' (registered before): this answers the city's lines
        StandInBackend.Handler customStations = StandInBackend.handler("api/appClient/noAuth/line/v1/getLineStationList");
        StandInBackend.Handler customTrack = StandInBackend.handler("api/appClient/noAuth/line/v1/getTrackPointList");
        StandInBackend.route("api/appClient/noAuth/line/v1/getLineStationList", req -> {
            if (customStations != null && !isCityLine(st, req.str("lineUuid"))) {
                return customStations.handle(req);
            }
            JsonObject line = line(st, req.str("lineUuid"));
            List<Map<String, Object>> out = new ArrayList<>();
            List<JsonObject> stations = stations(st, line, req.str("directionType"));
            JsonObject photos = store.data.getAsJsonObject("stationPhotos");
            double along = 0;
            for (int i = 0; i < stations.size(); i++) {
                JsonObject s = stations.get(i);
                along += i == 0 ? 0 : hop(stations.get(i - 1), s);
                long minutes = Math.round(along / speed(line) / 60);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("stationUuid", BackendData.str(s, "stationId"));
                m.put("lat", BackendData.str(s, "lat"));
                m.put("lng", BackendData.str(s, "lng"));
                m.put("photos", photos != null && photos.has(BackendData.str(s, "stationId"))
                        ? photos.get(BackendData.str(s, "stationId")) : new ArrayList<>());
                // minutes from the first station at the line's speed, as the schedule adds it to a shift's time
                m.put("time", String.format(Locale.ROOT, "%02d:%02d", minutes / 60, minutes % 60));
                m.put("remark", "");
                m.put("stationType", i == 0 ? "1" : i == stations.size() - 1 ? "3" : "2");
                m.put("stationName", BackendData.str(s, "stationName"));
                m.put("seq", String.valueOf(i + 1));
                m.put("tag", "");
                m.put("lineUuid", BackendData.str(line, "lineId"));
                out.add(m);
            }
            return out;
        });
        StandInBackend.route("api/appClient/noAuth/line/v1/getTrackPointList", req -> {
            if (customTrack != null && !isCityLine(st, req.str("lineUuid"))) {
                return customTrack.handle(req);
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject s : stations(st, line(st, req.str("lineUuid")), req.str("directionType"))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("lat", BackendData.str(s, "lat"));
                m.put("lng", BackendData.str(s, "lng"));
                out.add(m);
            }
            return out;
        });
        StandInBackend.route("api/appClient/noAuth/user/ticket/v1/getUserTicketShiftTaskInfo", req -> {
            JsonObject t = store.ticket(req.str("ticketId"));
            if (t == null || t.getAsJsonObject("lineTicketInfo") == null) {
                throw new ApiError(StandInBackend.NOT_FOUND, "暂无班次信息");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("busPlateNumber", plate(t));
            m.put("busSelfCode", plate(t).substring(3));
            m.put("busUuid", "B" + plate(t).substring(3));
            m.put("driverName", "张师傅");
            m.put("driverPhone", "0554-12345678");
            m.put("driverUuid", "D" + plate(t).substring(3));
            m.put("shiftStatus", shiftStatus(st, t));
            m.put("shiftDate", BackendData.str(t, "useDate"));
            m.put("dispatchTime", BackendData.str(t, "useTime"));
            return m;
        });
        // The bus of a plate (the app sends it as busNum, the line's uuid as lineCode): status 1 while running.
        StandInBackend.route("api/realbus/notAuthor/line/bus/v1/fixedLineBus", req -> {
            JsonObject t = byPlate(store, req.str("busNum", "lineCode"));
            Map<String, Object> m = new LinkedHashMap<>();
            double[] at = t == null || !"3".equals(shiftStatus(st, t)) ? null : position(st, t);
            m.put("status", at == null ? "0" : "1");
            m.put("lat", at == null ? "" : String.valueOf(at[0]));
            m.put("lng", at == null ? "" : String.valueOf(at[1]));
            return m;
        });
        StandInBackend.route("api/realbus/notAuthor/line/bus/v1/fixedLineBusTimePredict", req -> {
            JsonObject t = store.ticket(req.str("ticketId"));
            if (t == null || !plate(t).equals(req.str("busNum"))) {
                throw new ApiError(StandInBackend.NOT_FOUND, "暂无车辆信息");
            }
            JsonObject line = line(st, BackendData.str(t.getAsJsonObject("lineTicketInfo"), "lineUuid"));
            double[] at = position(st, t);
            double left = metresTo(st, t, BackendData.str(t.getAsJsonObject("lineTicketInfo"), "upStationName"))
                    - travelled(st, t);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("distance", String.valueOf((int) Math.max(0, left)));
            m.put("lat", at == null ? "" : String.valueOf(at[0]));
            m.put("lng", at == null ? "" : String.valueOf(at[1]));
            if (left <= 0) {
                m.put("msg", "车辆已过上车站");
                m.put("status", "2");
                m.put("timeSecond", "0");
            } else {
                long seconds = Math.round(left / speed(line));
                m.put("msg", String.format(Locale.ROOT, "车辆距上车站%.1f公里，约%d分钟到达", left / 1000, Math.max(1, seconds / 60)));
                m.put("status", "1");
                m.put("timeSecond", String.valueOf(seconds));
            }
            return m;
        });
    }

    static boolean isCityLine(BackendState st, String lineId) {
        for (JsonObject l : st.data.lines) {
            if (BackendData.str(l, "lineId").equals(lineId)) {
                return true;
            }
        }
        return false;
    }

    static JsonObject line(BackendState st, String lineId) throws ApiError {
        for (JsonObject l : st.data.lines) {
            if (BackendData.str(l, "lineId").equals(lineId)) {
                return l;
            }
        }
        throw new ApiError(StandInBackend.NOT_FOUND, "线路不存在");
    }

    /** The line's stations in this direction: "2" runs from the last to the first. */
    static List<JsonObject> stations(BackendState st, JsonObject line, String direction) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : line.getAsJsonArray("stationIds")) {
            out.add(st.data.stations.get(e.getAsString()));
        }
        if ("2".equals(direction)) {
            Collections.reverse(out);
        }
        return out;
    }

    static String plate(JsonObject t) {
        return String.format(Locale.ROOT, "皖D%05d", Math.abs(BackendData.str(t, "ticketId").hashCode()) % 100000);
    }

    static JsonObject byPlate(OrderStore store, String plate) {
        for (JsonObject t : store.tickets()) {
            if (plate(t).equals(plate)) {
                return t;
            }
        }
        return null;
    }

    /** Metres per second. */
    static double speed(JsonObject line) {
        return line.get("speedKmh").getAsDouble() / 3.6;
    }

    static List<JsonObject> route(BackendState st, JsonObject t) throws ApiError {
        JsonObject info = t.getAsJsonObject("lineTicketInfo");
        return stations(st, line(st, BackendData.str(info, "lineUuid")), BackendData.str(info, "directionType"));
    }

    static double hop(JsonObject a, JsonObject b) {
        return CityData.distance(a.get("lat").getAsDouble(), a.get("lng").getAsDouble(),
                b.get("lat").getAsDouble(), b.get("lng").getAsDouble());
    }

    static double length(List<JsonObject> r) {
        double d = 0;
        for (int i = 1; i < r.size(); i++) {
            d += hop(r.get(i - 1), r.get(i));
        }
        return d;
    }

    /** How far along its route the ticket's bus is (metres; negative before it leaves). */
    static double travelled(BackendState st, JsonObject t) throws ApiError {
        JsonObject line = line(st, BackendData.str(t.getAsJsonObject("lineTicketInfo"), "lineUuid"));
        return (System.currentTimeMillis() - OrderRoutes.departure(t)) / 1000.0 * speed(line);
    }

    static double metresTo(BackendState st, JsonObject t, String stationName) throws ApiError {
        List<JsonObject> r = route(st, t);
        double d = 0;
        for (int i = 0; i < r.size(); i++) {
            if (i > 0) {
                d += hop(r.get(i - 1), r.get(i));
            }
            if (BackendData.str(r.get(i), "stationName").equals(stationName)) {
                return d;
            }
        }
        return 0;
    }

    /** 1 planned, 2 waiting to leave, 3 running, 4 done, by the clock against the ticket's time. */
    static String shiftStatus(BackendState st, JsonObject t) throws ApiError {
        long left = OrderRoutes.departure(t) - System.currentTimeMillis();
        if (left > PLANNED_MS) {
            return "1";
        }
        if (left > 0) {
            return "2";
        }
        return travelled(st, t) < length(route(st, t)) ? "3" : "4";
    }

    /** The bus's point on its route, or null when it isn't on it. */
    static double[] position(BackendState st, JsonObject t) throws ApiError {
        List<JsonObject> r = route(st, t);
        double d = travelled(st, t);
        if (d < 0) {
            return null;
        }
        for (int i = 1; i < r.size(); i++) {
            double h = hop(r.get(i - 1), r.get(i));
            if (d <= h) {
                double f = h == 0 ? 0 : d / h;
                JsonObject a = r.get(i - 1);
                JsonObject b = r.get(i);
                return new double[] {
                    a.get("lat").getAsDouble() + f * (b.get("lat").getAsDouble() - a.get("lat").getAsDouble()),
                    a.get("lng").getAsDouble() + f * (b.get("lng").getAsDouble() - a.get("lng").getAsDouble())};
            }
            d -= h;
        }
        return null;
    }
}
