/*
 * Stand-in for the app's server: the real-time bus calls (RealTimeBusService and the few of
 * CustomBusApiService that the real-time screens make). Buses leave each end of a line of
 * BackendData every intervalMinutes from firstTime to lastTime and run at speedKmh along the
 * straight legs between its stations, so their positions and arrival times follow the clock.
 * Bus sequence numbers go out in the transport form that the app's DeCoder reads back.
 */
package standin.backend;

import com.amap.api.services.core.CityData;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Clock;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.backend.StandInBackend.ApiError;

public final class RealTimeRoutes {

    /** A bus within this many metres past a station stands at it (status 1), else it runs (status 2). */
    static final double AT_STATION_METRES = 30;

    static final ZoneId CITY_ZONE = ZoneId.of("Asia/Shanghai");

    /** The city's clock, or today at the time that -Dstandin.time=HH:mm names (to look at the buses by day). */
    private static volatile Clock clock = System.getProperty("standin.time") == null ? Clock.system(CITY_ZONE)
            : Clock.fixed(java.time.LocalDate.now(CITY_ZONE).atTime(LocalTime.parse(System.getProperty("standin.time")))
            .atZone(CITY_ZONE).toInstant(), CITY_ZONE);

    private RealTimeRoutes() {
    }

    /** The time the buses follow (a test sets a fixed one; the zone is the city's). */
    public static void setClock(Clock c) {
        clock = c;
    }

    /** One line in one direction: its stations in running order and the metres from the first to each. */
    static final class Run {
        final JsonObject line;
        final String direction;
        final List<JsonObject> stations = new ArrayList<>();
        final double[] cum;
        final double speed;

        Run(BackendData data, JsonObject line, String direction) {
            this.line = line;
            this.direction = direction;
            for (JsonElement e : line.getAsJsonArray("stationIds")) {
                stations.add(data.stations.get(e.getAsString()));
            }
            if ("2".equals(direction)) {
                java.util.Collections.reverse(stations);
            }
            cum = new double[stations.size()];
            for (int i = 1; i < cum.length; i++) {
                cum[i] = cum[i - 1] + CityData.distance(lat(stations.get(i - 1)), lng(stations.get(i - 1)),
                        lat(stations.get(i)), lng(stations.get(i)));
            }
            speed = line.get("speedKmh").getAsDouble() / 3.6;
        }

        String code() {
            return BackendData.str(line, "lineId");
        }

        int indexOf(String stationId) {
            for (int i = 0; i < stations.size(); i++) {
                if (BackendData.str(stations.get(i), "stationId").equals(stationId)) return i;
            }
            return -1;
        }

        /** Seconds of the day at which buses leave the first station. */
        List<Integer> departures() {
            List<Integer> out = new ArrayList<>();
            int first = LocalTime.parse(BackendData.str(line, "firstTime")).toSecondOfDay();
            int last = LocalTime.parse(BackendData.str(line, "lastTime")).toSecondOfDay();
            int step = line.get("intervalMinutes").getAsInt() * 60;
            for (int t = first; t <= last; t += step) out.add(t);
            return out;
        }

        /** Metres run by each bus on the way now, keyed by its departure; the newest last. */
        Map<Integer, Double> running(int now) {
            Map<Integer, Double> out = new LinkedHashMap<>();
            for (int d : departures()) {
                double run = (now - d) * speed;
                if (now >= d && run < cum[cum.length - 1]) out.put(d, run);
            }
            return out;
        }

        /** The index of the last station a bus that has run this far reached. */
        int passed(double run) {
            int i = 0;
            while (i + 1 < cum.length && cum[i + 1] <= run) i++;
            return i;
        }

