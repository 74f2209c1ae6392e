/*
 * Stand-in for the app's server: the customized-bus side of its state — the lines of
 * stubs/backend-data/custombus.json, the seats sold on each shift and day, and what these flows
 * keep of their orders (the request, for invoices and details); the orders themselves are made in
 * the backend's one OrderStore (one method, createOrder), so they open and pay as every order does.
 * One instance per running BackendState.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import standin.backend.StandInBackend.ApiError;

public final class CustomBusState {

    private static final Map<BackendState, CustomBusState> BY_STATE = Collections.synchronizedMap(new WeakHashMap<>());

    final BackendState st;
    final JsonObject data;
    /** shiftId@date -> seats sold */
    private final Map<String, Integer> sold = new HashMap<>();
    /** The orders these flows made, by order id. */
    final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();

    private CustomBusState(BackendState st) {
        this.st = st;
        try {
            File f = new File(st.data.dir, "custombus.json");
            data = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("stand-in backend: no custombus.json", e);
        }
    }

    public static CustomBusState of(BackendState st) {
        return BY_STATE.computeIfAbsent(st, CustomBusState::new);
    }

    List<JsonObject> lines() {
        return BackendData.objectsOf(data.getAsJsonArray("lines"));
    }

    JsonObject lineOrNull(String id) {
        for (JsonObject l : lines()) {
            if (BackendData.str(l, "lineUuid").equals(id)) return l;
        }
        return null;
    }

    JsonObject line(String id) throws ApiError {
        JsonObject l = lineOrNull(id);
        if (l == null) throw new ApiError(StandInBackend.BAD_REQUEST, "线路不存在");
        return l;
    }

    /** The line's stations in the up direction (as the data lists them). */
    List<JsonObject> stations(JsonObject line) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : line.getAsJsonArray("stations")) out.add(st.data.stations.get(id.getAsString()));
        return out;
    }

    private List<String> ids(JsonObject line, String name) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : CustomBusRoutes.arr(line, name)) out.add(e.getAsString());
        return out;
    }

    /** Stations in riding order for the direction ("2" runs back); a boarding stop coming back is an alighting one. */
    List<Map<String, Object>> stationList(JsonObject line, String direction) {
        List<JsonObject> ss = stations(line);
        List<String> types = ids(line, "stationTypes");
        boolean back = "2".equals(direction);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < ss.size(); i++) {
            int at = back ? ss.size() - 1 - i : i;
            JsonObject s = ss.get(at);
            String type = types.get(at);
            if (back && !type.equals("2")) type = type.equals("0") ? "1" : "0";
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("stationUuid", stationUuid(line, s));
            m.put("lat", BackendData.str(s, "lat"));
            m.put("lng", BackendData.str(s, "lng"));
            m.put("photos", new ArrayList<>());
            m.put("remark", "");
            m.put("stationType", type);
            m.put("stationName", BackendData.str(s, "stationName"));
            m.put("seq", String.valueOf(i + 1));
            m.put("tag", "");
            m.put("lineUuid", BackendData.str(line, "lineUuid"));
            m.put("time", LocalTime.parse(ids(line, "shifts").get(0))
                    .plusMinutes((long) i * line.get("minutesPerStop").getAsInt()).toString());
            out.add(m);
        }
        return out;
    }

    private static String stationUuid(JsonObject line, JsonObject s) {
        return BackendData.str(line, "lineUuid") + "-" + BackendData.str(s, "stationId");
    }

    /** Stops ridden between the two stations of the line, in either direction; refused when either isn't on it or they're the same. */
    int span(JsonObject line, String up, String down) throws ApiError {
        int a = -1;
        int b = -1;
        List<JsonObject> ss = stations(line);
        for (int i = 0; i < ss.size(); i++) {
            String id = stationUuid(line, ss.get(i));
            if (id.equals(up)) a = i;
            if (id.equals(down)) b = i;
        }
        if (a < 0 || b < 0 || a == b) throw new ApiError(StandInBackend.BAD_REQUEST, "上下车站点无效");
        return Math.abs(b - a);
    }

    /** The fare in fen for one passenger between the stations: base + per stop; and after the line's discount. */
    long[] fare(JsonObject line, int span) {
        long full = line.get("basePrice").getAsLong() + span * line.get("stopPrice").getAsLong();
        long real = Math.round(full * line.get("discount").getAsDouble());
        return new long[]{full, real};
    }

    static LocalDate date(String s) throws ApiError {
        try {
            return LocalDate.parse(s == null ? "" : s.trim().split(" ")[0]);
        } catch (DateTimeParseException e) {
            throw new ApiError(StandInBackend.BAD_REQUEST, "日期无效");
        }
    }

    static String shiftId(JsonObject line, String direction, String time) {
        return BackendData.str(line, "lineUuid") + "-" + ("2".equals(direction) ? "2" : "1") + "-" + time.replace(":", "");
    }

    int seatsLeft(JsonObject line, String shiftId, LocalDate day) {
        return line.get("seats").getAsInt() - sold.getOrDefault(shiftId + "@" + day, 0);
    }

    /** The day's shifts of the line as tickets (ticketId = shiftId@date), with the seats left; a shift already gone today is closed. */
    List<Map<String, Object>> tickets(JsonObject line, String direction, LocalDate day, String up, String down) throws ApiError {
        long[] fare = fare(line, span(line, up, down));
        List<Map<String, Object>> out = new ArrayList<>();
        for (String time : ids(line, "shifts")) {
            String shiftId = shiftId(line, direction, time);
            boolean gone = day.isBefore(LocalDate.now())
                    || (day.equals(LocalDate.now()) && LocalTime.parse(time).isBefore(LocalTime.now()));
            int left = gone ? 0 : seatsLeft(line, shiftId, day);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("date", day.toString());
            m.put("shiftTime", time);
            m.put("ticketName", BackendData.str(line, "lineName") + " " + time);
            m.put("shiftId", shiftId);
            m.put("ticketId", shiftId + "@" + day);
            m.put("originalPrice", fare[0]);
            m.put("discountPrice", fare[1]);
            m.put("ticketSurplus", String.valueOf(left));
            m.put("ticketTotal", line.get("seats").getAsString());
            m.put("shiftStatusExplain", gone ? "已发车" : left == 0 ? "已售罄" : "可预订");
            m.put("shiftStatus", gone || left == 0 ? "1" : "0");
            m.put("directionType", "2".equals(direction) ? "2" : "1");
            out.add(m);
        }
        return out;
    }

    /** The price of a ChangelessOrderByRequest: each ticket (one day's shift) for each passenger. */
    Price price(JsonObject body) throws ApiError {
        JsonObject line = line(BackendData.str(body, "lineUuid"));
        int span = span(line, BackendData.str(body, "upStationUuid"), BackendData.str(body, "downStationUuid"));
        int passengers = CustomBusRoutes.arr(body, "passengerArray").size();
        int days = CustomBusRoutes.arr(body, "ticket").size();
        if (passengers < 1) throw new ApiError(StandInBackend.BAD_REQUEST, "请选择乘车人");
        if (passengers > line.get("allowSingleMaxNum").getAsInt()) {
            throw new ApiError(StandInBackend.REFUSED, "单次购买人数不能超过" + line.get("allowSingleMaxNum").getAsInt() + "人");
        }
        if (days < 1) throw new ApiError(StandInBackend.BAD_REQUEST, "请选择班次");
        long[] fare = fare(line, span);
        return new Price(fare[0] * passengers * days, fare[1] * passengers * days, passengers);
    }

    /** Takes the seats of every ticket for every passenger (all or none) and makes the unpaid order. */
    synchronized Map<String, Object> buySeats(BackendState.User user, JsonObject body) throws ApiError {
        JsonObject line = line(BackendData.str(body, "lineUuid"));
        Price price = price(body);
        List<String> keys = new ArrayList<>();
        for (JsonElement t : CustomBusRoutes.arr(body, "ticket")) {
            String ticketId = BackendData.str(t.getAsJsonObject(), "ticketId");
            String[] parts = ticketId == null ? new String[0] : ticketId.split("@");
            if (parts.length != 2) throw new ApiError(StandInBackend.BAD_REQUEST, "车票无效");
            LocalDate day = date(parts[1]);
            boolean known = false;
            for (String time : ids(line, "shifts")) {
                known |= parts[0].equals(shiftId(line, "1", time)) || parts[0].equals(shiftId(line, "2", time));
            }
            if (!known) throw new ApiError(StandInBackend.BAD_REQUEST, "车票无效");
            if (seatsLeft(line, parts[0], day) < price.passengers) {
                throw new ApiError(StandInBackend.REFUSED, "余票不足，请选择其他班次");
            }
            keys.add(ticketId);
        }
        for (String k : keys) sold.merge(k, price.passengers, Integer::sum);
        List<JsonObject> seats = new ArrayList<>();
        long each = price.real / Math.max(1, keys.size() * price.passengers);
        for (String k : keys) {
            String[] parts = k.split("@");
            String time = parts[0].substring(parts[0].lastIndexOf('-') + 1);
            for (int i = 0; i < price.passengers; i++) seats.add(seatTicket(line, body, parts[1],
                    time.substring(0, 2) + ":" + time.substring(2), each));
        }
        Map<String, Object> order = createOrder(user, "1", BackendData.str(line, "lineName"), price.real, body,
                seats.toArray(new JsonObject[0]));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("isAdvance", "0");
        out.put("orderId", order.get("orderUuid"));
        out.put("realCost", fen(price.real));
        out.put("totalPrice", fen(price.total));
        return out;
    }

    /** One seat of a day's shift, in the shape of the order store's tickets. */
    private static JsonObject seatTicket(JsonObject line, JsonObject body, String day, String time, long fen) {
        JsonObject info = new JsonObject();
        info.addProperty("directionType", "1");
        info.addProperty("downStationName", BackendData.str(body, "downStationName", ""));
        info.addProperty("lineClass", "1");
        info.addProperty("lineName", BackendData.str(line, "lineName"));
        info.addProperty("lineType", "1");
        info.addProperty("lineUuid", BackendData.str(line, "lineUuid"));
        info.addProperty("upStationName", BackendData.str(body, "upStationName", ""));
        JsonObject t = new JsonObject();
        t.add("lineTicketInfo", info);
        t.addProperty("useDate", day);
        t.addProperty("useTime", time);
        t.addProperty("effectiveStartTime", day + " 00:00:00");
        t.addProperty("effectiveEndTime", day + " 23:59:59");
        t.addProperty("ticketName", BackendData.str(line, "lineName") + "单程票");
        t.addProperty("price", String.valueOf(fen));
        t.addProperty("realPrice", String.valueOf(fen));
        return t;
    }

    /**
     * The one place an order is made: unpaid, in the backend's order store, for the user, of the app's
     * order type ("1" seat, "3" charter, "12" rental, "33" goods, "40" parcel), in fen.
     */
    synchronized Map<String, Object> createOrder(BackendState.User user, String kind, String title, long fen,
                                                JsonObject request, JsonObject... tickets) {
        OrderStore.Order storeOrder = OrderStore.of(st).createOrder(user, kind, (int) fen, tickets);
        storeOrder.extra.addProperty("title", title);
        String id = storeOrder.uuid;
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("orderUuid", id);
        o.put("orderNumber", storeOrder.number);
        o.put("userUuid", user == null ? "" : user.uuid);
        o.put("orderType", kind);
        o.put("title", title);
        o.put("amount", fen(fen));
        o.put("createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        o.put("request", request);
        orders.put(id, o);
        return o;
    }

    /** The request that made the user's own order (for its detail page). */
    synchronized JsonObject ownRequest(BackendState.User user, String orderId) throws ApiError {
        Map<String, Object> o = orders.get(orderId);
        if (o == null || user == null || !user.uuid.equals(o.get("userUuid"))) throw new ApiError(StandInBackend.BAD_REQUEST, "订单不存在");
        return (JsonObject) o.get("request");
    }

    public synchronized int orderCount() {
        return orders.size();
    }

    /** Whether the order is the user's and has been paid (only a paid order gets an invoice). */
    boolean paid(String orderId) {
        OrderStore.Order o = orders.containsKey(orderId) ? OrderStore.of(st).order(orderId) : null;
        return o != null && (OrderStore.PAID.equals(o.status) || OrderStore.COMPLETED.equals(o.status));
    }

    static String fen(long fen) {
        return CustomBusRoutes.fen(fen);
    }

    static final class Price {
        final long total;
        final long real;
        final int passengers;

        Price(long total, long real, int passengers) {
            this.total = total;
            this.real = real;
            this.passengers = passengers;
        }

        Map<String, Object> toMap() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("discountPrice", fen(total - real));
            m.put("passengerSize", String.valueOf(passengers));
            m.put("realPrice", fen(real));
            m.put("totalPrice", fen(total));
            return m;
        }
    }

    /** The card's info for a line, in DynamicCarLinesResponse's shape. */
    Map<String, Object> lineInfo(JsonObject line) {
        List<JsonObject> ss = stations(line);
        List<String> shifts = ids(line, "shifts");
        int stops = ss.size() - 1;
        String first = BackendData.str(ss.get(0), "stationName");
        String last = BackendData.str(ss.get(ss.size() - 1), "stationName");
        String duration = String.valueOf(stops * line.get("minutesPerStop").getAsInt() * 60);
        String distance = String.valueOf(stops * line.get("metresPerStop").getAsInt());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("lineName", BackendData.str(line, "lineName"));
        m.put("lineUuid", BackendData.str(line, "lineUuid"));
        m.put("lineStatus", "1");
        m.put("directionType", BackendData.str(line, "directionType"));
        m.put("upDuration", duration);
        m.put("upDistance", distance);
        m.put("upFirstBusTime", shifts.get(0));
        m.put("upLastBusTime", shifts.get(shifts.size() - 1));
        m.put("upOriginatingStationName", first);
        m.put("upTerminalStationName", last);
        m.put("downFirstBusTime", shifts.get(0));
        m.put("downLastBusTime", shifts.get(shifts.size() - 1));
        m.put("downOriginatingStationName", last);
        m.put("downTerminalStationName", first);
        m.put("downDuration", duration);
        m.put("downDistance", distance);
        m.put("lineClass", BackendData.str(line, "lineClass"));
        m.put("ticketAgreement", "");
        m.put("allowBuyMaxDays", line.get("allowBuyMaxDays").getAsInt());
        m.put("allowSearchMaxDays", line.get("allowSearchMaxDays").getAsInt());
        m.put("allowSingleMaxNum", line.get("allowSingleMaxNum").getAsInt());
        m.put("isNeedRealName", line.get("isNeedRealName").getAsInt());
        m.put("upTicketExplain", "请提前5分钟到站候车");
        m.put("downTicketExplain", "请提前5分钟到站候车");
        m.put("lineType", BackendData.str(line, "lineType"));
        m.put("dispatchType", BackendData.str(line, "dispatchType"));
        m.put("ticketType", BackendData.str(line, "ticketType"));
        m.put("baseCount", BackendData.str(line, "recruitTarget", "0"));
        m.put("lineContext", first + " - " + last);
        m.put("runningMode", "1");
        m.put("ridingMode", "1");
        m.put("enableChildTicket", "0");
        m.put("recruit", recruitInfo(line));
        m.put("baseAmount", fen(line.get("basePrice").getAsLong()));
        m.put("enableSpecialBus", "0");
        m.put("lineGpsId", BackendData.str(line, "lineUuid"));
        m.put("lineNote", "");
        m.put("preShiftCreateTime", "");
        return m;
    }

    /** Joined seats per recruit line. */
    final Map<String, Integer> enrolment = new HashMap<>();

    Map<String, Object> recruitInfo(JsonObject line) {
        if (!"1100".equals(BackendData.str(line, "lineType"))) return null;
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("enrolment", String.valueOf(enrolment.getOrDefault(BackendData.str(line, "lineUuid"), 0)));
        r.put("lineUuid", BackendData.str(line, "lineUuid"));
        r.put("advancedTicket", "0");
        return r;
    }

    // --- charter, rental, goods and recruits ---

    /** Charter v2 quotes by key, until ordered. */
    final Map<String, JsonObject> quotes = new java.util.concurrent.ConcurrentHashMap<>();
    /** carType@date -> cars rented */
    private final Map<String, Integer> rented = new HashMap<>();
    /** productUuid@date -> items sold */
    private final Map<String, Integer> productsSold = new HashMap<>();
    /** Proposed lines, by recruitUuid, with the users who signed up. */
    final Map<String, Map<String, Object>> recruits = new LinkedHashMap<>();
    private final Map<String, java.util.Set<String>> signedUp = new HashMap<>();

    JsonObject carType(String id) throws ApiError {
        for (JsonObject t : BackendData.objectsOf(data.getAsJsonArray("carTypes"))) {
            if (BackendData.str(t, "carType").equals(id)) return t;
        }
        throw new ApiError(StandInBackend.BAD_REQUEST, "车型不存在");
    }

    JsonObject product(String id) throws ApiError {
        for (JsonObject p : BackendData.objectsOf(data.getAsJsonArray("products"))) {
            if (BackendData.str(p, "productUuid").equals(id)) return p;
        }
        throw new ApiError(StandInBackend.BAD_REQUEST, "商品不存在");
    }

    /** Cars of the type free on every day of the period. */
    synchronized int carsFree(JsonObject type, LocalDate[] days) {
        int free = type.get("stock").getAsInt();
        for (LocalDate d = days[0]; !d.isAfter(days[1]); d = d.plusDays(1)) {
            free = Math.min(free, type.get("stock").getAsInt() - rented.getOrDefault(BackendData.str(type, "carType") + "@" + d, 0));
        }
        return free;
    }

    synchronized void rentCar(JsonObject type, LocalDate[] days) throws ApiError {
        if (carsFree(type, days) < 1) throw new ApiError(StandInBackend.REFUSED, "该车型在所选时间内已租完");
        for (LocalDate d = days[0]; !d.isAfter(days[1]); d = d.plusDays(1)) {
            rented.merge(BackendData.str(type, "carType") + "@" + d, 1, Integer::sum);
        }
    }

    synchronized int productSold(JsonObject p, LocalDate day) {
        return productsSold.getOrDefault(BackendData.str(p, "productUuid") + "@" + day, 0);
    }

    /** Takes one item per {productUuid, date}; refused, taking none, when a day's stock runs out. */
    synchronized void takeProducts(List<String[]> items) throws ApiError {
        Map<String, Integer> want = new HashMap<>();
        for (String[] it : items) want.merge(it[0] + "@" + it[1], 1, Integer::sum);
        for (Map.Entry<String, Integer> e : want.entrySet()) {
            JsonObject p = product(e.getKey().split("@")[0]);
            if (productsSold.getOrDefault(e.getKey(), 0) + e.getValue() > p.get("dailyStock").getAsInt()) {
                throw new ApiError(StandInBackend.REFUSED, BackendData.str(p, "productName") + "库存不足");
            }
        }
        for (Map.Entry<String, Integer> e : want.entrySet()) productsSold.merge(e.getKey(), e.getValue(), Integer::sum);
    }

    /** Joins a recruit line for seats; the line's sign-up count after. */
    synchronized int join(JsonObject line, BackendState.User user, int seats) throws ApiError {
        String id = BackendData.str(line, "lineUuid");
        java.util.Set<String> users = signedUp.computeIfAbsent(id, k -> new java.util.HashSet<>());
        if (!users.add(user.uuid)) throw new ApiError(StandInBackend.REFUSED, "您已报名该线路");
        return enrolment.merge(id, seats, Integer::sum);
    }

    synchronized String launch(BackendState.User user, JsonObject body) {
        String id = "R" + String.format("%04d", recruits.size() + 1);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("advancedTicket", "0");
        r.put("createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        r.put("downLat", BackendData.str(body, "downStationLat"));
        r.put("downLng", BackendData.str(body, "downStationLng"));
        r.put("downStationName", BackendData.str(body, "downStationName"));
        r.put("downStationUuid", id + "-down");
        r.put("enrolment", "1");
        r.put("lineUuid", "");
        r.put("recruitUuid", id);
        r.put("recuitType", "1");
        r.put("status", "1");
        r.put("upLat", BackendData.str(body, "upStationLat"));
        r.put("upLng", BackendData.str(body, "upStationLng"));
        r.put("upStationName", BackendData.str(body, "upStationName"));
        r.put("upStationUuid", id + "-up");
        r.put("goTime", BackendData.str(body, "goTime"));
        r.put("userUuid", user.uuid);
        recruits.put(id, r);
        signedUp.computeIfAbsent(id, k -> new java.util.HashSet<>()).add(user.uuid);
        return id;
    }

    /** Signs the user up to a proposed line once; its enrolment after. */
    synchronized String signUp(Map<String, Object> r, BackendState.User user) throws ApiError {
        String id = (String) r.get("recruitUuid");
        if (!signedUp.computeIfAbsent(id, k -> new java.util.HashSet<>()).add(user.uuid)) {
            throw new ApiError(StandInBackend.REFUSED, "您已参与该招募");
        }
        r.put("enrolment", String.valueOf(signedUp.get(id).size()));
        return (String) r.get("enrolment");
    }

    // --- appointments, invoices, company titles ---

    private final List<Map<String, Object>> bookings = new ArrayList<>();
    private final Map<String, Map<String, Object>> invoiced = new HashMap<>();
    private final List<Map<String, Object>> invoices = new ArrayList<>();
    private final Map<String, List<Map<String, Object>>> companies = new HashMap<>();

    JsonObject appointment(String name) throws ApiError {
        for (JsonObject a : BackendData.objectsOf(data.getAsJsonArray("appointments"))) {
            if (name == null || name.isEmpty() || BackendData.str(a, "appointmentName").equals(name)) return a;
        }
        throw new ApiError(StandInBackend.BAD_REQUEST, "预约项目不存在");
    }

    JsonObject appointmentOfNode(String treeUuid) throws ApiError {
        String id = treeUuid == null ? "" : treeUuid.split("[/@]")[0];
        for (JsonObject a : BackendData.objectsOf(data.getAsJsonArray("appointments"))) {
            if (BackendData.str(a, "appointmentUuid").equals(id)) return a;
        }
        throw new ApiError(StandInBackend.BAD_REQUEST, "预约项目不存在");
    }

    synchronized int placesLeft(JsonObject a, String planUuid) {
        int taken = 0;
        for (Map<String, Object> b : bookings) {
            if (planUuid.equals(b.get("planUuid")) && "0".equals(b.get("status"))) taken++;
        }
        return a.get("places").getAsInt() - taken;
    }

    /** Books a place of the plan's slot (appointment@date@interval), one per user and slot. */
    synchronized String book(BackendState.User user, JsonObject body) throws ApiError {
        String plan = BackendData.str(body, "planUuid");
        String[] parts = plan == null ? new String[0] : plan.split("@");
        if (parts.length != 3) throw new ApiError(StandInBackend.BAD_REQUEST, "请选择预约时间");
        JsonObject a = appointmentOfNode(parts[0]);
        if (!LocalDate.parse(parts[1]).isAfter(LocalDate.now())) throw new ApiError(StandInBackend.BAD_REQUEST, "预约时间已过");
        if (placesLeft(a, plan) < 1) throw new ApiError(StandInBackend.REFUSED, "该时段已约满");
        for (Map<String, Object> b : bookings) {
            if (plan.equals(b.get("planUuid")) && user.uuid.equals(b.get("userUuid")) && "0".equals(b.get("status"))) {
                throw new ApiError(StandInBackend.REFUSED, "您已预约该时段");
            }
        }
        // Stored as the booking's detail page reads it: a JSON array of {"key": field, "value": choice}.
        JsonArray form = new JsonArray();
        for (JsonElement f : CustomBusRoutes.arr(body, "dynamicFormData")) {
            // each row's value is the chosen option's treeUuid: appointment/field/option
            String tree = BackendData.str(f.getAsJsonObject(), "value", "");
            String[] keyValue = tree.substring(tree.indexOf('/') + 1).split("/", 2);
            JsonObject row = new JsonObject();
            row.addProperty("key", keyValue[0]);
            row.addProperty("value", keyValue.length > 1 ? keyValue[1].replace('/', '：') : "");
            form.add(row);
        }
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("appointmentName", BackendData.str(a, "appointmentName"));
        b.put("createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        b.put("dynamicFormData", form.toString());
        b.put("interval", parts[1] + " " + parts[2]);
        b.put("mobile", BackendData.str(body, "mobile"));
        b.put("picUrl", "");
        b.put("recordUuid", "BK" + (bookings.size() + 1));
        b.put("status", "0");
        b.put("planUuid", plan);
        b.put("userUuid", user.uuid);
        bookings.add(0, b);
        return (String) b.get("recordUuid");
    }

    /** The user's bookings of a status: "0" coming (booked, its day ahead), "1" ended (cancelled or its day gone); none: all. */
    synchronized List<Map<String, Object>> bookings(BackendState.User user, String status) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : bookings) {
            String plan = (String) b.get("planUuid");
            boolean gone = !LocalDate.parse(plan.split("@")[1]).isAfter(LocalDate.now());
            String now = "0".equals(b.get("status")) && !gone ? "0" : "1";
            if (user.uuid.equals(b.get("userUuid")) && (status == null || status.isEmpty() || status.equals(now))) {
                out.add(b);
            }
        }
        return out;
    }

    synchronized void cancelBooking(BackendState.User user, String id) throws ApiError {
        for (Map<String, Object> b : bookings) {
            if (b.get("recordUuid").equals(id) && user.uuid.equals(b.get("userUuid"))) {
                if (!"0".equals(b.get("status"))) throw new ApiError(StandInBackend.REFUSED, "该预约已取消");
                b.put("status", "1");
                return;
            }
        }
        throw new ApiError(StandInBackend.BAD_REQUEST, "预约不存在");
    }

    /** Marks an order paid, as a pay channel's confirmation does. */
    public synchronized void markPaid(String orderId) {
        OrderStore store = OrderStore.of(st);
        if (orders.containsKey(orderId)) store.markPaid(store.order(orderId), "钱包支付");
    }

    /** One ticket per paid seat order, not yet invoiced. */
    synchronized List<Map<String, Object>> invoiceableTickets(BackendState.User user) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : orders.values()) {
            if (!user.uuid.equals(o.get("userUuid")) || !"1".equals(o.get("orderType")) || !paid((String) o.get("orderUuid"))
                    || invoiced.containsKey(o.get("orderUuid"))) continue;
            out.add(ticketOf(o));
        }
        return out;
    }

    private Map<String, Object> ticketOf(Map<String, Object> o) {
        JsonObject r = (JsonObject) o.get("request");
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("costType", "1");
        t.put("departTime", BackendData.str(r, "departureTime", ""));
        t.put("downStation", BackendData.str(r, "downStationName", ""));
        t.put("lineName", o.get("title"));
        t.put("name", o.get("title"));
        t.put("realPrice", o.get("amount"));
        t.put("ticketId", o.get("orderUuid"));
        t.put("ticketName", o.get("title"));
        t.put("ticketNumber", o.get("orderUuid"));
        t.put("upStation", BackendData.str(r, "upStationName", ""));
        return t;
    }

    /** Invoices the tickets: each must be the user's own paid order, not invoiced before. */
    synchronized String invoice(BackendState.User user, List<String> ticketIds, JsonObject body) throws ApiError {
        if (ticketIds.isEmpty()) throw new ApiError(StandInBackend.BAD_REQUEST, "请选择开票车票");
        long fen = 0;
        for (String id : ticketIds) {
            Map<String, Object> o = orders.get(id);
            if (o == null || !user.uuid.equals(o.get("userUuid"))) throw new ApiError(StandInBackend.BAD_REQUEST, "车票不存在");
            if (!paid(id)) throw new ApiError(StandInBackend.REFUSED, "订单未支付，不能开票");
            if (invoiced.containsKey(id)) throw new ApiError(StandInBackend.REFUSED, "该车票已开票");
            fen += Math.round(Double.parseDouble((String) o.get("amount")) * 100);
        }
        Map<String, Object> inv = new LinkedHashMap<>();
        inv.put("balancePrice", 0);
        inv.put("invoicePrice", (int) fen);
        inv.put("makedPrice", (int) fen);
        inv.put("orderDetailUuid", String.join(",", ticketIds));
        inv.put("refundPrice", 0);
        inv.put("refundUuid", "");
        inv.put("ticketNumber", String.valueOf(ticketIds.size()));
        inv.put("totalOrderPrice", (int) fen);
        inv.put("userUuid", user.uuid);
        inv.put("invoiceTitle", BackendData.str(body, "invoiceTitle"));
        invoices.add(inv);
        for (String id : ticketIds) invoiced.put(id, inv);
        return "开票申请已提交";
    }

    synchronized List<Map<String, Object>> invoicesOf(BackendState.User user) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> i : invoices) if (user.uuid.equals(i.get("userUuid"))) out.add(i);
        return out;
    }

    synchronized List<Map<String, Object>> companies(BackendState.User user) {
        return new ArrayList<>(companies.getOrDefault(user.uuid, new ArrayList<>()));
    }

    synchronized String saveCompany(BackendState.User user, JsonObject body, boolean modify) throws ApiError {
        if (BackendData.str(body, "companyName", "").trim().isEmpty() || BackendData.str(body, "taxNum", "").trim().isEmpty()) {
            throw new ApiError(StandInBackend.BAD_REQUEST, "请填写单位名称和税号");
        }
        List<Map<String, Object>> mine = companies.computeIfAbsent(user.uuid, k -> new ArrayList<>());
        String id = modify ? BackendData.str(body, "companyUuid", "") : "CO" + System.nanoTime() % 1000000;
        if (modify) deleteCompany(user, id);
        Map<String, Object> c = new LinkedHashMap<>();
        for (String f : new String[]{"companyAddress", "companyBank", "companyBankCardNum", "companyName", "companyTel", "taxNum"}) {
            c.put(f, BackendData.str(body, f, ""));
        }
        c.put("companyUuid", id);
        mine.add(c);
        return id;
    }

    synchronized void deleteCompany(BackendState.User user, String id) throws ApiError {
        if (!companies.getOrDefault(user.uuid, new ArrayList<>()).removeIf(c -> c.get("companyUuid").equals(id))) {
            throw new ApiError(StandInBackend.BAD_REQUEST, "单位不存在");
        }
    }
}
