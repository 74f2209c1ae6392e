/*
 * Stand-in for the app's server: the NFC bus card (NfcAPiService). It is the card's issuer: it knows
 * the cards it issued (stubs/backend-data/nfc.json: number, type, status, dates, load key) and keeps
 * the recharge orders. Reading, loading and the exception check are driven from here as the app's
 * server drives them: each answer carries the card commands (apdus) to run next, and the next call
 * brings the card's answers (apdusResult), which this class parses (file 0x15, balance, records,
 * INITIALIZE FOR LOAD with MAC1, the TAC of CREDIT FOR LOAD) to compute its reply.
 */
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import standin.nfc.TransitCard;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.nfc.TransitCard.bcd;
import static standin.nfc.TransitCard.hex;
import static standin.nfc.TransitCard.int2;
import static standin.nfc.TransitCard.int4;
import static standin.nfc.TransitCard.toInt;

public final class NfcRoutes {

    static final String BASE = "api/appClient/noAuth/nfcRecharge/v1/";
    private static final String SELECT = "00A4040008" + TransitCard.AID;

    /**
     * A recharge order: the order store's order (type 41, status 1 unpaid, 2 paid (to be written),
     * 3 written and confirmed, 5 refunded) with the card it is for and the state of its card write.
     */
    public static final class Order {
        public final String orderId;
        final OrderStore.Order storeOrder;
        final String cardNo;
        final int amount;
        /** "" no write yet, "started" CREDIT FOR LOAD sent with no TAC back, "done" TAC verified */
        String write = "";
        int writeAttempts;
        int beforeBalance;
        int loadAtc;
        String tradeTime = "";

        Order(OrderStore.Order storeOrder, String cardNo, int amount) {
            this.orderId = storeOrder.uuid;
            this.storeOrder = storeOrder;
            this.cardNo = cardNo;
            this.amount = amount;
        }
    }

    /**
     * An annual review the app published: its order (type 45 of the order store; status "1" to pay, "2" paid,
     * "8" under review, "12" approved, "21" checked on the card, "6" done), the card, fee (fen) and new review date.
     */
    public static final class Review {
        public final String orderUuid;
        final String number;
        final String cardNo;
        final String cardType;
        final int fee;
        final String annualEndDate;
        /** the order store's order (type 45), whose status is the review's */
        final OrderStore.Order storeOrder;
        /** the card went through the annual check exchange */
        boolean checked;
        final JsonObject form;

        Review(OrderStore.Order storeOrder, String cardNo, String cardType, String annualEndDate, String status, JsonObject form) {
            this.storeOrder = storeOrder;
            this.orderUuid = storeOrder.uuid;
            this.number = storeOrder.number;
            this.cardNo = cardNo;
            this.cardType = cardType;
            this.fee = storeOrder.totalFen;
            this.annualEndDate = annualEndDate;
            this.form = form;
            storeOrder.status = status;
        }

        public String status() {
            return storeOrder.status;
        }
    }

    static final Map<String, JsonObject> cards = new LinkedHashMap<>();
    static final Map<String, Order> orders = new LinkedHashMap<>();
    static final Map<String, Review> reviews = new LinkedHashMap<>();
    static String terminal;
    static int maxBalance;
    /** nfc.json's "review": the grades and the fee of the annual review */
    static JsonObject reviewData;
    /** the card whose review date was asked last (the ID card the OCR stand-in reads is its holder's) */
    static String lastReviewCard;
    private static int seq;
    private static OrderStore store;

    private NfcRoutes() {
    }

    /** The card as its issuer made it: a device holding the issued number, dates, key, balance and rides. */
    public static TransitCard issue(String cardNo) {
        JsonObject c = load(StandInBackend.findDataDir()).get(cardNo);
        TransitCard card = new TransitCard(cardNo, strOrEmpty(c, "cardType"), strOrEmpty(c, "startDate"), strOrEmpty(c, "endDate"),
                c.get("balance").getAsInt(), bcd(strOrEmpty(c, "key")));
        for (JsonElement r : c.getAsJsonArray("rides")) {
            card.ride(Integer.parseInt(r.getAsJsonArray().get(0).getAsString()), r.getAsJsonArray().get(1).getAsString(),
                    r.getAsJsonArray().get(2).getAsString());
        }
        return card;
    }