        double[] position(double run) {
            int i = passed(run);
            if (i + 1 >= cum.length) return new double[]{lat(stations.get(i)), lng(stations.get(i))};
            double f = (run - cum[i]) / (cum[i + 1] - cum[i]);
            JsonObject a = stations.get(i);
            JsonObject b = stations.get(i + 1);
            return new double[]{lat(a) + f * (lat(b) - lat(a)), lng(a) + f * (lng(b) - lng(a))};
        }
    }

    static int nowSeconds() {
        return LocalTime.now(clock).toSecondOfDay();
    }

    static double lat(JsonObject s) {
        return Double.parseDouble(BackendData.str(s, "lat"));
    }

    static double lng(JsonObject s) {
        return Double.parseDouble(BackendData.str(s, "lng"));
    }

    static String hhmm(int seconds) {
        return String.format("%02d:%02d", seconds / 3600, seconds / 60 % 60);
    }

    static Run run(BackendData data, String lineCode, String direction) throws ApiError {
        // A real-time line id names a line in one direction ("L001-2"), as the virtual station's lines give it.
        if (lineCode != null && lineCode.matches(".+-[12]")) {
            direction = lineCode.substring(lineCode.length() - 1);
            lineCode = lineCode.substring(0, lineCode.length() - 2);
        }
        for (JsonObject l : data.lines) {
            if (BackendData.str(l, "lineId").equals(lineCode) || BackendData.str(l, "lineName").equals(lineCode)) {
                return new Run(data, l, "2".equals(direction) ? "2" : "1");
            }
        }
        throw new ApiError(StandInBackend.REFUSED, "线路不存在");
    }

