/*
 * Stand-in for the app's server: its order, ticket, coupon, wallet and review store (one per running
 * server, seeded from stubs/backend-data/orders.json). Prices are in fen, as the app's order beans
 * carry them. OrderRoutes serves the app's calls from it; other route classes create their orders here.
 *
 * API for other route classes (custom bus, DRT, NFC, ...):
 *   OrderStore store = OrderStore.of(st);                       // the running server's store
 *   OrderStore.Order o = store.createOrder(user, "1", 800, ticketA, ticketB);
 *       // an unpaid order (status "1", 15 minutes to pay) of that orderType and total price in fen;
 *       // each ticket is a UserTicketsResponse-shaped JsonObject (lineTicketInfo, useDate, useTime,
 *       // effectiveStartTime/EndTime, price, ticketType, ...); the store fills ticketId, ticketNum,
 *       // orderUuid and the status fields and lists it among the user's tickets once the order is paid.
 *   o.extra.addProperty("k", "v");   // type-specific detail (e.g. an SMS order's phone and ticket)
 *   store.markPaid(o, "钱包支付");    // what a pay channel's confirmation does; tickets become usable
 *   store.order(uuid), store.orders(user), store.ticket(ticketId)
 * Order statuses: 1 unpaid, 2 paid, 3 completed, 5 refunded, 6 cancelled. Ticket statuses: 0 unpaid,
 * 1 unused, 2 used, 3 refunded, 6 cancelled, 12 checked in (on board: no refund).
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class OrderStore {

    public static final String UNPAID = "1";
    public static final String PAID = "2";
    public static final String COMPLETED = "3";
    public static final String REFUNDED = "5";
    public static final String CANCELLED = "6";

    static final long PAY_LIMIT_MS = 15 * 60 * 1000;

    private static final Map<BackendState, OrderStore> STORES = new WeakHashMap<>();

    final BackendState st;
    /** orders.json: {orderTypes, payTypes, coupons, reviewContents, users: {phone: {wallet, coupons, orders}}} */
    final JsonObject data;
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, JsonObject> tickets = new LinkedHashMap<>();
    /** couponUserId -> the user's coupon */
    private final Map<String, UserCoupon> coupons = new LinkedHashMap<>();
    /** user uuid -> wallet balance in fen */
    private final Map<String, Integer> wallets = new LinkedHashMap<>();
    private final AtomicLong serial = new AtomicLong(1000);

    public static final class Order {
        public final String uuid;
        public final String number;
        public final BackendState.User user;
        public final String type;
        public String status = UNPAID;
        public final int totalFen;
        public int realFen;
        public final long createdAt;
        public String payTime;
        public String payName;
        /** The coupon bound to this order (couponUserId), or null. */
        public String couponUserId;
        public final List<JsonObject> tickets = new ArrayList<>();
        public final JsonObject extra = new JsonObject();
        /** The submitted review, or null. */
        public JsonObject review;

        Order(String uuid, String number, BackendState.User user, String type, int totalFen, long createdAt) {
            this.uuid = uuid;
            this.number = number;
            this.user = user;
            this.type = type;
            this.totalFen = totalFen;
            this.realFen = totalFen;
            this.createdAt = createdAt;
        }
    }

    static final class UserCoupon {
        final String couponUserId;
        final JsonObject template;
        final BackendState.User user;
        final String useEnd;
        /** 0 unused, 1 used, 2 expired */
        String useStatus = "0";
        /** The unpaid order it is bound to, or null. */
        String orderUuid;

        UserCoupon(String couponUserId, JsonObject template, BackendState.User user, String useEnd) {
            this.couponUserId = couponUserId;
            this.template = template;
            this.user = user;
            this.useEnd = useEnd;
        }
    }

    private OrderStore(BackendState st) {
        this.st = st;
        this.data = read(new File(st.data.dir, "orders.json"));
        JsonObject users = data.getAsJsonObject("users");
        for (Map.Entry<String, JsonElement> e : users.entrySet()) {
            BackendState.User user = st.user(e.getKey());
            if (user != null) {
                seed(user, e.getValue().getAsJsonObject());
            }
        }
    }

    /** The store of this running server, made (and seeded) on first use. */
    public static OrderStore of(BackendState st) {
        synchronized (STORES) {
            return STORES.computeIfAbsent(st, OrderStore::new);
        }
    }

    private static JsonObject read(File f) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (IOException | RuntimeException e) {
            throw new IllegalStateException("stand-in backend: bad data in " + f + ": " + e, e);
        }
    }

    /** A seed order's dates are days from today ("day"), so the demo tickets stay in date. */
    private void seed(BackendState.User user, JsonObject u) {
        wallets.put(user.uuid, u.get("wallet").getAsInt());
        for (JsonElement c : u.getAsJsonArray("coupons")) {
            claim(user, c.getAsString());
        }
        for (JsonElement oe : u.getAsJsonArray("orders")) {
            JsonObject so = oe.getAsJsonObject();
            List<JsonObject> ts = new ArrayList<>();
            for (JsonElement te : so.has("tickets") ? so.getAsJsonArray("tickets") : new JsonArray()) {
                JsonObject t = te.getAsJsonObject().deepCopy();
                String day = day(t.has("day") ? t.remove("day").getAsInt() : 1);
                t.addProperty("useDate", day);
                t.addProperty("effectiveStartTime", day + " 00:00:00");
                t.addProperty("effectiveEndTime", day + " 23:59:59");
                ts.add(t);
            }
            Order o = createOrder(user, BackendData.str(so, "orderType"), so.get("totalPrice").getAsInt(),
                    ts.toArray(new JsonObject[0]));
            String status = BackendData.str(so, "orderStatus", UNPAID);
            if (!UNPAID.equals(status)) {
                markPaid(o, BackendData.str(so, "payName", "钱包支付"));
            }
            for (JsonObject t : o.tickets) {
                JsonElement ticketStatus = t.remove("seedTicketStatus");
                if (ticketStatus != null) {
                    setTicketStatus(t, ticketStatus.getAsString());
                }
            }
            o.status = status;
        }
    }

    static String day(int offset) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                .format(new Date(System.currentTimeMillis() + offset * 24L * 3600 * 1000));
    }

    private String nextId(String prefix) {
        return prefix + System.currentTimeMillis() % 100000000L + serial.incrementAndGet();
    }

    /** An unpaid order of this type and total price (fen), holding these tickets. */
    public synchronized Order createOrder(BackendState.User user, String orderType, int totalFen, JsonObject... orderTickets) {
        long now = System.currentTimeMillis();
        String uuid = nextId("O");
        Order o = new Order(uuid, new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date(now))
                + serial.incrementAndGet(), user, orderType, totalFen, now);
        for (JsonObject t : orderTickets) {
            String ticketId = nextId("T");
            t.addProperty("ticketId", ticketId);
            t.addProperty("ticketNum", ticketId.substring(1));
            t.addProperty("orderUuid", uuid);
            t.addProperty("createTime", BackendState.formatTime(now));
            for (String f : new String[] {"passengerCardNumber", "passengerImagePath", "passengerName", "passengerPhone",
                    "passengerUuid", "remark", "useTime", "ticketName", "realPrice", "price"}) {
                if (!t.has(f)) {
                    t.addProperty(f, "");
                }
            }
            if (!t.has("ticketType")) {
                t.addProperty("ticketType", orderType);
            }
            if ("1".equals(orderType) && !t.has("subscribeInfo")) {
                JsonObject sms = data.getAsJsonObject("sms").deepCopy();
                sms.addProperty("subscribeAction", "");
                sms.addProperty("subscribeStatus", "0");
                t.add("subscribeInfo", sms);
            }
            if (!t.has("isRefund")) {
                t.addProperty("isRefund", "1");
            }
            JsonObject type = data.getAsJsonObject("orderTypes").getAsJsonObject(orderType);
            t.addProperty("ticketTypeDisplay", type == null ? "车票" : BackendData.str(type, "ticketTypeDisplay", "车票"));
            setTicketStatus(t, "0");
            o.tickets.add(t);
            tickets.put(ticketId, t);
        }
        orders.put(uuid, o);
        return o;
    }

    void setTicketStatus(JsonObject t, String status) {
        t.addProperty("ticketStatus", status);
        t.addProperty("ticketStatusDisplay", BackendData.str(data.getAsJsonObject("ticketStatus"), status, ""));
        t.addProperty("ticketStatusIcon", "/file/icon/order.png");
    }

    /** A pay channel confirmed the order: it is paid, its coupon spent and its tickets usable. */
    public synchronized void markPaid(Order o, String payName) {
        o.status = PAID;
        o.payName = payName;
        o.payTime = BackendState.formatTime(System.currentTimeMillis());
        if (o.couponUserId != null && coupons.containsKey(o.couponUserId)) {
            coupons.get(o.couponUserId).useStatus = "1";
        }
        for (JsonObject t : o.tickets) {
            setTicketStatus(t, "1");
            if (!o.user.tickets.contains(t)) {
                o.user.tickets.add(t);
            }
        }
    }

    public synchronized Order order(String uuid) {
        return uuid == null ? null : orders.get(uuid);
    }

    /** The user's orders, newest first. */
    public synchronized List<Order> orders(BackendState.User user) {
        List<Order> out = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.user == user) {
                out.add(0, o);
            }
        }
        return out;
    }

    public synchronized JsonObject ticket(String ticketId) {
        return ticketId == null ? null : tickets.get(ticketId);
    }

    public synchronized List<JsonObject> tickets() {
        return new ArrayList<>(tickets.values());
    }

    /** Whether the unpaid order's time to pay ran out; such an order is cancelled. */
    synchronized boolean expire(Order o) {
        if (UNPAID.equals(o.status) && System.currentTimeMillis() - o.createdAt > PAY_LIMIT_MS) {
            cancel(o);
            return true;
        }
        return false;
    }

    synchronized void cancel(Order o) {
        o.status = CANCELLED;
        release(o);
        for (JsonObject t : o.tickets) {
            setTicketStatus(t, "6");
        }
    }

    /** Frees the coupon bound to an unpaid order. */
    synchronized void release(Order o) {
        UserCoupon c = o.couponUserId == null ? null : coupons.get(o.couponUserId);
        if (c != null && "0".equals(c.useStatus)) {
            c.orderUuid = null;
        }
        o.couponUserId = null;
        o.realFen = o.totalFen;
    }

    // ---- wallet ----

    public synchronized int wallet(BackendState.User user) {
        return wallets.getOrDefault(user.uuid, 0);
    }

    synchronized void addToWallet(BackendState.User user, int fen) {
        wallets.put(user.uuid, wallet(user) + fen);
    }

    // ---- coupons ----

    JsonObject couponTemplate(String couponId) {
        for (JsonElement e : data.getAsJsonArray("coupons")) {
            if (couponId.equals(BackendData.str(e.getAsJsonObject(), "couponId"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Gives the user one coupon of this template; null when there is no such coupon. */
    public synchronized UserCoupon claim(BackendState.User user, String couponId) {
        JsonObject t = couponTemplate(couponId);
        if (t == null) {
            return null;
        }
        UserCoupon c = new UserCoupon(nextId("CU"), t, user, day(t.get("validDays").getAsInt()));
        coupons.put(c.couponUserId, c);
        return c;
    }

    synchronized List<UserCoupon> coupons(BackendState.User user) {
        List<UserCoupon> out = new ArrayList<>();
        String today = day(0);
        for (UserCoupon c : coupons.values()) {
            if (c.user == user) {
                if ("0".equals(c.useStatus) && c.useEnd.compareTo(today) < 0) {
                    c.useStatus = "2";
                }
                out.add(c);
            }
        }
        return out;
    }

    synchronized UserCoupon coupon(String couponUserId) {
        return couponUserId == null ? null : coupons.get(couponUserId);
    }

    /**
     * What the coupon takes off this price (fen), or -1 when it can't be used on it: the price is
     * under its minimum (yuan), or the order type isn't one it names. Type 2 takes off discountValue
     * yuan, type 1 charges discountValue tenths (8.5 = 85%); the price never goes below 0.
     */
    static int discount(UserCoupon c, Order o) {
        JsonObject t = c.template;
        JsonArray types = t.getAsJsonArray("orderTypes");
        if (types != null && !types.contains(new com.google.gson.JsonPrimitive(o.type))) {
            return -1;
        }
        if (o.totalFen < Math.round(Double.parseDouble(BackendData.str(t, "minAmount", "0")) * 100)) {
            return -1;
        }
        double v = Double.parseDouble(BackendData.str(t, "discountValue"));
        int off = "1".equals(BackendData.str(t, "couponType"))
                ? o.totalFen - (int) Math.round(o.totalFen * v / 10) : (int) Math.round(v * 100);
        return Math.min(off, o.totalFen);
    }
}
