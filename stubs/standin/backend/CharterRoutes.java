/*
 * Stand-in for the app's server: chartering a coach (both flows), renting a car, goods and voucher
 * tickets, and recruit lines. Car types, products and recruit lines come from
 * stubs/backend-data/custombus.json; prices are computed from the car type's rates and the route's
 * length (straight-line distance between the stops, times a road factor), the days rented, or the
 * product's price; cars, daily stock and recruit sign-ups are kept in CustomBusState.
 */
package standin.backend;

import com.amap.api.services.core.CityData;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import standin.backend.StandInBackend.ApiError;

final class CharterRoutes {

    private static final String NO_AUTH = "api/appClient/noAuth/";
    private static final String AUTH = "api/appClient/auth/";
    /** Roads are longer than the straight line between two stops. */
    static final double ROAD_FACTOR = 1.3;
    /** Average coach speed, km/h, for the trip's time. */
    static final double SPEED_KMH = 40;

    private CharterRoutes() {
    }

    static void register(BackendState st) {
        CustomBusState cb = CustomBusState.of(st);

        // Charter v1 and rental: the car types.
        StandInBackend.route(NO_AUTH + "rentalCar/v1/getCharterCar", req -> carTypes(cb, null));
        // Rental: the car types with a car free over the whole period.
        StandInBackend.route(NO_AUTH + "rentalCar/v1/stocks", req -> {
            LocalDate[] days = rentalDays(req.str("startTime"), req.str("endTime"));
            return carTypes(cb, days);
        });
        // Charter v2: CharterCarTypeRequest {searchType}.
        StandInBackend.route(NO_AUTH + "rentalCar/v1/getCharterCarFromType", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject t : BackendData.objectsOf(cb.data.getAsJsonArray("carTypes"))) {
                Map<String, Object> m = carType(t);
                m.put("milePriceDisplay", CustomBusState.fen(t.get("kmPrice").getAsLong()) + "元/公里");
                m.put("startPriceDisplay", CustomBusState.fen(t.get("startPrice").getAsLong()) + "元起");
                out.add(m);
            }
            return out;
        });

        // Rental price: RentalPriceRequest {startTime, endTime, carType}.
        StandInBackend.route(NO_AUTH + "rentalCar/v1/preOrder", req -> {
            JsonObject t = cb.carType(req.str("carType"));
            LocalDate[] days = rentalDays(req.str("startTime"), req.str("endTime"));
            long n = ChronoUnit.DAYS.between(days[0], days[1]) + 1;
            long price = n * t.get("dayPrice").getAsLong();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("oriPrice", CustomBusState.fen(price));
            m.put("estimate", CustomBusState.fen(price));
            m.put("deposit", CustomBusState.fen(t.get("deposit").getAsLong()));
            m.put("dateNum", String.valueOf(n));
            return m;
        });
        // RentalCarOrder: takes a car of the type for the days; the order's amount is the deposit.
        StandInBackend.route(AUTH + "rentalCar/v1/rentalOrder", req -> {
            JsonObject t = cb.carType(req.str("carType"));
            LocalDate[] days = rentalDays(req.str("startTime"), req.str("endTime"));
            if (isBlank(req.str("userName")) || isBlank(req.str("userPhone"))) {
                throw new ApiError(StandInBackend.BAD_REQUEST, "请填写联系人信息");
            }
            long n = ChronoUnit.DAYS.between(days[0], days[1]) + 1;
            cb.rentCar(t, days);
            Map<String, Object> o = cb.createOrder(req.user, "12", BackendData.str(t, "carTypeName") + " 租车",
                    t.get("deposit").getAsLong(), req.body);
            return orderReply(o, n * t.get("dayPrice").getAsLong());
        });

        // Charter v1: PriceBudgetRequest -> {sumMiles, sumPrice, sumSeconds}.
        StandInBackend.route("trip/charteredCar/budget", req -> {
            Quote q = quote(cb, req.body, 1);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("sumMiles", String.format(java.util.Locale.ROOT, "%.1f", q.km));
            m.put("sumPrice", CustomBusState.fen(q.fen));
            m.put("sumSeconds", String.valueOf(q.seconds));
            return m;
        });
        StandInBackend.route(AUTH + "order/v1/charterOrderBuy", req -> {
            Quote q = quote(cb, req.body, 1);
            if (isBlank(req.str("userName")) || isBlank(req.str("userPhone"))) {
                throw new ApiError(StandInBackend.BAD_REQUEST, "请填写联系人信息");
            }
            Map<String, Object> o = cb.createOrder(req.user, "3", BackendData.str(q.type, "carTypeName") + " 包车", q.fen, req.body);
            return orderReply(o, q.fen);
        });

        // Charter v2: PlaceAnOrderPriceRequest -> the price, kept under a key for placeAnOrder.
        StandInBackend.route(NO_AUTH + "priceCalculation/v1/placeAnOrderPrice", req -> {
            int cars = Math.max(1, req.intOr(1, "carTypeNumber"));
            Quote q = quote(cb, req.body, cars);
            String key = UUID.randomUUID().toString();
            cb.quotes.put(key, q.asOrder(req.body));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("downMile", q.returnKm > 0 ? km(q.returnKm) : "0");
            m.put("downPrice", CustomBusState.fen(q.returnFen));
            m.put("downRunTime", String.valueOf(q.returnSeconds));
            m.put("key", key);
            m.put("sumMile", km(q.km));
            m.put("sumPrice", CustomBusState.fen(q.fen));
            m.put("sumRunTime", String.valueOf(q.seconds));
            m.put("upMile", km(q.km - q.returnKm));
            m.put("upPrice", CustomBusState.fen(q.fen - q.returnFen));
            m.put("upRunTime", String.valueOf(q.seconds - q.returnSeconds));
            return m;
        });
        // CharteredOrderRequest {userName, userPhone, remark, isInvoice, redisKeyUuid}
        StandInBackend.route(AUTH + "order/v1/placeAnOrder", req -> {
            JsonObject q = cb.quotes.remove(req.str("redisKeyUuid"));
            if (q == null) throw new ApiError(StandInBackend.REFUSED, "报价已失效，请重新估价");
            if (isBlank(req.str("userName")) || isBlank(req.str("userPhone"))) {
                throw new ApiError(StandInBackend.BAD_REQUEST, "请填写联系人信息");
            }
            long fen = q.get("fen").getAsLong();
            // The contact and remark stand with the quote's trip, for the order's detail.
            for (String f : new String[]{"userName", "userPhone", "remark", "isInvoice"}) q.addProperty(f, BackendData.str(req.body, f, ""));
            Map<String, Object> o = cb.createOrder(req.user, "3", BackendData.str(q, "title"), fen, q);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("realCost", CustomBusState.fen(fen));
            m.put("orderId", o.get("orderUuid"));
            m.put("isAdvance", "0");
            return m;
        });
        // CharteredOrderUpdateRequest {isInvoice, orderUuid, remark, userName, userPhone, userUuid}: the placed
        // charter order keeps its id and takes the new contact, remark and invoice flag for its detail.
        StandInBackend.route(AUTH + "order/v1/placeAnOrderEdit", req -> {
            OrderStore.Order order = OrderRoutes.ownOrder(OrderStore.of(st), req, "orderUuid");
            if (!"3".equals(order.type)) throw new ApiError(StandInBackend.NOT_FOUND, "订单不存在");
            if (isBlank(req.str("userName")) || isBlank(req.str("userPhone"))) {
                throw new ApiError(StandInBackend.BAD_REQUEST, "请填写联系人信息");
            }
            JsonObject r = cb.ownRequest(req.user, order.uuid);
            for (String f : new String[]{"userName", "userPhone", "remark", "isInvoice"}) r.addProperty(f, BackendData.str(req.body, f, ""));
            return "修改成功";
        });

        // Goods: CommodityTicketRequest {channelCode, pageIndex}.
        StandInBackend.route(NO_AUTH + "publish/v1/getProductList", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            if (req.intOr(1, "pageIndex") > 1) return out;
            for (JsonObject p : BackendData.objectsOf(cb.data.getAsJsonArray("products"))) out.add(product(p));
            return out;
        });
        // ProductTicketDateRequest {productUuid, standardUuid, starDate, endDate}: stock left per day.
        StandInBackend.route(NO_AUTH + "preSale/v1/getProductTicket", req -> {
            JsonObject p = cb.product(req.str("productUuid"));
            JsonObject s = standard(p, req.str("standardUuid"));
            LocalDate from = CustomBusState.date(req.str("starDate"));
            LocalDate to = CustomBusState.date(req.str("endDate"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (LocalDate d = from; !d.isAfter(to) && out.size() < 62; d = d.plusDays(1)) {
                int total = p.get("dailyStock").getAsInt();
                int sold = cb.productSold(p, d);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("productResidue", String.valueOf(total - sold));
                m.put("productSell", String.valueOf(sold));
                m.put("productSellUuid", BackendData.str(p, "productUuid") + "@" + d + "@" + BackendData.str(s, "standardUuid"));
                m.put("productTotal", String.valueOf(total));
                m.put("productUuid", BackendData.str(p, "productUuid"));
                m.put("sellDate", d.toString());
                m.put("sellPrice", s.get("standardPrice").getAsString());
                out.add(m);
            }
            return out;
        });
        // CommodityOrderRequest: each product line is one item of the day per passenger (the app sends one
        // line and a passenger per item); all are taken or none.
        StandInBackend.route(AUTH + "order/v1/productOrderBuy", req -> {
            JsonArray items = CustomBusRoutes.arr(req.body, "productList");
            if (items.size() == 0) throw new ApiError(StandInBackend.BAD_REQUEST, "请选择商品");
            long fen = 0;
            String title = null;
            List<String[]> take = new ArrayList<>();
            List<JsonObject> tickets = new ArrayList<>();
            List<JsonObject> people = BackendData.objectsOf(CustomBusRoutes.arr(req.body, "passengerList"));
            if (people.isEmpty()) people.add(new JsonObject());
            for (JsonElement e : items) {
                JsonObject it = e.getAsJsonObject();
                JsonObject p = cb.product(BackendData.str(it, "productId"));
                JsonObject s = standard(p, BackendData.str(it, "productStandardId"));
                String[] sell = BackendData.str(it, "productSellId", "").split("@");
                LocalDate day = sell.length == 3 ? CustomBusState.date(sell[1]) : LocalDate.now();
                title = BackendData.str(p, "productName");
                for (JsonObject person : people) {
                    take.add(new String[]{BackendData.str(p, "productUuid"), day.toString()});
                    fen += s.get("standardPrice").getAsLong();
                    tickets.add(productTicket(p, s, day, person));
                }
            }
            cb.takeProducts(take);
            Map<String, Object> o = cb.createOrder(req.user, "33", title, fen, req.body, tickets.toArray(new JsonObject[0]));
            return orderReply(o, fen);
        });

        // A goods order's products, each with its tickets (one per item bought), and the buyer.
        StandInBackend.route(AUTH + "user/order/v2/getUserProductOrderDetails", req -> {
            JsonObject r = cb.ownRequest(req.user, req.str("orderUuid"));
            OrderStore.Order order = OrderStore.of(st).order(req.str("orderUuid"));
            JsonArray people = CustomBusRoutes.arr(r, "passengerList");
            JsonObject buyer = people.size() > 0 ? people.get(0).getAsJsonObject() : new JsonObject();
            Map<String, Map<String, Object>> products = new LinkedHashMap<>();
            for (JsonObject t : order.tickets) {
                JsonObject p = cb.product(BackendData.str(t.getAsJsonObject("productTicketInfo"), "productUuid"));
                JsonObject s = standard(p, BackendData.str(t, "standardUuid"));
                Map<String, Object> m = products.computeIfAbsent(BackendData.str(s, "standardUuid"), k -> {
                    Map<String, Object> n = product(p);
                    n.put("standardName", BackendData.str(s, "standardName"));
                    n.put("standardUuid", BackendData.str(s, "standardUuid"));
                    n.put("userTicketInfoDtoList", new ArrayList<JsonObject>());
                    return n;
                });
                @SuppressWarnings("unchecked") List<JsonObject> list = (List<JsonObject>) m.get("userTicketInfoDtoList");
                list.add(t);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("address", BackendData.str(r, "additionalInfo", ""));
            m.put("consigneeName", BackendData.str(buyer, "name", ""));
            m.put("phoneNumber", BackendData.str(buyer, "phone", ""));
            m.put("productInfoList", new ArrayList<>(products.values()));
            return m;
        });

        // The details of a charter (either form) or rental order, from what its request held.
        StandInBackend.route(AUTH + "user/order/v2/getUserCharteredOrderDetails", req -> {
            JsonObject r = cb.ownRequest(req.user, req.str("orderUuid"));
            List<String> stops = new ArrayList<>();
            for (JsonObject stop : BackendData.objectsOf(CustomBusRoutes.arr(r, "stationArray"))) stops.add(BackendData.str(stop, "stationName", ""));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("busTypeName", BackendData.str(cb.carType(BackendData.str(r, "carType")), "carTypeName"));
            m.put("charteredType", BackendData.str(r, "charteredType", "1"));
            m.put("isReturn", isBlank(BackendData.str(r, "returnTime")) ? "0" : "1");
            m.put("operateStartDate", BackendData.str(r, "departureTime", ""));
            m.put("operateEndDate", BackendData.str(r, "returnTime", ""));
            m.put("passengerNum", BackendData.str(r, "passengerNum", "1"));
            m.put("stationList", stops);
            for (String f : new String[]{"userName", "userOrgName", "userPhone", "remark"}) m.put(f, BackendData.str(r, f, ""));
            return m;
        });
        StandInBackend.route(AUTH + "user/order/v2/getUserRentalOrderDetails", req -> {
            JsonObject r = cb.ownRequest(req.user, req.str("orderUuid"));
            JsonObject t = cb.carType(BackendData.str(r, "carType"));
            LocalDate[] days = rentalDays(BackendData.str(r, "startTime"), BackendData.str(r, "endTime"));
            long price = (ChronoUnit.DAYS.between(days[0], days[1]) + 1) * t.get("dayPrice").getAsLong();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("carType", BackendData.str(t, "carTypeName"));
            m.put("deposit", CustomBusState.fen(t.get("deposit").getAsLong()));
            m.put("estimate", CustomBusState.fen(price));
            m.put("oriPrice", CustomBusState.fen(price));
            for (String f : new String[]{"startTime", "endTime", "userName", "userPhone"}) m.put(f, BackendData.str(r, f, ""));
            m.put("stationArray", CustomBusRoutes.arr(r, "stationArray"));
            m.put("userUuid", req.user.uuid);
            return m;
        });

        registerRecruits(cb);
    }

    private static void registerRecruits(CustomBusState cb) {
        // RecruitLineRequest {lineIdArray}: the sign-ups of each recruit line.
        StandInBackend.route(NO_AUTH + "recruit/v1/crowdInfo", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonElement id : CustomBusRoutes.arr(req.body, "lineIdArray")) {
                JsonObject line = cb.lineOrNull(id.getAsString());
                Map<String, Object> r = line == null ? null : cb.recruitInfo(line);
                if (r != null) out.add(r);
            }
            return out;
        });
        // ApplyLaunchQRequest: joining a recruit line, for peerTotal seats.
        StandInBackend.route(AUTH + "recruit/v1/joinCrowd", req -> {
            JsonObject line = cb.line(req.str("lineId"));
            if (!"1100".equals(BackendData.str(line, "lineType"))) throw new ApiError(StandInBackend.REFUSED, "该线路不在招募中");
            cb.span(line, req.str("upStationUuid"), req.str("dropStationUuid"));
            int seats = req.intOr(1, "peerTotal");
            if (seats < 1 || seats > line.get("allowSingleMaxNum").getAsInt()) {
                throw new ApiError(StandInBackend.BAD_REQUEST, "报名人数无效");
            }
            return String.valueOf(cb.join(line, req.user, seats));
        });
        // LaunchRecruitRequest: a user's own proposed line.
        StandInBackend.route(AUTH + "recruit/v1/launch", req -> {
            if (isBlank(req.str("upStationName")) || isBlank(req.str("downStationName"))) {
                throw new ApiError(StandInBackend.BAD_REQUEST, "请选择上下车地点");
            }
            return cb.launch(req.user, req.body);
        });
        // DetectionRecruitRequest: proposed lines whose both ends lie within 1 km of the asked ones.
        StandInBackend.route(NO_AUTH + "recruit/v1/matchDetection", req -> {
            Map<String, Object> out = new LinkedHashMap<>();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> r : cb.recruits.values()) {
                if (near(r, "up", req.str("upStationLat"), req.str("upStationLng"))
                        && near(r, "down", req.str("downStationLat"), req.str("downStationLng"))) {
                    list.add(r);
                }
            }
            out.put("list", list);
            return out;
        });
        // OriginateRecruitsRequest: the user's proposed lines.
        StandInBackend.route(AUTH + "recruit/v1/pageList", req -> {
            Map<String, Object> out = new LinkedHashMap<>();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> r : cb.recruits.values()) {
                if (req.user.uuid.equals(r.get("userUuid"))) list.add(r);
            }
            out.put("list", list);
            return out;
        });
        // ParticipateInRecruitmentRequest {recruitUuid, goTime, userMobile}: once per user.
        StandInBackend.route(AUTH + "recruit/v1/signUp", req -> {
            Map<String, Object> r = cb.recruits.get(req.str("recruitUuid"));
            if (r == null) throw new ApiError(StandInBackend.BAD_REQUEST, "招募不存在");
            return cb.signUp(r, req.user);
        });
        StandInBackend.route(NO_AUTH + "recruit/v1/staLinePath", req -> {
            Map<String, Object> r = cb.recruits.get(req.str("recruitUuid"));
            if (r == null) throw new ApiError(StandInBackend.BAD_REQUEST, "招募不存在");
            return r;
        });
    }

    private static boolean near(Map<String, Object> r, String end, String lat, String lng) {
        try {
            return CityData.distance(Double.parseDouble(lat), Double.parseDouble(lng),
                    Double.parseDouble((String) r.get(end + "Lat")), Double.parseDouble((String) r.get(end + "Lng"))) <= 1000;
        } catch (RuntimeException e) {
            return false;
        }
    }

    static Map<String, Object> orderReply(Map<String, Object> o, long totalFen) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isAdvance", "0");
        m.put("orderId", o.get("orderUuid"));
        m.put("realCost", o.get("amount"));
        m.put("totalPrice", CustomBusState.fen(totalFen));
        return m;
    }

    /** One item of a goods order, for the day bought, in the shape of the order store's tickets. */
    private static JsonObject productTicket(JsonObject p, JsonObject s, LocalDate day, JsonObject buyer) {
        JsonObject info = new JsonObject();
        info.addProperty("productTitle", BackendData.str(p, "title"));
        info.addProperty("productUuid", BackendData.str(p, "productUuid"));
        info.addProperty("useType", BackendData.str(p, "productType"));
        JsonObject t = new JsonObject();
        t.add("productTicketInfo", info);
        t.addProperty("standardUuid", BackendData.str(s, "standardUuid"));
        t.addProperty("ticketName", BackendData.str(p, "productName") + " " + BackendData.str(s, "standardName"));
        t.addProperty("useDate", day.toString());
        t.addProperty("effectiveStartTime", day + " 00:00:00");
        t.addProperty("effectiveEndTime", day + " 23:59:59");
        t.addProperty("passengerName", BackendData.str(buyer, "name", ""));
        t.addProperty("passengerPhone", BackendData.str(buyer, "phone", ""));
        t.addProperty("price", s.get("standardPrice").getAsString());
        t.addProperty("realPrice", s.get("standardPrice").getAsString());
        return t;
    }

    static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String km(double km) {
        return String.format(java.util.Locale.ROOT, "%.1f", km);
    }

    private static Map<String, Object> agreement(String title, String summary) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("tabName", title);
        a.put("summary", summary);
        a.put("title", title);
        a.put("url", "/file/app/guide.html");
        a.put("uuid", title);
        return a;
    }

    private static Map<String, Object> carType(JsonObject t) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("carImg", "");
        m.put("carType", BackendData.str(t, "carType"));
        m.put("carTypeAgreement", agreement("车型说明", BackendData.str(t, "summary")));
        m.put("carTypeName", BackendData.str(t, "carTypeName"));
        m.put("insuranceAgreement", agreement("保险说明", "含承运人责任险"));
        m.put("seatNumber", BackendData.str(t, "seatNumber"));
        m.put("minDayPrice", CustomBusState.fen(t.get("dayPrice").getAsLong()));
        m.put("costAgreement", agreement("费用说明", "起步价" + CustomBusState.fen(t.get("startPrice").getAsLong())
                + "元，每公里" + CustomBusState.fen(t.get("kmPrice").getAsLong()) + "元"));
        return m;
    }

    private static List<Map<String, Object>> carTypes(CustomBusState cb, LocalDate[] days) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject t : BackendData.objectsOf(cb.data.getAsJsonArray("carTypes"))) {
            if (days == null || cb.carsFree(t, days) > 0) out.add(carType(t));
        }
        return out;
    }

    static LocalDateTime time(String s) throws ApiError {
        try {
            String t = s == null ? "" : s.trim();
            if (t.length() == 10) t += " 00:00";
            return LocalDateTime.parse(t.substring(0, 16).replace(' ', 'T'));
        } catch (DateTimeParseException | StringIndexOutOfBoundsException e) {
            throw new ApiError(StandInBackend.BAD_REQUEST, "时间无效");
        }
    }

    /** The rented days, first and last; refused when the end isn't after the start. */
    static LocalDate[] rentalDays(String start, String end) throws ApiError {
        LocalDateTime a = time(start);
        LocalDateTime b = time(end);
        if (!b.isAfter(a)) throw new ApiError(StandInBackend.BAD_REQUEST, "还车时间必须晚于取车时间");
        if (a.toLocalDate().isBefore(LocalDate.now())) throw new ApiError(StandInBackend.BAD_REQUEST, "取车时间已过");
        return new LocalDate[]{a.toLocalDate(), b.toLocalDate()};
    }

    private static Map<String, Object> product(JsonObject p) {
        List<Map<String, Object>> standards = new ArrayList<>();
        for (JsonObject s : BackendData.objectsOf(p.getAsJsonArray("standards"))) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("standardName", BackendData.str(s, "standardName"));
            m.put("standardPrice", s.get("standardPrice").getAsString());
            m.put("standardUuid", BackendData.str(s, "standardUuid"));
            standards.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("allowBuyMaxDays", BackendData.str(p, "allowBuyMaxDays"));
        m.put("allowSearchMaxDays", BackendData.str(p, "allowSearchMaxDays"));
        m.put("allowSingleMaxNum", BackendData.str(p, "allowSingleMaxNum"));
        m.put("imageList", List.of("/file/icon/order.png"));
        m.put("isNeedRealName", "0");
        m.put("productName", BackendData.str(p, "productName"));
        m.put("productUuid", BackendData.str(p, "productUuid"));
        m.put("publishTime", LocalDate.now().toString());
        m.put("publishUuid", BackendData.str(p, "productUuid"));
        m.put("standardList", standards);
        m.put("ticketAgreement", "");
        m.put("title", BackendData.str(p, "title"));
        m.put("url", "/file/app/guide.html");
        m.put("userType", "0");
        m.put("saleType", BackendData.str(p, "saleType"));
        m.put("mailFlag", BackendData.str(p, "mailFlag"));
        m.put("productType", BackendData.str(p, "productType"));
        m.put("generateQrcodeFlag", "1");
        return m;
    }

    private static JsonObject standard(JsonObject p, String id) throws ApiError {
        for (JsonObject s : BackendData.objectsOf(p.getAsJsonArray("standards"))) {
            if (BackendData.str(s, "standardUuid").equals(id)) return s;
        }
        throw new ApiError(StandInBackend.BAD_REQUEST, "规格不存在");
    }

    /** The route's length and price: the car type's start price plus its km rate, per car; a return trip runs the route back. */
    static Quote quote(CustomBusState cb, JsonObject body, int cars) throws ApiError {
        JsonObject t = cb.carType(BackendData.str(body, "carType"));
        List<JsonObject> stops = BackendData.objectsOf(CustomBusRoutes.arr(body, "stationArray"));
        if (stops.size() < 2) throw new ApiError(StandInBackend.BAD_REQUEST, "请选择上下车地点");
        double metres = 0;
        for (int i = 1; i < stops.size(); i++) {
            try {
                metres += CityData.distance(Double.parseDouble(BackendData.str(stops.get(i - 1), "lat")),
                        Double.parseDouble(BackendData.str(stops.get(i - 1), "lng")),
                        Double.parseDouble(BackendData.str(stops.get(i), "lat")),
                        Double.parseDouble(BackendData.str(stops.get(i), "lng")));
            } catch (RuntimeException e) {
                throw new ApiError(StandInBackend.BAD_REQUEST, "地点无效");
            }
        }
        int passengers = Math.max(1, parseInt(BackendData.str(body, "passengerNum")));
        if (passengers > t.get("seatNumber").getAsInt() * cars) {
            throw new ApiError(StandInBackend.REFUSED, "乘车人数超过车辆座位数");
        }
        LocalDateTime go = time(BackendData.str(body, "departureTime"));
        if (go.isBefore(LocalDateTime.now())) throw new ApiError(StandInBackend.BAD_REQUEST, "出发时间必须大于当前时间");
        double km = metres * ROAD_FACTOR / 1000;
        long oneWay = cars * (t.get("startPrice").getAsLong() + Math.round(km * t.get("kmPrice").getAsLong()));
        String back = BackendData.str(body, "returnTime");
        boolean round = "1".equals(BackendData.str(body, "isReturn")) || (!isBlank(back) && !"0".equals(BackendData.str(body, "isReturn")));
        if (round && !time(back).isAfter(go)) throw new ApiError(StandInBackend.BAD_REQUEST, "返程时间必须大于出发时间");
        Quote q = new Quote();
        q.type = t;
        long seconds = Math.round(km / SPEED_KMH * 3600);
        q.km = round ? km * 2 : km;
        q.returnKm = round ? km : 0;
        q.fen = round ? oneWay * 2 : oneWay;
        q.returnFen = round ? oneWay : 0;
        q.seconds = round ? seconds * 2 : seconds;
        q.returnSeconds = round ? seconds : 0;
        return q;
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static final class Quote {
        JsonObject type;
        double km;
        double returnKm;
        long fen;
        long returnFen;
        long seconds;
        long returnSeconds;

        JsonObject asOrder(JsonObject request) {
            JsonObject o = request.deepCopy();
            o.addProperty("fen", fen);
            o.addProperty("title", BackendData.str(type, "carTypeName") + " 包车");
            return o;
        }
    }
}
