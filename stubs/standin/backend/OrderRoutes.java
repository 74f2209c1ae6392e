/*
 * Stand-in for the app's server: the calls of the ticket, order, coupon, review, SMS-service and pay
 * screens, answered from OrderStore (the users' orders, tickets, coupons and wallets) and changing it
 * as the server would: a refunded ticket is refunded, a paid or zero-price order is paid, a claimed
 * coupon is the user's. The pay channels that can't be had (Alipay, WeChat, UnionPay) take no money
 * here; an order is paid through them only when the channel's stand-in confirms the trade.
 */
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import standin.backend.OrderStore.Order;
import standin.backend.OrderStore.UserCoupon;
import standin.backend.StandInBackend.ApiError;

/**
 * Registers handlers that answer the app's routes from the shared OrderStore, and most handlers
 * that change an order or coupon do so inside a lock on the store; the three channel pay routes
 * return payment payloads built locally, which no real payment service has signed or issued.
 */
final class OrderRoutes {

    private OrderRoutes() {
    }

    static String yuan(int fen) {
        return String.format(Locale.ROOT, "%d.%02d", fen / 100, fen % 100);
    }

    static int fen(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    static void register(BackendState st) {
        OrderStore store = OrderStore.of(st);
        BusTripRoutes.register(st, store);

        // ---- tickets ----
        StandInBackend.route("api/appClient/auth/user/ticket/v1/getUserTicketQrCode", req ->
                rideCode(usableTicket(store, req)));
        StandInBackend.route("api/appClient/auth/user/ticket/v1/forceRefreshQrCode", req -> {
            JsonObject t = usableTicket(store, req);
            if (!st.decrypt(req.str("userPassword")).equals(req.user.password)) {
                throw new ApiError(StandInBackend.REFUSED, "密码错误");
            }
            return rideCode(t);
        });
        // The ticket's last check event; none (null) while it is unused.
        StandInBackend.route("api/appClient/auth/user/ticket/v1/getUserTicketCheckedEvent", req -> {
            JsonObject t = ownTicket(store, req);
            String status = BackendData.str(t, "ticketStatus");
            if (!"2".equals(status) && !"12".equals(status)) {
                return null;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("bonusPoints", "0");
            m.put("businessType", BackendData.str(t, "ticketType"));
            m.put("checkDetailUuid", "CK" + BackendData.str(t, "ticketId"));
            m.put("clearingNumber", BackendData.str(t, "ticketNum"));
            m.put("clearingTime", BackendData.str(t, "useDate") + " " + BackendData.str(t, "useTime"));
            m.put("clearingType", "1");
            m.put("lineName", lineName(t));
            m.put("ticketUuid", BackendData.str(t, "ticketId"));
            return m;
        });
        StandInBackend.route("api/appClient/noAuth/user/ticket/v1/getUserTicketFromTicketId", req -> {
            JsonObject t = store.ticket(req.str("ticketId"));
            if (t == null) {
                throw new ApiError(StandInBackend.NOT_FOUND, "车票不存在");
            }
            return t;
        });
        StandInBackend.route("api/appClient/auth/user/ticket/v1/getUserTicketListFromOrder", req ->
                ownOrder(store, req, "orderUuid").tickets);
        StandInBackend.route("api/appClient/auth/user/ticket/v1/refundTicketInfo", req -> {
            int price = 0;
            int fee = 0;
            for (JsonObject t : refundable(store, req)) {
                int p = fen(BackendData.str(t, "realPrice", BackendData.str(t, "price")));
                price += p;
                fee += refundFee(store, t, p);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("freePrice", yuan(fee));
            m.put("returnPrice", yuan(price - fee));
            m.put("returnSection", BackendData.str(store.data.getAsJsonObject("refund"), "section"));
            m.put("ticketPrice", yuan(price));
            return m;
        });
        StandInBackend.route("api/appClient/auth/user/ticket/v1/refundTicketList", req -> {
            synchronized (store) {
                int back = 0;
                List<JsonObject> list = refundable(store, req);
                for (JsonObject t : list) {
                    int p = fen(BackendData.str(t, "realPrice", BackendData.str(t, "price")));
                    back += p - refundFee(store, t, p);
                    store.setTicketStatus(t, "3");
                    t.addProperty("isRefund", "0");
                }
                Order o = store.order(BackendData.str(list.get(0), "orderUuid"));
                boolean all = true;
                for (JsonObject t : o.tickets) {
                    all &= "3".equals(BackendData.str(t, "ticketStatus"));
                }
                if (all) {
                    o.status = OrderStore.REFUNDED;
                }
                if ("钱包支付".equals(o.payName)) {
                    store.addToWallet(req.user, back);
                }
                throw new ApiError(StandInBackend.OK, "退票成功，退款" + yuan(back) + "元将原路返回");
            }
        });

        // ---- orders ----
        StandInBackend.route("api/appClient/auth/user/order/v2/getUserOrderList", req -> {
            boolean pending = "0".equals(req.str("searchType"));
            int page = Math.max(1, req.intOr(1, "pagNumber"));
            int size = Math.max(1, req.intOr(10, "pageCount"));
            Set<String> types = new HashSet<>();
            JsonElement tl = req.body.get("typeList");
            if (tl != null && tl.isJsonArray()) {
                for (JsonElement e : tl.getAsJsonArray()) {
                    types.add(e.getAsString());
                }
            }
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (store) {
                for (Order o : store.orders(req.user)) {
                    refresh(store, o);
                    if (open(store, o) == pending && (types.isEmpty() || types.contains(o.type))) {
                        list.add(orderHead(store, o));
                    }
                }
            }
            return list.subList(Math.min(list.size(), (page - 1) * size), Math.min(list.size(), page * size));
        });
        StandInBackend.Handler orderInfo = req -> {
            synchronized (store) {
                Order o = ownOrder(store, req, "orderUuid");
                refresh(store, o);
                Map<String, Object> m = orderHead(store, o);
                m.put("ticketCount", String.valueOf(o.tickets.size()));
                m.put("passengerNum", String.valueOf(o.tickets.size()));
                m.put("payTime", o.payTime);
                m.put("receipt", "0");
                m.put("remark", "");
                JsonObject first = o.tickets.isEmpty() ? null : o.tickets.get(0);
                Map<String, Object> ti = new LinkedHashMap<>();
                ti.put("ticketNum", String.valueOf(o.tickets.size()));
                JsonObject line = first == null ? null : first.getAsJsonObject("lineTicketInfo");
                ti.put("departureStation", line == null ? "" : BackendData.str(line, "upStationName"));
                ti.put("destinationStation", line == null ? "" : BackendData.str(line, "downStationName"));
                ti.put("lineName", line == null ? "" : BackendData.str(line, "lineName"));
                ti.put("lineUuid", line == null ? "" : BackendData.str(line, "lineUuid"));
                m.put("ticketingInfo", ti);
                m.put("payFlowNumber", o.payTime == null ? "" : "P" + o.number);
                m.put("payName", o.payName);
                m.put("otherInfo", o.extra.toString());
                return m;
            }
        };
        StandInBackend.route("api/appClient/auth/user/order/v2/getUserOrderFromOrderId", orderInfo);
        StandInBackend.route("api/appClient/auth/user/order/v1/getUserOrderFromOrderId", orderInfo);
        StandInBackend.route("api/appClient/auth/pay/zeroPay/v1/pay", req -> {
            synchronized (store) {
                Order o = ownOrder(store, req, "orderId");
                unpaid(store, o);
                if (o.realFen != 0) {
                    throw new ApiError(StandInBackend.REFUSED, "订单金额不为0，请选择支付方式");
                }
                store.markPaid(o, "优惠券抵扣");
                return "支付成功";
            }
        });
        // Cancels an unpaid order; a paid one is refunded in full (to the wallet when paid from it).
        StandInBackend.route("api/appClient/auth/user/ticket/v1/charteredCarRevoke", req -> {
            synchronized (store) {
                Order o = ownOrder(store, req, "orderUuid");
                refresh(store, o);
                if (OrderStore.UNPAID.equals(o.status)) {
                    store.cancel(o);
                } else if (OrderStore.PAID.equals(o.status)) {
                    o.status = OrderStore.REFUNDED;
                    for (JsonObject t : o.tickets) {
                        store.setTicketStatus(t, "3");
                    }
                    if ("钱包支付".equals(o.payName)) {
                        store.addToWallet(req.user, o.realFen);
                    }
                } else {
                    throw new ApiError(StandInBackend.REFUSED, "订单" + status(store, o) + "，不可取消");
                }
                return "取消成功";
            }
        });

        // ---- coupons ----
        StandInBackend.route("api/appClient/auth/coupon/v1/myCouponList", req -> {
            boolean unused = "0".equals(req.str("queryStatus"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (UserCoupon c : store.coupons(req.user)) {
                if ("0".equals(c.useStatus) == unused) {
                    list.add(couponItem(c.template, c.couponUserId, c.useStatus, "有效期至" + c.useEnd));
                }
            }
            return list;
        });
        StandInBackend.route("api/appClient/auth/coupon/v1/publishList", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement id : store.data.getAsJsonArray("publishedCoupons")) {
                JsonObject t = store.couponTemplate(id.getAsString());
                list.add(couponItem(t, "", "0", "领取后" + t.get("validDays").getAsInt() + "天内有效"));
            }
            return list;
        });
        StandInBackend.route("api/appClient/auth/coupon/v1/applyCouponByUser", req -> {
            String id = req.str("couponId");
            synchronized (store) {
                boolean published = false;
                for (JsonElement e : store.data.getAsJsonArray("publishedCoupons")) {
                    published |= e.getAsString().equals(id);
                }
                if (!published) {
                    throw new ApiError(StandInBackend.NOT_FOUND, "优惠券不存在或已下架");
                }
                for (UserCoupon c : store.coupons(req.user)) {
                    if (BackendData.str(c.template, "couponId").equals(id)) {
                        throw new ApiError(StandInBackend.REFUSED, "您已领取过该优惠券");
                    }
                }
                store.claim(req.user, id);
            }
            throw new ApiError(StandInBackend.OK, "领取成功");
        });
        StandInBackend.route("api/appClient/auth/coupon/v1/couponDetail", req -> {
            JsonObject t = store.couponTemplate(String.valueOf(req.str("couponId")));
            if (t == null) {
                throw new ApiError(StandInBackend.NOT_FOUND, "优惠券不存在");
            }
            Map<String, Object> m = couponItem(t, null, null, "领取后" + t.get("validDays").getAsInt() + "天内有效");
            m.remove("couponUserId");
            m.remove("useStatus");
            m.put("description", BackendData.str(t, "description"));
            m.put("useLine", BackendData.str(t, "useLine"));
            return m;
        });
        // The user's coupons usable on this unpaid order, the biggest saving first.
        StandInBackend.route("api/appClient/auth/coupon/v1/orderCouponList", req -> {
            synchronized (store) {
                Order o = ownOrder(store, req, "orderUuid");
                unpaid(store, o);
                List<Map<String, Object>> list = new ArrayList<>();
                for (UserCoupon c : store.coupons(req.user)) {
                    int off = OrderStore.discount(c, o);
                    if (!"0".equals(c.useStatus) || off < 0 || (c.orderUuid != null && !c.orderUuid.equals(o.uuid))) {
                        continue;
                    }
                    Map<String, Object> m = couponItem(c.template, c.couponUserId, c.useStatus, "有效期至" + c.useEnd);
                    m.put("couponUserNumber", c.couponUserId);
                    m.put("couponValue", String.valueOf(off));
                    m.put("oldRealPrice", String.valueOf(o.totalFen));
                    m.put("ptDiscountAmount", "0");
                    m.put("realPrice", String.valueOf(o.totalFen - off));
                    m.put("useEndDate", c.useEnd);
                    list.add(m);
                }
                list.sort((a, b) -> fen((String) b.get("couponValue")) - fen((String) a.get("couponValue")));
                return list;
            }
        });
        // Binds the coupon to the unpaid order (freeing any other it held): the price to pay drops.
        StandInBackend.route("api/appClient/auth/coupon/v1/useCoupon", req -> {
            synchronized (store) {
                Order o = ownOrder(store, req, "orderUuid");
                unpaid(store, o);
                UserCoupon c = store.coupon(req.str("couponUserId"));
                int off = c == null || c.user != req.user ? -1 : OrderStore.discount(c, o);
                if (off < 0 || !"0".equals(c.useStatus) || (c.orderUuid != null && !c.orderUuid.equals(o.uuid))) {
                    throw new ApiError(StandInBackend.REFUSED, "该优惠券不可用于此订单");
                }
                store.release(o);
                c.orderUuid = o.uuid;
                o.couponUserId = c.couponUserId;
                o.realFen = o.totalFen - off;
                return couponRecord(o, c, off, true);
            }
        });
        StandInBackend.route("api/appClient/auth/coupon/v1/orderCouponRecord", req -> {
            synchronized (store) {
                Order o = ownOrder(store, req, "orderUuid");
                UserCoupon c = store.coupon(o.couponUserId);
                return c == null ? null : couponRecord(o, c, o.totalFen - o.realFen, false);
            }
        });

        // ---- reviews ----
        StandInBackend.route("api/appClient/auth/orderReview/v1/getOrderReviewContent", req -> {
            reviewable(store, ownOrder(store, req, "orderUuid"));
            return store.data.getAsJsonArray("reviewContents");
        });
        StandInBackend.route("api/appClient/auth/orderReview/v1/submitOrderReview", req -> {
            synchronized (store) {
                Order o = ownOrder(store, req, "orderUuid");
                reviewable(store, o);
                JsonElement list = req.body.get("reviewContentList");
                if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
                    throw new ApiError(StandInBackend.BAD_REQUEST, "请为每一项打分");
                }
                o.review = req.body.deepCopy();
                o.review.addProperty("submitTime", BackendState.formatTime(System.currentTimeMillis()));
                return "评价成功";
            }
        });
        // reviewStatus: 1 may be rated (paid or completed, not yet rated), 2 rated, 0 not ratable.
        StandInBackend.route("api/appClient/auth/orderReview/v1/viewOrderReview", req -> {
            synchronized (store) {
                Order o = ownOrder(store, req, "orderUuid");
                Map<String, Object> m = new LinkedHashMap<>();
                List<Map<String, Object>> views = new ArrayList<>();
                if (o.review != null) {
                    for (JsonElement e : o.review.getAsJsonArray("reviewContentList")) {
                        JsonObject rc = e.getAsJsonObject();
                        JsonObject content = reviewContent(store, BackendData.str(rc, "orderReviewContentId"));
                        if (content == null) {
                            continue;
                        }
                        List<JsonObject> bad = new ArrayList<>();
                        JsonElement ids = rc.get("orderReviewBadIds");
                        for (JsonObject b : BackendData.objectsOf(content.getAsJsonArray("badList"))) {
                            if (ids != null && ids.isJsonArray() && ids.getAsJsonArray().contains(b.get("orderReviewBadId"))) {
                                bad.add(b);
                            }
                        }
                        Map<String, Object> v = new LinkedHashMap<>();
                        v.put("badList", bad);
                        v.put("orderReviewContentId", BackendData.str(content, "orderReviewContentId"));
                        v.put("reviewContentDesc", scoreDesc(content, BackendData.str(rc, "score")));
                        v.put("reviewContentName", BackendData.str(content, "reviewContentName"));
                        v.put("score", BackendData.str(rc, "score"));
                        v.put("totalScore", BackendData.str(content, "totalScore"));
                        views.add(v);
                    }
                }
                m.put("contentViewList", views);
                m.put("feedbackContent", "");
                m.put("feedbackTime", "");
                m.put("orderReviewDesc", o.review == null ? "" : BackendData.str(o.review, "orderReviewDesc", ""));
                m.put("orderReviewImage", o.review == null ? "" : BackendData.str(o.review, "orderReviewImage", ""));
                m.put("reviewStatus", o.review != null ? "2" : ratable(o) ? "1" : "0");
                m.put("submitTime", o.review == null ? "" : BackendData.str(o.review, "submitTime"));
                return m;
            }
        });

        // ---- the arrival-SMS service (order type 70) ----
        StandInBackend.route("api/appClient/auth/order/v1/subscriptionOrderBuy", req -> {
            synchronized (store) {
                JsonObject t = null;
                for (JsonObject x : req.user.tickets) {
                    if (String.valueOf(req.str("ticketNumber")).equals(BackendData.str(x, "ticketNum"))) {
                        t = x;
                    }
                }
                if (t == null || !UserRoutes.TICKET_UNUSED.equals(BackendData.str(t, "ticketStatus")) || !t.has("subscribeInfo")) {
                    throw new ApiError(StandInBackend.REFUSED, "该车票不可开通短信服务");
                }
                if (!String.valueOf(req.str("phoneNumber")).matches("1\\d{10}")) {
                    throw new ApiError(StandInBackend.BAD_REQUEST, "手机号码格式错误");
                }
                JsonObject sub = t.getAsJsonObject("subscribeInfo");
                Order o = store.createOrder(req.user, "70", fen(BackendData.str(sub, "realPrice")));
                o.extra.addProperty("ticketId", BackendData.str(t, "ticketId"));
                o.extra.addProperty("phone", req.str("phoneNumber"));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("isAdvance", "0");
                m.put("orderId", o.uuid);
                m.put("realCost", String.valueOf(o.realFen));
                m.put("totalPrice", String.valueOf(o.totalFen));
                return m;
            }
        });
        StandInBackend.route("api/appClient/auth/user/order/v2/getUserSmsOrderDetails", req -> {
            synchronized (store) {
                Order o = smsOrder(store, req);
                JsonObject t = store.ticket(BackendData.str(o.extra, "ticketId"));
                JsonObject line = t.getAsJsonObject("lineTicketInfo");
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("endStation", BackendData.str(line, "downStationName"));
                m.put("lineName", BackendData.str(line, "lineName"));
                m.put("name", BackendData.str(t.getAsJsonObject("subscribeInfo"), "subscribeName"));
                m.put("phone", BackendData.str(o.extra, "phone"));
                m.put("placeOrderId", o.uuid);
                m.put("realPrice", String.valueOf(o.realFen));
                m.put("startStation", BackendData.str(line, "upStationName"));
                m.put("subTitle", "有效期：" + BackendData.str(t, "useDate") + " " + BackendData.str(t, "useTime", ""));
                m.put("totalPrice", String.valueOf(o.totalFen));
                return m;
            }
        });
        StandInBackend.route("api/appClient/auth/user/subscribeOrder/v1/refund", req -> {
            synchronized (store) {
                Order o = smsOrder(store, req);
                if (!OrderStore.PAID.equals(o.status)) {
                    throw new ApiError(StandInBackend.REFUSED, "订单" + status(store, o) + "，不可退款");
                }
                o.status = OrderStore.REFUNDED;
                JsonObject sub = store.ticket(BackendData.str(o.extra, "ticketId")).getAsJsonObject("subscribeInfo");
                sub.addProperty("subscribeAction", "");
                sub.addProperty("subscribeStatus", "0");
                if ("钱包支付".equals(o.payName)) {
                    store.addToWallet(req.user, o.realFen);
                }
                throw new ApiError(StandInBackend.OK, "退款成功");
            }
        });
        StandInBackend.Handler updatePhone = req -> {
            synchronized (store) {
                Order o = smsOrder(store, req);
                String phone = String.valueOf(req.str("phoneNumber", "phone"));
                if (!phone.matches("1\\d{10}")) {
                    throw new ApiError(StandInBackend.BAD_REQUEST, "手机号码格式错误");
                }
                o.extra.addProperty("phone", phone);
                throw new ApiError(StandInBackend.OK, "修改成功");
            }
        };
        StandInBackend.route("api/appClient/auth/user/subscribe/v1/updateUserPhone", updatePhone);

        // ---- pay ----
        StandInBackend.route("api/appClient/auth/order/v1/getPayTypeByOrderId", req -> {
            Order o = ownOrder(store, req, "orderUuid");
            unpaid(store, o);
            JsonObject type = type(store, o);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("orderType", o.type);
            m.put("payTypeList", type == null ? new ArrayList<>() : type.getAsJsonArray("payTypes"));
            return m;
        });
        StandInBackend.route("api/appClient/auth/pay/walletPay/v1/appPay", req -> {
            synchronized (store) {
                Order o = ownOrder(store, req, "orderId");
                unpaid(store, o);
                if (store.wallet(req.user) < o.realFen) {
                    throw new ApiError(StandInBackend.REFUSED, "钱包余额不足");
                }
                store.addToWallet(req.user, -o.realFen);
                store.markPaid(o, "钱包支付");
                refresh(store, o); // a paid SMS order opens its ticket's service
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("userWallet", yuan(store.wallet(req.user)));
                return m;
            }
        });
        // The channels' own trades: each names the order; the order is paid when the channel confirms.
        StandInBackend.route("api/appClient/auth/pay/alipay/v1/appPay", req -> {
            Order o = payable(store, req);
            // The order string has a fixed app_id and no sign or sign_type parameters, unlike a
            // real Alipay app-pay order string, which the merchant's server signs; here it carries
            // only the order number as out_trade_no and the amount in yuan.
            return "app_id=standin&method=alipay.trade.app.pay&out_trade_no=" + o.number + "&total_amount=" + yuan(o.realFen);
        });
        StandInBackend.route("api/appClient/auth/pay/wxPay/v1/appPay", req -> {
            Order o = payable(store, req);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("appid", "wxstandin");
            m.put("noncestr", Long.toHexString(System.nanoTime()));
            m.put("partnerid", "standin");
            m.put("prepayid", "wx" + o.number);
            // The sign is a fixed word, unlike WeChat Pay, where the signature is computed over
            // the other payment parameters with the merchant's key; the prepayid is made up here
            // from the order number rather than issued by WeChat's unified order call.
            m.put("sign", "standin");
            m.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            m.put("tradeType", "Sign=WXPay");
            return m;
        });
        StandInBackend.route("api/appClient/auth/unionPay/v1/tradePay", req -> {
            synchronized (store) {
                Order o = payable(store, req);
                // The tn is made up here from the order number and the last three digits of a
                // nanosecond clock, unlike UnionPay, whose transaction number comes from
                // UnionPay's own backend.
                String tn = "TN" + o.number + System.nanoTime() % 1000;
                o.extra.addProperty("tn", tn);
                JsonObject m = new JsonObject();
                m.addProperty("tn", tn);
                return m.toString();
            }
        });
    }

    /** Brings an order up to date: a lapsed unpaid one is cancelled; one whose UnionPay trade settled is paid. */
    static void refresh(OrderStore store, Order o) {
        if (OrderStore.UNPAID.equals(o.status) && o.extra.has("tn")
                && com.unionpay.UPPayAssistEx.isSettled(BackendData.str(o.extra, "tn"))) {
            store.markPaid(o, "云闪付");
        }
        store.expire(o);
        if ("70".equals(o.type) && OrderStore.PAID.equals(o.status)) {
            JsonObject sub = store.ticket(BackendData.str(o.extra, "ticketId")).getAsJsonObject("subscribeInfo");
            sub.addProperty("subscribeAction", "/native?pagePath=orderDetailAction&orderUuid=" + o.uuid);
            sub.addProperty("subscribeStatus", "1");
        }
    }

    /** The order's type in orders.json (null for a type it doesn't name). */
    static JsonObject type(OrderStore store, Order o) {
        return store.data.getAsJsonObject("orderTypes").getAsJsonObject(o.type);
    }

    /** Pending (not finished): unpaid or paid, or a status its type names open (an annual review's steps). */
    static boolean open(OrderStore store, Order o) {
        JsonObject own = type(store, o);
        return own != null && own.has("openStatus")
                ? own.getAsJsonArray("openStatus").contains(new JsonPrimitive(o.status))
                : OrderStore.UNPAID.equals(o.status) || OrderStore.PAID.equals(o.status);
    }

    /** The status word: the order type's own words first (an annual review's steps), else the store's. */
    static String status(OrderStore store, Order o) {
        JsonObject own = type(store, o);
        if (own != null && own.has("orderStatus") && own.getAsJsonObject("orderStatus").has(o.status)) {
            return BackendData.str(own.getAsJsonObject("orderStatus"), o.status, "");
        }
        return BackendData.str(store.data.getAsJsonObject("orderStatus"), o.status, "");
    }

    /** OrderInfoResp: the fields of an order in the list, which the detail repeats. */
    static Map<String, Object> orderHead(OrderStore store, Order o) {
        JsonObject type = type(store, o);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("createTime", BackendState.formatTime(o.createdAt));
        m.put("orderNumber", o.number);
        m.put("orderStatus", o.status);
        m.put("orderStatusDisplay", status(store, o));
        m.put("orderType", o.type);
        m.put("orderTypeDisplay", type == null ? "订单" : BackendData.str(type, "display"));
        m.put("orderTypeIcon", "/file/icon/order.png");
        m.put("orderUuid", o.uuid);
        m.put("realPrice", String.valueOf(o.realFen));
        m.put("timeLimit", BackendState.formatTime(o.createdAt + OrderStore.PAY_LIMIT_MS));
        m.put("totalPrice", String.valueOf(o.totalFen));
        m.put("customerServicePhone", BackendData.str(store.data, "customerServicePhone"));
        m.put("lineBizType", BackendData.str(o.extra, "lineBizType", ""));
        return m;
    }

    static Order ownOrder(OrderStore store, StandInBackend.Request req, String field) throws ApiError {
        Order o = store.order(req.str(field));
        if (o == null || o.user != req.user) {
            throw new ApiError(StandInBackend.NOT_FOUND, "订单不存在");
        }
        return o;
    }

    static void unpaid(OrderStore store, Order o) throws ApiError {
        refresh(store, o);
        if (!OrderStore.UNPAID.equals(o.status)) {
            throw new ApiError(StandInBackend.REFUSED, "订单" + status(store, o) + "，无需支付");
        }
    }

    static Order payable(OrderStore store, StandInBackend.Request req) throws ApiError {
        Order o = ownOrder(store, req, "orderId");
        unpaid(store, o);
        return o;
    }

    static Order smsOrder(OrderStore store, StandInBackend.Request req) throws ApiError {
        Order o = ownOrder(store, req, "orderUuid");
        if (!"70".equals(o.type)) {
            throw new ApiError(StandInBackend.NOT_FOUND, "订单不存在");
        }
        refresh(store, o);
        return o;
    }

    static JsonObject ownTicket(OrderStore store, StandInBackend.Request req) throws ApiError {
        JsonObject t = store.ticket(req.str("ticketId"));
        if (t == null || !req.user.tickets.contains(t)) {
            throw new ApiError(StandInBackend.NOT_FOUND, "车票不存在");
        }
        return t;
    }

    static JsonObject usableTicket(OrderStore store, StandInBackend.Request req) throws ApiError {
        JsonObject t = ownTicket(store, req);
        String s = BackendData.str(t, "ticketStatus");
        if (!UserRoutes.TICKET_UNUSED.equals(s) && !"12".equals(s) && !"13".equals(s)) {
            throw new ApiError(StandInBackend.REFUSED, "车票" + BackendData.str(t, "ticketStatusDisplay") + "，无乘车码");
        }
        return t;
    }

    /** The ride code the validators read: ticket, time, and a check over both. */
    static String rideCode(JsonObject t) {
        String body = "HNBUS|" + BackendData.str(t, "ticketId") + "|" + System.currentTimeMillis() / 1000;
        return body + "|" + Integer.toHexString(body.hashCode());
    }

    static String lineName(JsonObject t) {
        JsonObject line = t.getAsJsonObject("lineTicketInfo");
        return line == null ? "" : BackendData.str(line, "lineName");
    }

    /** When the ticket's bus leaves: its day and time, else the end of its validity. */
    static long departure(JsonObject t) {
        String time = BackendData.str(t, "useTime", "");
        try {
            return time.isEmpty()
                    ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(BackendData.str(t, "effectiveEndTime")).getTime()
                    : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).parse(BackendData.str(t, "useDate") + " " + time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * The asked tickets, each the user's and refundable: unused, allowed a refund, and its bus not yet
     * gone; else the refusal names why.
     */
    static List<JsonObject> refundable(OrderStore store, StandInBackend.Request req) throws ApiError {
        JsonElement ids = req.body.get("ticketIdArray");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            throw new ApiError(StandInBackend.BAD_REQUEST, "请选择要退的车票");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject t = store.ticket(id.getAsString());
            if (t == null || !req.user.tickets.contains(t)) {
                throw new ApiError(StandInBackend.NOT_FOUND, "车票不存在");
            }
            String s = BackendData.str(t, "ticketStatus");
            if ("3".equals(s)) {
                throw new ApiError(StandInBackend.REFUSED, "车票已退票");
            }
            if (!UserRoutes.TICKET_UNUSED.equals(s)) {
                throw new ApiError(StandInBackend.REFUSED, "车票" + BackendData.str(t, "ticketStatusDisplay") + "，不可退票");
            }
            if (!"1".equals(BackendData.str(t, "isRefund")) || departure(t) <= System.currentTimeMillis()) {
                throw new ApiError(StandInBackend.REFUSED, "已过发车时间，不可退票");
            }
            out.add(t);
        }
        return out;
    }

    /** No fee up to freeMinutes before the bus leaves; after that feePercent of the price. */
    static int refundFee(OrderStore store, JsonObject t, int price) {
        JsonObject rule = store.data.getAsJsonObject("refund");
        long left = departure(t) - System.currentTimeMillis();
        return left >= rule.get("freeMinutes").getAsLong() * 60000 ? 0 : price * rule.get("feePercent").getAsInt() / 100;
    }

    static Map<String, Object> couponItem(JsonObject t, String couponUserId, String useStatus, String useDate) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("couponId", BackendData.str(t, "couponId"));
        m.put("couponName", BackendData.str(t, "couponName"));
        m.put("couponType", BackendData.str(t, "couponType"));
        m.put("couponUserId", couponUserId);
        m.put("discountValue", BackendData.str(t, "discountValue"));
        m.put("minAmount", BackendData.str(t, "minAmount"));
        m.put("useDate", useDate);
        m.put("useStatus", useStatus);
        return m;
    }

    static Map<String, Object> couponRecord(Order o, UserCoupon c, int off, boolean use) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("couponUserId", c.couponUserId);
        if (use) {
            m.put("couponUserNumber", c.couponUserId);
            m.put("oldRealPrice", String.valueOf(o.totalFen));
        } else {
            m.put("ptDiscountAmount", "0");
        }
        m.put("couponValue", String.valueOf(off));
        m.put("realPrice", String.valueOf(o.realFen));
        return m;
    }

    static boolean ratable(Order o) {
        return OrderStore.PAID.equals(o.status) || OrderStore.COMPLETED.equals(o.status);
    }

    static void reviewable(OrderStore store, Order o) throws ApiError {
        if (o.review != null) {
            throw new ApiError(StandInBackend.REFUSED, "该订单已评价");
        }
        if (!ratable(o)) {
            throw new ApiError(StandInBackend.REFUSED, "订单" + status(store, o) + "，不可评价");
        }
    }

    static JsonObject reviewContent(OrderStore store, String id) {
        for (JsonElement e : store.data.getAsJsonArray("reviewContents")) {
            if (e.getAsJsonObject().get("orderReviewContentId").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String scoreDesc(JsonObject content, String score) {
        for (JsonObject s : BackendData.objectsOf(content.getAsJsonArray("scoreList"))) {
            if (BackendData.str(s, "score").equals(score)) {
                return BackendData.str(s, "scoreDesc");
            }
        }
        return "";
    }
}