    /**
     * The buses coming to station index k, nearest first, as the app's BusPosition (always two: where
     * fewer are on the way, the next departures follow): distance in metres and runTime in seconds to
     * the station, seq of the last station passed, status 1 at a station, 2 between stations, 0 a
     * departure still to come (next departure), 3 none today.
     */
    static List<Map<String, Object>> arrivals(Run r, int k, int now) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Double> runs = new ArrayList<>(r.running(now).values());
        for (int i = 0; i < runs.size() && out.size() < 2; i++) {
            double run = runs.get(i);
            if (run > r.cum[k]) continue;
            int p = r.passed(run);
            double dist = r.cum[k] - run;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("distance", String.valueOf(Math.round(dist)));
            m.put("seq", String.valueOf(p + 1));
            m.put("departureTime", "");
            m.put("status", run - r.cum[p] < AT_STATION_METRES ? "1" : "2");
            m.put("runTime", String.valueOf(Math.round(dist / r.speed)));
            m.put("statusMsg", "");
            out.add(m);
        }
        // the app reads two entries: what the buses on the way leave open is filled by the next departures
        for (int skip = 0; out.size() < 2; skip++) {
            Integer next = null;
            int later = skip;
            for (int d : r.departures()) {
                if (d > now && later-- == 0) {
                    next = d;
                    break;
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("distance", "0");
            m.put("seq", "0");
            m.put("departureTime", next == null ? "" : hhmm(next));
            m.put("status", next == null ? "3" : "0");
            m.put("runTime", "0");
            m.put("statusMsg", next == null ? "末班车已过" : "");
            out.add(m);
        }
        return out;
    }

    /** The line as LineBasicInfo, seen from station index k. */
    static Map<String, Object> basicInfo(Run r, int k) {
        Map<String, Object> m = new LinkedHashMap<>();
        JsonObject st = r.stations.get(k);
        m.put("basicPrice", BackendData.str(r.line, "price", "1.00"));
        m.put("businessType", "1");
        m.put("dirctionType", r.direction);
        m.put("firstBusTime", BackendData.str(r.line, "firstTime", ""));
        m.put("firstStationName", BackendData.str(r.stations.get(0), "stationName"));
        m.put("isOneWay", "0");
        m.put("isSameStationInReverse", "1");
        m.put("lastBusTime", BackendData.str(r.line, "lastTime", ""));
        m.put("lastStationName", BackendData.str(r.stations.get(r.stations.size() - 1), "stationName"));
        m.put("lineCode", r.code());
        m.put("lineName", BackendData.str(r.line, "lineName"));
        m.put("linePro", BackendData.str(r.line, "linePro", ""));
        m.put("lineStationId", r.code() + "-" + r.direction + "-" + BackendData.str(st, "stationId"));
        m.put("lineStatus", "1");
        m.put("lineType", BackendData.str(r.line, "lineType", "1"));
        m.put("seq", String.valueOf(k + 1));
        m.put("stationName", BackendData.str(st, "stationName"));
        m.put("totalPrice", BackendData.str(r.line, "price", "1.00"));
        m.put("followPhone", "");
        return m;
    }

    /** The station index nearest the position (the first station when the position is blank). */
    static int nearest(Run r, String lat, String lng) {
        int best = 0;
        try {
            double la = Double.parseDouble(lat);
            double ln = Double.parseDouble(lng);
            double bestD = Double.MAX_VALUE;
            for (int i = 0; i < r.stations.size(); i++) {
                double d = CityData.distance(la, ln, lat(r.stations.get(i)), lng(r.stations.get(i)));
                if (d < bestD) {
                    bestD = d;
                    best = i;
                }
            }
        } catch (RuntimeException e) {
            // no position: from the first station
        }
        return best;
    }

    static Map<String, Object> details(Run r, int near, String lat, String lng) {
        Map<String, Object> m = basicInfo(r, near);
        List<Map<String, Object>> stations = new ArrayList<>();
        List<Map<String, Object>> trace = new ArrayList<>();
        for (int i = 0; i < r.stations.size(); i++) {
            JsonObject s = r.stations.get(i);
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("latitude", BackendData.str(s, "lat"));
            b.put("lineStationId", r.code() + "-" + r.direction + "-" + BackendData.str(s, "stationId"));
            b.put("longitude", BackendData.str(s, "lng"));
            b.put("seq", String.valueOf(i + 1));
            b.put("stationId", BackendData.str(s, "stationId"));
            b.put("stationName", BackendData.str(s, "stationName"));
            b.put("stationPro", "");
            b.put("stationType", i == 0 ? "1" : i == r.stations.size() - 1 ? "3" : "2");
            b.put("startToThisDistance", String.valueOf(Math.round(r.cum[i])));
            b.put("beforToThisDistance", String.valueOf(Math.round(i == 0 ? 0 : r.cum[i] - r.cum[i - 1])));
            b.put("tag", "");
            stations.add(b);
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("latitude", BackendData.str(s, "lat"));
            t.put("longitude", BackendData.str(s, "lng"));
            t.put("type", "1");
            t.put("lineStationUuid", b.get("lineStationId"));
            trace.add(t);
        }
        m.put("lineStationList", stations);
        m.put("lineUuid", r.code() + "-" + r.direction);
        m.put("nearestSeq", String.valueOf(near + 1));
        String distance = "";
        try {
            distance = String.valueOf(Math.round(CityData.distance(Double.parseDouble(lat), Double.parseDouble(lng),
                    lat(r.stations.get(near)), lng(r.stations.get(near)))));
        } catch (RuntimeException e) {
            // no position
        }
        m.put("distance", distance);
        m.put("upTicketRemark", "");
        m.put("downTicketRemark", "");
        m.put("lineMapList", trace);
        return m;
    }

    /** The bus sequence number in the transport form that the app's DeCoder.decodeBusSeq reads. */
    static String encodeSeq(int seq) {
        Calendar c = Calendar.getInstance();
        int day = c.get(Calendar.YEAR) * 10000 + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH);
        int rounds = day % c.get(Calendar.DAY_OF_WEEK) + 1;
        String plain = (1000L + seq + day) + "1";
        char[] out = plain.toCharArray();
        String from = "4968013527";
        for (int r = 0; r < rounds; r++) {
            for (int j = 0; j < out.length; j++) {
                out[j] = (char) ('0' + from.indexOf(out[j]));
            }
        }
        return new String(out);
    }

