/*
 * Stand-in for the app's server: its in-memory state while it runs — users (phone + password),
 * login tokens, sms codes, the request-signing seed table, menu-click counts, information read
 * counts, each user's notices and tickets. Dropped when the server stops.
 */
package standin.backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class BackendState {

    /** A login lasts 30 days; the app is told to refresh after 7. */
    static final long TOKEN_LIFE_MS = 30L * 24 * 3600 * 1000;
    static final long TOKEN_REFRESH_MS = 7L * 24 * 3600 * 1000;
    /** An sms code is good for 5 minutes, one may be asked for once a minute, 5 wrong tries spend it. */
    static final long SMS_VALID_MS = 5 * 60 * 1000;
    static final long SMS_RESEND_MS = 60 * 1000;
    static final int SMS_MAX_TRIES = 5;

    final BackendData data;
    private final SecureRandom random = new SecureRandom();
    private final List<Integer> seedTable;
    private final Map<String, User> usersByPhone = new LinkedHashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, SmsCode> smsCodes = new HashMap<>();
    private final Map<String, Integer> menuClicks = new HashMap<>();
    private final Map<String, Integer> readCounts = new HashMap<>();
    /** Ad slot location -> adSwitch set while running (a test or an operator turning a slot off) */
    private final Map<String, String> adSwitches = new HashMap<>();
    private final Map<String, String> dictionaryRemarks = new HashMap<>();
    /** Ad server counts: reqType:id -> times reported */
    private final Map<String, Integer> mediaCounts = new HashMap<>();

    BackendState(BackendData data) {
        this.data = data;
        this.seedTable = Collections.unmodifiableList(crcTable(0x8000 | (random.nextInt(0x8000) | 1)));
        for (JsonObject u : data.seedUsers) {
            User user = addUser(BackendData.str(u, "phone"), BackendData.str(u, "password"));
            user.nickName = BackendData.str(u, "nickName", user.nickName);
            user.sex = BackendData.str(u, "sex", user.sex);
            user.realName = BackendData.str(u, "realName", "");
            user.idCardNumber = BackendData.str(u, "idCardNumber", "");
            user.points = u.has("points") ? u.get("points").getAsInt() : 0;
            user.usedPoints = u.has("usedPoints") ? u.get("usedPoints").getAsInt() : 0;
        }
    }

    /**
     * The 256-entry table of a reflected CRC-16 whose polynomial is drawn once per server start;
     * the app signs its requests with it (CrcCheckCount).
     */
    static List<Integer> crcTable(int poly) {
        List<Integer> table = new ArrayList<>(256);
        for (int i = 0; i < 256; i++) {
            int crc = i;
            for (int b = 0; b < 8; b++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ poly : crc >>> 1;
            }
            table.add(crc & 0xFFFF);
        }
        return table;
    }

    public List<Integer> seedTable() {
        return seedTable;
    }

    /**
     * A phone number or password as the app sent it: Base64 of the cipher text under the shared
     * field key (server.json). A value that isn't such cipher text is taken as plain text.
     */
    String decrypt(String sent) {
        if (sent == null || sent.isEmpty()) {
            return sent;
        }
        try {
            byte[] bytes = Base64.getDecoder().decode(sent);
            Cipher cipher = Cipher.getInstance(BackendData.str(data.server, "fieldCipher"));
            byte[] key = BackendData.str(data.server, "fieldKey").getBytes(StandardCharsets.UTF_8);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            return new String(cipher.doFinal(bytes), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException | GeneralSecurityException e) {
            return sent;
        }
    }

    // ---- users and tokens ----

    public static final class User {
        final String uuid;
        final String phone;
        String password;
        String nickName;
        String sex = "2";
        String img = "";
        String realName = "";
        String idCardNumber = "";
        String identityStatus = "0";
        String wxOpenId;
        String aliOpenId;
        int points;
        int usedPoints;
        final long registeredAt;
        String token;
        long tokenIssuedAt;
        /** The current login was made with an sms code (a password may then be set without the old one). */
        boolean smsLogin;
        final List<UserNotice> notices = new ArrayList<>();
        final List<JsonObject> tickets = new ArrayList<>();

        User(String uuid, String phone, String password, long registeredAt) {
            this.uuid = uuid;
            this.phone = phone;
            this.password = password;
            this.registeredAt = registeredAt;
            this.nickName = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        }

        public String phone() {
            return phone;
        }

        public String token() {
            return token;
        }

        public int points() {
            return points;
        }

        public String nickName() {
            return nickName;
        }

        public String img() {
            return img;
        }

        public String identityStatus() {
            return identityStatus;
        }

        public synchronized int unreadNotices() {
            int n = 0;
            for (UserNotice notice : notices) {
                n += notice.read ? 0 : 1;
            }
            return n;
        }
    }

    static final class UserNotice {
        final String uuid;
        final JsonObject template;
        final String createDate;
        boolean read;

        UserNotice(String uuid, JsonObject template, String createDate) {
            this.uuid = uuid;
            this.template = template;
            this.createDate = createDate;
        }
    }

    synchronized User addUser(String phone, String password) {
        long now = System.currentTimeMillis();
        User user = new User(UUID.randomUUID().toString().replace("-", ""), phone, password, now);
        // Every account starts with the notice templates: those without a date are dated at sign-up.
        for (JsonObject t : data.userNoticeTemplates) {
            String date = BackendData.str(t, "createDate");
            user.notices.add(new UserNotice(UUID.randomUUID().toString().replace("-", ""), t,
                    date == null ? formatTime(now) : date));
        }
        usersByPhone.put(phone, user);
        return user;
    }

    public synchronized User user(String phone) {
        return usersByPhone.get(phone);
    }

    /** The account bound to this WeChat (channel 2) or Alipay (channel 1) open id, else null. */
    synchronized User userByOpenId(String channel, String openId) {
        for (User u : usersByPhone.values()) {
            if (openId != null && openId.equals("2".equals(channel) ? u.wxOpenId : u.aliOpenId)) {
                return u;
            }
        }
        return null;
    }

    /** Gives the user a fresh token; the old one stops working. */
    synchronized String login(User user, boolean bySmsCode) {
        user.smsLogin = bySmsCode;
        if (user.token != null) {
            usersByToken.remove(user.token);
        }
        user.token = UUID.randomUUID().toString().replace("-", "") + Long.toHexString(random.nextLong());
        user.tokenIssuedAt = System.currentTimeMillis();
        usersByToken.put(user.token, user);
        return user.token;
    }

    /** The user the Authorization header names, or null when it is empty, unknown or expired. */
    synchronized User userForToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        User user = usersByToken.get(token.startsWith("Bearer ") ? token.substring(7) : token);
        if (user == null) {
            return null;
        }
        if (System.currentTimeMillis() - user.tokenIssuedAt > TOKEN_LIFE_MS) {
            usersByToken.remove(user.token);
            user.token = null;
            return null;
        }
        return user;
    }

    /** Closes an account: its phone is free again and its token stops working. */
    synchronized void removeUser(User user) {
        usersByPhone.remove(user.phone, user);
        if (user.token != null) {
            usersByToken.remove(user.token);
            user.token = null;
        }
    }

    /** Ends a login as if it had run out: the token's next call answers 401. */
    public synchronized void expireToken(String token) {
        User user = usersByToken.remove(token);
        if (user != null) {
            user.token = null;
        }
    }

    // ---- sms codes ----

    static final class SmsCode {
        final String code;
        final String type;
        final long sentAt;
        int tries;

        SmsCode(String code, String type, long sentAt) {
            this.code = code;
            this.type = type;
            this.sentAt = sentAt;
        }
    }

    /** Issues a 6-digit code for the phone; null when one was sent less than a minute ago. */
    synchronized String issueSmsCode(String phone, String type) {
        long now = System.currentTimeMillis();
        SmsCode old = smsCodes.get(phone);
        if (old != null && now - old.sentAt < SMS_RESEND_MS) {
            return null;
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, new SmsCode(code, type, now));
        return code;
    }

    /** Checks and spends a code; false when wrong, expired or never sent. */
    synchronized boolean checkSmsCode(String phone, String code) {
        SmsCode sms = smsCodes.get(phone);
        if (sms == null || System.currentTimeMillis() - sms.sentAt > SMS_VALID_MS) {
            smsCodes.remove(phone);
            return false;
        }
        if (!sms.code.equals(code)) {
            if (++sms.tries >= SMS_MAX_TRIES) {
                smsCodes.remove(phone);
            }
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    /** The code last sent to this phone and not yet used (the stand-in has no sms gateway). */
    public synchronized String lastSmsCode(String phone) {
        SmsCode sms = smsCodes.get(phone);
        return sms == null ? null : sms.code;
    }

    // ---- counters ----

    synchronized int countMenuClick(String menuId) {
        return menuClicks.merge(menuId, 1, Integer::sum);
    }

    public synchronized int menuClicks(String menuId) {
        return menuClicks.getOrDefault(menuId, 0);
    }

    /** A served page that an information item links to counts as one read of that item. */
    synchronized void countRead(String url) {
        if (!data.noticesWithUrl(url).isEmpty()) {
            readCounts.merge(url, 1, Integer::sum);
        }
    }

    synchronized int reads(String url) {
        return readCounts.getOrDefault(url, 0);
    }

    static String formatTime(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        return f.format(new Date(millis));
    }

    /** Turns an ad slot on ("1"), off ("0") or to a local notice channel for this run; the data files stay as they are. */
    public synchronized void setAdSwitch(String location, String adSwitch) {
        adSwitches.put(location, adSwitch);
    }

    /** The slot's adSwitch: the one set while running, else the data file's. */
    synchronized String adSwitch(JsonObject ad) {
        String location = BackendData.str(ad, "location", "");
        return adSwitches.containsKey(location) ? adSwitches.get(location) : BackendData.str(ad, "adSwitch", "0");
    }

    /** Sets a dictionary entry's remark (its value) for this run, e.g. a newer versionCode; the data files stay as they are. */
    public synchronized void setDictionaryRemark(String type, String key, String remark) {
        dictionaryRemarks.put(type + "/" + key, remark);
    }

    /** The entry's remark: the one set while running, else the data file's. */
    synchronized String dictionaryRemark(String type, JsonObject entry) {
        String k = type + "/" + BackendData.str(entry, "key", "");
        return dictionaryRemarks.containsKey(k) ? dictionaryRemarks.get(k) : BackendData.str(entry, "remark", "");
    }

    /** The ad server's app for an ad app id, null when unknown. */
    JsonObject mediaApp(String appId) {
        for (JsonObject app : BackendData.objectsOf(data.media.getAsJsonArray("apps"))) {
            if (appId != null && appId.equals(BackendData.str(app, "appId"))) {
                return app;
            }
        }
        return null;
    }

    /** Counts one click or SDK-use report; returns the new count. */
    synchronized int countMedia(String key) {
        return mediaCounts.merge(key, 1, Integer::sum);
    }
}
