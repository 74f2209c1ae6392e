/*
 * Stand-in for the app's server: the user module's services — account info and avatar, real-name
 * verification, WeChat/Alipay binding and third-party login, frequent passengers, points and
 * redeeming them for coupons, complaints and bus ratings, lost and found, the passenger info report
 * and riding record, promoters and new-user activation. Data: stubs/backend-data/user-services.json;
 * state (per user: passengers, complaints, ratings, trades, ...) in memory while the server runs.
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import standin.backend.BackendState.User;
import standin.backend.StandInBackend.ApiError;
import standin.backend.StandInBackend.Request;

/**
 * Serves the user module's routes from in-memory state: lists of per-user records kept in maps
 * keyed by the user's uuid, plus the lost-item list and the coupon stock, which the constructor
 * seeds from user-services.json; register throws IllegalStateException when that file can't be
 * read. Route code locks this for that state and st for the User fields; the points routes take
 * this first and then st, and no route takes them in the other order.
 */
final class UserServiceRoutes {

    /** A trade's tradeType: 1 points earned, 2 points spent (UserIntegralTrade; the app shows them + and -). */
    static final String SPENT = "2";

    /** Passenger linkManType of a deleted passenger (PassengerInfoResponse: 0 usual, 1 frequent, -1 deleted). */
    static final String DELETED = "-1";
    static final int PAGE_SIZE = 10;
    /** UserEvaluationList.businessType: a rating of a bus (by plate), a complaint or suggestion. */
    static final String RATING = "1";
    static final String COMPLAINT = "2";

    /** Per-user records, by the user's uuid. */
    private final Map<String, List<Map<String, Object>>> passengers = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> complaints = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> ratings = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> trades = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> rides = new HashMap<>();
    private final Map<String, Map<String, Object>> collected = new HashMap<>();
    private final Map<String, JsonObject> salesmanOf = new HashMap<>();
    private final Map<String, String> activatedBy = new HashMap<>();
    private final List<Map<String, Object>> lostItems = new ArrayList<>();
    private final Map<String, Integer> couponsLeft = new HashMap<>();
    private int workOrders;
    private final JsonObject data;
    private final BackendState st;

    private UserServiceRoutes(BackendState st, JsonObject data) {
        this.st = st;
        this.data = data;
        String now = BackendState.formatTime(System.currentTimeMillis());
        for (JsonObject o : objects("lostItems")) {
            Map<String, Object> m = lost(o, now);
            lostItems.add(m);
        }
        for (JsonObject c : objects("coupons")) {
            couponsLeft.put(BackendData.str(c, "cardCouponUuid"), c.get("totalNum").getAsInt());
        }
    }

    static void register(BackendState st) {
        JsonObject data;
        try {
            File f = new File(st.data.dir, "user-services.json");
            data = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("stand-in backend: no user-services.json", e);
        }
        new UserServiceRoutes(st, data).routes();
    }