    /** For a test: the order paid as a pay channel's confirmation would (the pay stand-in itself answers unpaid). */
    public static void markPaid(String orderId) {
        store.markPaid(orders.get(orderId).storeOrder, "钱包支付");
    }

    /** For a test: the review approved, as the issuer's reviewer decides (no one reviews in the stand-in). */
    public static void approve(String orderUuid) {
        reviews.get(orderUuid).storeOrder.status = "12";
    }

    public static List<String> orderIds() {
        return new ArrayList<>(orders.keySet());
    }

    /** The card's newest recharge order, or null. */
    public static Order orderOf(String cardNo) {
        Order last = null;
        for (Order o : orders.values()) {
            last = o.cardNo.equals(cardNo) ? o : last;
        }
        return last;
    }

    private static Map<String, JsonObject> load(File dir) {
        try {
            JsonObject o = JsonParser.parseString(new String(Files.readAllBytes(new File(dir, "nfc.json").toPath()),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            terminal = strOrEmpty(o, "terminal");
            maxBalance = o.get("maxBalance").getAsInt();
            reviewData = o.getAsJsonObject("review");
            Map<String, JsonObject> m = new LinkedHashMap<>();
            for (JsonElement e : o.getAsJsonArray("cards")) {
                m.put(strOrEmpty(e.getAsJsonObject(), "cardNo"), e.getAsJsonObject());
            }
            return m;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static void register(BackendState st) {
        cards.clear();
        cards.putAll(load(st.data.dir));
        orders.clear();
        reviews.clear();
        store = OrderStore.of(st);

        // nfcReadCard / nfcReadCardV2: the card's number, type, dates and balance, read through the app.
        StandInBackend.route(BASE + "readCard", req -> {
            if ("request".equals(req.str("process"))) {
                return exchange("read", req, null, "", apdu("select", "checkNoReturn", SELECT),
                        apdu("file15", "checkAndReturn", "00B095001E"), apdu("balance", "checkAndReturn", "805C000204"));
            }
            Map<String, String> got = results(req);
            String f15 = got.get("file15");
            if (f15 == null || got.get("balance") == null) {
                return fail(req, "FAIL", "读卡失败，请重试");
            }
            JsonObject card = cards.get(f15.substring(20, 40));
            if (card == null) {
                return fail(req, "A5", "非本平台发行的卡片，暂不支持充值");
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("cardNo", strOrEmpty(card, "cardNo"));
            r.put("cardType", f15.substring(56, 58));
            r.put("cardStatus", strOrEmpty(card, "status"));
            r.put("cardRealBalance", yuan(Integer.parseInt(got.get("balance"), 16)));
            r.put("ypCardBalance", "0");
            r.put("cardStartDate", f15.substring(40, 48));
            r.put("cardEndDate", f15.substring(48, 56));
            r.put("annualCheckDate", strOrEmpty(card, "annualCheckDate"));
            r.put("cardSoldDate", strOrEmpty(card, "soldDate"));
            return exchange("end", req, r, "");
        });

        // nfcGetCardRole(V2): whether and how the card may be topped up (role 1: by amount).
        StandInBackend.route(BASE + "getCardRole", req -> {
            JsonObject card = cards.get(req.str("cardNo"));
            Map<String, Object> m = new LinkedHashMap<>();
            Map<String, Object> role = new LinkedHashMap<>();
            role.put("monthList", new ArrayList<>());
            role.put("rechargeFee", "");
            role.put("rechargeCount", "");
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("roleType", "1");
            info.put("roleData", role);
            String code = "n00";
            if (card == null) {
                code = "n05";
            } else if (!"1".equals(req.str("cardStatus")) || now("yyyyMMdd").compareTo(req.str("cardEndDate")) > 0) {
                code = "n06";
            }
            m.put("result_code", code);
            m.put("result_msg", code.equals("n00") ? "可充值" : "不可充值");
            m.put("result_data", info);
            return m;
        });

        // getNfcReviewQueryOrder: the card's unfinished order, offered before a new one is made.
        StandInBackend.route(BASE + "getOrderByUserId", req -> {
            for (Review r : reviews.values()) {
                if (r.cardNo.equals(req.str("cardNo")) && "8".equals(r.storeOrder.status)) {
                    throw new StandInBackend.ApiError(10, "该卡年审资料正在审核中，请注意查收短信通知！");
                }
            }
            Order o = unfinished(req.str("cardNo"));
            if (o != null && "started".equals(o.write)) {
                throw new StandInBackend.ApiError(9, "异常订单");
            }
            if (o != null) {
                throw new StandInBackend.ApiError(11, "该卡有一笔已支付未写卡的订单(" + o.orderId + ")，请在订单页面完成充值");
            }
            return new LinkedHashMap<>();
        });

        // nfcCardOrder(V2): a new recharge order for the card, in fen.
        StandInBackend.route("api/appClient/auth/order/v1/nfcCardRechargeOrderBuy", req -> {
            String cardNo = req.str("cardNumber");
            JsonObject card = cards.get(cardNo);
            int amount;
            try {
                amount = Integer.parseInt(req.str("rechargeAmount"));
            } catch (NumberFormatException | NullPointerException e) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "充值金额无效");
            }
            if (card == null || !"1".equals(strOrEmpty(card, "status"))) {
                throw new StandInBackend.ApiError(2, "该卡不支持充值");
            }
            if (unfinished(cardNo) != null) {
                throw new StandInBackend.ApiError(2, "该卡存在未完成的充值订单，请先完成");
            }
            int balance = (int) Double.parseDouble(req.str("balance"));
            if (amount <= 0 || balance + amount > maxBalance) {
                throw new StandInBackend.ApiError(2, "充值后余额不能超过" + yuan(maxBalance) + "元");
            }
            Order o = newOrder(req.user, cardNo, amount);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("isAdvance", "0");
            m.put("orderId", o.orderId);
            m.put("realCost", yuan(amount));
            m.put("totalPrice", yuan(amount));
            return m;
        });

        // nfcOrderPayStatus(V2): the order's status and what was paid, in fen.
        StandInBackend.route(BASE + "getOrderPayStatus", req -> {
            Review r = reviews.get(req.soleString("orderUuid", "orderId", "orderNo"));
            if (r != null) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("orderStatus", r.storeOrder.status);
                m.put("realPrice", String.valueOf(r.fee));
                return m;
            }
            Order o = order(req);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("orderStatus", o.storeOrder.status);
            m.put("realPrice", String.valueOf(o.amount));
            return m;
        });

        // nfcGetRechargeCount: how many times the card write was started for the order.
        StandInBackend.route(BASE + "getRechargeCount", req -> {
            Order o = order(req);
            if (o.writeAttempts >= 3) {
                return new StandInBackend.Raw(body(0, "写卡次数已达上限，请申请退款", "3"));
            }
            return String.valueOf(o.writeAttempts);
        });

        // nfcQueryOrderStatus: "1" when a write was started and its outcome is unknown (check the card first).
        StandInBackend.route(BASE + "getNfcOrderStatus", req -> "started".equals(order(req).write) ? "1" : "0");

        // nfcRechargeCard: the load, INITIALIZE FOR LOAD then CREDIT FOR LOAD, then the balance.
        StandInBackend.route(BASE + "recharge", req -> {
            JsonObject params = obj(req.body, "params");
            Order o = orders.get(strOrEmpty(params, "orderNo"));
            if (o == null || !OrderStore.PAID.equals(o.storeOrder.status)) {
                return fail(req, "FAIL", "订单未支付或已完成，不能写卡");
            }
            byte[] key = bcd(strOrEmpty(cards.get(o.cardNo), "key"));
            String process = req.str("process");
            Map<String, String> got = results(req);
            if ("request".equals(process)) {
                if (!o.cardNo.equals(strOrEmpty(obj(req.body, "trans_data"), "physNo"))) {
                    return fail(req, "FAIL", "卡号与订单不一致");
                }
                o.writeAttempts++;
                o.tradeTime = now("yyyyMMddHHmmss");
                return exchange("init", req, null, "", apdu("select", "checkNoReturn", SELECT),
                        apdu("init", "checkAndReturn", "805000020B01" + hex(int4(o.amount)) + terminal + "10"));
            }
            if ("init".equals(process)) {
                byte[] init = bcd(got.get("init"));
                int before = toInt(Arrays.copyOfRange(init, 0, 4));
                byte[] atc = Arrays.copyOfRange(init, 4, 6);
                byte[] random = Arrays.copyOfRange(init, 8, 12);
                byte[] mac1 = Arrays.copyOfRange(init, 12, 16);
                if (!Arrays.equals(mac1, TransitCard.mac(key, int4(before), int4(o.amount), new byte[] {2}, bcd(terminal)))) {
                    return fail(req, "FAIL", "卡片认证失败");
                }
                o.beforeBalance = before;
                o.loadAtc = toInt(atc);
                o.write = "started";
                byte[] mac2 = TransitCard.mac(key, random, atc, int4(o.amount), new byte[] {2}, bcd(terminal), bcd(o.tradeTime));
                return exchange("credit", req, null, "",
                        apdu("credit", "checkAndReturn", "805200000B" + o.tradeTime + hex(mac2) + "04"));
            }
            if ("credit".equals(process)) {
                byte[] tac = TransitCard.mac(key, int4(o.beforeBalance + o.amount), int2(o.loadAtc + 1), int4(o.amount),
                        bcd(terminal), bcd(o.tradeTime));
                if (!hex(tac).equals(got.get("credit"))) {
                    return fail(req, "FAIL", "写卡校验失败");
                }
                o.write = "done";
            }
            if (!"done".equals(o.write)) {
                return fail(req, "FAIL", "写卡未完成");
            }
            int balance = got.get("balance") != null && "end".equals(process)
                    ? Integer.parseInt(got.get("balance"), 16) : o.beforeBalance + o.amount;
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("cardBalance", yuan(balance));
            r.put("cardNo", o.cardNo);
            r.put("cardType", strOrEmpty(cards.get(o.cardNo), "cardType").substring(0, 2));
            r.put("isGrey", "0");
            r.put("rechargeFee", String.valueOf(o.amount));
            r.put("terminalID", terminal);
            r.put("tradeSN", String.valueOf(o.loadAtc + 1));
            r.put("tradeTAC", got.getOrDefault("credit", ""));
            return exchange("end", req, r, "", apdu("balance", "checkAndReturn", "805C000204"));
        });

        // nfcRechargeSucceed: the app reports the written card.
        StandInBackend.route(BASE + "setNfcOrderStatus", req -> {
            Order o = order(req);
            if (!"done".equals(o.write)) {
                throw new StandInBackend.ApiError(StandInBackend.REFUSED, "订单未写卡成功");
            }
            return "";
        });

        // nfcExceptRevertCard: after a write with an unknown outcome, the card's last record tells.
        StandInBackend.route(BASE + "exceptRevert", req -> {
            Order o = orders.get(strOrEmpty(obj(req.body, "params"), "orderNo"));
            if (o == null) {
                return fail(req, "FAIL", "订单不存在");
            }
            if ("request".equals(req.str("process"))) {
                return exchange("check", req, null, "", apdu("select", "checkNoReturn", SELECT),
                        apdu("balance", "checkAndReturn", "805C000204"), apdu("record1", "checkAndReturn", "00B201C417"));
            }
            byte[] rec = bcd(results(req).getOrDefault("record1", ""));
            boolean written = rec.length >= 10 && toInt(Arrays.copyOfRange(rec, 0, 2)) == o.loadAtc + 1
                    && toInt(Arrays.copyOfRange(rec, 5, 9)) == o.amount && rec[9] == 2;
            o.write = written ? "done" : "";
            return exchange("end", req, new LinkedHashMap<>(), written ? "写卡成功，本次充值已到账" : "写卡失败，将重新充值");
        });

        // getNFCConfirmRecharge: the order is complete once the card was written; the balance it left, in fen.
        StandInBackend.route(BASE + "confirmRecharge", req -> {
            Order o = order(req);
            if (!"done".equals(o.write)) {
                throw new StandInBackend.ApiError(StandInBackend.REFUSED, "订单未写卡成功，请在订单页面查看");
            }
            o.storeOrder.status = OrderStore.COMPLETED;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("beforeBalance", String.valueOf(o.beforeBalance));
            m.put("cardBalance", String.valueOf(o.beforeBalance + o.amount));
            m.put("cardNo", o.cardNo);
            m.put("orderUuid", o.orderId);
            m.put("rechargeBalance", String.valueOf(o.amount));
            m.put("tradeTime", o.tradeTime);
            return m;
        });

        // getCardUserInfo: the card holder the issuer registered (the annual review shows it masked).
        StandInBackend.route(BASE + "getCardUserInfo", req -> {
            JsonObject card = cards.get(req.str("cardNo"));
            if (card == null || !card.has("holder")) {
                throw new StandInBackend.ApiError(StandInBackend.NOT_FOUND, "未查询到持卡人信息");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userName", strOrEmpty(card, "holder"));
            m.put("idNumber", strOrEmpty(card, "idNumber"));
            return m;
        });

        // getClassDataList: the school grades a student card's review asks for.
        StandInBackend.route(BASE + "listClassData", req -> reviewData.getAsJsonArray("classes"));

        // getYearCheckDate: a card is due once its last review's year has run out; the fee and the new end date.
        StandInBackend.route(BASE + "getYearCheckDate", req -> {
            JsonObject card = cards.get(req.str("cardNo"));
            if (card == null || !card.has("holder")) {
                throw new StandInBackend.ApiError(4, "该卡无需年审");
            }
            String until = strOrEmpty(card, "annualCheckDate");
            if (until.compareTo(now("yyyyMMdd")) >= 0) {
                throw new StandInBackend.ApiError(4, "该卡年审有效期至" + until + "，暂无需年审");
            }
            if ("01".equals(req.str("cardType")) && req.str("grade").matches("-1|0|")) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "请选择年级");
            }
            lastReviewCard = strOrEmpty(card, "cardNo");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("annualEndDate", (Integer.parseInt(now("yyyy")) + 1) + now("MMdd"));
            m.put("checkFee", strOrEmpty(reviewData, "checkFee"));
            m.put("rechargeCount", "0");
            return m;
        });

        // publishNfcReview: the review's documents (as its card type asks) make its order: to pay, or to be reviewed.
        StandInBackend.route("api/appClient/auth/nfcCheck/v1/publish", req -> {
            String cardNo = req.str("cardNo");
            JsonObject card = cards.get(cardNo);
            if (card == null || !card.has("holder") || strOrEmpty(card, "annualCheckDate").compareTo(now("yyyyMMdd")) >= 0) {
                throw new StandInBackend.ApiError(4, "该卡无需年审");
            }
            String type = strOrEmpty(card, "cardType").substring(0, 2);
            List<String> files = "01".equals(type) ? Arrays.asList("acceptanceLetter", "otherPhoto")
                    : "07".equals(type) ? Arrays.asList("frontSideIdCard", "backSideIdCard", "acceptanceLetter")
                    : type.matches("06|02|03") ? new ArrayList<>()
                    : Arrays.asList("frontSideIdCard", "backSideIdCard", "acceptanceLetter", "otherPhoto");
            for (String f : files) {
                if (strOrEmpty(req.body, f).isEmpty() || Uploads.file(strOrEmpty(req.body, f)) == null) {
                    throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "请您先选择上传图片");
                }
            }
            if (!files.isEmpty() && !strOrEmpty(req.body, "phoneNumber").matches("1\\d{10}")) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "请填写正确的手机号码");
            }
            if ("01".equals(type) && strOrEmpty(req.body, "grade").matches("-1|0|")) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "请选择年级");
            }
            int fee = Integer.parseInt(strOrEmpty(reviewData, "checkFee"));
            Review r = new Review(store.createOrder(req.user, "45", fee), cardNo, type,
                    (Integer.parseInt(now("yyyy")) + 1) + now("MMdd"), type.matches("01|07|05") ? "8" : "1", req.body);
            reviews.put(r.orderUuid, r);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("annualEndDate", r.annualEndDate);
            info.put("cardNumber", cardNo);
            info.put("cardType", type);
            info.put("checkFee", String.valueOf(fee));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("createTime", now("yyyy-MM-dd HH:mm:ss"));
            m.put("orderAdditionalInfo", StandInBackend.GSON.toJson(info));
            m.put("orderNumber", r.number);
            m.put("orderStatus", r.storeOrder.status);
            m.put("orderType", "45");
            m.put("orderUuid", r.orderUuid);
            m.put("realPrice", String.valueOf(fee));
            m.put("totalPrice", String.valueOf(fee));
            return m;
        });

        // idCardOcr: an OCR service (not rebuilt) that reads no picture: the ID card photographed is taken as the
        // one the card's issuer registered for the card this user last asked to review; its photo is the picture sent.
        StandInBackend.route("api/appClient/noAuth/ocr/v1/idCardOcr", req -> {
            byte[] photo = Uploads.file(strOrEmpty(req.body, "idCardFile"));
            JsonObject card = cards.get(lastReviewCard);
            if (photo == null || card == null) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "身份证识别失败，请重新拍摄");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("idCardNumber", strOrEmpty(card, "idNumber"));
            m.put("photoInfo", java.util.Base64.getEncoder().encodeToString(photo));
            return m;
        });

        // photoMatch (a face-match service, not rebuilt): both pictures must be there; uploadPhoto: the portrait kept.
        StandInBackend.route(BASE + "photoMatch", req -> {
            if (strOrEmpty(req.body, "idPhotoInfo").isEmpty() || strOrEmpty(req.body, "portraitPhotoInfo").isEmpty()) {
                throw new StandInBackend.ApiError(StandInBackend.REFUSED, "人像比对失败，请重新拍摄");
            }
            return "";
        });
        StandInBackend.route(BASE + "uploadPhoto", req -> {
            if (strOrEmpty(req.body, "fileContentBase64").isEmpty()) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "照片为空");
            }
            return "";
        });

        // nfcPay: the review order's fee paid through Alipay; the order string the Alipay SDK takes.
        StandInBackend.route("api/appClient/auth/allCityPay/v1/tradePay", req -> {
            Review r = reviews.get(req.str("orderId"));
            if (r == null || !OrderStore.UNPAID.equals(r.storeOrder.status)) {
                throw new StandInBackend.ApiError(StandInBackend.REFUSED, "订单不存在或已支付");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("merchantOrderNo", r.number);
            m.put("orderAmt", r.fee);
            m.put("orderPayStatus", 0);
            m.put("payChannel", "alipay");
            // This order string holds only the trade number, the amount in yuan and the subject,
            // unsigned, unlike the order string Alipay's app payment takes, which carries app_id,
            // method, biz_content and a sign.
            m.put("payUrl", "out_trade_no=" + r.number + "&total_amount=" + yuan(r.fee) + "&subject=年审费用");
            m.put("respCode", 0);
            m.put("respDesc", "成功");
            return m;
        });

        // getNfcCheckOrderStatus / setNfcCheckOrderStatus: the review order's status; "21" and "6" once the card was checked.
        StandInBackend.route(BASE + "getNfcCheckOrderStatus", req -> review(req).storeOrder.status);
        StandInBackend.route(BASE + "setNfcCheckOrderStatus", req -> {
            Review r = review(req);
            if (!r.checked || !req.str("status").matches("21|6")) {
                throw new StandInBackend.ApiError(StandInBackend.REFUSED, "年审未写卡，不能完成");
            }
            r.storeOrder.status = req.str("status");
            return "";
        });

        // annualCheck / annualRecharge: the paid or approved review checked on the card it is for (its file 0x15
        // read), then the issuer's new review date (and, for annualRecharge, the rides it loads).
        for (String kind : new String[] {"annualCheck", "annualRecharge"}) {
            StandInBackend.route(BASE + kind, req -> {
                Review r = reviews.get(strOrEmpty(obj(req.body, "params"), "orderNo"));
                if (r == null || !r.storeOrder.status.matches(kind.equals("annualCheck") ? "2|12" : "2|12|21")) {
                    return fail(req, "FAIL", "年审订单未支付或未审核通过");
                }
                String process = req.str("process");
                if ("request".equals(process)) {
                    return exchange("process", req, null, "", apdu("select", "checkNoReturn", SELECT),
                            apdu("file15", "checkAndReturn", "00B095001E"));
                }
                if ("process".equals(process)) {
                    String f15 = results(req).getOrDefault("file15", "");
                    if (f15.length() < 40 || !r.cardNo.equals(f15.substring(20, 40))) {
                        return fail(req, "FAIL", "卡号与订单不一致");
                    }
                    return exchange("end", req, null, "", apdu("balance", "checkAndReturn", "805C000204"));
                }
                r.checked = true;
                cards.get(r.cardNo).addProperty("annualCheckDate", r.annualEndDate);
                Map<String, Object> res = new LinkedHashMap<>();
                res.put("annualCheckDate", r.annualEndDate);
                res.put("cardNo", r.cardNo);
                res.put("cardType", r.cardType);
                res.put("cardBalance", yuan(Integer.parseInt(strOrEmpty(obj(req.body, "params"), "rechargeCount").isEmpty()
                        ? "0" : strOrEmpty(obj(req.body, "params"), "rechargeCount"))));
                res.put("isGrey", "0");
                return exchange("end", req, res, "", apdu("select", "checkNoReturn", SELECT));
            });
        }

        // nfcOrderInfo / getUserNfcReviewOrderDetail: the NFC order's card and amounts (fen).
        StandInBackend.route("api/appClient/auth/user/order/v2/getUserNfcOrderDetail", req -> {
            Review rv = reviews.get(req.soleString("orderUuid", "orderId", "orderNo"));
            if (rv != null && rv.storeOrder.user == req.user) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("annualEndDate", rv.annualEndDate);
                m.put("cardNumber", rv.cardNo);
                m.put("cardType", rv.cardType);
                m.put("checkFee", String.valueOf(rv.fee));
                m.put("orderSource", "1");
                m.put("phoneNumber", strOrEmpty(rv.form, "phoneNumber"));
                m.put("rechargeCount", "");
                m.put("thirdOrderNo", rv.number);
                return m;
            }
            Order o = order(req);
            if (o.storeOrder.user != req.user) {
                throw new StandInBackend.ApiError(StandInBackend.NOT_FOUND, "订单不存在");
            }
            JsonObject card = cards.get(o.cardNo);
            Map<String, Object> m = new LinkedHashMap<>();
            for (String k : new String[] {"annualEndDate", "balance", "checkFee", "phoneNumber", "rechargeMonth",
                    "cardholderName", "idNumber", "rechargeCount"}) {
                m.put(k, "");
            }
            m.put("cardNumber", o.cardNo);
            m.put("cardType", strOrEmpty(card, "cardType").substring(0, 2));
            m.put("orderSource", "1");
            m.put("rechargeAmount", String.valueOf(o.amount));
            m.put("thirdOrderNo", o.storeOrder.number);
            m.put("rechargeCount", String.valueOf(o.writeAttempts));
            return m;
        });

        // nfcRefund: a paid order whose card was not written is refunded (to the wallet when paid from it).
        StandInBackend.route("api/appClient/auth/user/nfcCardRecharge/v1/refund", req -> {
            Order o = order(req);
            if (o.storeOrder.user != req.user || !OrderStore.PAID.equals(o.storeOrder.status) || !"".equals(o.write)) {
                throw new StandInBackend.ApiError(StandInBackend.REFUSED, "该订单不能退款");
            }
            synchronized (store) {
                o.storeOrder.status = OrderStore.REFUNDED;
                if ("钱包支付".equals(o.storeOrder.payName)) {
                    store.addToWallet(o.storeOrder.user, o.storeOrder.realFen);
                }
            }
            return "";
        });
    }

    /** The one place a recharge order is made: an unpaid order of type 41 in the order store. */
    public static Order newOrder(BackendState.User user, String cardNo, int amount) {
        OrderStore.Order storeOrder = store.createOrder(user, "41", amount);
        storeOrder.extra.addProperty("cardNumber", cardNo);
        Order o = new Order(storeOrder, cardNo, amount);
        orders.put(o.orderId, o);
        return o;
    }

    private static Order unfinished(String cardNo) {
        for (Order o : orders.values()) {
            if (o.cardNo.equals(cardNo) && OrderStore.PAID.equals(o.storeOrder.status)) {
                return o;
            }
        }
        return null;
    }

    private static Order order(StandInBackend.Request req) throws StandInBackend.ApiError {
        Order o = orders.get(req.soleString("orderUuid", "orderId", "orderNo"));
        if (o == null) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "订单不存在");
        }
        return o;
    }

    private static Review review(StandInBackend.Request req) throws StandInBackend.ApiError {
        Review r = reviews.get(req.str("orderUuid"));
        if (r == null) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "订单不存在");
        }
        return r;
    }

    /** The card's newest review, or null. */
    public static Review reviewOf(String cardNo) {
        Review last = null;
        for (Review r : reviews.values()) {
            last = r.cardNo.equals(cardNo) ? r : last;
        }
        return last;
    }

    private static Map<String, String> apdu(String name, String type, String apdu) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("name", name);
        m.put("type", type);
        m.put("apdu", apdu);
        return m;
    }

    /** One step of a card exchange: the commands to run (none: the exchange ends) and the result so far. */
    @SafeVarargs
    private static Map<String, Object> exchange(String process, StandInBackend.Request req, Object result, String msg,
                                                Map<String, String>... apdus) {
        Map<String, Object> trans = new LinkedHashMap<>();
        JsonObject in = obj(req.body, "trans_data");
        for (String k : in.keySet()) {
            trans.put(k, in.get(k).isJsonPrimitive() ? in.get(k).getAsString() : in.get(k));
        }
        trans.putIfAbsent("tradeTime", now("yyyyMMddHHmmss"));
        trans.putIfAbsent("terminalTradeSeq", String.valueOf(++seq));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("apdus", apdus.length == 0 ? "" : StandInBackend.GSON.toJson(Arrays.asList(apdus)));
        m.put("apdusResult", new LinkedHashMap<>());
        m.put("process", process);
        m.put("result", result == null ? new LinkedHashMap<>() : result);
        m.put("result_code", "SUCCESS");
        m.put("result_msg", msg);
        m.put("seq_no", "");
        m.put("sign", "");
        m.put("sign_type", "md5");
        m.put("timestamp", now("yyyyMMddHHmmss"));
        m.put("trans_data", trans);
        m.put("version", "1");
        return m;
    }

    private static Map<String, Object> fail(StandInBackend.Request req, String code, String msg) {
        Map<String, Object> m = exchange("end", req, null, msg);
        m.put("result_code", code);
        return m;
    }

    private static Map<String, String> results(StandInBackend.Request req) {
        Map<String, String> m = new LinkedHashMap<>();
        JsonObject r = obj(req.body, "apdusResult");
        for (String k : r.keySet()) {
            m.put(k, r.get(k).getAsString());
        }
        return m;
    }

    private static Map<String, Object> body(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    static JsonObject obj(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static String strOrEmpty(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String yuan(int fen) {
        return String.format("%d.%02d", fen / 100, fen % 100);
    }

    static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }
}
