/*
 * Stand-in for the app's server: the demand-responsive (DRT) bus. It keeps the operation areas,
 * stations and shifts of stubs/backend-data/dynamic-bus.json (its branch lines too), and in memory
 * each user's favourite stations and the DRT orders, which it puts in the order store as orders of
 * type 4; it prices a ride by distance and passengers, counts the seats left on a shift, moves the
 * driver along the line by the clock and refunds by the order's state.
 */
package standin.backend;

import com.amap.api.services.core.CityData;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import standin.backend.StandInBackend.ApiError;
import standin.backend.StandInBackend.Request;

final class DynamicBusRoutes {

    /** Added to the clock: a test moves time on through this (AppDriver.setStatic). */
    static long clockOffsetMs = 0;
    /** The bus sets out this long before the shift time to reach the boarding station. */
    static final long PICK_UP_MS = 15 * 60_000L;
    /** Minutes a kilometre takes on board. */
    static final double MINUTES_PER_KM = 3;

    static final Map<String, JsonObject> LINES = new LinkedHashMap<>();
    /** Branch lines (booked by departure), by uuid; each names the line it branches off. */
    static final Map<String, JsonObject> BRANCHES = new LinkedHashMap<>();
    static OrderStore store;
    /** Favourite line-station uuids, per user phone and line. */
    static final Map<String, Set<String>> FAVOURITES = new LinkedHashMap<>();
    /** DRT orders by uuid, oldest first. */
    static final Map<String, Order> ORDERS = new LinkedHashMap<>();

    static final class Order {
        String orderUuid;
        String phone;
        String lineUuid;
        JsonObject up;
        JsonObject down;
        long departure;
        int adults;
        int children;
        double price;
        boolean refunded;
        OrderStore.Order stored;
    }

    private DynamicBusRoutes() {
    }

    static JsonObject lineOf(String uuid) {
        return LINES.containsKey(uuid) ? LINES.get(uuid) : BRANCHES.get(uuid);
    }

    static long now() {
        return System.currentTimeMillis() + clockOffsetMs;
    }

