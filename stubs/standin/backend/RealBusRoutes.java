/*
 * Stand-in for the app's server: the real-time bus calls that the location service feeds —
 * the stations near a position (RealTimeBusService.nearbyPage), each with the lines that stop
 * there in both directions, built from the lines and stations of BackendData.
 */
package standin.backend;

import com.amap.api.services.core.CityData;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.backend.StandInBackend.ApiError;

final class RealBusRoutes {

    /** Stations within this many metres of the position count as nearby. */
    static final double NEARBY_METRES = 1000;

    private RealBusRoutes() {
    }

    static void register(BackendState st) {
        // RealTimeBusService.nearbyPage (LocationReq): nearby stations, nearest first.
        StandInBackend.route("api/realbus/notAuthor/line/station/v1/nearby", req -> {
            double lat;
            double lng;
            try {
                lat = Double.parseDouble(req.str("latitude"));
                lng = Double.parseDouble(req.str("longitude"));
            } catch (NullPointerException | NumberFormatException e) {
                throw new ApiError(StandInBackend.BAD_REQUEST, "位置无效");
            }
            Map<JsonObject, Double> distances = new HashMap<>();
            for (JsonObject s : st.data.stations.values()) {
                double d = CityData.distance(lat, lng, Double.parseDouble(BackendData.str(s, "lat")),
                        Double.parseDouble(BackendData.str(s, "lng")));
                if (d <= NEARBY_METRES) {
                    distances.put(s, d);
                }
            }
            List<JsonObject> near = new ArrayList<>(distances.keySet());
            near.sort(Comparator.comparing(distances::get));
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject s : near) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("stationName", BackendData.str(s, "stationName"));
                m.put("latitude", BackendData.str(s, "lat"));
                m.put("longitude", BackendData.str(s, "lng"));
                m.put("stationId", BackendData.str(s, "stationId"));
                m.put("stationLineList", linesAt(st.data, s));
                out.add(m);
            }
            return out;
        });
    }

    /** One entry per line and direction that stops at the station. */
    private static List<Map<String, Object>> linesAt(BackendData data, JsonObject station) {
        String id = BackendData.str(station, "stationId");
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject line : data.lines) {
            List<String> ids = new ArrayList<>();
            for (JsonElement e : line.getAsJsonArray("stationIds")) {
                ids.add(e.getAsString());
            }
            int at = ids.indexOf(id);
            if (at < 0) {
                continue;
            }
            String first = BackendData.str(data.stations.get(ids.get(0)), "stationName");
            String last = BackendData.str(data.stations.get(ids.get(ids.size() - 1)), "stationName");
            out.add(lineEntry(line, station, "1", first, last, at + 1));
            out.add(lineEntry(line, station, "2", last, first, ids.size() - at));
        }
        return out;
    }

    private static Map<String, Object> lineEntry(JsonObject line, JsonObject station, String direction,
                                                 String from, String to, int seq) {
        String lineId = BackendData.str(line, "lineId");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("basicPrice", BackendData.str(line, "price", "1.00"));
        m.put("businessType", "1");
        m.put("dirctionType", direction);
        m.put("firstBusTime", BackendData.str(line, "firstTime", ""));
        m.put("firstStationName", from);
        m.put("isOneWay", "0");
        m.put("isSameStationInReverse", "1");
        m.put("lastBusTime", BackendData.str(line, "lastTime", ""));
        m.put("lastStationName", to);
        m.put("lineCode", lineId);
        m.put("lineName", BackendData.str(line, "lineName"));
        m.put("linePro", "");
        m.put("lineStationId", lineId + "-" + direction + "-" + BackendData.str(station, "stationId"));
        m.put("lineStatus", "1");
        m.put("lineType", "1");
        m.put("seq", String.valueOf(seq));
        m.put("stationName", BackendData.str(station, "stationName"));
        m.put("totalPrice", BackendData.str(line, "price", "1.00"));
        m.put("followPhone", "");
        return m;
    }
}