    static List<Run> allRuns(BackendData data) {
        List<Run> out = new ArrayList<>();
        for (JsonObject l : data.lines) {
            out.add(new Run(data, l, "1"));
            out.add(new Run(data, l, "2"));
        }
        return out;
    }

    /** The lines (both directions) that stop at the station, each seen from it. */
    static List<Map<String, Object>> linesAt(BackendData data, String stationId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Run r : allRuns(data)) {
            int k = r.indexOf(stationId);
            if (k >= 0) out.add(basicInfo(r, k));
        }
        return out;
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static void register(BackendState st) {
        BackendData data = st.data;
        JsonObject extra;
        try {
            extra = JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(
                    new java.io.File(StandInBackend.findDataDir(), "realtime.json").toPath()),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        StandInBackend.Handler timetable = req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            int now = nowSeconds();
            for (JsonElement e : req.body.getAsJsonArray("list")) {
                JsonObject q = e.getAsJsonObject();
                Run r = run(data, BackendData.str(q, "lineCode"), BackendData.str(q, "dirctionType"));
                String id = BackendData.str(q, "lineStationId");
                int k = Math.max(0, r.indexOf(id.substring(id.lastIndexOf('-') + 1)));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("busPosition", arrivals(r, k, now));
                out.add(m);
            }
            return out;
        };
        StandInBackend.route("api/realbus/notAuthor/line/bus/v1/timetable", timetable);
        StandInBackend.route("api/realbus/notAuthor/line/bus/v1/position", req -> {
            Run r = run(data, req.str("lineCode"), req.str("dirctionType"));
            List<Map<String, Object>> out = new ArrayList<>();
            int n = 0;
            for (Map.Entry<Integer, Double> e : r.running(nowSeconds()).entrySet()) {
                double run = e.getValue();
                int p = r.passed(run);
                double[] pos = r.position(run);
                int next = Math.min(p + 1, r.stations.size() - 1);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("busNum", "皖D" + String.format("%05d", e.getKey() / 60));
                m.put("latitude", String.format("%.6f", pos[0]));
                m.put("longitude", String.format("%.6f", pos[1]));
                m.put("seq", encodeSeq(p + 1));
                m.put("status", run - r.cum[p] < AT_STATION_METRES ? "1" : "2");
                m.put("distance", String.valueOf(Math.round(r.cum[next] - run)));
                m.put("differenceSeq", "1");
                m.put("stationName", BackendData.str(r.stations.get(p), "stationName"));
                m.put("count", n++);
                m.put("angle", "0");
                m.put("linePointSeq", String.valueOf(p));
                m.put("fullLoadRate", "");
                out.add(m);
            }
            return out;
        });
        StandInBackend.route("api/realbus/notAuthor/line/basic/v1/info", req -> {
            Run r = run(data, req.str("lineCode"), req.str("dirctionType"));
            return details(r, nearest(r, req.str("latitude"), req.str("longitude")), req.str("latitude"),
                    req.str("longitude"));
        });
        StandInBackend.route("api/realbus/notAuthor/line/basic/v1/infomd5", req -> {
            Run r = run(data, req.str("lineCode"), req.str("dirctionType"));
            return md5(StandInBackend.GSON.toJson(details(r, 0, "", "")));
        });
        StandInBackend.route("api/realbus/notAuthor/line/basic/v1/stationInfo", req -> {
            Run r = run(data, req.str("lineCode"), req.str("dirctionType"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = 0; i + 1 < r.stations.size(); i++) {
                double len = r.cum[i + 1] - r.cum[i];
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("beforToThisDistance", String.valueOf(Math.round(r.cum[i])));
                m.put("beginSeq", String.valueOf(i + 1));
                m.put("color", "#2EAA5C");
                m.put("endSeq", String.valueOf(i + 2));
                m.put("length", String.valueOf(Math.round(len)));
                m.put("runTime", String.valueOf(Math.round(len / r.speed)));
                m.put("stock", "1");
                m.put("thickness", "8");
                out.add(m);
            }
            return out;
        });
        StandInBackend.route("api/realbus/notAuthor/line/basic/v1/getLineStationRemarks", req -> new ArrayList<>());
        StandInBackend.route("api/realbus/notAuthor/line/bus/v1/busTimeGroup", req -> {
            Run r = run(data, req.str("lineCode"), req.str("directionType"));
            int now = nowSeconds();
            Map<Integer, List<Map<String, Object>>> byHour = new LinkedHashMap<>();
            for (int d : r.departures()) {
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("timeStr", hhmm(d));
                t.put("status", d <= now ? "1" : "0");
                byHour.computeIfAbsent(d / 3600, h -> new ArrayList<>()).add(t);
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<Integer, List<Map<String, Object>>> e : byHour.entrySet()) {
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("departureTimeList", e.getValue());
                g.put("timeGroup", hhmm(e.getKey() * 3600) + "-" + hhmm((e.getKey() + 1) * 3600));
                out.add(g);
            }
            return out;
        });
        StandInBackend.Handler searchLine = req -> {
            Run r = run(data, req.str("lineCode"), "1");
            return basicInfo(r, nearest(r, req.str("latitude"), req.str("longitude")));
        };
        StandInBackend.route("api/realbus/notAuthor/search/v1/line", searchLine);
        StandInBackend.route("api/realbus/notAuthor/search/v1/keyword", req -> {
            String key = req.str("keyWord") == null ? "" : req.str("keyWord").trim();
            List<Map<String, Object>> out = new ArrayList<>();
            if (key.isEmpty()) return out;
            for (JsonObject l : data.lines) {
                if (BackendData.str(l, "lineName").contains(key) || BackendData.str(l, "lineNo").equals(key)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("searchType", "1");
                    m.put("line", basicInfo(new Run(data, l, "1"), 0));
                    out.add(m);
                }
            }
            for (JsonObject s : data.stations.values()) {
                if (BackendData.str(s, "stationName").contains(key)) {
                    Map<String, Object> station = new LinkedHashMap<>();
                    station.put("stationName", BackendData.str(s, "stationName"));
                    station.put("latitude", BackendData.str(s, "lat"));
                    station.put("longitude", BackendData.str(s, "lng"));
                    station.put("stationId", BackendData.str(s, "stationId"));
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("searchType", "2");
                    m.put("station", station);
                    out.add(m);
                }
            }
            return out;
        });
        // The search keyword library: each line by its name, each station by its name (the app
        // matches what is typed against keyWord and sends it back as the line code).
        List<Map<String, Object>> library = new ArrayList<>();
        for (JsonObject l : data.lines) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("businessType", "1");
            m.put("keyWord", BackendData.str(l, "lineName"));
            m.put("lineType", BackendData.str(l, "lineType", "1"));
            m.put("name", BackendData.str(l, "lineName"));
            m.put("type", "0");
            m.put("lat", "");
            m.put("lng", "");
            library.add(m);
        }
        for (JsonObject s : data.stations.values()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("businessType", "1");
            m.put("keyWord", BackendData.str(s, "stationName"));
            m.put("lineType", "");
            m.put("name", BackendData.str(s, "stationName"));
            m.put("type", "1");
            m.put("lat", BackendData.str(s, "lat"));
            m.put("lng", BackendData.str(s, "lng"));
            library.add(m);
        }
        StandInBackend.route("api/realbus/notAuthor/search/basic/v1/getKeyWord", req -> library);
        StandInBackend.route("api/realbus/notAuthor/search/basic/v1/keyWordMd5",
                req -> md5(StandInBackend.GSON.toJson(library)));
        StandInBackend.route("line/station/linetype", req -> {
            Map<String, Object> m = new LinkedHashMap<>();
            Run r = run(data, req.str("lineId"), "1");
            m.put("lineType", BackendData.str(r.line, "lineType", "1"));
            return m;
        });
        StandInBackend.Handler stationLine = req -> {
            String id = req.str("stationId");
            String name = req.str("stationName");
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject s : data.stations.values()) {
                if (BackendData.str(s, "stationId").equals(id)
                        || (id == null || id.isEmpty()) && BackendData.str(s, "stationName").equals(name)) {
                    out.addAll(linesAt(data, BackendData.str(s, "stationId")));
                }
            }
            return out;
        };
        StandInBackend.route("api/realbus/notAuthor/line/station/v1/findLineByStation", stationLine);
        StandInBackend.route("api/realbus/notAuthor/line/station/v1/searchLineByStationName", req -> {
            String name = req.str("stationName");
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject s : data.stations.values()) {
                if (BackendData.str(s, "stationName").equals(name)) {
                    out.addAll(linesAt(data, BackendData.str(s, "stationId")));
                }
            }
            return out;
        });
        StandInBackend.route("api/realbus/notAuthor/line/map/v1/nearby", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            double la;
            double ln;
            try {
                la = Double.parseDouble(req.str("latitude"));
                ln = Double.parseDouble(req.str("longitude"));
            } catch (NullPointerException | NumberFormatException e) {
                throw new ApiError(StandInBackend.BAD_REQUEST, "位置无效");
            }
            for (JsonObject s : data.stations.values()) {
                if (CityData.distance(la, ln, lat(s), lng(s)) <= RealBusRoutes.NEARBY_METRES * 2) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("stationName", BackendData.str(s, "stationName"));
                    m.put("latitude", BackendData.str(s, "lat"));
                    m.put("longitude", BackendData.str(s, "lng"));
                    m.put("stationId", BackendData.str(s, "stationId"));
                    m.put("directionType", "");
                    out.add(m);
                }
            }
            return out;
        });
        StandInBackend.route("api/realbus/notAuthor/line/station/v1/farmerLines", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject l : data.lines) {
                if ("farmer".equals(BackendData.str(l, "kind", ""))) out.add(basicInfo(new Run(data, l, "1"), 0));
            }
            return out;
        });
        StandInBackend.route("api/realbus/notAuthor/line/basic/v1/lineInfo", req -> {
            Run best = null;
            int k = 0;
            double bestD = Double.MAX_VALUE;
            for (Run r : allRuns(data)) {
                if (!r.code().equals(req.str("lineCode"))
                        && !BackendData.str(r.line, "lineName").equals(req.str("lineCode"))) continue;
                int up = nearest(r, req.str("upStationLat"), req.str("upStationLng"));
                int down = nearest(r, req.str("downStationLat"), req.str("downStationLng"));
                double d = down > up ? 0 : 1;
                if (d < bestD) {
                    bestD = d;
                    best = r;
                    k = up;
                }
            }
            if (best == null) throw new ApiError(StandInBackend.REFUSED, "线路不存在");
            return basicInfo(best, k);
        });
        StandInBackend.route("api/realbus/notAuthor/line/bus/v1/recentBusByLineAndPosition", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            int now = nowSeconds();
            for (JsonElement e : req.body.getAsJsonArray("list")) {
                JsonObject q = e.getAsJsonObject();
                for (Run r : allRuns(data)) {
                    if (!r.code().equals(BackendData.str(q, "lineCode"))) continue;
                    int up = nearest(r, BackendData.str(q, "upStationLat"), BackendData.str(q, "upStationLng"));
                    int down = nearest(r, BackendData.str(q, "downStationLat"), BackendData.str(q, "downStationLng"));
                    if (down <= up) continue;
                    Map<String, Object> a = arrivals(r, up, now).get(0);
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("departureTime", a.get("departureTime"));
                    m.put("distance", a.get("distance"));
                    m.put("lineCode", r.code());
                    m.put("runTime", a.get("runTime"));
                    m.put("seq", a.get("seq"));
                    m.put("status", a.get("status"));
                    m.put("recentStationSeq", String.valueOf(up + 1));
                    m.put("firstToThisTime", String.valueOf(Math.round(r.cum[up] / r.speed)));
                    out.add(m);
                }
            }
            return out;
        });
        StandInBackend.route("api/appClient/noAuth/publish/v1/getNoticeFromLine", req -> new ArrayList<>());
        StandInBackend.route("api/appClient/noAuth/formValue/v1/hotPointByCode", req -> {
            List<JsonObject> out = new ArrayList<>();
            JsonArray points = extra.getAsJsonArray("hotPoints");
            for (JsonElement e : points) {
                JsonObject p = e.getAsJsonObject();
                if (req.str("code") == null || req.str("code").isEmpty()
                        || req.str("code").equals(BackendData.str(p, "type"))) out.add(p);
            }
            return out;
        });
        StandInBackend.route("api/realbus/notAuthor/virtualStation/v1/getLineStationsByLineId", req -> {
            Run r = run(data, req.str("realbusLineId"), "");
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = 0; i < r.stations.size(); i++) {
                JsonObject s = r.stations.get(i);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("lat", BackendData.str(s, "lat"));
                m.put("lineStationUuid", r.code() + "-" + r.direction + "-" + BackendData.str(s, "stationId"));
                m.put("lng", BackendData.str(s, "lng"));
                m.put("seq", String.valueOf(i + 1));
                m.put("stationName", BackendData.str(s, "stationName"));
                m.put("stationUuid", BackendData.str(s, "stationId"));
                out.add(m);
            }
            return out;
        });
        StandInBackend.route("api/realbus/notAuthor/virtualStation/v1/getVirtualStationRelationById", req -> {
            for (JsonElement e : extra.getAsJsonArray("virtualStations")) {
                JsonObject v = e.getAsJsonObject();
                if (BackendData.str(v, "id").equals(req.str("virtualStationId"))) {
                    JsonObject s = data.stations.get(BackendData.str(v, "stationId"));
                    List<Map<String, Object>> items = new ArrayList<>();
                    for (Run r : allRuns(data)) {
                        int k = r.indexOf(BackendData.str(s, "stationId"));
                        if (k < 0) continue;
                        Map<String, Object> b = basicInfo(r, k);
                        Map<String, Object> it = new LinkedHashMap<>();
                        it.put("businessType", "1");
                        it.put("firstBusTime", b.get("firstBusTime"));
                        it.put("highestPrice", b.get("totalPrice"));
                        it.put("lastBusTime", b.get("lastBusTime"));
                        it.put("lastStationName", b.get("lastStationName"));
                        it.put("lineId", r.code());
                        it.put("lineName", b.get("lineName"));
                        it.put("lineStationId", b.get("lineStationId"));
                        it.put("lineType", b.get("lineType"));
                        it.put("lowerPrice", b.get("basicPrice"));
                        it.put("realbusLineId", r.code() + "-" + r.direction);
                        it.put("realbusLineType", b.get("lineType"));
                        it.put("relationId", BackendData.str(v, "id") + "-" + r.code() + "-" + r.direction);
                        it.put("stationId", BackendData.str(s, "stationId"));
                        items.add(it);
                    }
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("itemList", items);
                    m.put("lineNums", String.valueOf(items.size()));
                    m.put("stationLocation", BackendData.str(s, "lng") + "," + BackendData.str(s, "lat"));
                    m.put("stationName", BackendData.str(s, "stationName"));
                    return m;
                }
            }
            throw new ApiError(StandInBackend.REFUSED, "站点不存在");
        });
    }
}