    static void register(BackendState st) {
        load(StandInBackend.findDataDir());
        store = OrderStore.of(st);
        FAVOURITES.clear();
        ORDERS.clear();
        clockOffsetMs = 0;

        StandInBackend.route("api/appClient/noAuth/line/v1/getLinesByPublishTabName", req -> {
            String tab = req.str("tabName");
            List<Object> groups = new ArrayList<>();
            Map<String, List<Object>> byTab = new LinkedHashMap<>();
            for (JsonObject line : LINES.values()) {
                if (tab == null || tab.isEmpty() || tab.equals(str(line, "tabName"))) {
                    Map<String, Object> g = new LinkedHashMap<>();
                    g.put("dispatchAreaList", areaPoints(line));
                    g.put("isNearly", "1");
                    g.put("lineInfo", lineInfo(line));
                    byTab.computeIfAbsent(str(line, "tabName"), k -> new ArrayList<>()).add(g);
                }
            }
            for (Map.Entry<String, List<Object>> e : byTab.entrySet()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("groupLevel", "1");
                m.put("groupName", e.getKey());
                m.put("groupLines", e.getValue());
                groups.add(m);
            }
            return groups;
        });
        StandInBackend.route("api/appClient/noAuth/line/v1/getDispatchAreaList", req -> {
            List<Object> out = new ArrayList<>();
            // lineUuid holds one id or several joined by ",".
            String uuid = req.str("lineUuid");
            List<String> ids = uuid == null || uuid.isEmpty() ? List.of() : List.of(uuid.split(","));
            for (JsonObject line : LINES.values()) {
                if (!ids.isEmpty() && !ids.contains(str(line, "lineUuid"))) {
                    continue;
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("dispatchAreaList", dispatchAreas(line));
                m.put("lineInfo", lineInfo(line));
                List<Object> map = new ArrayList<>();
                for (JsonObject stn : stations(line)) {
                    map.add(Map.of("lat", str(stn, "lat"), "lng", str(stn, "lng")));
                }
                m.put("lineMapList", map);
                out.add(m);
            }
            return out;
        });
        StandInBackend.route("api/appClient/noAuth/line/v1/getDispatchArea", req -> dispatchAreas(line(req)));
        // NearDynamicLineRequest {lat, lineUuid: [...], lng}: of the lines asked, the one with a station nearest the user.
        StandInBackend.route("api/appClient/noAuth/line/v1/getNearDynamicLine", req -> {
            JsonElement asked = req.body.get("lineUuid");
            double lat = Double.parseDouble(req.str("lat") == null ? "0" : req.str("lat"));
            double lng = Double.parseDouble(req.str("lng") == null ? "0" : req.str("lng"));
            JsonObject best = null;
            double bestKm = Double.MAX_VALUE;
            for (JsonElement id : asked != null && asked.isJsonArray() ? asked.getAsJsonArray() : new JsonArray()) {
                JsonObject line = LINES.get(id.getAsString());
                for (JsonObject stn : line == null ? List.<JsonObject>of() : stations(line)) {
                    double km = CityData.distance(lat, lng, latLng(stn)[0], latLng(stn)[1]) / 1000;
                    if (km < bestKm) {
                        bestKm = km;
                        best = line;
                    }
                }
            }
            if (best == null) {
                throw new ApiError(StandInBackend.NOT_FOUND, "线路不存在");
            }
            return Map.of("dispatchAreaDtoList", dispatchAreas(best), "lineBasicInfoDto", lineInfo(best));
        });
        // The line's stations in travel order; direction "2" runs them backwards.
        StandInBackend.Handler otherLines = StandInBackend.handler("api/appClient/noAuth/line/v1/getLineStationList");
        StandInBackend.route("api/appClient/noAuth/line/v1/getLineStationList", req -> {
            String asked = req.str("lineUuid");
            if (otherLines != null && asked != null && !asked.isEmpty() && !LINES.containsKey(asked.split(":")[0])) {
                return otherLines.handle(req);
            }
            JsonObject line = line(req);
            List<Object> out = new ArrayList<>();
            for (JsonObject stn : stations(line)) {
                Map<String, Object> m = station(line, stn);
                m.put("stationType", "0");
                out.add(m);
            }
            if ("2".equals(req.str("directionType"))) {
                Collections.reverse(out);
            }
            return out;
        });
        // The user's open (not refunded, not yet arrived) orders on the line.
        StandInBackend.route("api/appClient/auth/user/order/v2/getUserOrderFromLineUuid", req -> {
            String uuid = req.str("lineUuid");
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            List<Object> out = new ArrayList<>();
            for (Order o : ORDERS.values()) {
                if (o.phone.equals(req.user.phone) && o.lineUuid.equals(uuid) && !o.refunded && !driverStatus(o).equals("3")) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("createTime", f.format(new Date(o.departure)));
                    m.put("orderNumber", o.orderUuid);
                    m.put("orderStatus", "2");
                    m.put("orderStatusDisplay", shiftStatus(o).get("title"));
                    m.put("orderType", "1");
                    m.put("orderTypeDisplay", str(lineOf(o.lineUuid), "lineName"));
                    m.put("orderTypeIcon", "");
                    m.put("orderUuid", o.orderUuid);
                    m.put("realPrice", money(o.price));
                    m.put("timeLimit", "0");
                    m.put("totalPrice", money(o.price));
                    m.put("customerServicePhone", "");
                    m.put("lineBizType", "5");
                    out.add(m);
                }
            }
            return out;
        });
        // Where the line's buses are: one per open order, following the clock as the trip page does.
        StandInBackend.route("api/appClient/author/flexLine/v1/getLineBusPosition", req -> {
            JsonObject line = line(req);
            List<Object> out = new ArrayList<>();
            for (Order o : ORDERS.values()) {
                if (o.lineUuid.equals(str(line, "lineUuid")) && !o.refunded && !driverStatus(o).equals("3")) {
                    Map<String, Object> bus = shiftStatus(o);
                    out.add(Map.of("lat", bus.get("lat"), "lng", bus.get("lng"), "driverName", bus.get("driverName"),
                            "driverPhone", bus.get("driverPhone"), "busPlateNumber", bus.get("busNumber"),
                            "driverStatus", bus.get("driverStatus"), "angle", "0"));
                }
            }
            return out;
        });
        StandInBackend.route("api/appClient/noAuth/line/v1/getDynamicConnectionAreaStation", req -> {
            JsonObject line = line(req);
            List<Object> out = new ArrayList<>();
            for (JsonObject stn : stations(line)) {
                out.add(station(line, stn));
            }
            return out;
        });
        // Hot stations: the most boarded first (by the orders kept), then in line order.
        StandInBackend.route("api/appClient/noAuth/line/v1/getFlexLineStationHotList", req -> {
            JsonObject line = line(req);
            List<JsonObject> list = new ArrayList<>(stations(line));
            list.sort((a, b) -> boardings(str(b, "stationUuid")) - boardings(str(a, "stationUuid")));
            List<Object> out = new ArrayList<>();
            for (JsonObject stn : list) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("lineStationUuid", str(stn, "stationUuid"));
                m.put("lineType", "1");
                m.put("lineUuid", str(line, "lineUuid"));
                m.put("nums", String.valueOf(boardings(str(stn, "stationUuid"))));
                m.put("sequence", String.valueOf(stations(line).indexOf(stn) + 1));
                m.put("stationName", str(stn, "stationName"));
                out.add(m);
            }
            return out;
        });
        StandInBackend.route("api/appClient/author/stationCollect/v1/listUserCollectStations", req -> {
            JsonObject line = line(req);
            List<Object> out = new ArrayList<>();
            for (String id : favourites(req, line)) {
                JsonObject stn = stationOf(line, id);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("lineStationUuid", id);
                m.put("stationName", str(stn, "stationName"));
                m.put("stationSeq", String.valueOf(stations(line).indexOf(stn) + 1));
                m.put("collectTime", "");
                out.add(m);
            }
            return out;
        });
        StandInBackend.route("api/appClient/author/stationCollect/v1/addUserStationCollect", req -> {
            JsonObject line = line(req);
            for (String id : ids(req)) {
                stationOf(line, id);
                favourites(req, line).add(id);
            }
            return "已收藏";
        });
        StandInBackend.route("api/appClient/author/stationCollect/v1/deleteUserStationCollect", req -> {
            favourites(req, line(req)).removeAll(ids(req));
            return "已取消";
        });
        StandInBackend.route("api/appClient/noAuth/calculatePrice/v1/flexibilityCalculatePrice", req -> {
            JsonObject line = line(req);
            int[] p = passengers(req.body);
            return price(line, stationOf(line, req.str("upStationUuid")), stationOf(line, req.str("downStationUuid")), p[0], p[1]);
        });
        StandInBackend.route("api/appClient/noAuth/preSale/v1/getDispatchTimeFromSection", req -> {
            JsonObject line = line(req);
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            Date from = parse(day, req.str("starDate", "startDate"), new Date(now()));
            Date to = parse(day, req.str("endDate"), from);
            List<Object> out = new ArrayList<>();
            Calendar c = Calendar.getInstance();
            c.setTime(from);
            for (int i = 0; i < 31 && !c.getTime().after(to); i++, c.add(Calendar.DATE, 1)) {
                String date = day.format(c.getTime());
                List<Object> times = new ArrayList<>();
                for (JsonElement t : line.getAsJsonArray("shiftTimes")) {
                    if (departure(date + " " + t.getAsString()) > now()) {
                        times.add(Map.of("shiftTime", t.getAsString(), "shiftId", shiftId(line, date, t.getAsString())));
                    }
                }
                out.add(Map.of("shiftDate", date, "shiftTimeList", times));
            }
            return out;
        });
        StandInBackend.route("driverFlex/shiftSeat/getShiftSeatSurplus", req -> {
            String[] shift = req.str("shiftUuid").split("\\|");
            return String.valueOf(seatsLeft(lineOf(shift[0]), departure(shift[1] + " " + shift[2])));
        });
        // ConnectionAreaOrderCanBuyRequest: "0" when both stations are the line's, with the seats the shift has left.
        StandInBackend.route("driverFlex/shiftSeat/getConnectionAreaOrderCanBuy", req -> {
            JsonObject line = line(req);
            String[] shift = req.str("departureTimeUuid").split("\\|");
            if (shift.length < 3 || !shift[0].equals(str(line, "lineUuid"))) {
                throw new ApiError(StandInBackend.BAD_REQUEST, "班次不存在");
            }
            stationOf(line, req.str("upStationUuid"));
            stationOf(line, req.str("downStationUuid"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("choseStationList", List.of());
            m.put("nearStation", station(line, stations(line).get(0)));
            m.put("status", "0");
            m.put("ticketCount", String.valueOf(seatsLeft(line, departure(shift[1] + " " + shift[2]))));
            return m;
        });
        // TaskSettingRequest {busPlateNumber}: the bus's line, driver and the line's limits.
        StandInBackend.route("api/appClient/author/flexLine/v1/getTaskSetting", req -> {
            String plate = req.str("busPlateNumber");
            for (JsonObject line : LINES.values()) {
                for (JsonElement b : line.getAsJsonArray("buses")) {
                    JsonObject bus = b.getAsJsonObject();
                    if (str(bus, "busNumber").equals(plate)) {
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("afterStationList", List.of());
                        m.put("busUuid", plate);
                        m.put("driverName", str(bus, "driverName"));
                        m.put("driverPhone", str(bus, "driverPhone"));
                        m.put("lineMaxPassengers", String.valueOf(line.get("capacity").getAsInt()));
                        m.put("lineUuid", str(line, "lineUuid"));
                        return m;
                    }
                }
            }
            throw new ApiError(StandInBackend.NOT_FOUND, "车辆不存在");
        });
        StandInBackend.route("api/appClient/auth/order/v1/dynamicOrderBuy", req -> {
            Order o = createOrder(req);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("isAdvance", "0");
            m.put("orderUuid", o.orderUuid);
            m.put("realCost", money(o.price));
            m.put("totalPrice", money(o.price));
            return m;
        });
        StandInBackend.route("api/appClient/auth/user/order/v2/getUserDynamicDetails", req -> details(order(req)));
        StandInBackend.route("driverFlex/shiftSeat/getShiftOrderStatus", req -> shiftStatus(order(req)));
        StandInBackend.route("api/appClient/author/flexLine/v1/getDriverPosition", req -> {
            Order o = order(req);
            Map<String, Object> m = new LinkedHashMap<>(shiftStatus(o));
            m.put("reason", "");
            List<Object> stations = new ArrayList<>();
            for (JsonObject stn : List.of(o.up, o.down)) {
                stations.add(Map.of("lineStationUuid", str(stn, "stationUuid"), "stationName", str(stn, "stationName"),
                        "lat", str(stn, "lat"), "lng", str(stn, "lng"), "sequence", String.valueOf(stations(lineOf(o.lineUuid)).indexOf(stn) + 1)));
            }
            m.put("stations", stations);
            return m;
        });
        // The track the bus has driven so far, "lng,lat;lng,lat".
        StandInBackend.route("api/appClient/author/flexLine/v1/getTaskTrail", req -> {
            Order o = order(req);
            double[] at = position(o);
            JsonObject start = stations(lineOf(o.lineUuid)).get(0);
            return str(start, "lng") + "," + str(start, "lat") + ";" + at[1] + "," + at[0];
        });
        StandInBackend.route("api/appClient/auth/user/rx/v1/refundQuery", req -> {
            Order o = order(req);
            return Map.of("ruleMessage", refundable(o)
                    ? "发车前可免费退票，退款 " + money(o.price) + " 元原路退回"
                    : "车辆已接驾或行程已开始，不可退票");
        });
        StandInBackend.route("api/appClient/auth/user/order/v1/getUserOrderRefund", req -> {
            Order o = order(req);
            return Map.of("createType", "1", "isCreateByAdmin", "false", "message", "", "orderUuid", o.orderUuid,
                    "status", o.refunded ? "1" : "0");
        });
        StandInBackend.route("api/appClient/auth/user/rx/v1/refund", req -> {
            Order o = order(req);
            if (o.refunded) {
                throw new ApiError(StandInBackend.REFUSED, "订单已退款");
            }
            if (!refundable(o)) {
                throw new ApiError(StandInBackend.REFUSED, "车辆已接驾或行程已开始，不可退票");
            }
            refund(o);
            return "退款成功，" + money(o.price) + " 元将原路退回";
        });
        branchRoutes();
    }

    /** Refunded: a paid order's money goes back (to the wallet when paid from it), an unpaid one is cancelled. */
    static void refund(Order o) {
        o.refunded = true;
        synchronized (store) {
            if (OrderStore.PAID.equals(o.stored.status)) {
                o.stored.status = OrderStore.REFUNDED;
                if ("钱包支付".equals(o.stored.payName)) {
                    store.addToWallet(o.stored.user, o.stored.realFen);
                }
            } else if (OrderStore.UNPAID.equals(o.stored.status)) {
                store.cancel(o.stored);
            }
        }
    }

    /** The branch lines: their departures by date, the ticket a booking buys, the trip and its status. */
    private static void branchRoutes() {
        StandInBackend.route("api/appClient/noAuth/line/v1/getBranchLines", req -> {
            String main = req.str("lineUuid");
            List<Object> out = new ArrayList<>();
            for (JsonObject b : BRANCHES.values()) {
                if (main == null || main.isEmpty() || main.equals(str(b, "branchOf"))) {
                    out.add(branchInfo(b));
                }
            }
            return out;
        });
        // The day's departures still to come, each with the seats sold.
        StandInBackend.route("api/appClient/noAuth/line/v1/getBranchLineDepartureList", req -> {
            JsonObject b = BRANCHES.get(req.str("branchLineUuid"));
            if (b == null) {
                throw new ApiError(StandInBackend.NOT_FOUND, "支线不存在");
            }
            String date = req.str("shiftDate");
            List<Object> out = new ArrayList<>();
            for (JsonElement t : b.getAsJsonArray("shiftTimes")) {
                long dep = departure(date + " " + t.getAsString());
                if (dep > now()) {
                    out.add(Map.of("departureTimeUuid", shiftId(b, date, t.getAsString()), "dispatchTime", t.getAsString(),
                            "lineType", 1, "selledTicket", b.get("capacity").getAsInt() - seatsLeft(b, dep)));
                }
            }
            return out;
        });
        // The ticket sold on a DRT or branch line for each day asked.
        StandInBackend.route("api/appClient/noAuth/preSale/v1/getLineTicket", req -> {
            JsonObject line = line(req);
            Map<String, String> fare = price(line, stations(line).get(0), stations(line).get(0), 1, 0);
            int fen = (int) Math.round(Double.parseDouble(fare.get("ticketPrice")) * 100);
            return List.of(Map.of("date", String.valueOf(req.str("startDate")), "ticketName", str(line, "lineName") + "车票",
                    "ticketId", fare.get("ticketId"), "originalPrice", fen, "discountPrice", fen,
                    "ticketSurplus", String.valueOf(line.get("capacity").getAsInt()), "directionType", "1"));
        });
        StandInBackend.route("driverFlex/shiftSeat/getTicketTripStations", req -> {
            Order o = order(req);
            JsonObject line = lineOf(o.lineUuid);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("orderDistance", String.format(Locale.US, "%.1f", distanceKm(o.up, o.down)));
            m.put("upPreStationUuid", str(o.up, "stationUuid"));
            m.put("downPreStationUuid", str(o.down, "stationUuid"));
            m.put("stationList", branchStations(line));
            m.put("tripPointList", List.of());
            m.put("mainLineName", str(line, "lineName"));
            m.put("ticketNum", String.valueOf(o.stored.tickets.size()));
            m.put("departureTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(o.departure)));
            return m;
        });
        StandInBackend.route("driverFlex/shiftSeat/getBranchOrderStatus", req -> {
            Order o = order(req);
            Map<String, Object> m = new LinkedHashMap<>(shiftStatus(o));
            m.put("driverStatus", Integer.parseInt(driverStatus(o)));
            m.put("busSeq", 0);
            m.put("inStation", "2".equals(driverStatus(o)) ? 0 : 1);
            m.put("angle", "0");
            m.put("toDownTime", String.valueOf(Math.round(distanceKm(o.up, o.down) * MINUTES_PER_KM)));
            return m;
        });
        // The branch-line order page cancels through the subscription refund; other orders go on to it.
        StandInBackend.Handler smsRefund = StandInBackend.handler("api/appClient/auth/user/subscribeOrder/v1/refund");
        StandInBackend.route("api/appClient/auth/user/subscribeOrder/v1/refund", req -> {
            if (!ORDERS.containsKey(req.str("orderUuid")) && smsRefund != null) {
                return smsRefund.handle(req);
            }
            Order o = order(req);
            if (o.refunded || !refundable(o)) {
                throw new ApiError(StandInBackend.REFUSED, o.refunded ? "订单已退款" : "车辆已接驾或行程已开始，不可退票");
            }
            refund(o);
            return "取消成功";
        });
    }

    private static Map<String, Object> branchInfo(JsonObject b) {
        Map<String, String> fare = price(b, stations(b).get(0), stations(b).get(0), 1, 0);
        List<Object> points = new ArrayList<>();
        for (JsonObject stn : stations(b)) {
            points.add(Map.of("mlUuid", str(stn, "stationUuid") + "-P", "lat", str(stn, "lat"), "lng", str(stn, "lng"),
                    "sequence", stations(b).indexOf(stn) + 1, "lineStationUuid", str(stn, "stationUuid")));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("branchLineUuid", str(b, "lineUuid"));
        m.put("branchLineName", str(b, "lineName"));
        m.put("valuationType", "2");
        m.put("price", fare.get("ticketPrice"));
        m.put("realPrice", fare.get("ticketPrice"));
        m.put("passengerMax", String.valueOf(b.get("capacity").getAsInt()));
        m.put("ticketMaxDay", String.valueOf(b.get("ticketMaxDay").getAsInt()));
        m.put("stationList", branchStations(b));
        m.put("lineMapList", points);
        m.put("linePassedOfLineNote", str(b, "passed"));
        m.put("lineLableOfLineNote", List.of());
        m.put("preOrderMinTime", "0");
        m.put("ticketSellMax", String.valueOf(b.get("ticketSellMax").getAsInt()));
        return m;
    }

    /** The stations in order, each with the minutes of the leg that ends there and its metres from the first. */
    private static List<Object> branchStations(JsonObject b) {
        List<Object> out = new ArrayList<>();
        JsonObject prev = null;
        double fromStart = 0;
        for (JsonObject stn : stations(b)) {
            double km = prev == null ? 0 : distanceKm(prev, stn);
            fromStart += km;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("stationUuid", str(stn, "stationUuid"));
            m.put("lineStationUuid", str(stn, "stationUuid"));
            m.put("stationName", str(stn, "stationName"));
            m.put("lineType", 1);
            m.put("lat", str(stn, "lat"));
            m.put("lng", str(stn, "lng"));
            m.put("sequence", out.size() + 1);
            m.put("time", String.valueOf(Math.round(km * MINUTES_PER_KM)));
            m.put("distance", String.valueOf(Math.round(fromStart * 1000)));
            out.add(m);
            prev = stn;
        }
        return out;
    }

    /** The one place a DRT order is made: a shift in the future, seats left, the price computed. */
    static Order createOrder(Request req) throws ApiError {
        JsonObject line = line(req);
        long dep = departure(req.str("departureTime", "departureTimeStr"));
        if (dep <= now()) {
            throw new ApiError(StandInBackend.REFUSED, "该班次已发车");
        }
        int[] p = passengers(req.body);
        if (p[0] + p[1] == 0) {
            throw new ApiError(StandInBackend.BAD_REQUEST, "请选择乘车人数");
        }
        if (p[0] + p[1] > seatsLeft(line, dep)) {
            throw new ApiError(StandInBackend.REFUSED, "余座不足，剩余 " + seatsLeft(line, dep) + " 座");
        }
        Order o = new Order();
        o.phone = req.user.phone;
        o.lineUuid = str(line, "lineUuid");
        o.up = stationOf(line, req.str("upStationUuid"));
        o.down = stationOf(line, req.str("downStationUuid"));
        o.departure = dep;
        o.adults = p[0];
        o.children = p[1];
        Map<String, String> fare = price(line, o.up, o.down, p[0], p[1]);
        o.price = Double.parseDouble(fare.get("realPrice"));
        JsonObject[] tickets = new JsonObject[p[0] + p[1]];
        for (int i = 0; i < tickets.length; i++) {
            JsonObject info = new JsonObject();
            info.addProperty("lineName", str(line, "lineName"));
            info.addProperty("lineUuid", o.lineUuid);
            info.addProperty("upStationName", str(o.up, "stationName"));
            info.addProperty("downStationName", str(o.down, "stationName"));
            tickets[i] = new JsonObject();
            tickets[i].add("lineTicketInfo", info);
            tickets[i].addProperty("useTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(dep)));
            tickets[i].addProperty("price", fare.get(i < p[0] ? "ticketPrice" : "childPrice"));
            tickets[i].addProperty("realPrice", fare.get(i < p[0] ? "ticketPrice" : "childPrice"));
        }
        o.stored = store.createOrder(req.user, "4", (int) Math.round(o.price * 100), tickets);
        o.stored.extra.addProperty("lineBizType", BRANCHES.containsKey(o.lineUuid) ? "5003" : "5");
        o.orderUuid = o.stored.uuid;
        ORDERS.put(o.orderUuid, o);
        return o;
    }

    /** Adults pay the base fare and a rate per kilometre between the stations; children a share of it. */
    static Map<String, String> price(JsonObject line, JsonObject up, JsonObject down, int adults, int children) {
        double km = distanceKm(up, down);
        double fare = Math.round((line.get("baseFare").getAsDouble() + line.get("perKm").getAsDouble() * km) * 10) / 10.0;
        double child = Math.round(fare * line.get("childRate").getAsDouble() * 10) / 10.0;
        double total = fare * adults + child * children;
        Map<String, String> m = new LinkedHashMap<>();
        m.put("childPrice", money(child));
        m.put("discountPrice", "0.00");
        m.put("passengerSize", String.valueOf(adults + children));
        m.put("realPrice", money(total));
        m.put("ticketId", str(line, "lineUuid") + "-T");
        m.put("ticketPrice", money(fare));
        m.put("totalPrice", money(total));
        return m;
    }

    static int seatsLeft(JsonObject line, long departure) {
        int used = 0;
        for (Order o : ORDERS.values()) {
            if (!o.refunded && !store.expire(o.stored) && !OrderStore.CANCELLED.equals(o.stored.status)
                    && o.lineUuid.equals(str(line, "lineUuid")) && o.departure == departure) {
                used += o.adults + o.children;
            }
        }
        return Math.max(0, line.get("capacity").getAsInt() - used);
    }

    /** Free of charge until the driver has picked the passenger up. */
    static boolean refundable(Order o) {
        String st = driverStatus(o);
        return st.equals("0") || st.equals("1");
    }

    /** 0 waiting for dispatch, 1 on the way to the boarding station, 2 on board, 3 arrived, -1 refunded. */
    static String driverStatus(Order o) {
        if (o.refunded) {
            return "-1";
        }
        long t = now();
        if (t < o.departure - PICK_UP_MS) {
            return "0";
        }
        if (t < o.departure) {
            return "1";
        }
        return t < arrival(o) ? "2" : "3";
    }

    static long arrival(Order o) {
        return o.departure + (long) (distanceKm(o.up, o.down) * MINUTES_PER_KM * 60_000L) + 60_000L;
    }

    /** Where the bus is now: from the line's first station to the boarding station, then on to the alighting one. */
    static double[] position(Order o) {
        JsonObject first = stations(lineOf(o.lineUuid)).get(0);
        long t = now();
        if (t < o.departure - PICK_UP_MS) {
            return latLng(first);
        }
        if (t < o.departure) {
            return between(latLng(first), latLng(o.up), (t - (o.departure - PICK_UP_MS)) / (double) PICK_UP_MS);
        }
        long end = arrival(o);
        return between(latLng(o.up), latLng(o.down), Math.min(1, (t - o.departure) / (double) (end - o.departure)));
    }

    static Map<String, Object> shiftStatus(Order o) {
        JsonObject line = lineOf(o.lineUuid);
        JsonObject bus = line.getAsJsonArray("buses").get(0).getAsJsonObject();
        String st = driverStatus(o);
        double[] at = position(o);
        double[] target = st.equals("2") || st.equals("3") ? latLng(o.down) : latLng(o.up);
        double km = CityData.distance(at[0], at[1], target[0], target[1]) / 1000;
        SimpleDateFormat hm = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String[] titles = {"等待派车", "司机正在赶来", "行程中", "已到达", "已退款"};
        int ti = st.equals("-1") ? 4 : Integer.parseInt(st);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isLoad", true);
        m.put("busNumber", str(bus, "busNumber"));
        m.put("distance", String.format(Locale.US, "%.1f", km));
        m.put("driverName", str(bus, "driverName"));
        m.put("driverPhone", str(bus, "driverPhone"));
        m.put("driverStatus", st);
        m.put("lat", String.valueOf(at[0]));
        m.put("lng", String.valueOf(at[1]));
        m.put("runTime", String.valueOf(Math.round(km * MINUTES_PER_KM)));
        m.put("shiftTime", hm.format(new Date(o.departure)));
        m.put("subTitle", st.equals("1") ? "距上车点 " + String.format(Locale.US, "%.1f", km) + " 公里" : "");
        m.put("ticketStatus", o.refunded ? "5" : st.equals("3") ? "3" : "2");
        m.put("title", titles[ti]);
        m.put("mapTitle", titles[ti]);
        m.put("busMode", str(line, "busMode"));
        m.put("busIconGif", "");
        m.put("busMapIcon", "");
        m.put("busIcon", "");
        return m;
    }

    static Map<String, Object> details(Order o) {
        JsonObject line = lineOf(o.lineUuid);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("cityCode", "340400");
        m.put("departureTime", f.format(new Date(o.departure)));
        m.put("departureTimeStr", f.format(new Date(o.departure)));
        m.put("downDispatchUuid", "");
        m.put("downStationLat", str(o.down, "lat"));
        m.put("downStationLng", str(o.down, "lng"));
        m.put("downStationName", str(o.down, "stationName"));
        m.put("downStationUuid", str(o.down, "stationUuid"));
        m.put("estimate", money(o.price));
        m.put("lineName", str(line, "lineName"));
        m.put("lineType", "1");
        m.put("lineUuid", o.lineUuid);
        List<Object> ps = new ArrayList<>();
        for (int i = 0; i < o.adults + o.children; i++) {
            ps.add(Map.of("passengerType", i < o.adults ? "1" : "2", "phone", o.phone));
        }
        m.put("passengerArray", ps);
        m.put("remark", "");
        m.put("upDispatchUuid", "");
        m.put("upStationLat", str(o.up, "lat"));
        m.put("upStationLng", str(o.up, "lng"));
        m.put("upStationName", str(o.up, "stationName"));
        m.put("upStationUuid", str(o.up, "stationUuid"));
        m.put("downStationPic", "");
        m.put("upStationPic", "");
        return m;
    }

    private static Order order(Request req) throws ApiError {
        Order o = ORDERS.get(req.soleString("orderUuid"));
        if (o == null || req.user == null || !o.phone.equals(req.user.phone)) {
            throw new ApiError(StandInBackend.NOT_FOUND, "订单不存在");
        }
        return o;
    }

    private static Map<String, Object> lineInfo(JsonObject line) {
        List<JsonObject> st = stations(line);
        JsonArray times = line.getAsJsonArray("shiftTimes");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("lineUuid", str(line, "lineUuid"));
        m.put("lineName", str(line, "lineName"));
        m.put("directionType", "1");
        m.put("allowBuyMaxDays", "3");
        m.put("allowSearchMaxDays", "3");
        m.put("allowSingleMaxNum", String.valueOf(line.get("capacity").getAsInt()));
        m.put("baseAmount", money(line.get("baseFare").getAsDouble()));
        m.put("baseCount", "1");
        m.put("busMode", str(line, "busMode"));
        m.put("runningMode", line.has("runningMode") ? str(line, "runningMode") : "2");
        m.put("enableChildTicket", "1");
        m.put("enableSpecialBus", "0");
        m.put("isNeedRealName", "0");
        m.put("ridingMode", "2");
        m.put("preShiftCreateTime", "0");
        m.put("lineContext", str(line, "lineName") + "按预约接送，请在班次时间前到达上车站点");
        m.put("ticketAgreement", "");
        m.put("lineNote", "");
        m.put("upOriginatingStationName", str(st.get(0), "stationName"));
        m.put("upTerminalStationName", str(st.get(st.size() - 1), "stationName"));
        m.put("upFirstBusTime", times.get(0).getAsString());
        m.put("upLastBusTime", times.get(times.size() - 1).getAsString());
        m.put("downOriginatingStationName", str(st.get(st.size() - 1), "stationName"));
        m.put("downTerminalStationName", str(st.get(0), "stationName"));
        m.put("downFirstBusTime", times.get(0).getAsString());
        m.put("downLastBusTime", times.get(times.size() - 1).getAsString());
        return m;
    }

    private static List<Object> areaPoints(JsonObject line) {
        StringBuilder sb = new StringBuilder();
        for (JsonElement p : line.getAsJsonArray("area")) {
            JsonArray a = p.getAsJsonArray();
            sb.append(sb.length() == 0 ? "" : ";").append(a.get(1).getAsString()).append(',').append(a.get(0).getAsString());
        }
        return List.of(Map.of("dispatchAreaType", "1", "lngLat", sb.toString()));
    }

    private static List<Object> dispatchAreas(JsonObject line) {
        String lngLat = (String) ((Map<?, ?>) areaPoints(line).get(0)).get("lngLat");
        JsonObject c = stations(line).get(0);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("cityCode", "340400");
        m.put("dispatchAreaName", str(line, "lineName") + "运营区");
        m.put("dispatchAreaType", "1");
        m.put("dispatchAreaUuid", str(line, "lineUuid") + "-A");
        m.put("lat", str(c, "lat"));
        m.put("lng", str(c, "lng"));
        m.put("lineUuid", str(line, "lineUuid"));
        m.put("sequence", "1");
        m.put("tbaDrawType", "1");
        m.put("tbaFill", "#332196F3");
        m.put("tbaLngLat", lngLat);
        m.put("tbaName", str(line, "lineName") + "运营区");
        m.put("tbaUuid", str(line, "lineUuid") + "-A");
        m.put("tbatBorderColor", "#2196F3");
        m.put("tbatName", "运营区");
        return List.of(m);
    }

    private static Map<String, Object> station(JsonObject line, JsonObject stn) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("stationUuid", str(stn, "stationUuid"));
        m.put("lat", str(stn, "lat"));
        m.put("lng", str(stn, "lng"));
        m.put("photos", List.of());
        m.put("remark", "");
        // Every station of a flexible line is one to board and to alight at ("2").
        m.put("stationType", "2");
        m.put("stationName", str(stn, "stationName"));
        m.put("seq", String.valueOf(stations(line).indexOf(stn) + 1));
        m.put("tag", "");
        m.put("lineUuid", str(line, "lineUuid"));
        return m;
    }

    private static JsonObject line(Request req) throws ApiError {
        String uuid = req.str("lineUuid");
        // The favourites list asks by "lineUuid:direction".
        uuid = uuid == null ? null : uuid.split(":")[0];
        JsonObject line = uuid == null || uuid.isEmpty() ? LINES.values().iterator().next() : lineOf(uuid);
        if (line == null) {
            throw new ApiError(StandInBackend.NOT_FOUND, "线路不存在");
        }
        return line;
    }

    private static List<JsonObject> stations(JsonObject line) {
        return BackendData.objectsOf(line.getAsJsonArray("stations"));
    }

    private static JsonObject stationOf(JsonObject line, String uuid) throws ApiError {
        for (JsonObject s : stations(line)) {
            if (str(s, "stationUuid").equals(uuid)) {
                return s;
            }
        }
        throw new ApiError(StandInBackend.BAD_REQUEST, "站点不在该线路");
    }

    private static Set<String> favourites(Request req, JsonObject line) {
        return FAVOURITES.computeIfAbsent(req.user.phone + "|" + str(line, "lineUuid"), k -> new LinkedHashSet<>());
    }

    private static List<String> ids(Request req) {
        List<String> out = new ArrayList<>();
        JsonElement a = req.body.get("lineStationUuidList");
        if (a != null && a.isJsonArray()) {
            for (JsonElement e : a.getAsJsonArray()) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

    private static int boardings(String stationUuid) {
        int n = 0;
        for (Order o : ORDERS.values()) {
            if (str(o.up, "stationUuid").equals(stationUuid)) {
                n++;
            }
        }
        return n;
    }

    /** Adults and children in the request's passengerArray (passengerType "2" is a child). */
    private static int[] passengers(JsonObject body) {
        int[] p = new int[2];
        JsonElement a = body.get("passengerArray");
        if (a != null && a.isJsonArray()) {
            for (JsonElement e : a.getAsJsonArray()) {
                JsonElement t = e.getAsJsonObject().get("passengerType");
                p[t != null && "2".equals(t.getAsString()) ? 1 : 0]++;
            }
        }
        return p;
    }

    static String shiftId(JsonObject line, String date, String time) {
        return str(line, "lineUuid") + "|" + date + "|" + time;
    }

    /** "yyyy-MM-dd HH:mm[:ss]" or epoch milliseconds. */
    static long departure(String text) throws ApiError {
        if (text == null) {
            throw new ApiError(StandInBackend.BAD_REQUEST, "缺少发车时间");
        }
        if (text.matches("\\d{12,}")) {
            return Long.parseLong(text);
        }
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"}) {
            try {
                return new SimpleDateFormat(f, Locale.CHINA).parse(text).getTime();
            } catch (ParseException ignored) {
                // the next form
            }
        }
        throw new ApiError(StandInBackend.BAD_REQUEST, "发车时间无效");
    }

    private static Date parse(SimpleDateFormat f, String text, Date def) {
        try {
            return text == null || text.isEmpty() ? def : f.parse(text);
        } catch (ParseException e) {
            return def;
        }
    }

    private static double distanceKm(JsonObject a, JsonObject b) {
        double[] p = latLng(a);
        double[] q = latLng(b);
        return CityData.distance(p[0], p[1], q[0], q[1]) / 1000;
    }

    private static double[] latLng(JsonObject stn) {
        return new double[]{Double.parseDouble(str(stn, "lat")), Double.parseDouble(str(stn, "lng"))};
    }

    private static double[] between(double[] a, double[] b, double f) {
        return new double[]{a[0] + (b[0] - a[0]) * f, a[1] + (b[1] - a[1]) * f};
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    private static String str(JsonObject o, String name) {
        return BackendData.str(o, name);
    }

    private static void load(File dir) {
        LINES.clear();
        try {
            JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(new File(dir, "dynamic-bus.json").toPath()),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonObject line : BackendData.objectsOf(root.getAsJsonArray("lines"))) {
                LINES.put(BackendData.str(line, "lineUuid"), line);
            }
            BRANCHES.clear();
            for (JsonObject b : BackendData.objectsOf(root.getAsJsonArray("branchLines"))) {
                BRANCHES.put(BackendData.str(b, "lineUuid"), b);
            }
        } catch (IOException e) {
            throw new IllegalStateException("stand-in backend: bad data in dynamic-bus.json: " + e, e);
        }
    }
}