    private void routes() {
        // ---- account info and avatar ----

        // UserApiService.basicInfo: the caller's nickname (1 to 12 characters) and sex (0 female, 1 male, 2 unknown).
        StandInBackend.route("api/appClient/auth/user/v1/basicInfo", req -> {
            String nick = req.str("nickName");
            String sex = req.str("sex");
            if (sex == null || !sex.matches("[012]")) {
                throw new ApiError(StandInBackend.BAD_REQUEST, "性别参数错误");
            }
            if (nick == null || nick.length() > 12) {
                throw new ApiError(StandInBackend.BAD_REQUEST, "昵称最多12个字");
            }
            synchronized (st) {
                if (!nick.isEmpty()) {
                    req.user.nickName = nick;
                }
                req.user.sex = sex;
            }
            throw ok("修改成功");
        });

        // UserApiService.uploadPhoto and CustomBusApiService.uploadFile: a photo kept in the file
        // store (Uploads); answered with its name and address.
        Handler upload = req -> {
            String name = req.str("image", "file");
            if (name == null || Uploads.file(name) == null) {
                throw new ApiError(StandInBackend.BAD_REQUEST, "没有上传的文件");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("fileName", name);
            m.put("filePath", Uploads.PREFIX + name);
            m.put("url", Uploads.PREFIX + name);
            return m;
        };
        StandInBackend.route("api/appClient/noAuth/user/v1/uploadPhoto", upload::handle);
        // the file service (CustomBusApiService.uploadFile) answers its success with code 200, which its caller checks
        StandInBackend.route("api/fileService/file/upload", req -> {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("code", 200);
            out.put("msg", "success");
            out.put("data", upload.handle(req));
            return new StandInBackend.Raw(out);
        });

        // UserApiService.modifyAvatar: the caller's avatar becomes an uploaded file, named by iconId.
        StandInBackend.route("api/appClient/auth/user/v1/modifyUserImage", req -> {
            String name = req.str("iconId");
            if (name == null || Uploads.file(name) == null) {
                throw new ApiError(StandInBackend.NOT_FOUND, "头像文件不存在");
            }
            synchronized (st) {
                req.user.img = Uploads.PREFIX + name;
            }
            throw ok("头像修改成功");
        });

        // ---- security centre ----

        // UserApiService.userVerified: a real name and an 18-digit resident ID whose check digit
        // matches; the account is then verified (identityStatus 1).
        StandInBackend.route("api/appClient/auth/user/v1/identityInfo", req -> {
            String name = req.str("realName");
            String id = req.str("idCardNo");
            if (name == null || name.trim().length() < 2) {
                throw new ApiError(StandInBackend.BAD_REQUEST, "请输入真实姓名");
            }
            if (!validIdCard(id)) {
                throw new ApiError(StandInBackend.REFUSED, "身份证号码不正确");
            }
            synchronized (st) {
                req.user.realName = name.trim();
                req.user.idCardNumber = id.toUpperCase();
                req.user.identityStatus = "1";
            }
            return UserRoutes.userInfo(req.user);
        });

        // PayApiService.aLiAuth / UserApiService.aLiAuth: the sign-in request string that the
        // Alipay app is started with.
        Handler aliAuth = req -> "apiname=com.alipay.account.auth&app_id=standin&app_name=mc&auth_type=AUTHACCOUNT"
                + "&biz_type=openservice&method=alipay.open.auth.sdk.code.get&pid=standin&product_id=APP_FAST_LOGIN"
                + "&scope=kuaijie&sign_type=RSA2&target_id=" + UUID.randomUUID();
        StandInBackend.route("api/appClient/auth/user/v1/ali/authInfo", aliAuth::handle);
        StandInBackend.route("api/appClient/noAuth/user/v1/ali/authInfo", aliAuth::handle);

        // PayApiService.bindThreeAuth: binds the caller to a WeChat (channel 2, an auth code) or
        // Alipay (channel 1, an open id) account that no other account holds.
        StandInBackend.route("api/appClient/auth/user/v1/bindUser", req -> {
            String channel = req.str("channel");
            String code = req.str("code");
            if (code == null || code.isEmpty() || !("1".equals(channel) || "2".equals(channel))) {
                throw new ApiError(StandInBackend.BAD_REQUEST, "授权信息错误");
            }
            String openId = "2".equals(channel) ? wxOpenId(code) : code;
            bindOpenId(st, req.user, channel, openId);
            throw ok("授权成功");
        });

        // UserApiService.thirdLogin: logs in the account bound to this WeChat (2) / Alipay (1)
        // open id (isRegister "0"); isRegister "1" when none is, and the app then binds a phone.
        StandInBackend.route("api/appClient/noAuth/user/v1/thirdLogin", req -> {
            String type = req.str("thirdChannelType");
            String openId = req.str("thirdOpenId");
            if (openId == null || openId.isEmpty()) {
                throw new ApiError(StandInBackend.BAD_REQUEST, "授权信息错误");
            }
            User user = st.userByOpenId(type, openId);
            Map<String, Object> m = new LinkedHashMap<>();
            if (user == null) {
                m.put("isRegister", "1");
                m.put("userInfo", null);
            } else {
                st.login(user, false);
                m.put("isRegister", "0");
                m.put("userInfo", UserRoutes.userInfo(user));
            }
            return m;
        });

        // ---- frequent passengers ----

        StandInBackend.route("api/appClient/auth/user/v1/getPassengerList", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            synchronized (this) {
                for (Map<String, Object> p : list(passengers, req.user)) {
                    if (!DELETED.equals(p.get("linkManType"))) {
                        out.add(new LinkedHashMap<>(p));
                    }
                }
            }
            return out;
        });

        // UserApiService.addPassenger: a name is needed; one ID number is listed once per account.
        StandInBackend.route("api/appClient/auth/user/v1/addNewPassenger", req -> {
            String name = req.str("passengerName");
            String card = req.str("passengerCard");
            if (name == null || name.trim().isEmpty()) {
                throw new ApiError(StandInBackend.BAD_REQUEST, "姓名为不能为空");
            }
            synchronized (this) {
                List<Map<String, Object>> list = list(passengers, req.user);
                for (Map<String, Object> p : list) {
                    if (card != null && !card.isEmpty() && card.equalsIgnoreCase((String) p.get("passengerIdCard"))
                            && !DELETED.equals(p.get("linkManType"))) {
                        throw new ApiError(StandInBackend.REFUSED, "该乘车人已存在");
                    }
                }
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("userUuid", req.user.uuid);
                p.put("passengerUuid", UUID.randomUUID().toString());
                p.put("passengerName", name.trim());
                p.put("passengerIdCard", card == null ? "" : card);
                list.add(p);
                fillPassenger(p, req);
            }
            throw ok("添加成功");
        });

        // ModifyPassengerService: a passenger's address, phone, photo, type, grade and class.
        StandInBackend.route("api/appClient/auth/user/v1/modifyPassenger", req -> {
            synchronized (this) {
                fillPassenger(passenger(req), req);
            }
            throw ok("修改成功");
        });

        StandInBackend.route("api/appClient/auth/user/v1/deletePassenger", req -> {
            synchronized (this) {
                list(passengers, req.user).remove(passenger(req));
            }
            throw ok("删除成功");
        });

        // ---- points ----

        StandInBackend.route("api/appClient/auth/integral/v1/getUserIntegralInfo", req -> {
            Map<String, Object> m = new LinkedHashMap<>();
            synchronized (st) {
                m.put("userUuid", req.user.uuid);
                m.put("totalPoint", String.valueOf(req.user.points));
                m.put("expireDate", UserRoutes.pointsExpireDate());
                m.put("usedPoint", String.valueOf(req.user.usedPoints));
            }
            return m;
        });

        // BusCardService.getBusIcCardSaleCoupon: the coupons on sale whose codes are asked for.
        StandInBackend.route("api/appClient/auth/cardCoupon/v1/getSaleCouponList", req -> {
            List<String> codes = new ArrayList<>();
            JsonElement el = req.body.get("couponCodeList");
            if (el != null && el.isJsonArray()) {
                for (JsonElement e : el.getAsJsonArray()) {
                    codes.add(e.getAsString());
                }
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject c : objects("coupons")) {
                if (codes.contains(BackendData.str(c, "couponCode"))) {
                    out.add(coupon(c));
                }
            }
            return out;
        });

        // UserApiService.postIntegralForCoupon: spends the coupon's points; refused when the
        // caller has fewer, when none are left or the caller has its per-user number.
        StandInBackend.route("api/appClient/auth/cardCoupon/v1/userIntrgralForCoupon", req -> {
            String uuid = req.str("cardCouponUuid");
            JsonObject c = null;
            for (JsonObject o : objects("coupons")) {
                if (BackendData.str(o, "cardCouponUuid").equals(uuid)) {
                    c = o;
                }
            }
            if (c == null) {
                throw new ApiError(StandInBackend.NOT_FOUND, "该券已下架");
            }
            int cost = c.get("points").getAsInt();
            synchronized (this) {
                int had = 0;
                for (Map<String, Object> t : list(trades, req.user)) {
                    if (uuid.equals(t.get("cardCouponUuid"))) {
                        had++;
                    }
                }
                if (had >= Integer.parseInt(BackendData.str(c, "userMaxNum", "1"))) {
                    throw new ApiError(StandInBackend.REFUSED, "已达到兑换上限");
                }
                if (couponsLeft.get(uuid) <= 0) {
                    throw new ApiError(StandInBackend.REFUSED, "该券已兑完");
                }
                synchronized (st) {
                    if (req.user.points < cost) {
                        throw new ApiError(StandInBackend.REFUSED, "积分不足");
                    }
                    req.user.points -= cost;
                    req.user.usedPoints += cost;
                }
                couponsLeft.put(uuid, couponsLeft.get(uuid) - 1);
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("tradeUuid", UUID.randomUUID().toString());
                t.put("tradeTime", BackendState.formatTime(System.currentTimeMillis()));
                t.put("points", String.valueOf(cost));
                t.put("tradeType", SPENT);
                t.put("businessType", "积分兑换");
                t.put("remark", BackendData.str(c, "couponName"));
                t.put("cardCouponUuid", uuid);
                list(trades, req.user).add(0, t);
            }
            throw ok("兑换成功");
        });

        // UserApiService.getUserIntegralTrade: the caller's trades in one month (yyyy-MM).
        StandInBackend.route("api/appClient/auth/integral/v1/getUserIntegralTrade", req -> {
            String month = req.str("tradeTimeMonthStr");
            List<Map<String, Object>> out = new ArrayList<>();
            synchronized (this) {
                for (Map<String, Object> t : list(trades, req.user)) {
                    if (month == null || month.isEmpty() || ((String) t.get("tradeTime")).startsWith(month)) {
                        Map<String, Object> m = new LinkedHashMap<>(t);
                        m.remove("cardCouponUuid");
                        out.add(m);
                    }
                }
            }
            return out;
        });

        // UserApiService.getIntegralHistory: the same trades, one page at a time, with the balance before each.
        StandInBackend.route("api/appClient/auth/integral/v1/getIntegralDetailByUserId", req -> {
            int page = Math.max(1, req.intOr(1, "pagNumber"));
            List<Map<String, Object>> out = new ArrayList<>();
            synchronized (this) {
                int balance;
                synchronized (st) {
                    balance = req.user.points;
                }
                List<Map<String, Object>> list = list(trades, req.user);
                for (Map<String, Object> t : list) {
                    int p = Integer.parseInt((String) t.get("points")) * ("1".equals(t.get("tradeType")) ? 1 : -1);
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("fromTypeName", t.get("businessType") + " " + t.get("remark"));
                    m.put("integralFromUuid", t.get("tradeUuid"));
                    m.put("oldPoint", String.valueOf(balance - p));
                    m.put("point", String.valueOf(p));
                    m.put("userUuid", req.user.uuid);
                    m.put("integralDetailUuid", t.get("tradeUuid"));
                    out.add(m);
                    balance -= p;
                }
            }
            return page(out, page);
        });

        // ---- complaints and suggestions ----

        StandInBackend.route("api/appClient/noAuth/service/v1/getCompTypeList", req -> data.get("complaintTypes"));

        // CustomBusApiService.evaluation: a complaint or suggestion, its type and content needed.
        StandInBackend.route("api/appClient/author/service/v1/complaintSubmit", req -> {
            String content = req.str("compContent");
            String typeId = req.str("compTypeId");
            if (content == null || content.trim().isEmpty()) {
                throw new ApiError(StandInBackend.BAD_REQUEST, "请填写内容");
            }
            String[] names = complaintTypeNames(typeId);
            if (names == null) {
                throw new ApiError(StandInBackend.BAD_REQUEST, "请选择类型");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("compBusNum", orEmpty(req.str("compBusNum")));
            m.put("compContactMethod", orEmpty(req.str("compContactMethod")));
            m.put("compContent", content.trim());
            m.put("compCreated", BackendState.formatTime(System.currentTimeMillis()));
            m.put("compId", UUID.randomUUID().toString());
            m.put("compLineName", orEmpty(req.str("compLineName")));
            m.put("compStatus", "0");
            m.put("compType", orEmpty(req.str("compType")));
            m.put("imageUrl", strings(req.body.get("imageArray")));
            m.put("firstCompTypeName", names[0]);
            m.put("sencondCompTypeName", names[1]);
            synchronized (this) {
                m.put("workNumber", workNumber());
                list(complaints, req.user).add(0, m);
                // The app's "my evaluations" list (getUserEvaluationList) shows complaints too.
                Map<String, Object> e = evaluation(orEmpty(req.str("compBusNum")), orEmpty(req.str("compLineName")), content.trim(),
                        List.of(names[0], names[1]), (String) m.get("workNumber"));
                e.put("businessType", COMPLAINT);
                e.put("imageUrl", String.join(",", strings(req.body.get("imageArray"))));
                list(ratings, req.user).add(0, e);
            }
            throw ok("提交成功");
        });

        StandInBackend.route("api/appClient/author/service/v1/getUserComplaintList", req -> {
            synchronized (this) {
                return page(new ArrayList<>(list(complaints, req.user)), Math.max(1, req.intOr(1, "pageNum")));
            }
        });

        // UserApiService.getUserEvaluationResult: the reply to one of the caller's complaints
        // (empty until it is handled).
        StandInBackend.route("api/appClient/author/service/v1/getComplaintResult", req -> {
            Map<String, Object> c = find(list(complaints, req.user), "compId", req.str("compId"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("compId", c.get("compId"));
            m.put("createTime", c.get("compCreated"));
            m.put("feedbackContent", c.getOrDefault("feedbackContent", ""));
            return m;
        });

        // ---- rating a bus or driver by plate ----

        StandInBackend.route("api/appClient/auth/appEvaluation/v1/getEvaluationTypeList", req -> data.get("evaluationTypes"));

        StandInBackend.route("api/realbus/notAuthor/line/bus/v1/getLineByPlateNumber", req -> {
            JsonObject bus = bus("plateNumber", req.str("plateNumber"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("lineUuid", BackendData.str(bus, "lineId"));
            m.put("lineName", lineName(BackendData.str(bus, "lineId")));
            return m;
        });

        StandInBackend.route("api/appClient/auth/appEvaluation/v1/saveEvaluation", req -> {
            String plate = req.str("busNum");
            bus("plateNumber", plate);
            JsonElement items = req.body.get("unsatisfiedItems");
            List<String> details = new ArrayList<>();
            if (items != null && items.isJsonArray()) {
                for (JsonElement e : items.getAsJsonArray()) {
                    details.add(BackendData.str(e.getAsJsonObject(), "typeName", ""));
                }
            }
            synchronized (this) {
                list(ratings, req.user).add(0, evaluation(plate, orEmpty(req.str("lineName")),
                        orEmpty(req.str("evaluationContent")), details, workNumber()));
            }
            throw ok("评价成功");
        });

        // UserApiService.getUserEvaluationList: the caller's ratings in one month (yyyy-MM).
        StandInBackend.route("api/appClient/auth/appEvaluation/v1/getUserEvaluationList", req -> {
            String month = req.str("month");
            List<Map<String, Object>> out = new ArrayList<>();
            synchronized (this) {
                for (Map<String, Object> r : list(ratings, req.user)) {
                    if (month == null || month.isEmpty() || ((String) r.get("createTime")).startsWith(month)) {
                        out.add(r);
                    }
                }
            }
            return out;
        });

        // ---- lost and found ----

        // CustomBusApiService.getLostAndFound: searchType 1 found items (招领), 2 lost ones (寻物), newest first.
        StandInBackend.route("api/appClient/noAuth/publish/v1/getLostList", req -> {
            String type = req.str("searchType");
            List<Map<String, Object>> out = new ArrayList<>();
            synchronized (this) {
                for (Map<String, Object> m : lostItems) {
                    if (type == null || type.equals(m.get("lostType"))) {
                        out.add(m);
                    }
                }
            }
            return page(out, Math.max(1, req.intOr(1, "pageNum")));
        });

        StandInBackend.route("api/appClient/author/service/v1/lostSubmit", req -> {
            JsonObject o = req.body.deepCopy();
            for (String f : new String[]{"contactName", "contactTel", "goodsContent", "lostPlace", "lostTime"}) {
                if (BackendData.str(o, f, "").trim().isEmpty()) {
                    throw new ApiError(StandInBackend.BAD_REQUEST, "请填写完整信息");
                }
            }
            if (!BackendData.str(o, "lostType", "").matches("[12]")) {
                throw new ApiError(StandInBackend.BAD_REQUEST, "请选择类型");
            }
            synchronized (this) {
                lostItems.add(0, lost(o, BackendState.formatTime(System.currentTimeMillis())));
            }
            throw ok("发布成功");
        });

        // WeChat's sign-in service (WeChatService, a setting points its base URL here): a stand-in
        // that answers the code from the login callback with the WeChat user's open id, the one
        // that bindUser gives for the same code.
        StandInBackend.route("sns/oauth2/access_token", req -> {
            // WeChat's own access_token endpoint also requires appid, secret and
            // grant_type=authorization_code, and refuses a code that was already used. This stub
            // reads only code from the query string, ignores every other parameter and accepts any
            // non-empty code any number of times.
            String code = null;
            for (String kv : orEmpty(req.exchange.getRequestURI().getQuery()).split("&")) {
                if (kv.startsWith("code=")) {
                    code = kv.substring(5);
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            if (code == null || code.isEmpty()) {
                m.put("errcode", 40029);
                m.put("errmsg", "invalid code");
                return new StandInBackend.Raw(m);
            }
            m.put("access_token", "AT" + UUID.randomUUID());
            // WeChat sends expires_in as a JSON number; this stub sends it as the string "7200".
            m.put("expires_in", "7200");
            m.put("refresh_token", "RT" + UUID.randomUUID());
            m.put("openid", wxOpenId(code));
            m.put("scope", "snsapi_userinfo");
            m.put("unionid", "");
            return new StandInBackend.Raw(m);
        });

        // ---- passenger info report and riding record ----

        // UserApiService.getUserInfo: what the caller gave; code 1 (InfoReportHomeFragment then
        // opens the form) while it has given nothing.
        StandInBackend.route("api/author/antiepidemic/v1/getUserInfo", req -> {
            synchronized (this) {
                Map<String, Object> m = collected.get(req.user.uuid);
                if (m == null) {
                    throw new ApiError(StandInBackend.REFUSED, "请先登记乘客信息");
                }
                return m;
            }
        });

        StandInBackend.route("api/author/antiepidemic/v1/commitUserInfo", req -> {
            Map<String, Object> m = new LinkedHashMap<>();
            for (String f : new String[]{"documentNumber", "documentType", "gender", "userName", "userPhone"}) {
                m.put(f, orEmpty(req.str(f)));
            }
            if (((String) m.get("userName")).isEmpty() || ((String) m.get("documentNumber")).isEmpty()) {
                throw new ApiError(StandInBackend.BAD_REQUEST, "请填写姓名和证件号码");
            }
            synchronized (this) {
                collected.put(req.user.uuid, m);
            }
            throw ok("提交成功");
        });

        // UserApiService.qrcodeLineInfo: the bus and line behind a bus's QR code number.
        StandInBackend.route("api/notAuthor/qrcode/v1/getQrcode", req -> {
            String number = req.str("qrCodeNumber");
            JsonObject bus = bus("qrCodeNumber", number);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("busQrcodeUuid", "QR-" + number);
            m.put("carNumber", BackendData.str(bus, "plateNumber"));
            m.put("lineName", lineName(BackendData.str(bus, "lineId")));
            m.put("qrCodeNumber", number);
            m.put("regionCode", orEmpty(req.str("regionCode")));
            return m;
        });

        // UserApiService.passengerInfo: one ride reported (name, phone of 10 to 15 digits, temperature 36.0 to 38.0).
        StandInBackend.route("api/author/antiepidemic/v1/reportInfomation", req -> {
            if (orEmpty(req.str("userName")).isEmpty() || !orEmpty(req.str("userPhone")).matches("\\d{10,15}")) {
                throw new ApiError(StandInBackend.BAD_REQUEST, "请填写姓名和正确的电话");
            }
            double t;
            try {
                t = Double.parseDouble(orEmpty(req.str("temperature")));
            } catch (NumberFormatException e) {
                t = 0;
            }
            if (t < 36.0 || t > 38.0) {
                throw new ApiError(StandInBackend.BAD_REQUEST, "体温应在36.0-38.0之间");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            for (String f : new String[]{"carNumber", "downStationName", "industryType", "lineName", "remark",
                    "shopName", "shopNumber", "source", "temperature", "upStationName", "userName"}) {
                m.put(f, orEmpty(req.str(f)));
            }
            m.put("createTime", BackendState.formatTime(System.currentTimeMillis()));
            synchronized (this) {
                list(rides, req.user).add(0, m);
            }
            throw ok("提交成功");
        });

        StandInBackend.route("api/author/antiepidemic/v1/ridingRecord", req -> {
            synchronized (this) {
                return page(new ArrayList<>(list(rides, req.user)), Math.max(1, req.intOr(1, "pageIndex")));
            }
        });

        // ---- promoters ----

        StandInBackend.route("api/appClient/auth/user/v1/getSalesmanInfo", req ->
                salesman(req.str("salesmanUuid")));

        // UserApiService.bindSalesman: an account binds one promoter, once.
        StandInBackend.route("api/appClient/auth/user/v1/bindSalesman", req -> {
            JsonObject s = salesman(req.str("salesmanUuid"));
            synchronized (this) {
                if (salesmanOf.containsKey(req.user.uuid)) {
                    throw new ApiError(StandInBackend.REFUSED, "已绑定推广员");
                }
                salesmanOf.put(req.user.uuid, s);
            }
            throw ok("绑定成功");
        });

        StandInBackend.route("api/appClient/auth/user/v1/getBindSalesman", req -> {
            synchronized (this) {
                JsonObject s = salesmanOf.get(req.user.uuid);
                if (s == null) {
                    throw new ApiError(StandInBackend.NOT_FOUND, "未绑定推广员");
                }
                return s;
            }
        });

        // ---- referral ----

        // UserApiService.newUserActivate: a new account (registered within 30 days) names the
        // account that invited it (shareUuid, its user uuid), once; not itself.
        StandInBackend.route("api/appClient/author/activitiesOldtonew/v1/newUserActivate", req -> {
            String share = req.str("shareUuid");
            if (share == null || share.isEmpty() || share.equals(req.user.uuid)) {
                throw new ApiError(StandInBackend.REFUSED, "邀请码无效");
            }
            if (System.currentTimeMillis() - req.user.registeredAt > 30L * 24 * 3600 * 1000) {
                throw new ApiError(StandInBackend.REFUSED, "仅限新用户参与");
            }
            synchronized (this) {
                if (activatedBy.containsKey(req.user.uuid)) {
                    throw new ApiError(StandInBackend.REFUSED, "已参与过该活动");
                }
                activatedBy.put(req.user.uuid, share);
            }
            throw ok("激活成功");
        });
    }

    /** Binds a WeChat (channel 2) or Alipay (channel 1) open id to the account; refused when another account holds it. */
    static void bindOpenId(BackendState st, User user, String channel, String openId) throws ApiError {
        synchronized (st) {
            User holder = st.userByOpenId(channel, openId);
            if (holder != null && holder != user) {
                throw new ApiError(StandInBackend.REFUSED, "该账号已绑定其他用户");
            }
            if ("2".equals(channel)) {
                user.wxOpenId = openId;
            } else {
                user.aliOpenId = openId;
            }
        }
    }

    interface Handler {
        Object handle(Request req) throws ApiError;
    }

    /** A success with this message and no data: the app shows the message (ResultBean.message). */
    private static ApiError ok(String msg) {
        return new ApiError(StandInBackend.OK, msg);
    }

    /** One UserEvaluationList entry, not yet handled (handleStatus 0, no feedback). */
    private static Map<String, Object> evaluation(String busNum, String lineName, String content, List<String> details,
            String workNumber) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("busNum", busNum);
        m.put("businessType", RATING);
        m.put("createTime", BackendState.formatTime(System.currentTimeMillis()));
        m.put("evaluationContent", content);
        m.put("evaluationDetails", details);
        m.put("evaluationId", UUID.randomUUID().toString());
        m.put("handleStatus", "0");
        m.put("handleTime", "");
        m.put("imageUrl", "");
        m.put("lineName", lineName);
        m.put("showFeedBack", "");
        m.put("workNumber", workNumber);
        return m;
    }

    /** A new work order number: the date and a running count. */
    private String workNumber() {
        return "GD" + BackendState.formatTime(System.currentTimeMillis()).substring(0, 10).replace("-", "")
                + String.format("%04d", ++workOrders);
    }

    private List<JsonObject> objects(String name) {
        return BackendData.objectsOf(data.getAsJsonArray(name));
    }

    private static List<Map<String, Object>> list(Map<String, List<Map<String, Object>>> byUser, User u) {
        return byUser.computeIfAbsent(u.uuid, k -> new ArrayList<>());
    }

    private static <T> List<T> page(List<T> all, int page) {
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String key, String value) throws ApiError {
        for (Map<String, Object> m : list) {
            if (m.get(key).equals(value)) {
                return m;
            }
        }
        throw new ApiError(StandInBackend.NOT_FOUND, "记录不存在");
    }

    private Map<String, Object> passenger(Request req) throws ApiError {
        return find(list(passengers, req.user), "passengerUuid", req.str("passengerUuid"));
    }

    private static void fillPassenger(Map<String, Object> p, Request req) {
        p.put("passengerPhotoNo", orEmpty(req.str("passengerPhotoNo")));
        p.put("phoneNumber", orEmpty(req.str("passengerMobileNum", "phoneNumber")));
        p.put("gradeName", orEmpty(req.str("gradeName")));
        p.put("className", orEmpty(req.str("className")));
        p.put("additionalInfo", orEmpty(req.str("additionalInfo")));
        p.put("address", orEmpty(req.str("address")));
        String type = req.str("linkManType");
        p.put("linkManType", type == null || type.isEmpty() ? "0" : type);
    }

    private Map<String, Object> coupon(JsonObject c) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String f : new String[]{"cardCouponUuid", "couponType", "couponPrice", "couponDiscount", "useStartTime",
                "useEndTime", "totalNum", "userMaxNum", "saleStartTime", "saleEndTime", "couponName", "couponCode"}) {
            m.put(f, BackendData.str(c, f, ""));
        }
        m.put("cardTypeUuids", "");
        m.put("cardTypeNames", "");
        m.put("couponUrl", "");
        m.put("coverImageUrl", "/file/banner/b1.png");
        m.put("applyConditionType", "0");
        m.put("applyMinPrice", "0");
        synchronized (this) {
            m.put("residueNum", String.valueOf(couponsLeft.get(BackendData.str(c, "cardCouponUuid"))));
        }
        return m;
    }

    private String[] complaintTypeNames(String typeId) {
        for (JsonObject t : objects("complaintTypes")) {
            for (JsonObject n : BackendData.objectsOf(t.getAsJsonArray("nextTypeList"))) {
                if (BackendData.str(n, "compTypeId").equals(typeId) || BackendData.str(t, "compTypeId").equals(typeId)) {
                    return new String[]{BackendData.str(t, "compTypeName"), BackendData.str(n, "compTypeName")};
                }
            }
        }
        return null;
    }

    private JsonObject bus(String key, String value) throws ApiError {
        for (JsonObject b : objects("buses")) {
            if (value != null && BackendData.str(b, key).equalsIgnoreCase(value.trim())) {
                return b;
            }
        }
        throw new ApiError(StandInBackend.NOT_FOUND, "未找到该车辆");
    }

    /** The WeChat user's open id behind a sign-in code (the stand-in's WeChat users are named by their codes). */
    static String wxOpenId(String code) {
        return "wx_" + code;
    }

    private String lineName(String lineId) {
        for (JsonObject l : st.data.lines) {
            if (lineId.equals(BackendData.str(l, "lineId"))) {
                return BackendData.str(l, "lineName");
            }
        }
        return "";
    }

    private JsonObject salesman(String uuid) throws ApiError {
        for (JsonObject s : objects("salesmen")) {
            if (BackendData.str(s, "salesmanUuid").equals(uuid)) {
                return s;
            }
        }
        throw new ApiError(StandInBackend.NOT_FOUND, "推广员不存在");
    }

    private static Map<String, Object> lost(JsonObject o, String created) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String f : new String[]{"contactName", "contactTel", "goodsContent", "lostPlace", "lostTime", "lostType"}) {
            m.put(f, BackendData.str(o, f, ""));
        }
        m.put("lostCreated", created);
        m.put("lostId", UUID.randomUUID().toString());
        m.put("lostImageUrlArray", strings(o.get("lostImageUrlArray")));
        return m;
    }

    private static List<String> strings(JsonElement el) {
        List<String> out = new ArrayList<>();
        if (el != null && el.isJsonArray()) {
            for (JsonElement e : (JsonArray) el) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    /** An 18-character resident ID: 17 digits and a check digit (0-9 or X) by ISO 7064 MOD 11-2. */
    static boolean validIdCard(String id) {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }
}
