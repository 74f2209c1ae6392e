/*
 * Stand-in for the app's server: accounts and the logged-in user's calls — sms codes, register,
 * password and sms-code login, refreshUserInfo, points, the user's notices and ride tickets.
 * Phone numbers and passwords arrive encrypted by the app; BackendState.decrypt reads them.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import standin.backend.BackendState.User;
import standin.backend.BackendState.UserNotice;
import standin.backend.StandInBackend.ApiError;
import standin.backend.StandInBackend.Request;

final class UserRoutes {

    /**
     * sms code types the app sends: 0 register (a new phone), 1 login or password retrieval (a
     * registered phone), 2 binding a phone to a third-party login (any phone).
     */
    static final String SMS_REGISTER = "0";
    static final String SMS_LOGIN = "1";
    static final String SMS_BIND = "2";

    /** ModifyPasswordWithoutOldFragment sends this in place of the old password after an sms-code login. */
    static final String NO_OLD_PASSWORD = "!@#$";

    /** Ticket status "1" is an unused ticket; the ticket tab's searchType "0" lists those. */
    static final String TICKET_UNUSED = "1";

    private UserRoutes() {
    }

    static void register(BackendState st) {
        // UserApiService.messageNumber: sends (here: records) a 6-digit code for the phone.
        StandInBackend.route("api/appClient/noAuth/sms/v2/getValidateCode", req -> {
            String sent = req.str("userMobile");
            String phone = phone(st, sent);
            String type = req.str("type");
            if (type == null) {
                type = SMS_LOGIN;
            }
            boolean known = st.user(phone) != null;
            if (SMS_REGISTER.equals(type) && known) {
                throw new ApiError(StandInBackend.REFUSED, "该手机号已注册，请直接登录");
            }
            if (SMS_LOGIN.equals(type) && !known) {
                throw new ApiError(StandInBackend.REFUSED, "该手机号未注册，请先注册");
            }
            String code = st.issueSmsCode(phone, type);
            if (code == null) {
                throw new ApiError(StandInBackend.REFUSED, "验证码发送过于频繁，请稍后再试");
            }
            System.out.println("[stand-in backend] sms code for " + phone + " (type " + type + "): " + code);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userMobile", phone);
            m.put("validity", String.valueOf(BackendState.SMS_VALID_MS / 1000));
            return m;
        });

        // UserApiService.register: a new account from phone + password + sms code; logs it in.
        // After a WeChat/Alipay sign-in (BindPhoneFragment: thirdChannelType, thirdOpenId, no
        // password) it binds that open id to the phone's account, made without a password if new.
        StandInBackend.route("api/appClient/noAuth/user/v2/register", req -> {
            String phone = phone(st, req.str("userMobile"));
            String openId = req.str("thirdOpenId");
            if (openId != null && !openId.isEmpty()) {
                if (!st.checkSmsCode(phone, req.str("validateCode"))) {
                    throw new ApiError(StandInBackend.REFUSED, "验证码错误或已过期");
                }
                String channel = req.str("thirdChannelType");
                User user = st.user(phone);
                User holder = st.userByOpenId(channel, openId);
                if (holder != null && holder != user) {
                    throw new ApiError(StandInBackend.REFUSED, "该账号已绑定其他用户");
                }
                user = user != null ? user : st.addUser(phone, "");
                UserServiceRoutes.bindOpenId(st, user, channel, openId);
                st.login(user, true);
                return userInfo(user);
            }
            String password = password(st, req.str("userPassword"));
            if (st.user(phone) != null) {
                throw new ApiError(StandInBackend.REFUSED, "该手机号已注册，请直接登录");
            }
            if (!st.checkSmsCode(phone, req.str("validateCode"))) {
                throw new ApiError(StandInBackend.REFUSED, "验证码错误或已过期");
            }
            User user = st.addUser(phone, password);
            st.login(user, false);
            return userInfo(user);
        });

        // UserApiService.userLogin: account (phone) + password.
        StandInBackend.route("api/appClient/noAuth/user/v2/login", req -> {
            String phone = phone(st, req.str("userAccount", "userMobile"));
            String password = st.decrypt(req.str("userPassword"));
            User user = st.user(phone);
            if (user == null) {
                throw new ApiError(StandInBackend.REFUSED, "该手机号未注册，请先注册");
            }
            if (password == null || !password.equals(user.password)) {
                throw new ApiError(StandInBackend.REFUSED, "账号或密码错误");
            }
            st.login(user, false);
            return userInfo(user);
        });

        // UserApiService.userLoginCode: phone + sms code.
        StandInBackend.route("api/appClient/noAuth/user/v2/smsCodeLogin", req -> {
            String phone = phone(st, req.str("userMobile"));
            User user = st.user(phone);
            if (user == null) {
                throw new ApiError(StandInBackend.REFUSED, "该手机号未注册，请先注册");
            }
            if (!st.checkSmsCode(phone, req.str("validateCode"))) {
                throw new ApiError(StandInBackend.REFUSED, "验证码错误或已过期");
            }
            st.login(user, true);
            return userInfo(user);
        });

        // UserApiService.retrievePassword: a new password for a registered phone, proven by an
        // sms code; logs the account in.
        StandInBackend.route("api/appClient/noAuth/user/v2/findPassword", req -> {
            String phone = phone(st, req.str("userMobile"));
            String password = password(st, req.str("userPassword"));
            User user = st.user(phone);
            if (user == null) {
                throw new ApiError(StandInBackend.REFUSED, "该手机号未注册，请先注册");
            }
            if (!st.checkSmsCode(phone, req.str("validateCode"))) {
                throw new ApiError(StandInBackend.REFUSED, "验证码错误或已过期");
            }
            synchronized (st) {
                user.password = password;
            }
            st.login(user, false);
            return userInfo(user);
        });

        // UserApiService.modifyPassword: the caller's own password; the old one must match,
        // except right after an sms-code login, when the app sends NO_OLD_PASSWORD.
        StandInBackend.route("api/appClient/auth/user/v2/modifyPassword", req -> {
            User user = req.user;
            String phone = phone(st, req.str("userMobile"));
            if (!phone.equals(user.phone)) {
                throw new ApiError(StandInBackend.REFUSED, "只能修改本人账号的密码");
            }
            String old = st.decrypt(req.str("oldPassword"));
            String password = password(st, req.str("newPassword"));
            synchronized (st) {
                boolean allowed = NO_OLD_PASSWORD.equals(old) ? user.smsLogin : user.password.equals(old);
                if (!allowed) {
                    throw new ApiError(StandInBackend.REFUSED, "原密码错误");
                }
                user.password = password;
                user.smsLogin = false;
            }
            return "";
        });

        // UserApiService.deleteUser: closes the caller's account once its password is confirmed.
        StandInBackend.route("api/appClient/auth/user/v2/deleteUser", req -> {
            String password = st.decrypt(req.str("userPassword"));
            if (password == null || !password.equals(req.user.password)) {
                throw new ApiError(StandInBackend.REFUSED, "密码错误");
            }
            st.removeUser(req.user);
            return "";
        });

        // UserApiService.getOrgAgrs: the organisations the caller belongs to (none for app sign-ups).
        StandInBackend.route("api/appClient/auth/user/v1/getUserOrgList", req -> new ArrayList<>());

        // UserApiService.refreshUserInfo: the caller's account as it stands now (token included,
        // since the app replaces its cached user with this).
        StandInBackend.route("api/appClient/auth/user/v1/refreshUserInfo", req -> userInfo(req.user));

        // UserApiService.getIntegral: the caller's points.
        StandInBackend.route("api/appClient/auth/integral/v1/getUserIntegralOutline", req -> {
            User u = req.user;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("expireDate", pointsExpireDate());
            m.put("totalPoint", String.valueOf(u.points));
            m.put("usedPoint", String.valueOf(u.usedPoints));
            m.put("userUuid", u.uuid);
            return m;
        });

        // UserApiService.getUserNoticeV2 / getUserNotice: the caller's notices, newest first,
        // from the given start time on, one page at a time.
        StandInBackend.route("api/appClient/author/service/v1/getUserNoticeList", req -> {
            String since = req.str("startTime", "time");
            int page = Math.max(1, req.intOr(1, "pageNumber", "pageIndex"));
            int size = Math.max(1, req.intOr(10, "pageSize"));
            List<UserNotice> list = new ArrayList<>();
            synchronized (st) {
                for (UserNotice n : req.user.notices) {
                    if (since == null || since.isEmpty() || n.createDate.compareTo(since) >= 0) {
                        list.add(n);
                    }
                }
            }
            list.sort((a, b) -> b.createDate.compareTo(a.createDate));
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
                out.add(userNotice(list.get(i)));
            }
            return out;
        });

        // UserApiService.postUserNotice: marks one of the caller's notices read.
        StandInBackend.route("api/appClient/author/service/v1/userNoticeRead", req -> {
            String uuid = req.str("userNoticeUuid");
            synchronized (st) {
                for (UserNotice n : req.user.notices) {
                    if (n.uuid.equals(uuid)) {
                        n.read = true;
                        return "1";
                    }
                }
            }
            throw new ApiError(StandInBackend.NOT_FOUND, "消息不存在");
        });

        // UserApiService.postUserAllNotice: marks all the caller's notices read; answers how many changed.
        StandInBackend.route("api/appClient/author/service/v1/readAllUserNotice", req -> {
            int changed = 0;
            synchronized (st) {
                for (UserNotice n : req.user.notices) {
                    if (!n.read) {
                        n.read = true;
                        changed++;
                    }
                }
            }
            return String.valueOf(changed);
        });

        // CustomBusApiService.userTicket: the caller's tickets of the asked types; searchType "0"
        // lists the unused ones still in date, any other value the rest.
        StandInBackend.route("api/appClient/auth/user/ticket/v1/getUserTicketList", req -> {
            boolean unused = "0".equals(req.str("searchType"));
            int page = Math.max(1, req.intOr(1, "pagNumber", "pageNumber"));
            int size = Math.max(1, req.intOr(10, "pageCount", "pageSize"));
            Set<String> types = new HashSet<>();
            JsonElement tl = req.body.get("typeList");
            if (tl != null && tl.isJsonArray()) {
                for (JsonElement e : (JsonArray) tl) {
                    types.add(e.getAsString());
                }
            }
            String now = BackendState.formatTime(System.currentTimeMillis());
            List<JsonObject> list = new ArrayList<>();
            synchronized (st) {
                for (JsonObject t : req.user.tickets) {
                    if (!types.isEmpty() && !types.contains(BackendData.str(t, "ticketType", ""))) {
                        continue;
                    }
                    boolean usable = TICKET_UNUSED.equals(BackendData.str(t, "ticketStatus"))
                            && BackendData.str(t, "effectiveEndTime", "").compareTo(now) >= 0;
                    if (usable == unused) {
                        list.add(t);
                    }
                }
            }
            return list.subList(Math.min(list.size(), (page - 1) * size), Math.min(list.size(), page * size));
        });
    }

    /** The phone number a request names, decrypted; refused unless it is 11 digits starting with 1. */
    static String phone(BackendState st, String sent) throws ApiError {
        String phone = st.decrypt(sent);
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new ApiError(StandInBackend.BAD_REQUEST, "手机号码格式错误");
        }
        return phone;
    }

    /** A new password as sent, decrypted; the app's screens allow 6 to 16 characters. */
    static String password(BackendState st, String sent) throws ApiError {
        String password = st.decrypt(sent);
        if (password == null || password.length() < 6 || password.length() > 16) {
            throw new ApiError(StandInBackend.BAD_REQUEST, "密码最少6位,最多16位");
        }
        return password;
    }

    /** One UserInfo as the app's bean names its fields. */
    static Map<String, Object> userInfo(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("org", new ArrayList<>());
        m.put("phone", u.phone);
        m.put("token", u.token);
        m.put("img", u.img);
        m.put("sex", u.sex);
        m.put("nickName", u.nickName);
        m.put("identityStatus", u.identityStatus);
        m.put("realName", u.realName);
        m.put("idCardNumber", u.idCardNumber);
        m.put("expiresTime", BackendState.formatTime(u.tokenIssuedAt + BackendState.TOKEN_LIFE_MS));
        m.put("refreshTime", BackendState.formatTime(u.tokenIssuedAt + BackendState.TOKEN_REFRESH_MS));
        m.put("userUuid", u.uuid);
        m.put("wxOpenId", u.wxOpenId);
        m.put("aliOpenId", u.aliOpenId);
        return m;
    }

    /** One UserNoticeInfo; userNoticeStatus "1" is unread, "2" read. */
    static Map<String, Object> userNotice(UserNotice n) {
        JsonObject t = n.template;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("createDate", n.createDate);
        m.put("icon", BackendData.str(t, "icon", ""));
        m.put("images", BackendData.str(t, "images"));
        m.put("nativeUrl", BackendData.str(t, "nativeUrl", ""));
        m.put("noticeCode", BackendData.str(t, "noticeCode"));
        m.put("noticeContext", BackendData.str(t, "noticeContext", ""));
        m.put("templateName", BackendData.str(t, "templateName", ""));
        m.put("noticeTitle", BackendData.str(t, "noticeTitle", ""));
        m.put("noticeType", BackendData.str(t, "noticeType"));
        m.put("other", BackendData.str(t, "other"));
        m.put("userNoticeStatus", n.read ? "2" : "1");
        m.put("userNoticeUuid", n.uuid);
        return m;
    }

    /** Points earned this year last until the end of next year. */
    static String pointsExpireDate() {
        return (Calendar.getInstance().get(Calendar.YEAR) + 1) + "-12-31";
    }
}
