/*
 * Stand-in for the app's server: the customized-bus calls — the hub's cards and line tags, line search,
 * a line's stations and track, its shifts and tickets by date with seats left, the price for the chosen
 * stations, dates and passengers, and the seat order that takes the seats. Lines come from
 * stubs/backend-data/custombus.json (stations from lines.json); seats sold live in CustomBusState.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.backend.StandInBackend.ApiError;

final class CustomBusRoutes {

    private static final String NO_AUTH = "api/appClient/noAuth/";
    private static final String AUTH = "api/appClient/auth/";

    private CustomBusRoutes() {
    }

    static void register(BackendState st) {
        CustomBusState cb = CustomBusState.of(st);

        StandInBackend.route(NO_AUTH + "publish/v1/getTopLineMenuList", req -> cb.data.get("cards"));

        // PageLineListRequest {cardId}: the card's tags, each with its lines.
        StandInBackend.route(NO_AUTH + "publish/v1/getCardLineList", req -> {
            String cardId = req.str("cardId");
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject tag : BackendData.objectsOf(cb.data.getAsJsonArray("tags"))) {
                if (!BackendData.str(tag, "cardId").equals(cardId)) continue;
                List<Map<String, Object>> lines = new ArrayList<>();
                for (JsonElement id : tag.getAsJsonArray("lines")) lines.add(cb.lineInfo(cb.line(id.getAsString())));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("lineArray", lines);
                m.put("tagId", BackendData.str(tag, "tagId"));
                m.put("tagName", BackendData.str(tag, "tagName"));
                m.put("tagLabel", BackendData.str(tag, "tagLabel"));
                out.add(m);
            }
            return out;
        });

        // LineSearchRequest {keyWord}: the ids of the lines whose name or a station's name holds it.
        StandInBackend.route(NO_AUTH + "line/v1/getCustomLinesByName", req -> {
            String word = req.str("keyWord");
            if (word == null || word.trim().isEmpty()) throw new ApiError(StandInBackend.BAD_REQUEST, "请输入关键字");
            List<String> ids = new ArrayList<>();
            for (JsonObject line : cb.lines()) {
                boolean hit = BackendData.str(line, "lineName").contains(word.trim());
                for (JsonObject s : cb.stations(line)) hit |= BackendData.str(s, "stationName").contains(word.trim());
                if (hit) ids.add(BackendData.str(line, "lineUuid"));
            }
            return ids;
        });

        // DynamicCarLinesRequest {lineUuid: [...]}
        StandInBackend.route(NO_AUTH + "line/v1/getLineBasicInfo", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            JsonElement ids = req.body.get("lineUuid");
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement id : ids.getAsJsonArray()) {
                    JsonObject line = cb.lineOrNull(id.getAsString());
                    if (line != null) out.add(cb.lineInfo(line));
                }
            }
            return out;
        });

        // LineDirectionRequest {lineUuid, directionType}: stations in riding order.
        StandInBackend.route(NO_AUTH + "line/v1/getLineStationList", req -> cb.stationList(cb.line(req.str("lineUuid")),
                req.str("directionType")));
        StandInBackend.route(NO_AUTH + "line/v1/getTrackPointList", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> s : cb.stationList(cb.line(req.str("lineUuid")), req.str("directionType"))) {
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("lat", s.get("lat"));
                p.put("lng", s.get("lng"));
                out.add(p);
            }
            return out;
        });

        // ShiftLineSellFirstDateReq: the first day whose shifts are still on sale.
        StandInBackend.route(NO_AUTH + "preSale/v1/getShiftLineSellFirstDate", req -> {
            cb.line(req.str("lineUuid"));
            return LocalDate.now().toString();
        });

        // ShiftTicketFromDayRequest {lineUuid, directionType, searchDate, upStationUuid, downStationUuid}
        StandInBackend.route(NO_AUTH + "preSale/v1/getShiftTicketFromDate", req -> {
            JsonObject line = cb.line(req.str("lineUuid"));
            LocalDate day = CustomBusState.date(req.str("searchDate"));
            return cb.tickets(line, req.str("directionType"), day, req.str("upStationUuid"), req.str("downStationUuid"));
        });

        // ChangelessOrderByRequest: the price of the chosen tickets for the passengers, without buying.
        StandInBackend.route(NO_AUTH + "calculatePrice/v1/fixedCalculatePrice", req -> cb.price(req.body).toMap());

        // ChangelessOrderByRequest: the seats are taken and an unpaid order is made.
        StandInBackend.route("api/appClient/auth/order/v1/fixedOrderBuy", req -> cb.buySeats(req.user, req.body));
    }

    static String fen(long fen) {
        return String.format(java.util.Locale.ROOT, "%.2f", fen / 100.0);
    }

    static JsonArray arr(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
}
